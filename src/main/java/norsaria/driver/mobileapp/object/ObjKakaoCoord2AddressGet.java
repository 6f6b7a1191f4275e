package norsaria.driver.mobileapp.object;

/**
 * Legacy holder kept as an AppDoc field; nothing reads its members.
 */
public class ObjKakaoCoord2AddressGet
{
    public ObjKakaoCoord2AddressGet()
    {

    }
}//ObjKakaoCoord2AddressGet
