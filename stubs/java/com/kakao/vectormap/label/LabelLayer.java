// Stand-in for the Kakao vector map SDK's LabelLayer (com.kakao.vectormap.label): keeps the labels added to it.
package com.kakao.vectormap.label;

import java.util.ArrayList;
import java.util.List;

public class LabelLayer {
    public final List<Label> labels = new ArrayList<>();

    public Label addLabel(LabelOptions options) {
        Label label = new Label(this, options);
        labels.add(label);
        return label;
    }

    public void remove(Label label) { labels.remove(label); }
}
