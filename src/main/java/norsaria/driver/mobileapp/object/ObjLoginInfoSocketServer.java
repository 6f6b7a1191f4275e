/*
 * Holds the socket server's login answer in plain public fields. Each field starts at zero or an
 * empty string until the answer's values are written in.
 */
package norsaria.driver.mobileapp.object;

/**
 * The socket server's login answer (PK_LOGIN_RES), kept by AppDoc.
 */
public class ObjLoginInfoSocketServer
{
    public int result_value = 0;
    public int encrypt_value = 0;
    public int server_ticks_sec = 0;
    public int driver_baecha_hold_sec = 0;
    public int driver_company_id = 0;
    public int extra_data_0 = 0;
    public int extra_data_1 = 0;
    public String msg_head = "";
    public String msg_body = "";

    public ObjLoginInfoSocketServer()
    {

    }
}//ObjLoginInfoSocketServer
