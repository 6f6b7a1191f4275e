// Stand-in for the Naver map SDK's camera animations (com.naver.maps.map.CameraAnimation).
package com.naver.maps.map;

public enum CameraAnimation { None, Linear }
