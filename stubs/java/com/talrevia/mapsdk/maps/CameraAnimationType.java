// Stand-in for the iNavi map SDK's camera animation types (com.talrevia.mapsdk.maps).
package com.talrevia.mapsdk.maps;

public enum CameraAnimationType { None, Linear }
