// Stand-in for the Kakao vector map SDK's KakaoMapReadyCallback (com.kakao.vectormap).
package com.kakao.vectormap;

public abstract class KakaoMapReadyCallback {
    public abstract void onMapReady(KakaoMap map);
}
