// Stand-in for the Kakao vector map SDK's ShapeManager (com.kakao.vectormap.shape): one default layer.
package com.kakao.vectormap.shape;

public class ShapeManager {
    private final ShapeLayer layer = new ShapeLayer();

    public ShapeLayer getLayer() { return layer; }
}
