/*
 * Carries one received message as a Gson-bound object, built from a ReceiveMessage model by
 * copying its getters field by field.
 */
package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

import norsaria.driver.mobileapp.model.ReceiveMessage;

public class ObjRecvMsg
{
    @SerializedName("nid")
    public long nid =0;
    @SerializedName("head")
    public String head =  "";
    @SerializedName("body")
    public String body =  "";
    @SerializedName("user_id")
    public int user_id =  0;
    @SerializedName("reg_prsn")
    public String reg_prsn;
    @SerializedName("reg_date")
    public String reg_date;
    @SerializedName("target_user_id")
    public int target_user_id =  0;

    public int msg_type_cd = 0;
    public ObjMessageData message_data = null;


    public ObjRecvMsg()
    {

    }

    public static ObjRecvMsg from(ReceiveMessage _msg)
    {
        if ( _msg == null ) return null;
        ObjRecvMsg _data = new ObjRecvMsg();

        _data.nid = _msg.getNid();
        _data.head = _msg.getHead();
        _data.body = _msg.getBody();
        _data.user_id = _msg.getUserId();
        _data.reg_prsn = _msg.getRegPerson();
        _data.reg_date = _msg.getRegDateTime();
        _data.target_user_id = _msg.getTargetUserId();
        _data.msg_type_cd = _msg.getMessageType();

        return _data;
    }
}//ObjRecvMsg
