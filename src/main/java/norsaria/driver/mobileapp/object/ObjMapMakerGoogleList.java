/*
 * Keeps the markers of a Google map by integer id, in a map for lookup by id and a list in
 * insertion order, and both hold the same Item objects. addItem, delItem and clear change both
 * collections together under one lock. getItem, isItem and getList read without that lock. Gson
 * writes only the map, under the name "list".
 */
package norsaria.driver.mobileapp.object;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class ObjMapMakerGoogleList {

    /**
     * One marker entry holding its id, kind, name, contact number, two coordinates and the Google
     * Marker drawn for it, plus two counters that only setCount changes.
     */
    public static class Item {
        public int marker_id = 0;
        public MARKER_TYPE marker_type;
        public String marker_name = "";
        public String marker_contact_num = "";
        public int state_4_count = 0;
        public int state_5_count = 0;
        public double locate_x = 0;
        public double locate_y = 0;
        public Marker marker = null;

        public void setCount(int _state_4_count, int _state_5_count)
        {
            this.state_4_count = _state_4_count;
            this.state_5_count = _state_5_count;
        }

        /**
         * Overwrites every field except the two counters, which keep their current values.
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
         * Copies the same fields as setItem from another item and leaves the counters alone. A
         * null argument changes nothing.
         */
        public void setData(Item _new_item)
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
     * Guards the add, delete and clear paths so that the map and the list never change apart.
     */
    private final Object m_lock_data_list = new Object();

    @SerializedName("list")
    private HashMap<Integer, Item> hashMap = new HashMap<>();
    /**
     * Holds the same Item objects as hashMap, in insertion order. It is transient, so Gson skips
     * it.
     */
    private transient ArrayList<Item> list = new ArrayList<>();

    public ObjMapMakerGoogleList() {
    }

    /**
     * Creates and registers an item when the id is unknown. Otherwise it updates the stored item
     * in place, so the change shows through both collections, and returns that item. For example,
     * adding id 7 twice leaves one entry that holds the second call's values and keeps its old
     * counters.
     */
    public Item addItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_contact_num, double _x, double _y, Marker _marker)
    {
        Item item;

        synchronized(m_lock_data_list) {
            item = hashMap.get(_marker_id);
            if (item == null) {
                item = new Item();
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
     * argument. An unknown id changes nothing, and a null argument throws.
     */
    public void delItem(Item _item)
    {
        synchronized (m_lock_data_list) {
            Item item = hashMap.get(_item.marker_id);
            if (item != null) {
                hashMap.remove(item.marker_id);
                if (-1 < list.indexOf(item)) {
                    list.remove(item);
                }
            }
        }
    }

    public Item getItem(int _driver_id)
    {
        // Recreates the map if it is null so that the lookup cannot throw. Returns null for an
        // unknown id.
        if (this.hashMap == null) this.hashMap = new HashMap<Integer, Item>();
        return this.hashMap.get(_driver_id);
    }
    /**
     * Returns the live list itself, so the caller sees later adds and removes and iterates it
     * without the lock.
     */
    public ArrayList<Item> getList()
    {
        return this.list;
    }


    public boolean isItem(int _driver_id)
    {
        if (this.hashMap == null) this.hashMap = new HashMap<Integer, Item>();
        return this.hashMap.containsKey(_driver_id);
    }

}
