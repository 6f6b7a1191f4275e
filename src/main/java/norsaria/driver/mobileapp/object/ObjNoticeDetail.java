package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

/**
 * One notice board entry loaded for the notice dialog; link is an absolute URL or a path on the
 * REST server.
 */
public class ObjNoticeDetail
{
    @SerializedName("nid")
    public long nid = 0;
    @SerializedName("target_id")
    public int target_id = 0;
    @SerializedName("head")
    public String head = "";
    @SerializedName("body")
    public String body = "";
    @SerializedName("link")
    public String link = "";

    public ObjNoticeDetail()
    {

    }
}//ObjNoticeDetail
