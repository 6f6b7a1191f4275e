package norsaria.driver.mobileapp.object;

/**
 * Legacy holder kept as an AppDoc field; nothing reads its members.
 */
public class ObjMapSearchList
{
    public ObjMapSearchList()
    {

    }
}//ObjMapSearchList
