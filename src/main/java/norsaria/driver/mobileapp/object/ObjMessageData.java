package norsaria.driver.mobileapp.object;

/**
 * A message announced by the sync server's common packet: its type and the key to fetch it with
 * (twin of model.MessageData, same codes).
 */
public class ObjMessageData
{
    public enum TYPE {
        MSG_FROM_COMPANY,
        MSG_FROM_SHOP,
        SYSTEM_MSG_TO_CLIENT,
        NOTICE_BOARD;

        /**
         * Returns the constant at the given ordinal, or null for a code outside the range.
         */
        public static TYPE fromOrdinal(int _ordinal) {
            if (_ordinal < 0 || _ordinal >= values().length) return null;
            return values()[_ordinal];
        }
    }

    public int message_type = 0;
    public long message_key = 0;

    public ObjMessageData(int _type, long _key)
    {
        message_type = _type;
        message_key = _key;
    }
}//ObjMessageData
