package norsaria.driver.mobileapp.event;

/**
 * The notices AppCore hands to the current screen. A notice travels as a Handler message whose
 * what is the ordinal of APP_NOTIFY; fromOrdinal turns it back.
 */
public interface IAppNotify {

    enum APP_NOTIFY {
        WEB_RECV_JSON,
        WEB_RECV_FAIL,
        SYNC_SOCKET_CONNECT_SUCCESS,
        SYNC_SOCKET_CONNECT_FAIL,
        SYNC_SOCKET_DISCONNECTED,
        SYNC_SOCKET_USER_RECONNECT,
        SYNC_SOCKET_RECV_PACKET,
        SYNC_SOCKET_ASSIGN_ADD_PACKET,
        SYNC_SOCKET_ASSIGN_DEL_PACKET,
        SYNC_SOCKET_SHUT_DOWN,
        REAL_SOCKET_CONNECT_SUCCESS,
        REAL_SOCKET_DISCONNECTED,
        REAL_SOCKET_RECV_PACKET,
        SERVER_COMMON_MESSAGE,
        SERVER_NOTICE_BOARD,
        SYSTEM_MESSAGE_TO_CLIENT,
        PUSH_MESSAGE,
        AUTO_ORDER_ASSIGN_STATE_3,
        AUTO_ORDER_ASSIGN_STATE_4,
        RECEIVE_UPDATE_ORDER_STATE,
        RECEIVE_UPDATE_GPS,
        GPS_UPDATE,
        GPS_RECV_LOCATE,
        GPS_DISABLED,
        SCREEN_DATA_RELOAD,
        LIST_DATA_CHANGE,
        ORDER_FILTER_TEXT;

        /**
         * Returns the notice with the given ordinal, or null for a value outside the range.
         */
        public static APP_NOTIFY fromOrdinal(int _ordinal) {
            if (_ordinal < 0 || _ordinal >= values().length) return null;
            return values()[_ordinal];
        }
    }
}
