// Stand-in for the Daum map SDK's marker (net.daum.mf.map.api.MapPOIItem), held by ObjMapMakerList only.
package net.daum.mf.map.api;

public class MapPOIItem {}
