/*
 * Wraps one private preferences file and exposes each device setting as a typed read with its own
 * default, plus typed writes for some of them. Every key is "device_" plus the setting's name, and
 * writeStringPackage builds keys the same way, so a value stored through it is read back by the
 * matching read method. Writes use apply, so later reads on the same preferences see the new value
 * at once while the disk write finishes in the background.
 */
package norsaria.driver.mobileapp.appmain;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device settings AppCore hands out through getDevice(): the screen, sound and list options
 * kept on the phone (SharedPreferences "PrefData", one key per setting). AppDoc reads them when it
 * is created; the settings screens write them back. Each default is the AppDoc field's initial
 * value.
 */
public class AppDevice {
    private final SharedPreferences m_pref;

    public AppDevice(Context _context) {
        // Opening the same file name in private mode returns the same preferences, so every
        // AppDevice built from any context of this app shares one set of values.
        m_pref = _context.getSharedPreferences("PrefData", Context.MODE_PRIVATE);
    }

    /**
     * A key never written yields _def. A key stored with another type, such as the text serial,
     * makes getInt throw ClassCastException, so each key must keep one type.
     */
    private int readInt(String _key, int _def) { return m_pref.getInt(_key, _def); }

    /**
     * apply returns without waiting for the disk write, so a write is not confirmed stored when
     * this returns.
     */
    private void writeInt(String _key, int _value) { m_pref.edit().putInt(_key, _value).apply(); }

    public int readWhiteListGone() { return readInt("device_WhiteListGone", 0); }
    public int readOrderNewTextSize() { return readInt("device_OrderNewTextSize", 0); }
    public int readOrderRunTextSize() { return readInt("device_OrderRunTextSize", 0); }
    public int readOrderDoneTextSize() { return readInt("device_OrderDoneTextSize", 0); }
    public int readBaechaTextSize() { return readInt("device_BaechaTextSize", 0); }
    public int readDetailTextSize() { return readInt("device_DetailTextSize", 0); }
    public int readAppSkin() { return readInt("device_AppSkin", 0); }
    public int readOrderOption() { return readInt("device_OrderOption", 0); }
    public int readOrderSound() { return readInt("device_OrderSound", 0); }
    public int readShareOrderSound() { return readInt("device_ShareOrderSound", 0); }
    public int readBaechaSound() { return readInt("device_BaechaSound", 0); }
    public int readOrderVibration() { return readInt("device_OrderVibration", 0); }
    public int readShareOrderVibration() { return readInt("device_ShareOrderVibration", 0); }
    public int readBaechaVibration() { return readInt("device_BaechaVibration", 0); }
    /**
     * Unlike most settings here, the talk sound does not default to 0.
     */
    public int readTalkSound() { return readInt("device_TalkSound", 16); }
    public int readNaviType() { return readInt("device_NaviType", 0); }
    /**
     * The route options for both navigators default to 1, not 0.
     */
    public int readKakaoNaviRpOption() { return readInt("device_KakaoNaviRpOption", 1); }
    public int readKakaoNaviVehicleType() { return readInt("device_KakaoNaviVehicleType", 0); }
    public int readTNaviRpOption() { return readInt("device_TNaviRpOption", 1); }
    public int readMapAutoMove() { return readInt("device_MapAutoMove", 0); }
    public int readOrderArriveMarkerView() { return readInt("device_OrderArriveMarkerView", 0); }
    public int readOrderSort() { return readInt("device_OrderSort", 0); }
    public int readOrderDoneSort() { return readInt("device_OrderDoneSort", 0); }
    public int readOrderDistance() { return readInt("device_OrderDistance", 0); }
    public int readOrderShowType() { return readInt("device_OrderShowType", 0); }
    public int readAppLastVersion() { return readInt("device_AppLastVersion", 0); }
    public int readAppMap() { return readInt("device_AppMap", 0); }
    public int readAddressTypeView() { return readInt("device_AddressTypeView", 0); }
    public int readShareOrderColor() { return readInt("device_ShareOrderColor", 0); }
    public int readMainTabColor() { return readInt("device_MainTabColor", 0); }
    public int readOrderDetailColor() { return readInt("device_OrderDetailColor", 0); }
    public int readRecOrderArvColor() { return readInt("device_RecOrderArvColor", 0); }
    public int readRecOrderArvDistance() { return readInt("device_RecOrderArvDistance", 0); }
    public int readOrderType() { return readInt("device_OrderType", 0); }
    public int readMapOrderIsLock() { return readInt("device_MapOrderIsLock", 0); }
    public int readMapOrderIsRunView() { return readInt("device_MapOrderIsRunView", 0); }
    public int readMapOnlyOrderView() { return readInt("device_MapOnlyOrderView", 0); }
    public int readCardTerminal() { return readInt("device_CardTerminal", 0); }

    /**
     * In this class only nine settings have their own writer. The others are written through
     * writeStringPackage.
     */
    public void writeAppSkin(int _value) { writeInt("device_AppSkin", _value); }
    public void writeOrderDistance(int _value) { writeInt("device_OrderDistance", _value); }
    public void writeOrderDoneSort(int _value) { writeInt("device_OrderDoneSort", _value); }
    public void writeOrderOption(int _value) { writeInt("device_OrderOption", _value); }
    public void writeOrderShowType(int _value) { writeInt("device_OrderShowType", _value); }
    public void writeOrderSort(int _value) { writeInt("device_OrderSort", _value); }
    public void writeRecOrderArvColor(int _value) { writeInt("device_RecOrderArvColor", _value); }
    public void writeRecOrderArvDistance(int _value) { writeInt("device_RecOrderArvDistance", _value); }
    public void writeWhiteListGone(int _value) { writeInt("device_WhiteListGone", _value); }

    /**
     * Both writePrintKioscSerialNumber and writeStringPackage with "KocesSerialNum" store this key
     * as text, so reading it with getString matches its stored type.
     */
    public String readKocesSerialNum() { return m_pref.getString("device_KocesSerialNum", ""); }

    /**
     * Stores under the same key readKocesSerialNum uses, despite this method's different name.
     */
    public void writePrintKioscSerialNumber(String _value) { m_pref.edit().putString("device_KocesSerialNum", _value).apply(); }

    public boolean readMemberTermAgree() { return m_pref.getBoolean("device_MemberTermAgree", false); }

    /**
     * Kept as a boolean, unlike the int settings, and read back by readMemberTermAgree.
     */
    public void writeMemberTermAgree(boolean _agree) { m_pref.edit().putBoolean("device_MemberTermAgree", _agree).apply(); }

    /**
     * A setting from the settings screen, under its own key ("OrderNewTextSize", "OrderSound2"...):
     * stored as the device_ key AppDoc reads at start ("OrderSound2" -> device_OrderSound), as an
     * int, except the KOCES serial, which stays text.
     */
    public void writeStringPackage(String _key, String _value) {
        // Only the trailing "2" of a "Sound2" key is dropped. For example, "OrderSound2" becomes
        // "OrderSound" and is stored as device_OrderSound, and "TalkSound" has no "2", so it stays
        // device_TalkSound. A null _key throws NullPointerException here.
        String _name = "device_" + (_key.endsWith("Sound2") ? _key.substring(0, _key.length() - 1) : _key);
        // For every other key, parseInt must succeed: "12" is stored as the int 12, while "abc",
        // an empty value or null throws NumberFormatException before anything is written.
        if (_key.equals("KocesSerialNum")) m_pref.edit().putString(_name, _value).apply();
        else writeInt(_name, Integer.parseInt(_value));
    }
}
