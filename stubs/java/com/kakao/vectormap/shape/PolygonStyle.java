// Stand-in for the Kakao vector map SDK's PolygonStyle (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

public class PolygonStyle {
    public final int fillColor;
    public final float strokeWidth;
    public final int strokeColor;

    private PolygonStyle(int fillColor, float strokeWidth, int strokeColor) {
        this.fillColor = fillColor;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    public static PolygonStyle from(int fillColor, float strokeWidth, int strokeColor) {
        return new PolygonStyle(fillColor, strokeWidth, strokeColor);
    }
}
