// Stand-in for the Kakao vector map SDK's LabelTransition (com.kakao.vectormap.label).
package com.kakao.vectormap.label;

public class LabelTransition {
    public final Transition entrance;
    public final Transition exit;

    private LabelTransition(Transition entrance, Transition exit) {
        this.entrance = entrance;
        this.exit = exit;
    }

    public static LabelTransition from(Transition entrance, Transition exit) { return new LabelTransition(entrance, exit); }
}
