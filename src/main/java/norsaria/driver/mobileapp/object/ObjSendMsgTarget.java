package norsaria.driver.mobileapp.object;

/**
 * The person a reply message goes to.
 */
public class ObjSendMsgTarget
{
    public int target_id = 0;
    public String target_name = "";

    public ObjSendMsgTarget()
    {

    }
}//ObjSendMsgTarget
