// Stand-in for the Kakao vector map SDK's MapLifeCycleCallback (com.kakao.vectormap).
package com.kakao.vectormap;

public abstract class MapLifeCycleCallback {
    public abstract void onMapDestroy();

    public abstract void onMapError(Exception error);

    public void onMapResumed() {}
}
