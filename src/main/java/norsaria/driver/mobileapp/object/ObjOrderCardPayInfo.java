package norsaria.driver.mobileapp.object;

/**
 * The order and the shop terminal data a card payment is started with (set by the assign screen,
 * read by the card VAN/PG intents).
 */
public class ObjOrderCardPayInfo
{
    public long order_id = 0;
    public String order_num = "";
    public int customer_cost = 0;
    public int customer_pay_remain_amount = 0;
    public int customer_pay_tax_free_remain_amount = 0;
    public String customer_name = "";
    public String customer_tel_num = "";
    public String customer_email = "";
    public int van_company_id = 0;
    public String van_type_name = "";
    public String van_tid = "";
    public String van_sub_id = "";
    public String van_info = "";
    public String shop_biz_num = "";
    public String org_biz_num = "";
    public String shop_name = "";
    public String shop_ceo_name = "";
    public String shop_address = "";
    public String shop_tel_num = "";

    public ObjOrderCardPayInfo()
    {

    }
}//ObjOrderCardPayInfo
