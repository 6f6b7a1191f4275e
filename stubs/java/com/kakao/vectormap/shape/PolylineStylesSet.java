// Stand-in for the Kakao vector map SDK's PolylineStylesSet (com.kakao.vectormap.shape).
package com.kakao.vectormap.shape;

import java.util.Arrays;
import java.util.List;

public class PolylineStylesSet {
    public final List<PolylineStyles> styles;

    private PolylineStylesSet(PolylineStyles... styles) { this.styles = Arrays.asList(styles); }

    public static PolylineStylesSet from(PolylineStyles... styles) { return new PolylineStylesSet(styles); }
}
