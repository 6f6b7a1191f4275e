// Stand-in for the Kakao vector map SDK's CameraAnimation (com.kakao.vectormap.camera).
package com.kakao.vectormap.camera;

public class CameraAnimation {
    public final int duration;

    private CameraAnimation(int duration) { this.duration = duration; }

    public static CameraAnimation from(int duration, boolean autoElevation, boolean isConsecutive) {
        return new CameraAnimation(duration);
    }
}
