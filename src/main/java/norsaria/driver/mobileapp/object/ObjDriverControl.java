/*
 * Holds the live state of one driver (company hierarchy ids, identity, login flag, last position
 * and three job counters) and keeps it current as packets arrive. Gson maps each public field to
 * the JSON key in its SerializedName annotation. The setLoginPacketData, setLogoutPacketData and
 * setLocatePacketData overloads each overwrite only the fields their packet carries and leave the
 * rest as they were. setData copies another instance wholesale, and initData returns every field
 * to the same defaults as the field initializers.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import norsaria.driver.mobileapp.protocol_real.ProtocolRealDriverApp;
import norsaria.driver.mobileapp.socket.RealPacket;
import norsaria.driver.mobileapp.tsutility.TsUtil;

public class ObjDriverControl {
    @SerializedName("company_level_0_id")
    public int company_level_0_id = 0;
    @SerializedName("company_level_1_id")
    public int company_level_1_id = 0;
    @SerializedName("company_level_2_id")
    public int company_level_2_id = 0;
    @SerializedName("company_level_3_id")
    public int company_level_3_id = 0;
    @SerializedName("company_level_4_id")
    public int company_level_4_id = 0;
    @SerializedName("company_parent_id")
    public int company_parent_id = 0;
    @SerializedName("company_id")
    public int company_id = 0;
    @SerializedName("driver_id")
    public int driver_id = 0;
    @SerializedName("driver_name")
    public String driver_name = "";
    @SerializedName("driver_num")
    public String driver_num = "";
    @SerializedName("driver_contact_num")
    public String driver_contact_num = "";
    @SerializedName("driver_device_num")
    public String driver_device_num = "";
    @SerializedName("is_login")
    public int is_login = 0;
    @SerializedName("locate_x")
    public double locate_x = 0.00;
    @SerializedName("locate_y")
    public double locate_y = 0.00;
    @SerializedName("locate_name")
    public String locate_name = "";
    @SerializedName("locate_address")
    public String locate_address = "";
    @SerializedName("baecha_count")
    public int baecha_count = 0;
    @SerializedName("pickup_count")
    public int pickup_count = 0;
    @SerializedName("done_count")
    public int done_count = 0;
    @SerializedName("gps_time")
    public long gps_time = 0;
    @SerializedName("locate_flag")
    public int locate_flag = 0;

    /**
     * Resets every field to the value its initializer gives it, so a reused instance looks the
     * same as a freshly built one.
     */
    public void initData() {
        company_level_0_id = 0;
        company_level_1_id = 0;
        company_level_2_id = 0;
        company_level_3_id = 0;
        company_level_4_id = 0;
        company_parent_id = 0;

        company_id = 0;
        driver_id = 0;
        driver_name = "";
        driver_num = "";
        driver_contact_num = "";
        driver_device_num = "";

        is_login = 0;

        locate_x = 0.00;
        locate_y = 0.00;
        locate_name = "";
        locate_address = "";

        baecha_count = 0;
        pickup_count = 0;
        done_count = 0;

        gps_time = 0;
        locate_flag = 0;
    }

    public void setCount(int _baecha_count, int _pickup_count, int _done_count) {
        baecha_count = _baecha_count;
        pickup_count = _pickup_count;
        done_count = _done_count;
    }

    /**
     * Copies every field from _item, but the location block only under the condition below; _item
     * must not be null.
     */
    public void setData(ObjDriverControl _item, Boolean isLocateUpdate) {
        company_level_0_id = _item.company_level_0_id;
        company_level_1_id = _item.company_level_1_id;
        company_level_2_id = _item.company_level_2_id;
        company_level_3_id = _item.company_level_3_id;
        company_level_4_id = _item.company_level_4_id;
        company_parent_id = _item.company_parent_id;

        company_id = _item.company_id;
        driver_id = _item.driver_id;
        driver_name = _item.driver_name;
        driver_num = _item.driver_num;
        driver_contact_num = _item.driver_contact_num;
        driver_device_num = _item.driver_device_num;
        is_login = _item.is_login;

        // Position, name, address, gps_time and locate_flag are taken from _item only when this
        // object has no usable position yet (either coordinate zero or negative) or the caller
        // forces it. Example: current locate_x 127.0 and locate_y 37.5 with isLocateUpdate false
        // keep the old location while ids and counts are still copied. Because || stops at the
        // first true test, a null isLocateUpdate is only unboxed, and then throws
        // NullPointerException, when both current coordinates are positive.
        if(0.00 >= locate_x || 0.00 >= locate_y || isLocateUpdate) {
            locate_x = _item.locate_x;
            locate_y = _item.locate_y;
            locate_name = _item.locate_name;
            locate_address = _item.locate_address;
            gps_time = _item.gps_time;
            locate_flag = _item.locate_flag;
        }

        baecha_count = _item.baecha_count;
        pickup_count = _item.pickup_count;
        done_count = _item.done_count;
    }

    public void setLocatePacketData(RealPacket.LocateItem _packet) {
        driver_id = _packet.getDriverId();
        company_id = _packet.getCompanyId();
        is_login = _packet.isLogin();

        // A packet with a zero or negative coordinate keeps the last known position; locate_name,
        // gps_time and locate_flag below are still overwritten. Example: packet (0.0, 0.0) leaves
        // (127.0, 37.5) in place.
        if(0.00 < _packet.getLocateX() && 0.00 < _packet.getLocateY()) {
            locate_x = _packet.getLocateX();
            locate_y = _packet.getLocateY();
        }

        locate_name = _packet.getLocateName();

        gps_time = _packet.getGpsTime();
        locate_flag = _packet.getLocateFlag();

        company_level_0_id = _packet.getCompanyLevel0Id();
        company_level_1_id = _packet.getCompanyLevel1Id();
        company_level_2_id = _packet.getCompanyLevel2Id();
        company_level_3_id = _packet.getCompanyLevel3Id();
        company_level_4_id = _packet.getCompanyLevel4Id();
        company_parent_id = _packet.getCompanyParentId();

        // Name, number and contact number are replaced together, and only when
        // TsUtil.isEmptyString reports the packet's driver name as not empty, so a packet without
        // a name keeps the stored identity.
        if(TsUtil.isEmptyString(_packet.getDriverName()) == false) {
            driver_name = _packet.getDriverName();
            driver_num = _packet.getDriverNum();
            driver_contact_num = _packet.getDriverContactNum();
        }
    }

    /**
     * A login sets identity and marks the driver logged in; position, counts and company levels
     * are left untouched.
     */
    public void setLoginPacketData(ProtocolRealDriverApp.PK_DRIVER_LOGIN_TO_CLIENT _packet) {
        company_id = _packet.m_company_id;
        driver_id = _packet.m_driver_id;
        driver_name = _packet.m_driver_name;
        driver_num = _packet.m_driver_num;
        driver_contact_num = _packet.m_driver_contact_num;
        driver_device_num = _packet.m_driver_device_num;

        is_login = 1;
    }

    /**
     * A logout changes only the ids and the login flag, so name and last position stay available
     * afterwards.
     */
    public void setLogoutPacketData(ProtocolRealDriverApp.PK_DRIVER_LOGOUT_TO_CLIENT _packet) {
        driver_id = _packet.m_driver_id;
        company_id = _packet.m_company_id;

        is_login = 0;
    }

    public void setLogoutPacketData(RealPacket.DriverLogOut _packet) {
        driver_id = _packet.getDriverId();
        company_id = _packet.getCompanyId();

        is_login = 0;
    }

    public void setLoginPacketData(RealPacket.DriverLogin _packet) {
        company_id = _packet.getCompanyId();
        driver_id = _packet.getDriverId();
        driver_name = _packet.getDriverName();
        driver_num = _packet.getDriverNum();
        driver_contact_num = _packet.getDriverContactNum();
        driver_device_num = _packet.getDriverDeviceNum();

        is_login = 1;
    }

    /**
     * Updates only the driver id and, when both values are positive, the coordinates.
     */
    public void setLocatePacketData(RealPacket.LocateSimpleItem _packet) {
        driver_id = _packet.getDriverId();

        if(0.00 < _packet.getLocateX() && 0.00 < _packet.getLocateY()) {
            locate_x = _packet.getLocateX();
            locate_y = _packet.getLocateY();
        }
    }

    /**
     * Unlike the other locate overloads, this one writes the coordinates with no positivity check,
     * so a zero position from the list replaces the stored one. It does not touch locate_address
     * or driver_device_num.
     */
    public void setLocatePacketData(ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT.locateItem _packet) {
        driver_id = _packet.m_driver_id;

        company_level_0_id = _packet.m_company_level_0_id;
        company_level_1_id = _packet.m_company_level_1_id;
        company_level_2_id = _packet.m_company_level_2_id;
        company_level_3_id = _packet.m_company_level_3_id;
        company_level_4_id = _packet.m_company_level_4_id;
        company_parent_id = _packet.m_company_parent_id;

        company_id = _packet.m_company_id;
        is_login = _packet.m_is_login;

        baecha_count = _packet.m_baecha_count;
        pickup_count = _packet.m_pickup_count;
        done_count = _packet.m_done_count;

        locate_x = _packet.m_locate_x;
        locate_y = _packet.m_locate_y;
        locate_name = _packet.m_locate_name;

        gps_time = _packet.m_gps_time;
        locate_flag = _packet.m_locate_flag;

        driver_name = _packet.m_driver_name;
        driver_num = _packet.m_driver_num;
        driver_contact_num = _packet.m_driver_contact_num;
    }

    /**
     * Writes the coordinates as received, with no positivity check, in contrast to the
     * LocateSimpleItem overload.
     */
    public void setLocatePacketData(ProtocolRealDriverApp.PK_DRIVER_LOCATE_TO_CLIENT_SIMPLE.locateItem _packet) {
        driver_id = _packet.m_driver_id;
        locate_x = _packet.m_locate_x;
        locate_y = _packet.m_locate_y;
    }
};
