/*
 * Holds notices parsed by Gson from a "list" array. add skips any notice whose nid is already
 * present, and SortNidAsc orders notices by ascending nid.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Comparator;

public class ObjNoticeList {

    public static class Item {
        @SerializedName("nid") public long nid;
        @SerializedName("head")                public String head = "";
        @SerializedName("body")                public String body ="";
        @SerializedName("reg_person")        public String reg_person = "";
        @SerializedName("img_url")            public String img_url = "";
        @SerializedName("reg_date")            public String reg_date = "";

        @SerializedName("notice_last_nid")    public long notice_last_nid = 0;
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<Item>();

    public ObjNoticeList() {
    }

    // Adds the item unless one with the same nid is already present.
    public void add(Item _item) {
        // A linear scan, so each add costs time in proportion to the list size. A null argument
        // throws here whenever the list is not empty.
        for (Item item : list) {
            if (item.nid == _item.nid) return;
        }
        list.add(_item);
    }

    /**
     * Returns the backing list, so sorting it with SortNidAsc reorders the stored notices.
     */
    public ArrayList<Item> getList()
    {
        return this.list;
    }

    /**
     * Returns -1, 0 or 1 by explicit comparison rather than subtraction, which could overflow for
     * longs. For example, nids 5 and 9 give -1, so 5 sorts first.
     */
    public static final Comparator<Item> SortNidAsc = new Comparator<Item>() {
        @Override
        public int compare(Item _item1, Item _item2) {
            long f1 = _item1.nid;
            long f2 = _item2.nid;
            if (f1 == f2) {
                return 0;
            }

            if (f1 < f2) {
                return -1;
            }
            return 1;
        }
    };

}
