// Stand-in for the Kakao vector map SDK's Poi (com.kakao.vectormap): the map's own place under a tap; the
// stand-in map has none.
package com.kakao.vectormap;

public class Poi {
}
