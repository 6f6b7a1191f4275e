// Stand-in for the T map SDK's route search (com.skt.Tmap.TMapData): there is no route service here, so a
// path search finds an empty line and the callers draw their straight line.
package com.skt.Tmap;

public class TMapData {
    public TMapPolyLine findPathData(TMapPoint start, TMapPoint end) {
        return new TMapPolyLine();
    }
}
