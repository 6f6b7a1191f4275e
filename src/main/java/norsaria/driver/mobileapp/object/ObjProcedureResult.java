package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a REST procedure call (twin of model.ProcedureResult).
 */
public class ObjProcedureResult
{
    @SerializedName("ret_cd")
    public int ret_cd = 0;
    @SerializedName("ret_val")
    public long ret_val = 0;
    @SerializedName("ret_msg")
    public String ret_msg = "";

    public ObjProcedureResult()
    {

    }
}//ObjProcedureResult
