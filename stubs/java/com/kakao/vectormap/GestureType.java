// Stand-in for the Kakao vector map SDK's GestureType (com.kakao.vectormap); code moves report Unknown.
package com.kakao.vectormap;

public enum GestureType { Unknown, Pan, Zoom }
