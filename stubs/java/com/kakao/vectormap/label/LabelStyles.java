// Stand-in for the Kakao vector map SDK's LabelStyles (com.kakao.vectormap.label).
package com.kakao.vectormap.label;

import java.util.Arrays;
import java.util.List;

public class LabelStyles {
    public final List<LabelStyle> styles;

    private LabelStyles(LabelStyle... styles) { this.styles = Arrays.asList(styles); }

    public static LabelStyles from(LabelStyle... styles) { return new LabelStyles(styles); }
}
