package norsaria.driver.mobileapp.object;

import norsaria.driver.mobileapp.protocol_sync.NETHEAD;

/**
 * One received sync packet (header and body) waiting in the event queue.
 */
public class ObjEventQueue
{
    public NETHEAD recv_head_sync = null;
    public byte[] recv_body = null;
    public int body_len = 0;

    public ObjEventQueue()
    {

    }
}//ObjEventQueue
