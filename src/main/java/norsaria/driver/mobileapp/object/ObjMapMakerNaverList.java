/*
 * Keeps the markers of a Naver map by integer id and defines polyItem, a path between two points.
 * Both entry types carry a visibility flag and a pending-update flag. setShowUpdate changes
 * visibility and raises the flag, and isUpdate clears it on read, so a reader polling isUpdate
 * sees each change once. Markers sit in a map and a list that hold the same objects, and addItem,
 * delItem and clear change both under one lock. This class stores no polyItem objects itself.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;
import com.naver.maps.map.overlay.PathOverlay;

import java.util.ArrayList;
import java.util.HashMap;

public class ObjMapMakerNaverList {

    /**
     * Marker entry. Beyond its position and Naver marker it holds an icon image, a login value,
     * company ids and two counters, and neither setItem nor setData touches any of these.
     */
    public static class markerItem {
        public int marker_id = 0;
        public MARKER_TYPE marker_type;
        public String marker_name = "";
        public String marker_contact_num = "";
        public int state_4_count = 0;
        public int state_5_count = 0;
        public boolean is_show = false;
        public boolean is_update = false;
        public int is_login = 0;

        public OverlayImage bitmap = null;

        public double locate_x = 0;
        public double locate_y = 0;
        public Marker marker = null;

        public int company_level_0_id = 0;
        public int company_level_1_id = 0;
        public int company_level_2_id = 0;
        public int company_level_3_id = 0;
        public int company_level_4_id = 0;

        public int company_parent_id = 0;
        public int company_id = 0;

        public boolean isShow()
        {
            return this.is_show;
        }

        // Returns the pending update flag once and clears it.
        public boolean isUpdate()
        {
            if (is_update == true) {
                is_update = false;
                return true;
            }
            return false;
        }

        /**
         * Sets visibility and always marks the entry as changed, even when the visibility value is
         * the same as before.
         */
        public void setShowUpdate(boolean _is)
        {
            is_show   = _is;
            is_update = true;
        }

        /**
         * Sets or clears the pending flag directly and leaves visibility as it is.
         */
        public void setUpdate(boolean _is)
        {
            is_update = _is;
        }

        public void setCount(int _state_4_count, int _state_5_count)
        {
            this.state_4_count = _state_4_count;
            this.state_5_count = _state_5_count;
        }

        /**
         * Overwrites only the identity, contact, position and marker fields. Flags, counters, icon
         * and company fields keep their values.
         */
        public void setItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_contact_num, double _x, double _y, Marker _marker)
        {
            this.marker_id = _marker_id;
            this.marker_type = _marker_type;
            this.marker_name = _marker_name;

            this.marker_contact_num = _marker_contact_num;

            this.locate_x = _x;
            this.locate_y = _y;
            this.marker = _marker;
        }

        /**
         * Copies the same fields as setItem from another item. A null argument changes nothing.
         */
        public void setData(markerItem _new_item)
        {
            if (_new_item == null) return;
            this.marker_id = _new_item.marker_id;
            this.marker_type = _new_item.marker_type;
            this.marker_name        = _new_item.marker_name;
            this.marker_contact_num = _new_item.marker_contact_num;
            this.locate_x = _new_item.locate_x;
            this.locate_y = _new_item.locate_y;
            this.marker = _new_item.marker;
        }

    }

    /**
     * Marker kinds, each with a fixed numeric code from 0 to 3 that getMarkerTypeValue returns.
     */
    public enum MARKER_TYPE {
        CUSTOMER    (0),
        SHOP        (1),
        DRIVER      (2),
        DIFFDRIVER   (3);

        private int value;

        MARKER_TYPE(int value) {
            this.value = value;
        }

        public int getMarkerTypeValue() {
            return value;
        }
    }

    /**
     * A path from a start point to an end point, with the Naver PathOverlay drawn for it, a state
     * code and the same show and update flag pair as markerItem.
     */
    public static class polyItem
    {
        public String marker_name = "";
        public boolean is_show   = false;
        public boolean is_update = false;
        public LatLng start_point = null;
        public LatLng end_point   = null;
        public int state_cd = 0;
        public PathOverlay path  = null;

        public boolean isShow()
        {
            return this.is_show;
        }

        // Returns the pending update flag once and clears it.
        public boolean isUpdate()
        {
            if (is_update == true) {
                is_update = false;
                return true;
            }
            return false;
        }

        public void setShowUpdate(boolean _is)
        {
            is_show   = _is;
            is_update = true;
        }

        /**
         * Sets the name, both points and the overlay. The flags and the state code are left
         * unchanged.
         */
        public void setItem(String _marker_name, LatLng _start_point, LatLng _end_point, PathOverlay _path)
        {
            this.marker_name = _marker_name;
            this.start_point = _start_point;
            this.end_point   = _end_point;
            this.path        = _path;
        }

        /**
         * Copies the name, points and overlay from another item. The flags and the state code stay
         * as they are, and a null argument changes nothing.
         */
        public void setData(polyItem _new_item)
        {
            if (_new_item == null) return;
            this.marker_name = _new_item.marker_name;
            this.start_point = _new_item.start_point;
            this.end_point   = _new_item.end_point;
            this.path        = _new_item.path;
        }

    }

    /**
     * Guards addItem, delItem and clear so that the map and the list change together.
     */
    private final Object m_lock_data_list = new Object();

    @SerializedName("list")
    private HashMap<Integer, markerItem> hashMap = new HashMap<>();
    /**
     * Holds the same markerItem objects as hashMap, in insertion order. It is transient, so Gson
     * skips it.
     */
    private transient ArrayList<markerItem> list = new ArrayList<>();

    public ObjMapMakerNaverList() {
    }

    /**
     * Registers a new item for an unknown id. For a known id, it updates the stored item in place
     * and keeps its flags, counters and company fields, then returns that item.
     */
    public markerItem addItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_contact_num, double _x, double _y, Marker _marker)
    {
        markerItem item;

        synchronized(m_lock_data_list) {
            item = hashMap.get(_marker_id);
            if (item == null) {
                item = new markerItem();
                item.marker_id = _marker_id;
                item.marker_type = _marker_type;
                item.marker_name = _marker_name;

                item.marker_contact_num = _marker_contact_num;

                item.locate_x = _x;
                item.locate_y = _y;
                item.marker = _marker;

                hashMap.put(_marker_id, item);
                list.add(item);
            } else {
                item.setItem(_marker_type, _marker_id, _marker_name, _marker_contact_num, _x, _y, _marker);
                int index  =  list.indexOf(item);
                if (-1 < index) {

                    list.get(index).setData(item);
                }
            }
        }
        return item;
    }

    public void clear()
    {
        synchronized (m_lock_data_list) {
            if (this.list != null) this.list.clear();
            if (this.hashMap != null) this.hashMap.clear();
        }
    }

    /**
     * Removes the entry stored under the argument's id, which may be a different object from the
     * argument. An unknown id changes nothing.
     */
    public void delItem(markerItem _item)
    {
        synchronized (m_lock_data_list) {
            markerItem item = hashMap.get(_item.marker_id);
            if (item != null) {
                hashMap.remove(item.marker_id);
                if (-1 < list.indexOf(item)) {
                    list.remove(item);
                }
            }
        }
    }

    /**
     * Recreates the map if it is null so that the lookup cannot throw. Returns null for an unknown
     * id.
     */
    public markerItem getItem(int _driver_id)
    {
        if (this.hashMap == null) this.hashMap = new HashMap<>();
        return this.hashMap.get(_driver_id);
    }
    /**
     * Returns the live list itself, which callers read without the lock.
     */
    public ArrayList<markerItem> getList()
    {
        return this.list;
    }


    /**
     * Reports whether an id is registered. It is lock-free like getItem.
     */
    public boolean isItem(int _driver_id)
    {
        if (this.hashMap == null) this.hashMap = new HashMap<>();
        return this.hashMap.containsKey(_driver_id);
    }

}
