package norsaria.driver.mobileapp.protocol_real;

/**
 * Base for every packet. Subclasses set the command in their constructor and override writeBody.
 */
public class PK_BASE_REAL {
    private short m_head_cmd;

    public PK_BASE_REAL() {
        m_head_cmd = 0;
    }

    /**
     * 본문 작성 (자식 클래스에서 오버라이드)
     * @param buffer 대상 버퍼
     * @param offset 시작 위치
     * @return 작성한 본문 길이
     */
    protected int writeBody(byte[] buffer, int offset) {
        return 0;
    }

    public short getHeadCmd() {
        return m_head_cmd;
    }

    /**
     * 네트워크 버퍼 생성
     * @param _send_buffer 송신 버퍼
     * @return 전체 패킷 길이
     */
    public int makeNetBuffer(byte[] _send_buffer)
    {
        // 16바이트 헤더 뒤에 본문을 먼저 쓰고, 그 길이로 헤더를 작성
        int body_size = writeBody(_send_buffer, 16);

        // The body length is narrowed to short, so a body must stay within 32767 bytes.
        // _send_buffer must hold 16 bytes plus the body.
        return body_size + NETHEAD.makeNetBuffer(_send_buffer, m_head_cmd, (short)body_size);
    }

    /**
     * 헤더 명령어 설정
     * @param _cmd 명령어
     */
    public void setHeadCmd(short _cmd)
    {
        m_head_cmd = _cmd;
    }
}
