// Stand-in for the Naver map SDK's overlay base (com.naver.maps.map.overlay.Overlay): tag, map,
// visibility, z-index and click listener; setting the map lists the overlay on it.
package com.naver.maps.map.overlay;

import com.naver.maps.map.NaverMap;

public abstract class Overlay {
    public interface OnClickListener { boolean onClick(Overlay overlay); }

    private Object tag;
    private NaverMap map;
    private boolean visible = true;
    private int zIndex;
    private OnClickListener onClickListener;

    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public NaverMap getMap() { return map; }
    public void setMap(NaverMap map) {
        if (this.map != null) this.map.overlays.remove(this);
        this.map = map;
        if (map != null) map.overlays.add(this);
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    public OnClickListener getOnClickListener() { return onClickListener; }
    public void setOnClickListener(OnClickListener l) { onClickListener = l; }
}
