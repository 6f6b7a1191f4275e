// Stand-in for the Kakao vector map SDK's PolylineStyle (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

public class PolylineStyle {
    public final float width;
    public final int color;
    public final float strokeWidth;
    public final int strokeColor;

    private PolylineStyle(float width, int color, float strokeWidth, int strokeColor) {
        this.width = width;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
    }

    public static PolylineStyle from(float width, int color, float strokeWidth, int strokeColor) {
        return new PolylineStyle(width, color, strokeWidth, strokeColor);
    }
}
