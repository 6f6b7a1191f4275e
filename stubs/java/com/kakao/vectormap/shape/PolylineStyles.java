// Stand-in for the Kakao vector map SDK's PolylineStyles (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

import java.util.Arrays;
import java.util.List;

public class PolylineStyles {
    public final List<PolylineStyle> styles;

    private PolylineStyles(PolylineStyle... styles) { this.styles = Arrays.asList(styles); }

    public static PolylineStyles from(PolylineStyle... styles) { return new PolylineStyles(styles); }
}
