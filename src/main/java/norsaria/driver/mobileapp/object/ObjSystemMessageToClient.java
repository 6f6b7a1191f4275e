package norsaria.driver.mobileapp.object;

import com.google.gson.annotations.SerializedName;

/**
 * A system message from the server. option_flag bits ask the app to shut down, restart or reload.
 */
public class ObjSystemMessageToClient
{
    public enum OPTION_FLAG {
        SHUTDOWN(0x01),
        RESTART(0x02),
        RELOAD(0x04);

        public final int value;

        OPTION_FLAG(int _value) {
            value = _value;
        }
    }

    @SerializedName("nid")
    public long nid = 0;
    @SerializedName("option_flag")
    public int option_flag = 0;
    @SerializedName("message_body")
    public String message_body = "";

    public ObjSystemMessageToClient()
    {

    }
}//ObjSystemMessageToClient
