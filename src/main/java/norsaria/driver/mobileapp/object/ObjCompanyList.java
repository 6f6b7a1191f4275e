package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import norsaria.driver.mobileapp.model.Company;

/**
 * The companies that share orders with the driver's company (twin of model.Company.CompanyList).
 * share_config_flag holds the bits below: which shared orders the driver may see and which
 * customer pay types are hidden.
 */
public class ObjCompanyList
{
    public static final int ALLOW_OBTAIN_COMPANY_SHARE_JASA_ORDER_VIEW = 0x01;
    public static final int CUSTOMER_PAY_TYPE_0_IS_HIDE = 0x02;
    public static final int CUSTOMER_PAY_TYPE_1_IS_HIDE = 0x04;
    public static final int CUSTOMER_PAY_TYPE_2_IS_HIDE = 0x08;
    public static final int ORDER_ALWAYS_VISIBLE = 0x10;

    public static class Item {
        @SerializedName("company_level_1_id")   public int company_level_1_id = 0;
        @SerializedName("company_level_1_name") public String company_level_1_name = "";
        @SerializedName("company_id")           public int company_id = 0;
        @SerializedName("company_name")         public String company_name = "";
        @SerializedName("company_num")          public String company_num = "";
        @SerializedName("share_config_flag")    public int share_config_flag = 0;
        @SerializedName("order_click_lock_sec") public int order_click_lock_sec = 0;
        @SerializedName("is_show")              public boolean is_show = false;
    }

    @SerializedName("list")
    private ArrayList<Item> list = new ArrayList<Item>();

    public ObjCompanyList()
    {

    }

    public ArrayList<Item> getList()
    {
        return list;
    }

    /**
     * Replaces the items with a copy of the REST company list and returns this list.
     */
    public ObjCompanyList setCompanyList(Company.CompanyList _list)
    {
        list.clear();
        if (_list == null) return this;
        for (Company.CompanyItem src : _list.getList()) {
            Item item = new Item();
            item.company_level_1_id = src.getCompanyLevel1Id();
            item.company_level_1_name = src.getCompanyLevel1Name();
            item.company_id = src.getCompanyId();
            item.company_name = src.getCompanyName();
            item.company_num = src.getCompanyNum();
            item.share_config_flag = src.getShareConfigFlag();
            item.order_click_lock_sec = src.getOrderClickLockSec();
            item.is_show = src.isShow();
            list.add(item);
        }
        return this;
    }
}//ObjCompanyList
