/*
 * Collects one payment outcome in public fields. The request side (nid, order_id, activity request
 * code, pay type and amount) sits alongside the VAN/PG app's reply, and the reply's res_ fields
 * hold its values as text. Every field starts at zero or an empty string, so an unset reply value
 * is indistinguishable from an empty one.
 */
package norsaria.driver.mobileapp.object;

/**
 * The outcome of one card or cash payment as the VAN/PG app answered it, plus the request it
 * answers (twin of model.OrderCardPayResult, which copies it with setData).
 */
public class ObjOrderCardPayResult
{
    public long nid = 0;
    public long order_id = 0;
    public int activity_request_code = 0;
    public int activity_result_code = 0;
    public int res_van_id = 0;
    public int pay_type_cd = 0;
    public int pay_amount = 0;
    public int m_van_id = 0;
    public String activity_result_message = "";
    public String pay_type_category = "";
    public String pay_type_name = "";
    public String res_tran_num = "";
    public String res_tran_type = "";
    public String res_card_num = "";
    public String res_card_name = "";
    /**
     * The reply's amounts are kept as strings and are separate from the int pay_amount, so they
     * are not parsed or checked against it here.
     */
    public String res_total_amount = "";
    public String res_tax = "";
    public String res_tax_free = "";
    public String res_tip = "";
    public String res_installment = "";
    public String res_result_cd = "";
    public String res_result_msg = "";
    public String res_approval_num = "";
    public String res_approval_date = "";
    public String res_org_approval_num = "";
    public String res_acquirer_code = "";
    public String res_acquirer_name = "";
    public String res_order_num = "";
    public String res_shop_tid = "";
    public String res_shop_biz_num = "";
    public String res_shop_name = "";
    public String res_shop_owner = "";
    public String res_shop_tel = "";
    public String tran_serial_num = "";

    public ObjOrderCardPayResult()
    {

    }
}//ObjOrderCardPayResult
