/*
 * Defines the binary packets of the real-time connection: command codes plus one nested
 * PK_BASE_REAL subclass per command. Each constructor registers its command with setHeadCmd.
 * writeBody serialises the fields in a fixed order after the 16-byte header that
 * PK_BASE_REAL.makeNetBuffer reserves. parsingNetBuffer reads the same fields back in the same
 * order from a given offset. Both directions keep the running position in a one-element int array,
 * so each TsUtil call continues where the last one stopped and the body length is the final
 * position minus the start. Reordering, adding or removing a field on either side shifts every
 * later value.
 */
package norsaria.driver.mobileapp.protocol_real;

import java.util.ArrayList;

import norsaria.driver.mobileapp.tsutility.TsUtil;

public class ProtocolRealDriverApp {


    /**
     * Command codes placed in the header's command field via setHeadCmd. Each of the eleven nested
     * packet classes uses exactly one of them, and no two classes share a code.
     */
    public static final short NET_LOGIN_TO_SERVER = 1201;
    public static final short NET_LOGIN_RESULT_TO_CLIENT = 1203;

    public static final short NET_DRIVER_LOGIN_TO_CLIENT = 1211;
    public static final short NET_DRIVER_LOGOUT_TO_CLIENT = 1212;
    public static final short NET_DRIVER_LOCATE_TO_SERVER = 1232;
    public static final short NET_DRIVER_LOCATE_LIST_TO_CLIENT = 1233;
    public static final short NET_DRIVER_LOCATE_TO_CLIENT_SIMPLE = 1234;

    public static final short NET_CHAT_DRIVER_TO_SERVER = 1221;
    public static final short NET_CHAT_DRIVER_TO_CLIENT = 1222;

    public static final short NET_DRIVER_LOCATE_BEGIN_TO_SERVER = 1241;
    public static final short NET_DRIVER_LOCATE_END_TO_SERVER = 1242;

    /**
     * 로그인 요청
     */
    public static class PK_LOGIN_TO_SERVER extends PK_BASE_REAL {

        public String m_login_key;

        /**
         * The key is stored exactly as given and is the only content of the body.
         */
        public PK_LOGIN_TO_SERVER(String _login_key) {
            setHeadCmd(ProtocolRealDriverApp.NET_LOGIN_TO_SERVER);
            m_login_key = _login_key;
        }



        /**
         * The body is the login key as a single TsUtil binary string, so the body length is
         * whatever writeStringToBinary consumes for it.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.writeStringToBinary(buffer, write_offset, m_login_key);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int read_offset = _recv_offset;

            // A fresh array wraps the offset because only one value is read; the advanced position
            // is not needed since nothing follows the key.
            m_login_key = TsUtil.readStringFromBinary(_recv_buffer, new int[]{read_offset});
        }
    }

    /**
     * 로그인 결과
     */
    public static class PK_LOGIN_RESULT_TO_CLIENT extends PK_BASE_REAL {

        public int m_result_value;
        public int m_extra_data_0;
        public int m_extra_data_1;
        public String m_msg_head;
        public String m_msg_body;

        /**
         * Zero and empty-string defaults mean the strings start non-null before any parse or
         * assignment.
         */
        public PK_LOGIN_RESULT_TO_CLIENT() {
            setHeadCmd(ProtocolRealDriverApp.NET_LOGIN_RESULT_TO_CLIENT);
            m_result_value = 0;
            m_extra_data_0 = 0;
            m_extra_data_1 = 0;
            m_msg_head = "";
            m_msg_body = "";
        }



        /**
         * Layout: three ints (the result, then the two extra values), followed by the head string
         * and the body string.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithInt(buffer, write_offset, m_result_value);
            TsUtil.setByteWithInt(buffer, write_offset, m_extra_data_0);
            TsUtil.setByteWithInt(buffer, write_offset, m_extra_data_1);
            TsUtil.writeStringToBinary(buffer, write_offset, m_msg_head);
            TsUtil.writeStringToBinary(buffer, write_offset, m_msg_body);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            // Fields are overwritten in place on this instance, in exactly the order writeBody
            // emits them.
            m_result_value = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_extra_data_0 = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_extra_data_1 = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_msg_head = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_msg_body = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
        }
    }

    /**
     * 드라이버 로그인
     */
    public static class PK_DRIVER_LOGIN_TO_CLIENT extends PK_BASE_REAL {

        public int m_driver_id;
        public int m_company_id;
        public String m_driver_name;
        public String m_driver_num;
        public String m_driver_contact_num;
        public String m_driver_device_num;

        public PK_DRIVER_LOGIN_TO_CLIENT() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOGIN_TO_CLIENT);
            m_driver_id = 0;
            m_company_id = 0;
            m_driver_name = "";
            m_driver_num = "";
            m_driver_contact_num = "";
            m_driver_device_num = "";
        }



        /**
         * Layout: driver id and company id as ints, then four strings: name, number, contact
         * number and device number.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithInt(buffer, write_offset, m_driver_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_company_id);
            TsUtil.writeStringToBinary(buffer, write_offset, m_driver_name);
            TsUtil.writeStringToBinary(buffer, write_offset, m_driver_num);
            TsUtil.writeStringToBinary(buffer, write_offset, m_driver_contact_num);
            TsUtil.writeStringToBinary(buffer, write_offset, m_driver_device_num);

            return write_offset[0] - offset;
        }

        /**
         * Mirrors writeBody field for field. Changing one without the other misaligns every string
         * read after the change.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_company_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_driver_name = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_driver_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_driver_contact_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_driver_device_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
        }
    }

    /**
     * 드라이버 로그아웃
     */
    public static class PK_DRIVER_LOGOUT_TO_CLIENT extends PK_BASE_REAL {

        public int m_driver_id;
        public int m_company_id;

        public PK_DRIVER_LOGOUT_TO_CLIENT() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOGOUT_TO_CLIENT);
            m_driver_id = 0;
            m_company_id = 0;
        }



        /**
         * The body is just two ints. At the 4-byte step per int that NETHEAD.parsingBuffer uses,
         * that comes to 8 bytes.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithInt(buffer, write_offset, m_driver_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_company_id);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_company_id = TsUtil.intFromByte(_recv_buffer, read_offset);
        }
    }

    /**
     * 드라이버 위치 정보
     */
    public static class PK_DRIVER_LOCATE_TO_SERVER extends PK_BASE_REAL {

        public int m_driver_id;
        public int m_company_id;
        public int m_is_login;
        public int m_baecha_count;
        public int m_pickup_count;
        public int m_done_count;
        public double m_locate_x;
        public double m_locate_y;
        public String m_locate_name;
        public long m_gps_time;
        public int m_locate_flag;

        public double bearing;
        public double altitude;
        public double speed;
        public double accuracy;


        /**
         * 생성자
         * @param _driver_id 기사 ID
         * @param _company_id 회사 ID
         * @param _locate_x 위치
         * @param _locate_y 위치
         */
        public PK_DRIVER_LOCATE_TO_SERVER(int _driver_id, int _company_id, int _baecha_count, int _pickup_count, int _done_count, double _locate_x, double _locate_y, String _locate_name, String _locate_address, long _gps_time, int _locate_flag, double _bearing, double _altitude, double _speed, double _accuracy) {
            // m_is_login is set to 1 here rather than taken from an argument, so every packet
            // built by this constructor writes 1 in that slot.
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOCATE_TO_SERVER);
            m_driver_id = _driver_id;
            m_company_id = _company_id;
            m_is_login = 1;
            m_baecha_count = _baecha_count;
            m_pickup_count = _pickup_count;
            m_done_count = _done_count;
            m_locate_x = _locate_x;
            m_locate_y = _locate_y;
            m_locate_name = _locate_name;
            m_gps_time = _gps_time;
            m_locate_flag = _locate_flag;
            this.bearing = _bearing;
            this.altitude = _altitude;
            this.speed = _speed;
            this.accuracy = _accuracy;
        }

        /**
         * Layout: six ints (driver, company, is-login, then the three counts), the x and y
         * doubles, the location name string, the GPS time as a long, and the flag int last.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithInt(buffer, write_offset, m_driver_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_company_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_is_login);
            TsUtil.setByteWithInt(buffer, write_offset, m_baecha_count);
            TsUtil.setByteWithInt(buffer, write_offset, m_pickup_count);
            TsUtil.setByteWithInt(buffer, write_offset, m_done_count);
            TsUtil.setByteWithDouble(buffer, write_offset, m_locate_x);
            TsUtil.setByteWithDouble(buffer, write_offset, m_locate_y);
            TsUtil.writeStringToBinary(buffer, write_offset, m_locate_name);
            TsUtil.setByteWithLong(buffer, write_offset, m_gps_time);
            TsUtil.setByteWithInt(buffer, write_offset, m_locate_flag);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            // Reads back the eleven wire fields in writeBody's order.
            m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_company_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_is_login = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_baecha_count = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_pickup_count = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_done_count = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_locate_x = TsUtil.doubleFromByte(_recv_buffer, read_offset);
            m_locate_y = TsUtil.doubleFromByte(_recv_buffer, read_offset);
            m_locate_name = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_gps_time = TsUtil.longFromByte(_recv_buffer, read_offset);
            m_locate_flag = TsUtil.intFromByte(_recv_buffer, read_offset);
        }
    }

    /**
     * 드라이버 위치 정보 리스트
     */
    public static class PK_DRIVER_LOCATE_LIST_TO_CLIENT extends PK_BASE_REAL {

        /**
         * m_data_count is the item count after validation, and m_locate_list holds one locateItem
         * per counted entry.
         */
        public int m_data_count;
        public ArrayList<locateItem> m_locate_list;

        public PK_DRIVER_LOCATE_LIST_TO_CLIENT() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOCATE_LIST_TO_CLIENT);
            m_data_count = 0;
            m_locate_list = new ArrayList<locateItem>();
        }



        /**
         * Writes no body, so makeNetBuffer on this packet produces a header whose length field is
         * 0.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int write_offset = offset;

            return write_offset - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            // Clearing first lets one packet object be parsed repeatedly without items from an
            // earlier buffer piling up.
            m_locate_list.clear();

            m_data_count = TsUtil.intFromByte(_recv_buffer, read_offset);

            // 항목당 최소 크기: int 12개 + double 2개 + long 1개
            final int min_item_size = 12 * 4 + 2 * 8 + 8;
            // Caps the count by how many items of at least 72 bytes can still fit after the count
            // field. String contents are not counted, so 72 is a lower bound per item. Example:
            // parsing from offset 16 in a 400-byte buffer, the count ends at 20 and leaves 380
            // bytes; 380 / 72 = 5. A count of 6, or any negative count, is replaced by 0 and no
            // item is read.
            int max_count = (_recv_buffer.length - read_offset[0]) / min_item_size;
            if ( m_data_count < 0 || m_data_count > max_count ) {
                m_data_count = 0;
            }

            // Per item: 12 ints (driver, five company levels, parent, company, is-login, three
            // counts), the x and y doubles, the location name, the long GPS time, the flag int,
            // then the driver name, number and contact number strings.
            for ( int i=0; i<m_data_count; i++ ) {
                locateItem _locate = new locateItem();

                _locate.m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_level_0_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_level_1_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_level_2_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_level_3_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_level_4_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_parent_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_company_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_is_login = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_baecha_count = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_pickup_count = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_done_count = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_locate_x = TsUtil.doubleFromByte(_recv_buffer, read_offset);
                _locate.m_locate_y = TsUtil.doubleFromByte(_recv_buffer, read_offset);
                _locate.m_locate_name = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
                _locate.m_gps_time = TsUtil.longFromByte(_recv_buffer, read_offset);
                _locate.m_locate_flag = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_driver_name = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
                _locate.m_driver_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
                _locate.m_driver_contact_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);

                m_locate_list.add(_locate);
            }
        }


        /**
         * A non-static inner class, so each item is created through an enclosing packet instance,
         * as parsingNetBuffer does. The constructor gives every field a zero or empty-string
         * default.
         */
        public class locateItem {

            public int m_driver_id;
            public int m_company_level_0_id;
            public int m_company_level_1_id;
            public int m_company_level_2_id;
            public int m_company_level_3_id;
            public int m_company_level_4_id;
            public int m_company_parent_id;
            public int m_company_id;
            public int m_is_login;
            public int m_baecha_count;
            public int m_pickup_count;
            public int m_done_count;
            public double m_locate_x;
            public double m_locate_y;
            public String m_locate_name;
            public long m_gps_time;
            public int m_locate_flag;
            public String m_driver_name;
            public String m_driver_num;
            public String m_driver_contact_num;

            public locateItem() {
                m_driver_id = 0;
                m_company_level_0_id = 0;
                m_company_level_1_id = 0;
                m_company_level_2_id = 0;
                m_company_level_3_id = 0;
                m_company_level_4_id = 0;
                m_company_parent_id = 0;
                m_company_id = 0;
                m_is_login = 0;
                m_baecha_count = 0;
                m_pickup_count = 0;
                m_done_count = 0;
                m_locate_x = 0.0d;
                m_locate_y = 0.0d;
                m_locate_name = "";
                m_gps_time = 0;
                m_locate_flag = 0;
                m_driver_name = "";
                m_driver_num = "";
                m_driver_contact_num = "";
            }
        }

    }

    /**
     * 드라이버 위치 정보(심플)
     */
    public static class PK_DRIVER_LOCATE_TO_CLIENT_SIMPLE extends PK_BASE_REAL {

        public int m_data_count;
        public ArrayList<locateItem> m_locate_list;

        public PK_DRIVER_LOCATE_TO_CLIENT_SIMPLE() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOCATE_TO_CLIENT_SIMPLE);
            m_data_count = 0;
            m_locate_list = new ArrayList<locateItem>();
        }



        /**
         * Writes no body, so this packet's header carries a length of 0 when built with
         * makeNetBuffer.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int write_offset = offset;

            return write_offset - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            m_locate_list.clear();

            m_data_count = TsUtil.intFromByte(_recv_buffer, read_offset);

            // 항목당 크기: int 1개 + double 2개
            final int item_size = 4 + 2 * 8;
            // Each simple item is a fixed 20 bytes (one int plus two doubles), so this cap is
            // exact. Example: 100 bytes left after the count gives 100 / 20 = 5, so a count above
            // 5 or below 0 becomes 0.
            int max_count = (_recv_buffer.length - read_offset[0]) / item_size;
            if ( m_data_count < 0 || m_data_count > max_count ) {
                m_data_count = 0;
            }

            // Per item: the driver id int, then x and y as doubles.
            for ( int i=0; i<m_data_count; i++ ) {
                locateItem _locate = new locateItem();

                _locate.m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
                _locate.m_locate_x = TsUtil.doubleFromByte(_recv_buffer, read_offset);
                _locate.m_locate_y = TsUtil.doubleFromByte(_recv_buffer, read_offset);

                m_locate_list.add(_locate);
            }
        }


        /**
         * Inner class holding only id and position; it is separate from the locateItem of
         * PK_DRIVER_LOCATE_LIST_TO_CLIENT despite the shared name.
         */
        public class locateItem {

            public int m_driver_id;
            public double m_locate_x;
            public double m_locate_y;

            public locateItem() {
                m_driver_id = 0;
                m_locate_x = 0.0d;
                m_locate_y = 0.0d;
            }
        }

    }

    /**
     * 드라이버 채팅 정보
     */
    public static class PK_CHAT_DRIVER_TO_SERVER extends PK_BASE_REAL {

        public int m_driver_id;
        public String m_chat_data;
        public int m_chat_flag;

        /**
         * Takes all three fields directly, so the packet is ready for makeNetBuffer as soon as it
         * is constructed.
         */
        public PK_CHAT_DRIVER_TO_SERVER(int _driver_id, String _chat_data, int _flag) {
            setHeadCmd(ProtocolRealDriverApp.NET_CHAT_DRIVER_TO_SERVER);
            m_driver_id = _driver_id;
            m_chat_data = _chat_data;
            m_chat_flag = _flag;
        }



        /**
         * Layout: driver id int, chat text string, flag int.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithInt(buffer, write_offset, m_driver_id);
            TsUtil.writeStringToBinary(buffer, write_offset, m_chat_data);
            TsUtil.setByteWithInt(buffer, write_offset, m_chat_flag);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            m_driver_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_chat_data = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_chat_flag = TsUtil.intFromByte(_recv_buffer, read_offset);
        }
    }

    /**
     * 드라이버 채팅 정보
     */
    public static class PK_CHAT_DATA_TO_CLIENT extends PK_BASE_REAL {

        public long m_chat_nid;
        public int m_company_id;
        public int m_chat_user_id;
        public int m_chat_user_type_cd;
        public String m_chat_user_name;
        public String m_chat_user_num;
        public String m_chat_user_contact_num;
        public String m_chat_data;
        public int m_chat_flag;

        /**
         * Registers NET_CHAT_DRIVER_TO_CLIENT as the command; no constant carries this class's own
         * name.
         */
        public PK_CHAT_DATA_TO_CLIENT() {
            setHeadCmd(ProtocolRealDriverApp.NET_CHAT_DRIVER_TO_CLIENT);
            m_chat_nid = 0;
            m_company_id = 0;
            m_chat_user_id = 0;
            m_chat_user_type_cd = 0;
            m_chat_user_name = "";
            m_chat_user_num = "";
            m_chat_user_contact_num = "";
            m_chat_data = "";
            m_chat_flag = 0;
        }



        /**
         * Layout: the message nid as a long first, then three ints (company, user id, user type
         * code), four strings (user name, number, contact number, chat text), and the flag int
         * last.
         */
        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int[] write_offset = {offset};

            TsUtil.setByteWithLong(buffer, write_offset, m_chat_nid);
            TsUtil.setByteWithInt(buffer, write_offset, m_company_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_chat_user_id);
            TsUtil.setByteWithInt(buffer, write_offset, m_chat_user_type_cd);
            TsUtil.writeStringToBinary(buffer, write_offset, m_chat_user_name);
            TsUtil.writeStringToBinary(buffer, write_offset, m_chat_user_num);
            TsUtil.writeStringToBinary(buffer, write_offset, m_chat_user_contact_num);
            TsUtil.writeStringToBinary(buffer, write_offset, m_chat_data);
            TsUtil.setByteWithInt(buffer, write_offset, m_chat_flag);

            return write_offset[0] - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] read_offset = {_recv_offset};

            // Reads the nine fields back in writeBody's order, starting with the 8-byte long.
            m_chat_nid = TsUtil.longFromByte(_recv_buffer, read_offset);
            m_company_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_chat_user_id = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_chat_user_type_cd = TsUtil.intFromByte(_recv_buffer, read_offset);
            m_chat_user_name = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_chat_user_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_chat_user_contact_num = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_chat_data = TsUtil.readStringFromBinary(_recv_buffer, read_offset);
            m_chat_flag = TsUtil.intFromByte(_recv_buffer, read_offset);
        }
    }

    /**
     * 위치 수집 시작 요청
     */
    public static class PK_DRIVER_LOCATE_BEGIN_TO_SERVER extends PK_BASE_REAL {

        /**
         * The packet is the header and command alone: writeBody produces 0 bytes and
         * parsingNetBuffer has nothing to read.
         */
        public PK_DRIVER_LOCATE_BEGIN_TO_SERVER() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOCATE_BEGIN_TO_SERVER);
        }



        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int write_offset = offset;

            return write_offset - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
        }
    }

    /**
     * 위치 수집 종료 요청
     */
    public static class PK_DRIVER_LOCATE_END_TO_SERVER extends PK_BASE_REAL {

        /**
         * Same shape as the begin request; only the command code differs.
         */
        public PK_DRIVER_LOCATE_END_TO_SERVER() {
            setHeadCmd(ProtocolRealDriverApp.NET_DRIVER_LOCATE_END_TO_SERVER);
        }



        @Override
        protected int writeBody(byte[] buffer, int offset) {
            int write_offset = offset;

            return write_offset - offset;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
        }
    }

}
