package norsaria.driver.mobileapp.object;

/**
 * Legacy holder kept as an AppDoc field; nothing reads its members.
 */
public class ObjDriverDailyReportList
{
    public ObjDriverDailyReportList()
    {

    }
}//ObjDriverDailyReportList
