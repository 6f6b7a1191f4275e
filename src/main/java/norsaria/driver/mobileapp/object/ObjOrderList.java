package norsaria.driver.mobileapp.object;

/**
 * Legacy holder kept as an AppDoc field; nothing reads its members.
 */
public class ObjOrderList
{
    public ObjOrderList()
    {

    }
}//ObjOrderList
