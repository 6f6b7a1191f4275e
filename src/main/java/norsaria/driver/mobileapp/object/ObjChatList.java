package norsaria.driver.mobileapp.object;

/**
 * Legacy chat list: one Item per chat line the real server pushed (PK_CHAT_DATA_TO_CLIENT). AppDoc
 * queues the items and tracks their chat_nid range.
 */
public class ObjChatList
{
    public static class Item
    {
        public long chat_nid = 0;
        public int company_id = 0;
        public int chat_user_id = 0;
        public int chat_user_type_cd = 0;
        public String chat_user_name = "";
        public String chat_user_num = "";
        public String chat_user_contact_num = "";
        public String chat_data = "";
        public int chat_flag = 0;
        public long reg_date_time_tick = 0;
    }

    public ObjChatList()
    {

    }
}//ObjChatList
