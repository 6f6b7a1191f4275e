/*
 * Holds a block of settings that Gson fills from JSON, and has no behaviour of its own. The field
 * initializers run through the implicit no-argument constructor, so any key absent from the JSON
 * leaves its String as "" and its int as 0. A key sent as JSON null sets a String field to null
 * instead. Three groups of fields, prefixed coopfimaps_bohum_, simg_bohum_ and spidor_bohum_,
 * repeat the same set: extern driver code, join head, URL and body, two crypt keys, an API key and
 * a terms URL.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

public class ObjHelpInfo {
    /**
     * Stands apart from the three prefixed groups; coopfimaps_bohum_extern_driver_code below is a
     * separate key.
     */
    @SerializedName("extern_driver_code")
    public String extern_driver_code = "";
    @SerializedName("coopfimaps_bohum_extern_driver_code")
    public String coopfimaps_bohum_extern_driver_code = "";
    @SerializedName("coopfimaps_bohum_api_join_head")
    public String coopfimaps_bohum_api_join_head = "";
    @SerializedName("coopfimaps_bohum_api_join_url")
    public String coopfimaps_bohum_api_join_url = "";
    @SerializedName("coopfimaps_bohum_api_join_body")
    public String coopfimaps_bohum_api_join_body = "";
    @SerializedName("coopfimaps_bohum_api_key")
    public String coopfimaps_bohum_api_key = "";
    @SerializedName("coopfimaps_bohum_api_cryp_key")
    public String coopfimaps_bohum_api_cryp_key = "";
    @SerializedName("coopfimaps_bohum_data_cryp_key")
    public String coopfimaps_bohum_data_cryp_key = "";
    @SerializedName("coopfimaps_bohum_api_terms_url")
    public String coopfimaps_bohum_api_terms_url = "";

    /**
     * Same eight-field layout as the coopfimaps_bohum_ group above, read from simg_bohum_ keys.
     */
    @SerializedName("simg_bohum_extern_driver_code")
    public String simg_bohum_extern_driver_code = "";
    @SerializedName("simg_bohum_api_join_head")
    public String simg_bohum_api_join_head = "";
    @SerializedName("simg_bohum_api_join_url")
    public String simg_bohum_api_join_url = "";
    @SerializedName("simg_bohum_api_join_body")
    public String simg_bohum_api_join_body = "";
    @SerializedName("simg_bohum_api_key")
    public String simg_bohum_api_key = "";
    @SerializedName("simg_bohum_api_cryp_key")
    public String simg_bohum_api_cryp_key = "";
    @SerializedName("simg_bohum_data_cryp_key")
    public String simg_bohum_data_cryp_key = "";
    @SerializedName("simg_bohum_api_terms_url")
    public String simg_bohum_api_terms_url = "";

    /**
     * From here the Java names switch to camelCase, but each SerializedName still gives the
     * snake_case JSON key. Renaming these Java fields therefore leaves the wire format unchanged,
     * while editing an annotation string breaks the mapping.
     */
    @SerializedName("spidor_bohum_extern_driver_code")
    public String spidor_bohum_extern_driver_code = "";
    @SerializedName("spidor_bohum_api_join_head")
    public String spidorBohumApiJoinHead = "";
    @SerializedName("spidor_bohum_api_join_url")
    public String spidorBohumApiJoinUrl = "";
    @SerializedName("spidor_bohum_api_join_body")
    public String spidorBohumApiJoinBody = "";
    @SerializedName("spidor_bohum_api_key")
    public String spidorBohumApiKey = "";
    @SerializedName("spidor_bohum_api_cryp_key")
    public String spidorBohumApiCrypKey = "";
    @SerializedName("spidor_bohum_data_cryp_key")
    public String spidorBohumDataCrypKey = "";
    @SerializedName("spidor_bohum_api_terms_url")
    public String spidorBohumApiTermsUrl = "";

    /**
     * One integer type code per group, separate from that group's string fields; 0 is what remains
     * when the key is missing.
     */
    @SerializedName("coopfimaps_bohum_type_cd")
    public int coopfimaps_bohum_type_cd = 0;

    @SerializedName("simg_bohum_type_cd")
    public int simg_bohum_type_cd = 0;
    @SerializedName("spidor_bohum_type_cd")
    public int spidorBohumTypeCd = 0;

    /**
     * trans_form stands alone, followed by thirteen numbered head/body string pairs, indexes 0
     * through 12. Each head_N sits next to the body_N with the same number.
     */
    @SerializedName("trans_form")
    public String trans_form = "";
    @SerializedName("head_0")
    public String head_0 = "";
    @SerializedName("body_0")
    public String body_0 = "";
    @SerializedName("head_1")
    public String head_1 = "";
    @SerializedName("body_1")
    public String body_1 = "";
    @SerializedName("head_2")
    public String head_2 = "";
    @SerializedName("body_2")
    public String body_2 = "";
    @SerializedName("head_3")
    public String head_3 = "";
    @SerializedName("body_3")
    public String body_3 = "";
    @SerializedName("head_4")
    public String head_4 = "";
    @SerializedName("body_4")
    public String body_4 = "";
    @SerializedName("head_5")
    public String head_5 = "";
    @SerializedName("body_5")
    public String body_5 = "";
    @SerializedName("head_6")
    public String head_6 = "";
    @SerializedName("body_6")
    public String body_6 = "";
    @SerializedName("head_7")
    public String head_7 = "";
    @SerializedName("body_7")
    public String body_7 = "";
    @SerializedName("head_8")
    public String head_8 = "";
    @SerializedName("body_8")
    public String body_8 = "";
    @SerializedName("head_9")
    public String head_9 = "";
    @SerializedName("body_9")
    public String body_9 = "";
    @SerializedName("head_10")
    public String head_10 = "";
    @SerializedName("body_10")
    public String body_10 = "";
    @SerializedName("head_11")
    public String head_11 = "";
    @SerializedName("body_11")
    public String body_11 = "";
    @SerializedName("head_12")
    public String head_12 = "";
    @SerializedName("body_12")
    public String body_12 = "";

    /**
     * Last field, read from the license_url key and defaulting to "" like the strings above.
     */
    @SerializedName("license_url")
    public String license_url = "";
}
