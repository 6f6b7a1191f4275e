package norsaria.driver.mobileapp.object;

/**
 * The brand's server addresses from the bootstrap "where" answer (twin of model.WebAddress).
 */
public class ObjAppWebAddress
{
    public String b_name = "";
    public String b_rest = "";
    public String b_files = "";
    public String b_third = "";
    public String b_copy = "";
    public String b_notify = "";
    public int is_dev_mode = 0;

    public ObjAppWebAddress()
    {

    }
}//ObjAppWebAddress
