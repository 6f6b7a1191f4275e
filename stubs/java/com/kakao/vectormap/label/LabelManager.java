// Stand-in for the Kakao vector map SDK's LabelManager (com.kakao.vectormap.label): one default layer.
package com.kakao.vectormap.label;

public class LabelManager {
    private final LabelLayer layer = new LabelLayer();

    public LabelLayer getLayer() { return layer; }
}
