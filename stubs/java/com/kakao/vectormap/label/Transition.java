// Stand-in for the Kakao vector map SDK's label Transition (com.kakao.vectormap.label).
package com.kakao.vectormap.label;

public enum Transition { None }
