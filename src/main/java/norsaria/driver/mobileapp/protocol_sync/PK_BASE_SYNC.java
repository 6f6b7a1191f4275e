/*
 * Base for sync packets: a subclass overrides makeBody to write its body, and makeNetBuffer puts
 * the header with the command from setHeadCmd in front of it.
 */
package norsaria.driver.mobileapp.protocol_sync;

public class PK_BASE_SYNC {
    private short m_head_cmd = 0;

    public PK_BASE_SYNC(){
    }

    //! virtual function

    protected int makeBody(final byte[] buffer , final int offset){
        return 0;
    }

    public short getHeadCmd(){
        return m_head_cmd;
    }

    public int makeNetBuffer(final byte[] _send_buffer){
        // body goes after the 8-byte header
        final int body_length = makeBody(_send_buffer, 8);

        // The header is written after the body because its length field needs the body size, and
        // the sum is the full packet length.
        return body_length + NETHEAD.makeNetBuffer(_send_buffer,m_head_cmd, (short) body_length);

    }

    public void setHeadCmd(short _cmd){
        m_head_cmd = _cmd;
    }
}
