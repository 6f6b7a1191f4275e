package norsaria.driver.mobileapp.object;

/**
 * The driver's call money as display text (e.g. "12,000 원").
 */
public class ObjMyCallMoney
{
    public String call_money = "";

    public ObjMyCallMoney()
    {

    }
}//ObjMyCallMoney
