// Stand-in for the T map SDK's TMapMarkerItem (com.skt.Tmap).
package com.skt.Tmap;

import android.graphics.Bitmap;

public class TMapMarkerItem {
    private String id;
    private TMapPoint tMapPoint;
    private String name;
    private Bitmap icon;

    public String getID() { return id; }
    public void setID(String id) { this.id = id; }

    public TMapPoint getTMapPoint() { return tMapPoint; }
    public void setTMapPoint(TMapPoint point) { tMapPoint = point; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public Bitmap getIcon() { return icon; }
    public void setIcon(Bitmap icon) { this.icon = icon; }

    /** The icon's anchor; nothing is drawn. */
    public void setPosition(float dx, float dy) {}
}
