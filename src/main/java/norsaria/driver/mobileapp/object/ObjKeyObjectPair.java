/*
 * A Gson-mapped integer key, string value and arbitrary object, which keyObjPairMigration hands to
 * a new KeyObjectPair model.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import norsaria.driver.mobileapp.model.KeyObjectPair;

public class ObjKeyObjectPair {
    @SerializedName("key")
    public int key;
    @SerializedName("value")
    public String value;
    @SerializedName("obj")
    public Object obj;

    /**
     * Private no-argument constructor, which Gson can still call reflectively when deserializing.
     */
    private ObjKeyObjectPair() {}

    /**
     * Passes the current key, value and obj to a new KeyObjectPair through its setters.
     */
    public KeyObjectPair keyObjPairMigration() {
        KeyObjectPair keyObjectPair = new KeyObjectPair();

        keyObjectPair.setKey(key);
        keyObjectPair.setValue(value);
        keyObjectPair.setObj(obj);

        return keyObjectPair;
    }

    public ObjKeyObjectPair(int _key, String _value, Object _obj) {
        key = _key;
        value = _value;
        obj = _obj;
    }
};
