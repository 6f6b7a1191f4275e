package norsaria.driver.mobileapp.object;

/**
 * A push message shown as a message box: title (may be empty) and body.
 */
public class ObjPushMessage
{
    public String push_title = "";
    public String push_body = "";

    public ObjPushMessage()
    {

    }
}//ObjPushMessage
