// Stand-in for the iNavi map SDK's shape base (com.talrevia.mapsdk.style.shapes.InvShape): tag, map,
// visibility, z-index and click listener; setting the map lists the shape on it.
package com.talrevia.mapsdk.style.shapes;

import com.talrevia.mapsdk.maps.InaviMap;

public abstract class InvShape {
    public interface OnClickListener { boolean onClick(InvShape shape); }

    private Object tag;
    private InaviMap map;
    private boolean visible = true;
    private int zIndex;
    private OnClickListener onClickListener;

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public InaviMap getMap() { return map; }
    public void setMap(InaviMap map) {
        if (this.map != null) this.map.shapes.remove(this);
        this.map = map;
        if (map != null) map.shapes.add(this);
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(OnClickListener l) { onClickListener = l; }
}
