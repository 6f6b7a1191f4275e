// Stand-in for the T map SDK's TMapPOIItem (com.skt.Tmap): a place of the map's own under a tap; the stand-in
// map has none.
package com.skt.Tmap;

public class TMapPOIItem {
}
