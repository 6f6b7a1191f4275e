/*
 * Defines the binary packets exchanged between the driver app and its sync server: a table of
 * short command codes, then one nested class per packet that extends PK_BASE_SYNC and stamps its
 * code through setHeadCmd in every constructor. Outgoing packets override makeBody, writing their
 * fields into a byte array from a given offset and returning the byte count, while
 * parsingNetBuffer reads the same fields back in the same order. Both directions pass a
 * one-element int array through TsUtil as a cursor that each read or write moves forward, so the
 * sequence of calls is the wire layout. Order packets also classify their raw state code through
 * ObjOrder.ORDER_STATE, and can be filled from an ObjOrder.
 */
package norsaria.driver.mobileapp.protocol_sync;

import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.tsutility.TsUtil;

/**
 * Holds only constants and nested static classes, so each packet is created as
 * ProtocolSyncDriverApp.PK_... with no outer instance; every behavior lives in those nested types.
 */
public class ProtocolSyncDriverApp {


    /**
     * Code for the reply to PK_SERVER_BAECHA_DENY_REQ (1202). It sits apart from the table below
     * but in the same 12xx range. Every code in this table differs from the others, so no two
     * packet classes stamp the same head command; a new packet needs a fresh value.
     */
    public static final short NET_CMD_SERVER_BAECHA_DENY_RES = 1203;


    /**
     * Keep-alive (7001) and the location codes further down use the 70xx range, apart from the
     * 1xxx login, state and order codes; shutdown uses 9091 on its own.
     */
    public static final short NET_CMD_ALIVE = 7001;
    public static final short NET_CMD_SHUTDOWN = 9091;
    public static final short NET_CMD_COMMON_PACKET = 1401;
    /**
     * Requests and replies are paired by adjacent values here: login 1001 and 1002, state info
     * 1301 and 1302, and further down hold 1231 and 1232, done 1241 and 1242.
     */
    public static final short NET_CMD_LOGIN_REQ = 1001;
    public static final short NET_CMD_LOGIN_RES = 1002;
    public static final short NET_CMD_STATE_INFO_REQ = 1301;
    public static final short NET_CMD_STATE_INFO_RES = 1302;
    /**
     * Two order-add codes. 1101 belongs to PK_ORDER_ADD_OLD and 1103 to PK_ORDER_ADD, whose body
     * has five extra ints in the middle. A body must be parsed by the class that matches its code,
     * or every field after the insertion point is read from the wrong bytes.
     */
    public static final short NET_CMD_ORDER_ADD = 1101;
    public static final short NET_CMD_ORDER_ADD_V2 = 1103;
    public static final short NET_CMD_ORDER_DEL = 1102;
    /**
     * Assignment uses the same split: 1201 for PK_SERVER_BAECHA_ASSIGN_OLD and 1204 for
     * PK_SERVER_BAECHA_ASSIGN, which differ by the same five ints as the two order-add layouts.
     */
    public static final short NET_CMD_SERVER_BAECHA_ASSIGN = 1201;
    public static final short NET_CMD_SERVER_BAECHA_ASSIGN_V2 = 1204;
    public static final short NET_CMD_SERVER_BAECHA_DENY_REQ = 1202;
    public static final short NET_CMD_DRIVER_BAECHA_CANCEL = 1213;
    public static final short NET_CMD_DRIVER_BAECHA_RES = 1212;
    public static final short NET_CMD_DRIVER_BAECHA_REQ = 1216;
    /**
     * The run request and its reply are not adjacent (1226 and 1222), unlike the hold and done
     * pairs, so they cannot be paired by adding one.
     */
    public static final short NET_CMD_ORDER_RUN_REQ = 1226;
    public static final short NET_CMD_ORDER_RUN_RES = 1222;
    public static final short NET_CMD_ORDER_HOLD_REQ = 1231;
    public static final short NET_CMD_ORDER_HOLD_RES = 1232;
    public static final short NET_CMD_ORDER_DONE_REQ = 1241;
    public static final short NET_CMD_ORDER_DONE_RES = 1242;
    /**
     * 1233 and 1243 belong to the two subclasses of PK_DRIVER_BAECHA_CANCEL, which keep its
     * single-long body and only replace the head command.
     */
    public static final short NET_CMD_DRIVER_PICK_UP_CANCEL = 1233;
    public static final short NET_CMD_ORDER_DONE_TO_PICK_UP_REQ = 1243;

    /**
     * 7012 carries accuracy packed into the flag int (PK_LOCATE); 7013 sends accuracy, bearing,
     * altitude and speed as separate doubles (PK_LOCATE2).
     */
    public static final short NET_CMD_LOCATE = 7012;
    public static final short NET_CMD_LOCATE2 = 7013;

    /**
     * Used by PK_LOCATE_ORDER_ORIGIN, whose body is PK_LOCATE's first five fields with no address.
     */
    public static final short NET_CMD_LOCATE_ORDER_ORIGIN = 7021;


    /**
     * Three encrypted strings: login key, message head and message body. Both constructors stamp
     * NET_CMD_SHUTDOWN. The no-argument one leaves all three empty, ready for parsingNetBuffer to
     * fill from a received buffer.
     */
    public static class PK_SHUTDOWN extends PK_BASE_SYNC
    {
        public String m_login_key = "";
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_SHUTDOWN() {
            setHeadCmd(NET_CMD_SHUTDOWN);
        }
        public PK_SHUTDOWN(String _login_key, String msgHead, String msgBody) {
            setHeadCmd(NET_CMD_SHUTDOWN);
            m_login_key = _login_key;
            m_msg_head = msgHead;
            m_msg_body = msgBody;
        }


        /**
         * Writes the key, head and body in exactly the order parsingNetBuffer reads them. The
         * return value is how far the cursor moved past ofs, which is the length of this body.
         */
        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            // A single-element array lets every TsUtil call move the shared write position forward
            // for the call after it; a plain int argument would reset to ofs each time.
            int[] o = {ofs};

            TsUtil.writeStringToEncryptBinary(body, o, m_login_key);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            // Subtracting ofs turns the end position into a length. For example, a write that
            // starts at 16 and ends at 40 returns 24, not 40.
            return o[0] - ofs;
        }

        /**
         * Reads the three strings in write order. Swapping two of these reads would put head text
         * into the key field, and so on, with no error raised.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_login_key = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }



    /**
     * Generic server message: an int type, a long key, ten ints and a text string. Only
     * parsingNetBuffer is defined here; there is no makeBody override in this class.
     */
    public static class PK_COMMON_PACKET extends PK_BASE_SYNC
    {
        /**
         * Message sources for a common packet, with ordinal 0 for MSG_FROM_COMPANY and ordinal 1
         * for MSG_FROM_SHOP.
         */
        public enum TYPE
        {
            MSG_FROM_COMPANY,
            MSG_FROM_SHOP     ;


            /**
             * values() returns a new array on each call, so the array is built once and kept for
             * fromOrdinal lookups.
             */
            private static TYPE[] g_all_values = TYPE.values();
            /**
             * Indexes the cached array directly. 0 gives MSG_FROM_COMPANY and 1 gives
             * MSG_FROM_SHOP. Any other value, negative ones included, throws
             * ArrayIndexOutOfBoundsException rather than returning null.
             */
            public static TYPE fromOrdinal(int _id)
            {
                return g_all_values[_id];
            }
        }

        /**
         * Kept as the raw int from the wire; TYPE.fromOrdinal can turn values 0 and 1 into the
         * enum.
         */
        public int		m_data_type;
        public long		m_data_key;
        /**
         * Fixed at ten slots to match the ten ints parsingNetBuffer reads. The same array is
         * overwritten in place by each parse of this object.
         */
        public int[] 	m_data_val = new int[10];
        public String	m_data_msg = "";

        public PK_COMMON_PACKET() {
            setHeadCmd(NET_CMD_COMMON_PACKET);
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[]{_recv_offset};

            // Layout: int type, long key, then ten ints stored at indices 0 to 9 in order, and
            // last one encrypted string. The long must be read between the first int and the
            // array, or every later value shifts.
            m_data_type = TsUtil.intFromByte(_recv_buffer, o);
            m_data_key = TsUtil.longFromByte(_recv_buffer, o);
            m_data_val[0] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[1] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[2] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[3] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[4] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[5] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[6] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[7] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[8] = TsUtil.intFromByte(_recv_buffer, o);
            m_data_val[9] = TsUtil.intFromByte(_recv_buffer, o);

            m_data_msg = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }


    /**
     * Login request. Carries the login key, three int settings and a pair of double coordinates.
     */
    public static class PK_LOGIN_REQ extends  PK_BASE_SYNC
    {
        public String m_login_key = "";
        public int m_order_recv_type = 0;
        public int m_locate_type = 0;
        public int m_locate_flag = 0;
        public double m_crypt_x = 0;
        public double m_crypt_y = 0;

        /**
         * The only constructor takes every field, so a login request is always built complete. The
         * two doubles are stored and sent exactly as passed.
         */
        public PK_LOGIN_REQ(String _login_key, int _recv_type, int _locate_type, int _locate_flag, double _x, double _y) {
            setHeadCmd(NET_CMD_LOGIN_REQ);

            m_login_key = _login_key;
            m_order_recv_type = _recv_type;
            m_locate_type = _locate_type;
            m_locate_flag = _locate_flag;

            m_crypt_x = _x;
            m_crypt_y = _y;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // Wire order: encrypted key string, three ints, then x and y as doubles.
            // parsingNetBuffer below mirrors this sequence exactly.
            TsUtil.writeStringToEncryptBinary(body, o, m_login_key);
            TsUtil.setByteWithInt(body, o, m_order_recv_type);
            TsUtil.setByteWithInt(body, o, m_locate_type);
            TsUtil.setByteWithInt(body, o, m_locate_flag);
            TsUtil.setByteWithDouble(body, o, m_crypt_x);
            TsUtil.setByteWithDouble(body, o, m_crypt_y);

            return o[0] - ofs;
        }

        /**
         * Reads back the makeBody layout; the string comes first, so the int reads start wherever
         * the string decoding leaves the cursor.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_login_key = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_order_recv_type = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_type = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
        }
    }

    /**
     * Login reply: seven ints followed by a message head and body. The constructor only stamps the
     * code, and fields stay 0 or empty until parsingNetBuffer runs.
     */
    public static class PK_LOGIN_RES extends PK_BASE_SYNC
    {
        public int m_result_value = 0;
        public int m_encrypt_value = 0;
        public int m_server_ticks_sec = 0;
        public int m_driver_baecha_hold_sec = 0;
        public int m_driver_company_id = 0;
        public int m_extra_data_0 = 0;
        public int m_extra_data_1 = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_LOGIN_RES()
        {


            setHeadCmd(NET_CMD_LOGIN_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            byte[] b_msg_head = m_msg_head.getBytes();
            byte[] b_msg_body = m_msg_body.getBytes();

            int b_msg_head_len = b_msg_head.length;
            int b_msg_body_len = b_msg_body.length;

            int[] o = {ofs};

            // The seven ints go out in the order they are parsed. The two extra-data slots are
            // written even when zero, so the two strings land where the reader expects them.
            TsUtil.setByteWithInt(body, o, m_result_value);
            TsUtil.setByteWithInt(body, o, m_encrypt_value);
            TsUtil.setByteWithInt(body, o, m_server_ticks_sec);
            TsUtil.setByteWithInt(body, o, m_driver_baecha_hold_sec);
            TsUtil.setByteWithInt(body, o, m_driver_company_id);
            TsUtil.setByteWithInt(body, o, m_extra_data_0);
            TsUtil.setByteWithInt(body, o, m_extra_data_1);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            // All seven int reads must come before the two string reads, because the strings start
            // where the cursor stops after the seventh int.
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);
            m_encrypt_value = TsUtil.intFromByte(_recv_buffer, o);
            m_server_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_baecha_hold_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_company_id = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_1 = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }


    /**
     * Unlike most packets here, this one writes its two strings as raw bytes with explicit length
     * prefixes instead of through writeStringToEncryptBinary, and parsingNetBuffer decodes them
     * the same plain way.
     */
    public static class PK_STATE_INFO_REQ extends PK_BASE_SYNC
    {
        public String m_login_key = "";
        public String m_mobile_num = "";
        public PK_STATE_INFO_REQ(String _login_key, String _moblie_num) {
            setHeadCmd(NET_CMD_STATE_INFO_REQ);
            m_login_key = _login_key;
            m_mobile_num = _moblie_num;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            // getBytes() here and new String in parsingNetBuffer both use the platform default
            // charset. The byte length, not the character count, is written, so a character that
            // encodes to several bytes counts for several.
            byte[] _bytes_login_key = m_login_key.getBytes();
            byte[] _bytes_mobile_num = m_mobile_num.getBytes();
            int _len_login_key = _bytes_login_key.length;
            int _len_mobile_num = _bytes_mobile_num.length;

            int[] o = {ofs};

            // Both lengths come first, then both strings. For a 5-byte key and an 11-byte number
            // the body is: length 5, length 11, the 5 key bytes, then the 11 number bytes.
            TsUtil.setByteWithInt(body, o, _len_login_key);
            TsUtil.setByteWithInt(body, o, _len_mobile_num);

            // System.arraycopy does not touch the cursor, so o[0] is advanced by hand after each
            // copy. Without that, the number bytes would overwrite the key bytes and the returned
            // length would omit both.
            System.arraycopy(_bytes_login_key, 0, body, o[0], _len_login_key); o[0] += _len_login_key;
            System.arraycopy(_bytes_mobile_num, 0, body, o[0], _len_mobile_num); o[0] += _len_mobile_num;

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            // Both length prefixes must be read before either string, matching the order makeBody
            // writes them.
            int _len_login_key = TsUtil.intFromByte(_recv_buffer, o);
            int _len_mobile_num = TsUtil.intFromByte(_recv_buffer, o);

            // Decodes exactly the announced number of bytes from the cursor and then moves the
            // cursor past them. A length larger than what remains in the buffer makes the String
            // constructor throw IndexOutOfBoundsException.
            this.m_login_key = new String(_recv_buffer, o[0], _len_login_key); o[0] += _len_login_key;
            this.m_mobile_num = new String(_recv_buffer, o[0], _len_mobile_num); o[0] += _len_mobile_num;
        }
    }

    /**
     * State info reply: seven ints and no strings, so its body length does not depend on content.
     */
    public static class PK_STATE_INFO_RES extends PK_BASE_SYNC
    {
        public int m_call_money = 0;
        public int m_today_call_count_2 = 0;
        public int m_today_call_count_4 = 0;
        public int m_today_call_count_6 = 0;

        public int m_today_call_count_t = 0;

        public int m_extra_data_0 = 0;
        public int m_extra_data_1 = 0;

        public PK_STATE_INFO_RES()
        {
            setHeadCmd(NET_CMD_STATE_INFO_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {


            // No strings are involved, so the body is just the seven ints written one after
            // another from ofs.
            int[] o = {ofs};

            TsUtil.setByteWithInt(body, o, m_call_money);
            TsUtil.setByteWithInt(body, o, m_today_call_count_2);
            TsUtil.setByteWithInt(body, o, m_today_call_count_4);
            TsUtil.setByteWithInt(body, o, m_today_call_count_6);
            TsUtil.setByteWithInt(body, o, m_today_call_count_t);
            TsUtil.setByteWithInt(body, o, m_extra_data_0);
            TsUtil.setByteWithInt(body, o, m_extra_data_1);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            // Reads the seven ints in the order makeBody writes them; only the order links each
            // value to its field.
            m_call_money = TsUtil.intFromByte(_recv_buffer, o);
            m_today_call_count_2 = TsUtil.intFromByte(_recv_buffer, o);
            m_today_call_count_4 = TsUtil.intFromByte(_recv_buffer, o);
            m_today_call_count_6 = TsUtil.intFromByte(_recv_buffer, o);
            m_today_call_count_t = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_1 = TsUtil.intFromByte(_recv_buffer, o);
        }

    }


    /**
     * Order record under code 1101. It is parse-only, adds state tests on m_state_cd and a copy
     * from ObjOrder. Its layout lacks the five shopCost ints that PK_ORDER_ADD carries.
     */
    public static class PK_ORDER_ADD_OLD extends PK_BASE_SYNC
    {
        /**
         * These first fields have no initializer. The numeric ones start at 0 and m_order_num
         * starts as null, not empty, until parsingNetBuffer or setObjCopy assigns them.
         */
        public long						m_order_id;
        public int						m_order_type_cd;
        public int						m_order_flag;
        public String					m_order_num;
        public int						m_state_cd;
        public int						m_state_flag;

        public int						m_driver_id;
        public int						m_company_company_level_1_id;
        public int						m_company_company_level_2_id;

        public int						m_company_id;
        public long						m_bind_order_id;
        public int						m_obtain_company_id;

        public String					m_shop_name = "";
        public String					m_customer_name = "";

        public int						m_shop_request_option = 0;
        public int						m_shop_request_time = 0;
        public int						m_customer_request_option = 0;
        public int						m_customer_request_time = 0;

        public int						m_shop_cost = 0;
        public int						m_shop_cost_tax_amount = 0;
        public int						m_shop_cost_pay_type_cd = 0;
        public int						m_shop_order_fee = 0;
        public int						m_shop_cost_company_support_amount = 0;

        public int						m_customer_cost = 0;
        public int						m_customer_additional_cost = 0;
        public int						m_customer_additional_cost_flag = 0;
        public String					m_customer_additional_cost_memo = "";
        public int						m_customer_cost_tax_amount = 0;
        public int						m_customer_pay_type_cd = 0;
        public String					m_customer_pay_step_memo = "";

        public int						m_driver_order_fee = 0;
        public int						m_driver_shop_cost_discount_amount = 0;

        public String					m_dpt_locate_name = "";
        public String					m_dpt_locate_address = "";
        public String					m_dpt_locate_alternative_address = "";
        public double						m_dpt_locate_crypt_x = 0;
        public double						m_dpt_locate_crypt_y = 0;
        public String					m_dpt_locate_memo = "";
        public String					m_shop_request_memo = "";
        public String					m_dpt_person_tel_num = "";

        public String					m_arv_locate_name = "";
        public String					m_arv_locate_alternative_address = "";
        public String					m_arv_locate_address = "";
        public double						m_arv_locate_crypt_x = 0;
        public double						m_arv_locate_crypt_y = 0;
        public String					m_arv_locate_memo = "";
        public String					m_arv_person_memo = "";
        public String					m_arv_person_tel_num = "";

        public int						m_date_2_ticks_sec = 0;
        public int						m_date_4_ticks_sec = 0;
        public int						m_date_5_ticks_sec = 0;
        public int						m_date_6_ticks_sec = 0;
        public String					m_driver_memo = "";
        public String					m_order_memo = "";
        public String					m_notify_memo = "";

        public int						m_locate_route_count = 0;
        public int						m_locate_distance = 0;

        public int						m_extra_flag = 0;
        public int						m_driver_order_flag = 0;

        public int						m_reserved_field_int_0 = 0;
        public int						m_reserved_field_int_1 = 0;
        public int						m_reserved_field_int_2 = 0;

        public String					m_reserved_field_str_0 = "";

        public int						m_assign_step = 0;
        public int						m_assign_step_data = 0;


        public PK_ORDER_ADD_OLD()
        {
            setHeadCmd(NET_CMD_ORDER_ADD);
        }

        /**
         * True only for STATE_2. Each state test maps the raw m_state_cd through
         * ObjOrder.ORDER_STATE.fromOrdinal, so the code is treated as an enum ordinal.
         */
        public boolean isAcceptOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_2 == _order_state;
        }
        /**
         * STATE_3, STATE_4 and STATE_5 count as running. Every other state, including STATE_2 and
         * STATE_6, returns false.
         */
        public boolean isRunningOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            switch(_order_state){
                case STATE_3:
                case STATE_4:
                case STATE_5:
                    return true;
                default:
                    return false;
            }
        }
        /**
         * True only for STATE_6.
         */
        public boolean isDoneOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_6 == _order_state;
        }
        /**
         * True only for STATE_7.
         */
        public boolean isCancelOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_7 == _order_state;
        }
        /**
         * STATE_0, STATE_1 and STATE_2 count as waiting. STATE_2 therefore satisfies both
         * isWaitOrder and isAcceptOrder.
         */
        public boolean isWaitOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            switch(_order_state){
                case STATE_0:
                case STATE_1:
                case STATE_2:
                    return true;
                default:
                    return false;
            }
        }
        /**
         * STATE_2 through STATE_6 are counted and STATE_0, STATE_1 and STATE_7 are not. The
         * default branch also returns false for any constant not listed. Together with
         * isWaitOrder, STATE_2 is the only state that is both waiting and counted.
         */
        public boolean isCountingOrder(){
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);

            switch(_order_state) {
                case STATE_2:
                case STATE_3:
                case STATE_4:
                case STATE_5:
                case STATE_6:
                    return true;
                case STATE_0:
                case STATE_1:
                case STATE_7:
                default:
                    return false;
            }
        }

        /**
         * Returns false only when three things hold: the order is in STATE_2, its company_id
         * matches an item in the list, and that item's share_config_flag has the hide bit for the
         * order's customer pay type 0, 1 or 2. Every other case returns true.
         */
        public boolean isCheckPayTypeOrder( final ObjCompanyList _share_company_list) {

            // With no list, nothing is filtered and the order passes.
            if(_share_company_list == null) return true;
            // The raw state code is compared with STATE_2's ordinal, so orders in any other state
            // pass without looking at the list.
            if(this.m_state_cd != ObjOrder.ORDER_STATE.STATE_2.ordinal()) { return true;  }

            // Scans items in list order. The first item with a matching company_id and a pay type
            // of 0, 1 or 2 decides the result, so later items for the same company are never read.
            for (final ObjCompanyList.Item item : _share_company_list.getList()) {

                if(this.m_company_id == item.company_id) {
                    // Example: pay type 1 and a flag containing CUSTOMER_PAY_TYPE_1_IS_HIDE give a
                    // nonzero AND, so the method returns false. The same flag with pay type 0
                    // tests only the type-0 bit and can return true.
                    switch (this.m_customer_pay_type_cd) {
                        case 0: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        case 1: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        case 2: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }

            // Reached when no item matches the company, or when the matching items meet a pay type
            // other than 0, 1 or 2, which has no case in the switch, so the scan continues to the
            // end.
            return true;
        }

        /**
         * The read order here is the wire layout and differs from the declaration order in one
         * place: the arrival address is read before the alternative address. Moving, adding or
         * removing any read shifts every field after it.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            // A long order id is followed by ints, and a second long, bind_order_id, appears among
            // the company ids. Reading a long as an int, or the reverse, misplaces everything
            // after it.
            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_order_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            // The order number is an encrypted string between the two int groups, so the state
            // code is read from wherever that string decoding ends.
            m_order_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_state_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_state_flag = TsUtil.intFromByte(_recv_buffer, o);

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_1_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_2_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_id = TsUtil.intFromByte(_recv_buffer, o);
            m_bind_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_obtain_company_id = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_shop_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_request_time = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_time = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_company_support_amount = TsUtil.intFromByte(_recv_buffer, o);

            m_customer_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_step_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_driver_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_shop_cost_discount_amount = TsUtil.intFromByte(_recv_buffer, o);

            m_dpt_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            // The departure coordinates are two doubles between the address strings and the memo
            // strings; the arrival block below repeats the same shape.
            m_dpt_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_shop_request_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_arv_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            // Four tick values, then three memo strings.
            m_date_2_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_4_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_5_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_6_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_order_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_notify_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_route_count = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_distance = TsUtil.intFromByte(_recv_buffer, o);

            m_extra_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_order_flag = TsUtil.intFromByte(_recv_buffer, o);

            // The three reserved ints and the reserved string are still read, so that the cursor
            // reaches the two assign-step ints that close the body.
            m_reserved_field_int_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_1 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_2 = TsUtil.intFromByte(_recv_buffer, o);

            m_reserved_field_str_0 = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_assign_step = TsUtil.intFromByte(_recv_buffer, o);
            m_assign_step_data = TsUtil.intFromByte(_recv_buffer, o);
        }

        /**
         * Fills this packet from an ObjOrder field by field, so an order held locally gets the
         * same shape as a parsed one and the state tests above work on it. Fields with no
         * assignment here, such as m_notify_memo and the reserved fields, keep the values they
         * already had.
         */
        public void setObjCopy(ObjOrder _old)
        {
            m_order_id = _old.order_id;
            m_order_type_cd = _old.order_type_cd;
            m_order_flag = _old.order_flag;
            m_order_num = _old.order_num;

            m_state_cd = _old.state_cd;
            m_state_flag = _old.state_flag;

            m_driver_id = _old.driver_id;
            m_company_company_level_1_id = _old.company_company_level_1_id;
            m_company_company_level_2_id = _old.company_company_level_2_id;
            m_company_id = _old.company_id;
            m_bind_order_id = _old.bind_order_id;
            m_obtain_company_id = _old.obtain_company_id;

            m_shop_name = _old.shop_name;
            m_customer_name = _old.customer_name;

            m_shop_request_option = _old.shop_request_option;
            m_shop_request_time = _old.shop_request_time;
            m_customer_request_option = _old.customer_request_option;
            m_customer_request_time = _old.customer_request_time;

            m_shop_cost = _old.shop_cost;
            m_shop_cost_tax_amount = _old.shop_cost_tax_amount;
            m_shop_cost_pay_type_cd = _old.shop_cost_pay_type_cd;
            m_shop_order_fee = _old.shop_order_fee;
            m_shop_cost_company_support_amount = _old.shop_cost_company_support_amount;

            m_customer_cost = _old.customer_cost;
            m_customer_additional_cost = _old.customer_additional_cost;
            m_customer_additional_cost_flag = _old.customer_additional_cost_flag;
            m_customer_additional_cost_memo = _old.customer_additional_cost_memo;
            m_customer_cost_tax_amount = _old.customer_cost_tax_amount;
            m_customer_pay_type_cd = _old.customer_pay_type_cd;
            m_customer_pay_step_memo = _old.customer_pay_step_memo;

            m_driver_order_fee = _old.driver_order_fee;
            m_driver_shop_cost_discount_amount = _old.driver_shop_cost_discount_amount;

            m_dpt_locate_name = _old.dpt_locate_name;
            m_dpt_locate_address = _old.dpt_locate_address;
            m_dpt_locate_alternative_address = _old.dpt_locate_alternative_address;
            m_dpt_locate_crypt_x = _old.dpt_locate_crypt_x;
            m_dpt_locate_crypt_y = _old.dpt_locate_crypt_y;
            m_dpt_locate_memo = _old.dpt_locate_memo;
            m_shop_request_memo = _old.shop_request_memo;
            m_dpt_person_tel_num = _old.dpt_person_tel_num;

            m_arv_locate_name = _old.arv_locate_name;
            m_arv_locate_address = _old.arv_locate_address;
            m_arv_locate_alternative_address = _old.arv_locate_alternative_address;

            m_arv_locate_crypt_x = _old.arv_locate_crypt_x;
            m_arv_locate_crypt_y = _old.arv_locate_crypt_y;
            m_arv_locate_memo = _old.arv_locate_memo;
            m_arv_person_memo = _old.arv_person_memo;
            m_arv_person_tel_num = _old.arv_person_tel_num;

            m_date_2_ticks_sec = _old.date_2_ticks_sec;
            m_date_4_ticks_sec = _old.date_4_ticks_sec;
            m_date_5_ticks_sec = _old.date_5_ticks_sec;
            m_date_6_ticks_sec = _old.date_6_ticks_sec;
            m_driver_memo = _old.dpt_locate_memo;
            m_order_memo = _old.shop_request_memo;
            m_locate_route_count = _old.locate_route_count;
            // The distance comes from the ObjOrder field named order_distance.
            m_locate_distance = _old.order_distance;

            m_extra_flag = _old.extra_flag;
            m_driver_order_flag = _old.driver_order_flag;

            m_assign_step = _old.assign_step;
            m_assign_step_data = _old.assign_step_data;
        }
    }


    /**
     * The same order record under code 1103, with five extra ints after
     * m_shop_cost_company_support_amount: three shopCostCompanyTake values and two shopCostFast
     * values. Apart from those, the fields and their wire order match PK_ORDER_ADD_OLD.
     */
    public static class PK_ORDER_ADD extends PK_BASE_SYNC
    {
        public long						m_order_id;
        public int						m_order_type_cd;
        public int						m_order_flag;
        public String					m_order_num;
        public int						m_state_cd;
        public int						m_state_flag;

        public int						m_driver_id;
        public int						m_company_company_level_1_id;
        public int						m_company_company_level_2_id;

        public int						m_company_id;
        public long						m_bind_order_id;
        public int						m_obtain_company_id;

        public String					m_shop_name = "";
        public String					m_customer_name = "";

        public int						m_shop_request_option = 0;
        public int						m_shop_request_time = 0;
        public int						m_customer_request_option = 0;
        public int						m_customer_request_time = 0;

        public int						m_shop_cost = 0;
        public int						m_shop_cost_tax_amount = 0;
        public int						m_shop_cost_pay_type_cd = 0;
        public int						m_shop_order_fee = 0;
        public int						m_shop_cost_company_support_amount = 0;

        /**
         * These five ints are read right after the support amount and before m_customer_cost; a
         * body in the 1101 layout would misplace every field from here on.
         */
        public int						shopCostCompanyTakeFlag = 0;
        public int						shopCostCompanyTakeAmount = 0;
        public int						shopCostCompanyTakeAdditionalAmount = 0;

        public int						shopCostFastAmount = 0;
        public int						shopCostFastTime = 0;

        public int						m_customer_cost = 0;
        public int						m_customer_additional_cost = 0;
        public int						m_customer_additional_cost_flag = 0;
        public String					m_customer_additional_cost_memo = "";
        public int						m_customer_cost_tax_amount = 0;
        public int						m_customer_pay_type_cd = 0;
        public String					m_customer_pay_step_memo = "";

        public int						m_driver_order_fee = 0;
        public int						m_driver_shop_cost_discount_amount = 0;

        public String					m_dpt_locate_name = "";
        public String					m_dpt_locate_address = "";
        public String					m_dpt_locate_alternative_address = "";
        public double						m_dpt_locate_crypt_x = 0;
        public double						m_dpt_locate_crypt_y = 0;
        public String					m_dpt_locate_memo = "";
        public String					m_shop_request_memo = "";
        public String					m_dpt_person_tel_num = "";

        public String					m_arv_locate_name = "";
        public String					m_arv_locate_alternative_address = "";
        public String					m_arv_locate_address = "";
        public double						m_arv_locate_crypt_x = 0;
        public double						m_arv_locate_crypt_y = 0;
        public String					m_arv_locate_memo = "";
        public String					m_arv_person_memo = "";
        public String					m_arv_person_tel_num = "";

        public int						m_date_2_ticks_sec = 0;
        public int						m_date_4_ticks_sec = 0;
        public int						m_date_5_ticks_sec = 0;
        public int						m_date_6_ticks_sec = 0;
        public String					m_driver_memo = "";
        public String					m_order_memo = "";
        public String					m_notify_memo = "";

        public int						m_locate_route_count = 0;
        public int						m_locate_distance = 0;

        public int						m_extra_flag = 0;
        public int						m_driver_order_flag = 0;

        public int						m_reserved_field_int_0 = 0;
        public int						m_reserved_field_int_1 = 0;
        public int						m_reserved_field_int_2 = 0;

        public String					m_reserved_field_str_0 = "";

        public int						m_assign_step = 0;
        public int						m_assign_step_data = 0;


        /**
         * The constructor stamps NET_CMD_ORDER_ADD_V2, not NET_CMD_ORDER_ADD, to match this
         * layout.
         */
        public PK_ORDER_ADD()
        {
            setHeadCmd(NET_CMD_ORDER_ADD_V2);
        }

        /**
         * This state test and the four after it copy PK_ORDER_ADD_OLD's grouping exactly. A change
         * to which states count as accepted, running, done, cancelled or waiting has to be made in
         * both classes.
         */
        public boolean isAcceptOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_2 == _order_state;
        }
        public boolean isRunningOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            switch(_order_state){
                case STATE_3:
                case STATE_4:
                case STATE_5:
                    return true;
                default:
                    return false;
            }
        }
        public boolean isDoneOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_6 == _order_state;
        }
        public boolean isCancelOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            return ObjOrder.ORDER_STATE.STATE_7 == _order_state;
        }
        public boolean isWaitOrder()
        {
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);
            switch(_order_state){
                case STATE_0:
                case STATE_1:
                case STATE_2:
                    return true;
                default:
                    return false;
            }
        }
        /**
         * Same counting set as the old class: STATE_2 to STATE_6 are true, all others false.
         */
        public boolean isCountingOrder(){
            ObjOrder.ORDER_STATE _order_state = ObjOrder.ORDER_STATE.fromOrdinal(m_state_cd);

            switch(_order_state) {
                case STATE_2:
                case STATE_3:
                case STATE_4:
                case STATE_5:
                case STATE_6:
                    return true;
                case STATE_0:
                case STATE_1:
                case STATE_7:
                default:
                    return false;
            }
        }

        /**
         * Same rule as in PK_ORDER_ADD_OLD. It returns false only for a STATE_2 order whose first
         * matching company item has the hide bit for pay type 0, 1 or 2 set; the null list, other
         * states and other pay types all give true.
         */
        public boolean isCheckPayTypeOrder(final ObjCompanyList _share_company_list) {

            if(_share_company_list == null) return true;
            if(this.m_state_cd != ObjOrder.ORDER_STATE.STATE_2.ordinal()) { return true;  }

            for (final ObjCompanyList.Item item : _share_company_list.getList()) {

                if(this.m_company_id == item.company_id) {

                    switch (this.m_customer_pay_type_cd) {
                        case 0: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_0_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        case 1: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_1_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        case 2: {
                            if ((item.share_config_flag & ObjCompanyList.CUSTOMER_PAY_TYPE_2_IS_HIDE) > 0) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                    }
                }
            }

            return true;
        }

        /**
         * Identical to the old parser except for the five shopCost reads that follow the support
         * amount.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_order_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_order_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_state_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_state_flag = TsUtil.intFromByte(_recv_buffer, o);

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_1_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_2_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_id = TsUtil.intFromByte(_recv_buffer, o);
            m_bind_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_obtain_company_id = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_shop_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_request_time = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_time = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_company_support_amount = TsUtil.intFromByte(_recv_buffer, o);

            // These five extra ints go between m_shop_cost_company_support_amount and
            // m_customer_cost and mark the 1103 layout.
            shopCostCompanyTakeFlag = TsUtil.intFromByte(_recv_buffer, o);
            shopCostCompanyTakeAmount = TsUtil.intFromByte(_recv_buffer, o);
            shopCostCompanyTakeAdditionalAmount = TsUtil.intFromByte(_recv_buffer, o);

            shopCostFastAmount = TsUtil.intFromByte(_recv_buffer, o);
            shopCostFastTime = TsUtil.intFromByte(_recv_buffer, o);

            m_customer_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_step_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_driver_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_shop_cost_discount_amount = TsUtil.intFromByte(_recv_buffer, o);

            m_dpt_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_shop_request_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_arv_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_date_2_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_4_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_5_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_6_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_order_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_notify_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_route_count = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_distance = TsUtil.intFromByte(_recv_buffer, o);

            m_extra_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_order_flag = TsUtil.intFromByte(_recv_buffer, o);

            m_reserved_field_int_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_1 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_2 = TsUtil.intFromByte(_recv_buffer, o);

            m_reserved_field_str_0 = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_assign_step = TsUtil.intFromByte(_recv_buffer, o);
            m_assign_step_data = TsUtil.intFromByte(_recv_buffer, o);
        }
        /**
         * The same copy as in PK_ORDER_ADD_OLD plus the five shopCost fields, which ObjOrder holds
         * under the same camelCase names. Unassigned fields again keep their prior values.
         */
        public void setObjCopy(ObjOrder _old)
        {
            m_order_id = _old.order_id;
            m_order_type_cd = _old.order_type_cd;
            m_order_flag = _old.order_flag;
            m_order_num = _old.order_num;

            m_state_cd = _old.state_cd;
            m_state_flag = _old.state_flag;

            m_driver_id = _old.driver_id;
            m_company_company_level_1_id = _old.company_company_level_1_id;
            m_company_company_level_2_id = _old.company_company_level_2_id;
            m_company_id = _old.company_id;
            m_bind_order_id = _old.bind_order_id;
            m_obtain_company_id = _old.obtain_company_id;

            m_shop_name = _old.shop_name;
            m_customer_name = _old.customer_name;

            m_shop_request_option = _old.shop_request_option;
            m_shop_request_time = _old.shop_request_time;
            m_customer_request_option = _old.customer_request_option;
            m_customer_request_time = _old.customer_request_time;

            m_shop_cost = _old.shop_cost;
            m_shop_cost_tax_amount = _old.shop_cost_tax_amount;
            m_shop_cost_pay_type_cd = _old.shop_cost_pay_type_cd;
            m_shop_order_fee = _old.shop_order_fee;
            m_shop_cost_company_support_amount = _old.shop_cost_company_support_amount;

            shopCostCompanyTakeFlag = _old.shopCostCompanyTakeFlag;
            shopCostCompanyTakeAmount = _old.shopCostCompanyTakeAmount;
            shopCostCompanyTakeAdditionalAmount = _old.shopCostCompanyTakeAdditionalAmount;

            shopCostFastAmount = _old.shopCostFastAmount;
            shopCostFastTime = _old.shopCostFastTime;

            m_customer_cost = _old.customer_cost;
            m_customer_additional_cost = _old.customer_additional_cost;
            m_customer_additional_cost_flag = _old.customer_additional_cost_flag;

            m_customer_additional_cost_memo = _old.customer_additional_cost_memo;
            m_customer_cost_tax_amount = _old.customer_cost_tax_amount;
            m_customer_pay_type_cd = _old.customer_pay_type_cd;
            m_customer_pay_step_memo = _old.customer_pay_step_memo;

            m_driver_order_fee = _old.driver_order_fee;
            m_driver_shop_cost_discount_amount = _old.driver_shop_cost_discount_amount;

            m_dpt_locate_name = _old.dpt_locate_name;
            m_dpt_locate_address = _old.dpt_locate_address;
            m_dpt_locate_alternative_address = _old.dpt_locate_alternative_address;
            m_dpt_locate_crypt_x = _old.dpt_locate_crypt_x;
            m_dpt_locate_crypt_y = _old.dpt_locate_crypt_y;
            m_dpt_locate_memo = _old.dpt_locate_memo;
            m_shop_request_memo = _old.shop_request_memo;
            m_dpt_person_tel_num = _old.dpt_person_tel_num;

            m_arv_locate_name = _old.arv_locate_name;
            m_arv_locate_alternative_address = _old.arv_locate_alternative_address;
            m_arv_locate_address = _old.arv_locate_address;
            m_arv_locate_crypt_x = _old.arv_locate_crypt_x;
            m_arv_locate_crypt_y = _old.arv_locate_crypt_y;
            m_arv_locate_memo = _old.arv_locate_memo;
            m_arv_person_memo = _old.arv_person_memo;
            m_arv_person_tel_num = _old.arv_person_tel_num;

            m_date_2_ticks_sec = _old.date_2_ticks_sec;
            m_date_4_ticks_sec = _old.date_4_ticks_sec;
            m_date_5_ticks_sec = _old.date_5_ticks_sec;
            m_date_6_ticks_sec = _old.date_6_ticks_sec;
            m_driver_memo = _old.dpt_locate_memo;
            m_order_memo = _old.shop_request_memo;
            m_locate_route_count = _old.locate_route_count;
            m_locate_distance = _old.order_distance;

            m_extra_flag = _old.extra_flag;
            m_driver_order_flag = _old.driver_order_flag;

            m_assign_step = _old.assign_step;
            m_assign_step_data = _old.assign_step_data;
        }
    }

    /**
     * Fixed-size body: long order id, int driver id and int new state code, written and read in
     * that order.
     */
    public static class PK_ORDER_DEL extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_driver_id = 0;
        public int m_new_state_cd = 0;

        public PK_ORDER_DEL()
        {
            setHeadCmd(NET_CMD_ORDER_DEL);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // The long comes first; the two ints follow in the same order parsingNetBuffer reads
            // them.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_driver_id);
            TsUtil.setByteWithInt(body, o, m_new_state_cd);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};
            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_new_state_cd = TsUtil.intFromByte(_recv_buffer, o);
        }
    }


    /**
     * Hold request: long order id, an address string, then two coordinates as doubles.
     */
    public static class PK_ORDER_HOLD_REQ extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public String m_locate_address = "";
        public double m_locate_crypt_x = 0.0;
        public double m_locate_crypt_y = 0.0;

        /**
         * Takes latitude before longitude, but stores longitude as x and latitude as y, so
         * longitude goes out first on the wire. Passing the coordinates in (lng, lat) order would
         * send them swapped.
         */
        public PK_ORDER_HOLD_REQ(long _order_id, double _lat, double _lng) {
            setHeadCmd(NET_CMD_ORDER_HOLD_REQ);

            m_order_id = _order_id;
            // This constructor leaves the address empty. The string is still written by makeBody,
            // so the coordinates always follow an encoded string slot.
            m_locate_address = "";
            m_locate_crypt_x = _lng;
            m_locate_crypt_y = _lat;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int _bytes_locate_address = m_locate_address.getBytes().length;
            int[] o = {ofs};

            // Wire order: long id, encrypted address, x then y. The address string must come
            // before the doubles for parsingNetBuffer to line up.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.writeStringToEncryptBinary(body, o, m_locate_address);

            TsUtil.setByteWithDouble(body, o, m_locate_crypt_x);
            TsUtil.setByteWithDouble(body, o, m_locate_crypt_y);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
        }
    }
    /**
     * Reply to a hold: long order id, int result, then message head and body strings. The done,
     * run, driver result and deny replies below use this same layout.
     */
    public static class PK_ORDER_HOLD_RES extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_result_value = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_ORDER_HOLD_RES() {
            setHeadCmd(NET_CMD_ORDER_HOLD_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // The id and result precede the two strings, matching the read order in
            // parsingNetBuffer.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_result_value);

            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }
    /**
     * Done request under 1241, with the same body and coordinate handling as PK_ORDER_HOLD_REQ.
     */
    public static class PK_ORDER_DONE_REQ extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public String m_locate_address = "";
        public double m_locate_crypt_x = 0.0;
        public double m_locate_crypt_y = 0.0;

        /**
         * As in the hold request, the first coordinate argument is latitude and ends up in
         * m_locate_crypt_y, and longitude becomes x.
         */
        public PK_ORDER_DONE_REQ(long _order_id, double _lat, double _lng) {
            setHeadCmd(NET_CMD_ORDER_DONE_REQ);

            m_order_id = _order_id;
            m_locate_address = "";
            m_locate_crypt_x = _lng;
            m_locate_crypt_y = _lat;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int _bytes_locate_address = m_locate_address.getBytes().length;
            int[] o = {ofs};

            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.writeStringToEncryptBinary(body, o, m_locate_address);

            TsUtil.setByteWithDouble(body, o, m_locate_crypt_x);
            TsUtil.setByteWithDouble(body, o, m_locate_crypt_y);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
        }
    }
    /**
     * Reply to a done request, in the same id, result, head and body layout as PK_ORDER_HOLD_RES.
     */
    public static class PK_ORDER_DONE_RES extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_result_value = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_ORDER_DONE_RES() {
            setHeadCmd(NET_CMD_ORDER_DONE_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_result_value);

            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }


    /**
     * Run request: long order id followed by three ints, the planned pickup time and two extra
     * values.
     */
    public static class PK_ORDER_RUN_REQ extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_plan_pickup_time = 0;
        public int m_extra_data_0 = 0;
        public int m_extra_data_1 = 0;

        public PK_ORDER_RUN_REQ(long _order_id, int _plan_pickup_time, int _extra_data_0, int _extra_data_1) {
            setHeadCmd(NET_CMD_ORDER_RUN_REQ);

            m_order_id = _order_id;
            m_plan_pickup_time = _plan_pickup_time;
            m_extra_data_0 = _extra_data_0;
            m_extra_data_1 = _extra_data_1;
        }

        /**
         * Stores the driver id in m_extra_data_0 and sends a planned pickup time of 0. Both
         * constructors give the same wire layout; only the meaning of the int slots differs.
         */
        public PK_ORDER_RUN_REQ(long _order_id, int _driver_id, int extraData1) {
            setHeadCmd(NET_CMD_ORDER_RUN_REQ);

            m_order_id = _order_id;
            m_plan_pickup_time = 0;
            m_extra_data_0 = _driver_id;
            m_extra_data_1 = extraData1;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // The long comes first, then the three ints in declaration order.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_plan_pickup_time);
            TsUtil.setByteWithInt(body, o, m_extra_data_0);
            TsUtil.setByteWithInt(body, o, m_extra_data_1);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_plan_pickup_time = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_1 = TsUtil.intFromByte(_recv_buffer, o);
        }
    }
    /**
     * Reply to a run request, using the shared id, result, head and body layout.
     */
    public static class PK_ORDER_RUN_RES extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_result_value = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_ORDER_RUN_RES() {
            setHeadCmd(NET_CMD_ORDER_RUN_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            byte[] _bytes_head = m_msg_head.getBytes();
            byte[] _bytes_body = m_msg_body.getBytes();

            int _len_head = _bytes_head.length;
            int _len_body = _bytes_body.length;

            int[] o = {ofs};

            // The id and result go first, then the two strings through the same encrypted-string
            // helper the parser reads with.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_result_value);

            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }


    /**
     * Body is a single long order id. PK_DRIVER_PICK_UP_CANCEL and PK_ORDER_DONE_TO_PICK_UP_REQ
     * reuse this body and change only the head command.
     */
    public static class PK_DRIVER_BAECHA_CANCEL extends PK_BASE_SYNC
    {
        public long m_order_id = 0;

        public PK_DRIVER_BAECHA_CANCEL(long _order_id) {
            setHeadCmd(NET_CMD_DRIVER_BAECHA_CANCEL);
            m_order_id = _order_id;
        }
        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // A single long is written, so the returned length is just the width of one long.
            TsUtil.setByteWithLong(body, o, m_order_id);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
        }
    }
    /**
     * The driver takes back a pick-up (the order returns to its running state). Body: the long
     * order id, as PK_DRIVER_BAECHA_CANCEL.
     */
    public static class PK_DRIVER_PICK_UP_CANCEL extends PK_DRIVER_BAECHA_CANCEL
    {
        public PK_DRIVER_PICK_UP_CANCEL(long _order_id) {
            // super first stamps NET_CMD_DRIVER_BAECHA_CANCEL and stores the id. The setHeadCmd
            // call after it replaces the code, so it has to stay after super.
            super(_order_id);
            setHeadCmd(NET_CMD_DRIVER_PICK_UP_CANCEL);
        }
    }

    /**
     * The driver takes back a completion (the order returns to picked up). Body: the long order
     * id, as PK_DRIVER_BAECHA_CANCEL.
     */
    public static class PK_ORDER_DONE_TO_PICK_UP_REQ extends PK_DRIVER_BAECHA_CANCEL
    {
        public PK_ORDER_DONE_TO_PICK_UP_REQ(long _order_id) {
            // Same pattern as the pick-up cancel: the code set by the parent constructor is
            // overwritten by this call, and the body stays the single order id.
            super(_order_id);
            setHeadCmd(NET_CMD_ORDER_DONE_TO_PICK_UP_REQ);
        }
    }

    /**
     * Driver-side result for an order, in the id, result, head and body layout.
     */
    public static class PK_DRIVER_BAECHA_RES extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_result_value = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_DRIVER_BAECHA_RES() {
            setHeadCmd(NET_CMD_DRIVER_BAECHA_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_result_value);

            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }


        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }
    /**
     * Long order id plus two ints. The one-argument constructor sends both extras as zero, so both
     * constructors produce bodies of the same size.
     */
    public static class PK_DRIVER_BAECHA_REQ extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_extra_data_0 = 0;
        public int m_extra_data_1 = 0;

        public PK_DRIVER_BAECHA_REQ(long _order_id, int _extra_data_0, int _extra_data_1) {
            setHeadCmd(NET_CMD_DRIVER_BAECHA_REQ);

            m_order_id = _order_id;
            m_extra_data_0 = _extra_data_0;
            m_extra_data_1 = _extra_data_1;
        }
        public PK_DRIVER_BAECHA_REQ(long _order_id) {
            setHeadCmd(NET_CMD_DRIVER_BAECHA_REQ);

            m_order_id = _order_id;
            m_extra_data_0 = 0;
            m_extra_data_1 = 0;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // The long id comes first, then the two ints, matching the three reads in
            // parsingNetBuffer.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_extra_data_0);
            TsUtil.setByteWithInt(body, o, m_extra_data_1);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_extra_data_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_extra_data_1 = TsUtil.intFromByte(_recv_buffer, o);
        }
    }


    /**
     * Server-pushed assignment under 1201. It is parse-only and reads the same fields in the same
     * order as PK_ORDER_ADD_OLD, but has no state tests or copy method.
     */
    public static class PK_SERVER_BAECHA_ASSIGN_OLD extends PK_BASE_SYNC
    {
        public long m_order_id;
        public int m_order_type_cd;
        public int m_order_flag;
        public String m_order_num;
        public int m_state_cd;
        public int m_state_flag;

        public int m_driver_id;
        public int m_company_company_level_1_id;
        public int m_company_company_level_2_id;
        public int m_company_id;
        public long m_bind_order_id;

        public int m_obtain_company_id = 0;

        public String m_shop_name = "";
        public String m_customer_name = "";

        public int m_shop_request_option = 0;
        public int m_shop_request_time = 0;
        public int m_customer_request_option = 0;
        public int m_customer_request_time = 0;

        public int m_shop_cost = 0;
        public int m_shop_cost_tax_amount = 0;
        public int m_shop_cost_pay_type_cd = 0;
        public int m_shop_order_fee = 0;
        public int m_shop_cost_company_support_amount = 0;

        public int m_customer_cost = 0;
        public int m_customer_cost_tax_amount = 0;
        public int m_customer_additional_cost = 0;
        public int m_customer_additional_cost_flag = 0;
        public String m_customer_additional_cost_memo = "";
        public int m_customer_pay_type_cd = 0;
        public String m_customer_pay_step_memo = "";

        public int m_driver_order_fee = 0;
        public int m_driver_shop_cost_discount_amount = 0;

        public String m_dpt_locate_name = "";
        public String m_dpt_locate_address = "";
        public String m_dpt_locate_alternative_address = "";
        public double m_dpt_locate_crypt_x = 0;
        public double m_dpt_locate_crypt_y = 0;

        public String m_dpt_locate_memo = "";
        public String m_shop_request_memo = "";
        public String m_dpt_person_tel_num = "";

        public String m_arv_locate_name = "";
        public String m_arv_locate_address = "";
        public String m_arv_locate_alternative_address = "";
        public double m_arv_locate_crypt_x = 0;
        public double m_arv_locate_crypt_y = 0;

        public String m_arv_locate_memo = "";
        public String m_arv_person_memo = "";
        public String m_arv_person_tel_num = "";

        public int m_date_2_ticks_sec = 0;
        public int m_date_4_ticks_sec = 0;
        public int m_date_5_ticks_sec = 0;
        public int m_date_6_ticks_sec = 0;
        public String m_driver_memo = "";
        public String m_order_memo = "";
        public String m_notify_memo = "";

        public int m_locate_route_count = 0;
        public int m_locate_distance = 0;

        public int m_extra_flag = 0;
        public int m_driver_order_flag = 0;

        public int m_reserved_field_int_0 = 0;
        public int m_reserved_field_int_1 = 0;
        public int m_reserved_field_int_2 = 0;

        public String m_reserved_field_str_0 = "";

        public int m_assign_step = 0;
        public int m_assign_step_data = 0;


        public PK_SERVER_BAECHA_ASSIGN_OLD()
        {
            setHeadCmd(NET_CMD_SERVER_BAECHA_ASSIGN);
        }

        /**
         * The wire order matches PK_ORDER_ADD_OLD's parser; a change to one 1101-era layout has to
         * be mirrored in the other to stay consistent.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_order_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_order_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_state_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_state_flag = TsUtil.intFromByte(_recv_buffer, o);

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_1_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_2_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_id = TsUtil.intFromByte(_recv_buffer, o);
            m_bind_order_id = TsUtil.longFromByte(_recv_buffer, o);

            m_obtain_company_id = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_shop_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_request_time = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_time = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_company_support_amount = TsUtil.intFromByte(_recv_buffer, o);

            // m_customer_cost_tax_amount is declared before the additional-cost fields but read
            // after them and their memo; the reads, not the declarations, define the layout.
            m_customer_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_step_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_driver_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_shop_cost_discount_amount = TsUtil.intFromByte(_recv_buffer, o);

            m_dpt_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_shop_request_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_arv_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_date_2_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_4_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_5_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_6_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_order_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_notify_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_route_count = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_distance = TsUtil.intFromByte(_recv_buffer, o);

            m_extra_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_1 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_2 = TsUtil.intFromByte(_recv_buffer, o);

            m_reserved_field_str_0 = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_assign_step = TsUtil.intFromByte(_recv_buffer, o);
            m_assign_step_data = TsUtil.intFromByte(_recv_buffer, o);
        }
    }

    /**
     * Assignment in the 1204 layout: the fields of PK_SERVER_BAECHA_ASSIGN_OLD plus the five
     * shopCost ints, so it parses the same body shape as PK_ORDER_ADD.
     */
    public static class PK_SERVER_BAECHA_ASSIGN extends PK_BASE_SYNC
    {
        public long m_order_id;
        public int m_order_type_cd;
        public int m_order_flag;
        public String m_order_num;
        public int m_state_cd;
        public int m_state_flag;

        public int m_driver_id;
        public int m_company_company_level_1_id;
        public int m_company_company_level_2_id;
        public int m_company_id;
        public long m_bind_order_id;

        public int m_obtain_company_id = 0;

        public String m_shop_name = "";
        public String m_customer_name = "";

        public int m_shop_request_option = 0;
        public int m_shop_request_time = 0;
        public int m_customer_request_option = 0;
        public int m_customer_request_time = 0;

        public int m_shop_cost = 0;
        public int m_shop_cost_tax_amount = 0;
        public int m_shop_cost_pay_type_cd = 0;
        public int m_shop_order_fee = 0;
        public int m_shop_cost_company_support_amount = 0;

        /**
         * Placed after the support amount on the wire, like the matching fields in PK_ORDER_ADD.
         */
        public int shopCostCompanyTakeFlag = 0;
        public int shopCostCompanyTakeAmount = 0;
        public int shopCostCompanyTakeAdditionalAmount = 0;

        public int shopCostFastAmount = 0;
        public int shopCostFastTime = 0;

        public int m_customer_cost = 0;
        public int m_customer_cost_tax_amount = 0;
        public int m_customer_additional_cost = 0;
        public int m_customer_additional_cost_flag = 0;
        public String m_customer_additional_cost_memo = "";
        public int m_customer_pay_type_cd = 0;
        public String m_customer_pay_step_memo = "";

        public int m_driver_order_fee = 0;
        public int m_driver_shop_cost_discount_amount = 0;

        public String m_dpt_locate_name = "";
        public String m_dpt_locate_address = "";
        public String m_dpt_locate_alternative_address = "";
        public double m_dpt_locate_crypt_x = 0;
        public double m_dpt_locate_crypt_y = 0;

        public String m_dpt_locate_memo = "";
        public String m_shop_request_memo = "";
        public String m_dpt_person_tel_num = "";

        public String m_arv_locate_name = "";
        public String m_arv_locate_address = "";
        public String m_arv_locate_alternative_address = "";
        public double m_arv_locate_crypt_x = 0;
        public double m_arv_locate_crypt_y = 0;

        public String m_arv_locate_memo = "";
        public String m_arv_person_memo = "";
        public String m_arv_person_tel_num = "";

        public int m_date_2_ticks_sec = 0;
        public int m_date_4_ticks_sec = 0;
        public int m_date_5_ticks_sec = 0;
        public int m_date_6_ticks_sec = 0;
        public String m_driver_memo = "";
        public String m_order_memo = "";
        public String m_notify_memo = "";

        public int m_locate_route_count = 0;
        public int m_locate_distance = 0;

        public int m_extra_flag = 0;
        public int m_driver_order_flag = 0;

        public int m_reserved_field_int_0 = 0;
        public int m_reserved_field_int_1 = 0;
        public int m_reserved_field_int_2 = 0;

        public String m_reserved_field_str_0 = "";


        public int m_assign_step = 0;
        public int m_assign_step_data = 0;


        public PK_SERVER_BAECHA_ASSIGN()
        {
            setHeadCmd(NET_CMD_SERVER_BAECHA_ASSIGN_V2);
        }

        /**
         * Same read sequence as PK_ORDER_ADD's parser, including the five shopCost ints and the
         * tax amount after the additional-cost memo.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_order_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_order_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_state_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_state_flag = TsUtil.intFromByte(_recv_buffer, o);

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_1_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_company_level_2_id = TsUtil.intFromByte(_recv_buffer, o);
            m_company_id = TsUtil.intFromByte(_recv_buffer, o);
            m_bind_order_id = TsUtil.longFromByte(_recv_buffer, o);

            m_obtain_company_id = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_shop_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_request_time = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_option = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_request_time = TsUtil.intFromByte(_recv_buffer, o);

            m_shop_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_shop_cost_company_support_amount = TsUtil.intFromByte(_recv_buffer, o);

            shopCostCompanyTakeFlag = TsUtil.intFromByte(_recv_buffer, o);
            shopCostCompanyTakeAmount = TsUtil.intFromByte(_recv_buffer, o);
            shopCostCompanyTakeAdditionalAmount = TsUtil.intFromByte(_recv_buffer, o);

            shopCostFastAmount = TsUtil.intFromByte(_recv_buffer, o);
            shopCostFastTime = TsUtil.intFromByte(_recv_buffer, o);

            m_customer_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_additional_cost_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_customer_cost_tax_amount = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_type_cd = TsUtil.intFromByte(_recv_buffer, o);
            m_customer_pay_step_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_driver_order_fee = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_shop_cost_discount_amount = TsUtil.intFromByte(_recv_buffer, o);

            m_dpt_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_dpt_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_shop_request_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_dpt_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_arv_locate_name = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_alternative_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_locate_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
            m_arv_locate_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_arv_person_tel_num = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_date_2_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_4_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_5_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_date_6_ticks_sec = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_order_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_notify_memo = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_locate_route_count = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_distance = TsUtil.intFromByte(_recv_buffer, o);

            m_extra_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_driver_order_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_1 = TsUtil.intFromByte(_recv_buffer, o);
            m_reserved_field_int_2 = TsUtil.intFromByte(_recv_buffer, o);

            m_reserved_field_str_0 = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);

            m_assign_step = TsUtil.intFromByte(_recv_buffer, o);
            m_assign_step_data = TsUtil.intFromByte(_recv_buffer, o);
        }
    }

    /**
     * Single long order id; the matching reply is PK_SERVER_BAECHA_DENY_RES under 1203.
     */
    public static class PK_SERVER_BAECHA_DENY_REQ extends PK_BASE_SYNC
    {
        public long m_order_id = 0;

        public PK_SERVER_BAECHA_DENY_REQ(long _order_id) {
            setHeadCmd(NET_CMD_SERVER_BAECHA_DENY_REQ);
            m_order_id = _order_id;
        }
        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            TsUtil.setByteWithLong(body, o, m_order_id);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
        }
    }
    /**
     * Reply under 1203, using the shared order id, result, head and body layout.
     */
    public static class PK_SERVER_BAECHA_DENY_RES extends PK_BASE_SYNC
    {
        public long m_order_id = 0;
        public int m_result_value = 0;
        public String m_msg_head = "";
        public String m_msg_body = "";

        public PK_SERVER_BAECHA_DENY_RES() {
            setHeadCmd(NET_CMD_SERVER_BAECHA_DENY_RES);
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            byte[] _bytes_head = m_msg_head.getBytes();
            byte[] _bytes_body = m_msg_body.getBytes();

            int _len_head = _bytes_head.length;
            int _len_body = _bytes_body.length;

            int[] o = {ofs};

            // The id and result precede the two strings, as in the other reply packets.
            TsUtil.setByteWithLong(body, o, m_order_id);
            TsUtil.setByteWithInt(body, o, m_result_value);

            TsUtil.writeStringToEncryptBinary(body, o, m_msg_head);
            TsUtil.writeStringToEncryptBinary(body, o, m_msg_body);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_order_id = TsUtil.longFromByte(_recv_buffer, o);
            m_result_value = TsUtil.intFromByte(_recv_buffer, o);

            m_msg_head = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
            m_msg_body = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }



    /**
     * Location report: driver id, type, flag, two coordinates and an address string.
     */
    public static class PK_LOCATE extends PK_BASE_SYNC
    {
        public int m_driver_id = 0;
        public int m_locate_type = 0;
        public int m_locate_flag = 0;
        public double m_crypt_x = 0.0;
        public double m_crypt_y = 0.0;
        public String m_locate_address = "";

        /**
         * Example: _flag 1 with _temp_accuracy 7 is stored as 71. The values separate cleanly only
         * while _flag stays from 0 to 9; for instance _flag 12 with accuracy 3 gives 42, the same
         * as _flag 2 with accuracy 4. parsingNetBuffer only ever sees the combined value.
         */
        public PK_LOCATE(int _driver_id, int _type, int _flag, int _temp_accuracy, double _x, double _y, String _address)
        {
            setHeadCmd(NET_CMD_LOCATE);

            this.m_driver_id = _driver_id;
            this.m_locate_type = _type;
            // the accuracy is packed into the flag from the tens digit upward
            this.m_locate_flag = _flag + ( _temp_accuracy * 10);

            this.m_crypt_x = _x;
            this.m_crypt_y = _y;
            this.m_locate_address = _address;
        }

        /**
         * The address string is written last, after the three ints and two doubles, which is where
         * parsingNetBuffer expects it.
         */
        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            TsUtil.setByteWithInt(body, o, m_driver_id);
            TsUtil.setByteWithInt(body, o, m_locate_type);
            TsUtil.setByteWithInt(body, o, m_locate_flag);
            TsUtil.setByteWithDouble(body, o, m_crypt_x);
            TsUtil.setByteWithDouble(body, o, m_crypt_y);
            TsUtil.writeStringToEncryptBinary(body, o, m_locate_address);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_type = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);

            m_locate_address = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }

    /**
     * Extended location report. Instead of packing accuracy into the flag as PK_LOCATE does, it
     * sends accuracy as its own double, along with bearing, altitude and speed.
     */
    public static class PK_LOCATE2 extends PK_BASE_SYNC {
        public int driverId = 0;
        public int locateType = 0;
        public int locateFlag = 0;
        public double cryptX = 0.0;
        public double cryptY = 0.0;
        public double accuracy = 0.0;
        public double bearing = 0.0;
        public double altitude = 0.0;
        public double speed = 0.0;


        public String locateAddress = "";


        /**
         * The parameters run bearing, altitude, speed, accuracy, while the wire order is accuracy,
         * bearing, altitude, speed. Assignment by name keeps each value in its own field, but
         * callers must follow the parameter order, not the wire order.
         */
        public PK_LOCATE2(final int _driver_id, final int type, final int flag, final double x, final double y, final double bearing,final double altitude, final double speed, final double accuracy, final String address) {
            setHeadCmd(NET_CMD_LOCATE2);

            this.driverId = _driver_id;
            this.locateType = type;
            this.locateFlag = flag;

            this.cryptX = x;
            this.cryptY = y;
            this.accuracy = accuracy;

            this.bearing = bearing;
            this.altitude = altitude;
            this.speed = speed;



            this.locateAddress = address;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // Wire order: three ints, then x, y, accuracy, bearing, altitude and speed as six
            // doubles, then the encrypted address.
            TsUtil.setByteWithInt(body, o, driverId);
            TsUtil.setByteWithInt(body, o, locateType);
            TsUtil.setByteWithInt(body, o, locateFlag);
            TsUtil.setByteWithDouble(body, o, cryptX);
            TsUtil.setByteWithDouble(body, o, cryptY);
            TsUtil.setByteWithDouble(body, o, accuracy);

            TsUtil.setByteWithDouble(body, o, bearing);
            TsUtil.setByteWithDouble(body, o, altitude);
            TsUtil.setByteWithDouble(body, o, speed);


            TsUtil.writeStringToEncryptBinary(body, o, locateAddress);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            // Reads in the exact makeBody order, so the third double after the ints lands in
            // accuracy, not bearing.
            driverId = TsUtil.intFromByte(_recv_buffer, o);
            locateType = TsUtil.intFromByte(_recv_buffer, o);
            locateFlag = TsUtil.intFromByte(_recv_buffer, o);
            cryptX = TsUtil.doubleFromByte(_recv_buffer, o);
            cryptY = TsUtil.doubleFromByte(_recv_buffer, o);
            accuracy = TsUtil.doubleFromByte(_recv_buffer, o);

            bearing = TsUtil.doubleFromByte(_recv_buffer, o);
            altitude = TsUtil.doubleFromByte(_recv_buffer, o);
            speed = TsUtil.doubleFromByte(_recv_buffer, o);


            locateAddress = TsUtil.readStringFromEncryptBinary(_recv_buffer, o);
        }
    }


    /**
     * Keep-alive with two ints. The two-argument constructor builds a packet to send; the
     * no-argument one at the end of the class only stamps the code for a packet that
     * parsingNetBuffer will fill.
     */
    public static class PK_ALIVE extends PK_BASE_SYNC
    {
        public int m_data_0 = 0;
        public int m_data_1 = 0;

        public PK_ALIVE(int _data_0, int _data_1)
        {
            setHeadCmd(NET_CMD_ALIVE);
            m_data_0 = _data_0;
            m_data_1 = _data_1;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // Two ints in a fixed order, so the body length is the same for every keep-alive.
            TsUtil.setByteWithInt(body, o, m_data_0);
            TsUtil.setByteWithInt(body, o, m_data_1);

            return o[0] - ofs;
        }

        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = new int[] {_recv_offset};

            m_data_0 = TsUtil.intFromByte(_recv_buffer, o);
            m_data_1 = TsUtil.intFromByte(_recv_buffer, o);
        }

        /**
         * Leaves both ints at 0 until parsingNetBuffer reads them.
         */
        public PK_ALIVE()
        {
            setHeadCmd(NET_CMD_ALIVE);
        }
    }


    /**
     * Shares PK_LOCATE's first five fields but has no address, and the flag is sent exactly as
     * given, with no accuracy packed into it.
     */
    public static class PK_LOCATE_ORDER_ORIGIN extends PK_BASE_SYNC
    {
        public int m_driver_id = 0;
        public int m_locate_type = 0;
        public int m_locate_flag = 0;
        public double m_crypt_x = 0.0;
        public double m_crypt_y = 0.0;

        public PK_LOCATE_ORDER_ORIGIN(final int _driver_id, final int _type, final int _flag, final double _x, final double _y)
        {
            setHeadCmd(NET_CMD_LOCATE_ORDER_ORIGIN);

            m_driver_id = _driver_id;
            m_locate_type = _type;
            m_locate_flag = _flag;

            m_crypt_x = _x;
            m_crypt_y = _y;
        }

        @Override
        protected int makeBody(byte[] body, int ofs)
        {
            int[] o = {ofs};

            // Three ints then two doubles, the same prefix as PK_LOCATE's body but ending before
            // any string.
            TsUtil.setByteWithInt(body, o, m_driver_id);
            TsUtil.setByteWithInt(body, o, m_locate_type);
            TsUtil.setByteWithInt(body, o, m_locate_flag);
            TsUtil.setByteWithDouble(body, o, m_crypt_x);
            TsUtil.setByteWithDouble(body, o, m_crypt_y);

            return o[0] - ofs;
        }

        /**
         * Reads the same five values in write order; there is no trailing string to decode.
         */
        public void parsingNetBuffer(byte[] _recv_buffer, int _recv_offset)
        {
            int[] o = {_recv_offset};

            m_driver_id = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_type = TsUtil.intFromByte(_recv_buffer, o);
            m_locate_flag = TsUtil.intFromByte(_recv_buffer, o);
            m_crypt_x = TsUtil.doubleFromByte(_recv_buffer, o);
            m_crypt_y = TsUtil.doubleFromByte(_recv_buffer, o);
        }
    }

}
