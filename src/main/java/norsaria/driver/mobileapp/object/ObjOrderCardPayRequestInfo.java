/*
 * Holds the fields of a card payment request for one order, bound to JSON by Gson through the
 * @SerializedName keys, together with three static lookups that turn an integer van type code into
 * an app name, an app package identifier and a category string. The three lookups are separate
 * switches over the codes 1 to 20. Any code a switch does not list yields an empty string rather
 * than null, so callers test for "" to detect an unknown code.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjOrderCardPayRequestInfo
{
    @SerializedName("order_id")
    public long order_id = 0;

    @SerializedName("type_category")
    public String type_category = "";

    @SerializedName("pay_type_cd")
    public int pay_type_cd = 0;
    @SerializedName("pay_type_name")
    public String pay_type_name = "";
    @SerializedName("pay_amount")
    public int pay_amount = 0;
    @SerializedName("pay_request_tax_free_object_amount")
    public int pay_request_tax_free_object_amount = 0;
    @SerializedName("van_company_id")
    public int van_company_id = 0;

    @SerializedName("tran_type")
    public String tran_type = "";
    @SerializedName("nid")
    public long nid = 0;


    public long dupKey = 0;

    public int installment = 0;

    public int orderTotalAmount = 0;

    public ObjOrderCardPayRequestInfo()
    {

    }

    /**
     * Several codes share one name; for example 3, 13 and 16 all return the same string. Code 4
     * breaks out of the switch instead of returning, so it reaches the empty-string return just
     * like an unlisted code.
     */
    public static String getVanAppName(int _van_type)
    {
        switch(_van_type)
        {
            case 1:
                return "KOCES";
            case 2:
                return "KOCES";

            case 3:
                return "KICC";
            case 4:
                break;
            case 5:
                return "FinPay";
            case 6:
                return "NICE";
            case 7:
                return "KisPay";

            case 8:
                return "KOVAN";
            case 9:
                return "DRANERIO";
            case 10:
                return "KSNET";
            case 11:
                return "KSNET";
            case 12:
                return "KisMobile";
            case 13:
                return "KICC";

            case 14:
                return "PayDo";
            case 15:
                return "KOCES2";

            case 16:
                return "KICC";
            case 17:
                return "SMARTRO";

            case 18:
                return "NICEPAY";

            case 19:
                return "KWONPS";
            case 20:
                return "NICEPAY";
        }

        return "";
    }

    /**
     * Code 4 has no case here and yields "", while getVanCategory does map 4, so check all three
     * lookups when adding or changing a code. Codes 10, 11 and 19 share one package even though
     * getVanAppName gives 19 a different name from 10 and 11.
     */
    public static String getVanAppPackage(int _van_type)
    {
        switch (_van_type)
        {
            case 1:
                return "com.bizonepay.koces";
            case 2:
                return "com.bizonepay.koces";
            case 3:
                return "kr.co.kicc.ecm";
            case 5:
                return "com.firstdata.finpay";
            case 6:
                return "kr.co.nicevan.apppos";
            case 7:
                return "kr.co.kisvan.mobile.konpay";
            case 8:
                return "com.bizonepay.kovan";
            case 9:
                return "com.dranerio.icpayon";
            case 10:
                return "com.mtouch.ksr03";
            case 11:
                return "com.mtouch.ksr03";
            case 12:
                return "com.kismobile";
            case 13:
                return "kr.co.kicc.ecm";
            case 14:
                return "com.ixsalin.mobilePay";
            case 15:
                return "com.koces.androidpos";

            case 16:
                return "kr.co.kicc.ecm";
            case 17:
                return "com.smartro.secapps.freepay";
            case 18:
                return "com.NICEPAY";
            case 19:
                return "com.mtouch.ksr03";
            case 20:
                return "com.NICEPAY";
        }

        return "";
    }


    /**
     * Unlike the other two lookups, this one covers every code from 1 to 20. Codes that agree
     * elsewhere can still differ here: 1 and 2 return the same name and package but different
     * categories, and so do 10 and 11. Codes 18 and 20 agree in all three lookups.
     */
    public static String getVanCategory(int _van_type)
    {
        switch (_van_type)
        {
            case 1:
                return "van_koces";

            case 2:
                return "pg_koces";

            case 3:
                return "van_kicc";

            case 4:
                return "van_checkbill";

            case 5:
                return "van_finpay";

            case 6:
                return "van_nice";

            case 7:
                return "van_kis";

            case 8:
                return "van_kovan";

            case 9:
                return "van_dranerio";

            case 10:
                return "pg_ksnet";

            case 11:
                return "van_ksnet";

            case 12:
                return "van_kis";

            case 13:
                return "pg_kicc";

            case 14:
                return "van_paydo";

            case 15:
                return "van_koces2";

            case 16:
                return "van_kicc";

            case 17:
                return "pg_smartro";
            case 18:
                return "pg_nice";
            case 19:
                return "pg_kwonps";
            case 20:
                return "pg_nice";
        }
        return "";
    }

}
