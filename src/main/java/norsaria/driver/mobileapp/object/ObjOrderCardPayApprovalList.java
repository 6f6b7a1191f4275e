/*
 * Holds an order's card approvals as a list of Items whose public fields callers fill and read
 * directly. The list starts empty, and an Item carries no behaviour of its own, only the
 * approval's request and response values.
 */
package norsaria.driver.mobileapp.object;

/**
 * The card approvals of an order as the card VAN/PG intents read them (twin of
 * model.CardPayApprovalList).
 */
public class ObjOrderCardPayApprovalList
{
    public static class Item {
        public long nid = 0;
        public long order_id = 0;
        public String pay_type_category = "";
        public int pay_request_category_company_id = 0;
        public int pay_request_type_cd = 0;
        public String product_name = "";
        public String card_name = "";
        public int pay_request_amount = 0;
        public int pay_request_tax_free_amount = 0;
        /**
         * Unlike the other amounts, the tax amount is kept as text and starts as "0" rather than
         * as an int.
         */
        public String pay_request_tax_amount = "0";
        public int product_cost = 0;
        public String res_tran_num = "";
        public String res_tran_serial_num = "";
        public String res_tran_type = "";
        public String res_acquirer_name = "";
        public String res_installment = "";
        public String res_approval_num = "";
        public String res_approval_date = "";
        public String res_org_approval_num = "";
        public int is_use_dup_check = 0;
        public long dupKey = 0;
    }

    public java.util.ArrayList<Item> list = new java.util.ArrayList<Item>();

    public ObjOrderCardPayApprovalList()
    {

    }
}//ObjOrderCardPayApprovalList
