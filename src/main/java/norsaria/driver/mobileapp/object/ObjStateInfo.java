package norsaria.driver.mobileapp.object;

/**
 * Driver state counters from the sync server's PK_STATE_INFO_RES.
 */
public class ObjStateInfo
{
    public int call_money = 0;
    public int today_call_count_2 = 0;
    public int today_call_count_4 = 0;
    public int today_call_count_6 = 0;
    public int today_call_count_t = 0;
    public int extra_data_0 = 0;
    public int extra_data_1 = 0;

    public ObjStateInfo()
    {

    }
}//ObjStateInfo
