/*
 * Keeps map markers by integer id for three map SDKs: each Item holds a Daum POI item, a Google
 * marker or a Naver overlay marker. Every setItem and addItem overload stores its handle in the
 * matching field and nulls the other two. A map gives lookup by id and a list keeps insertion
 * order, and both hold the same Item objects. addItem, delItem and clear change them together
 * under one lock, while getItem and getList read without it. Gson writes only the map, under the
 * name "list".
 */
package norsaria.driver.mobileapp.object;

import com.google.android.gms.maps.model.Marker;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import net.daum.mf.map.api.MapPOIItem;

public class ObjMapMakerList {

    /**
     * One marker entry holding its id, kind, name, free info text, contact number, two coordinates
     * and at most one SDK marker handle across the three handle fields.
     */
    public static class Item {
        public int marker_id = 0;
        public String marker_name = "";
        public String marker_info = "";
        public String marker_contact_num = "";
        public double locate_x = 0.0;
        public double locate_y = 0.0;
        public MapPOIItem daum_marker = null;
        public Marker google_marker = null;
        public com.naver.maps.map.overlay.Marker naver_marker = null;


        public MARKER_TYPE marker_type;

        /**
         * Overwrites all fields and keeps only the Daum handle. The Google and Naver handles are
         * cleared so that a single handle remains.
         */
        public void setItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, MapPOIItem _marker)
        {
            this.marker_id = _marker_id;
            this.marker_type = _marker_type;
            this.marker_name = _marker_name;
            this.marker_info = _marker_info;

            this.marker_contact_num     = _marker_contact_num;

            this.locate_x               = _x;
            this.locate_y               = _y;
            this.daum_marker            = _marker;
            this.google_marker          = null;
            this.naver_marker           = null;
        }
        /**
         * Same as the Daum overload, but it keeps the Google marker. Java picks the overload from
         * the static type of the last argument, so passing a bare null literal there is ambiguous
         * and needs a cast.
         */
        public void setItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, Marker _marker)
        {
            this.marker_id = _marker_id;
            this.marker_type = _marker_type;
            this.marker_name = _marker_name;
            this.marker_info = _marker_info;

            this.marker_contact_num     = _marker_contact_num;

            this.locate_x               = _x;
            this.locate_y               = _y;
            this.daum_marker            = null;
            this.google_marker          = _marker;
            this.naver_marker           = null;

        }

        /**
         * Keeps the Naver overlay marker and clears the Daum and Google handles.
         */
        public void setItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, com.naver.maps.map.overlay.Marker _marker)
        {
            this.marker_id = _marker_id;
            this.marker_type = _marker_type;
            this.marker_name = _marker_name;
            this.marker_info = _marker_info;

            this.marker_contact_num     = _marker_contact_num;

            this.locate_x               = _x;
            this.locate_y               = _y;
            this.daum_marker            = null;
            this.google_marker          = null;
            this.naver_marker           = _marker;

        }

        /**
         * Copies every field from another item, including all three handles as they stand. A null
         * argument changes nothing.
         */
        public void setData(Item _new_item)
        {
            if (_new_item == null) return;
            this.marker_id = _new_item.marker_id;
            this.marker_type = _new_item.marker_type;
            this.marker_name        = _new_item.marker_name;
            this.marker_info        = _new_item.marker_info;
            this.marker_contact_num = _new_item.marker_contact_num;
            this.locate_x = _new_item.locate_x;
            this.locate_y = _new_item.locate_y;
            this.daum_marker   = _new_item.daum_marker;
            this.google_marker = _new_item.google_marker;
            this.naver_marker  = _new_item.naver_marker;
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
     * Shared by all three addItem overloads, delItem and clear, so the map and the list change
     * together.
     */
    private final Object m_lock_data_list = new Object();

    @SerializedName("list")
    private HashMap<Integer, Item> hashMap = new HashMap<>();
    /**
     * Holds the same Item objects as hashMap, in insertion order. It is transient, so Gson skips
     * it.
     */
    private transient ArrayList<Item> list = new ArrayList<>();

    public ObjMapMakerList() {
    }

    /**
     * For an unknown id, registers a new item in both collections with the Daum handle set. For a
     * known id, it updates the stored item through the Daum setItem overload. Either way it
     * returns the object held in the collections. For example, a Google add for id 3 followed by a
     * Daum add for id 3 leaves one entry whose Google handle is now null.
     */
    public Item addItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, MapPOIItem _marker)
    {
        Item item;

        synchronized(m_lock_data_list) {
            item = hashMap.get(_marker_id);
            if (item == null) {
                item = new Item();
                item.marker_id = _marker_id;
                item.marker_type = _marker_type;
                item.marker_name = _marker_name;
                item.marker_info = _marker_info;

                item.marker_contact_num = _marker_contact_num;

                item.locate_x = _x;
                item.locate_y = _y;
                item.daum_marker   = _marker;
                item.google_marker = null;
                item.naver_marker  = null;

                hashMap.put(_marker_id, item);
                list.add(item);
            } else {
                item.setItem(_marker_type, _marker_id, _marker_name, _marker_info, _marker_contact_num, _x, _y, _marker);
                int index  =  list.indexOf(item);
                if (-1 < index) {

                    list.get(index).setData(item);
                }
            }
        }
        return item;
    }

    /**
     * Google variant of addItem. It follows the same lookup-or-create path and stores the Google
     * marker as the only handle.
     */
    public Item addItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, Marker _marker)
    {
        Item item;

        synchronized(m_lock_data_list) {
            item = hashMap.get(_marker_id);
            if (item == null) {
                item = new Item();
                item.marker_id = _marker_id;
                item.marker_type = _marker_type;
                item.marker_name = _marker_name;
                item.marker_info = _marker_info;

                item.marker_contact_num = _marker_contact_num;

                item.locate_x = _x;
                item.locate_y = _y;
                item.daum_marker = null;
                item.google_marker = _marker;
                item.naver_marker = null;

                hashMap.put(_marker_id, item);
                list.add(item);
            } else {
                item.setItem(_marker_type, _marker_id, _marker_name, _marker_info, _marker_contact_num, _x, _y, _marker);
                int index  =  list.indexOf(item);
                if (-1 < index) {

                    list.get(index).setData(item);
                }
            }
        }
        return item;
    }

    /**
     * Naver variant of addItem. It follows the same lookup-or-create path and stores the Naver
     * overlay marker as the only handle.
     */
    public Item addItem(MARKER_TYPE _marker_type, int _marker_id, String _marker_name, String _marker_info, String _marker_contact_num, double _x, double _y, com.naver.maps.map.overlay.Marker _marker)
    {
        Item item;

        synchronized(m_lock_data_list) {
            item = hashMap.get(_marker_id);
            if (item == null) {
                item = new Item();
                item.marker_id = _marker_id;
                item.marker_type = _marker_type;
                item.marker_name = _marker_name;
                item.marker_info = _marker_info;

                item.marker_contact_num = _marker_contact_num;

                item.locate_x = _x;
                item.locate_y = _y;
                item.daum_marker = null;
                item.google_marker = null;
                item.naver_marker = _marker;

                hashMap.put(_marker_id, item);
                list.add(item);
            } else {
                item.setItem(_marker_type, _marker_id, _marker_name, _marker_info, _marker_contact_num, _x, _y, _marker);
                int index  =  list.indexOf(item);
                if (-1 < index) {

                    list.get(index).setData(item);
                }
            }
        }
        return item;
    }



    /**
     * Empties both collections under the lock. The null checks let it run even if a field was left
     * null.
     */
    public void clear()
    {
        synchronized (m_lock_data_list) {
            if (this.list != null) this.list.clear();
            if (this.hashMap != null) this.hashMap.clear();
        }
    }

    /**
     * Removes the entry stored under the argument's id from the map and the list. An unknown id
     * changes nothing, and a null argument throws.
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

    /**
     * Recreates the map if it is null so that the lookup cannot throw. Returns null for an unknown
     * id.
     */
    public Item getItem(int _driver_id)
    {
        if (this.hashMap == null) this.hashMap = new HashMap<Integer, Item>();
        return this.hashMap.get(_driver_id);
    }
    /**
     * Returns the live list rather than a copy, so reads of it are not guarded by the lock.
     */
    public ArrayList<Item> getList()
    {
        return this.list;
    }

}
