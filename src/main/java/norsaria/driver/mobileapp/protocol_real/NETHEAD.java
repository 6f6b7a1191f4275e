package norsaria.driver.mobileapp.protocol_real;

import norsaria.driver.mobileapp.tsutility.TsUtil;

/**
 * Fixed 16-byte packet header made of four 4-byte ints, in the order soh, key, cmd, len.
 */
public class NETHEAD {
    // 클래스 변수들
    public int data_soh = 0;
    public int data_key = 0;
    public int data_cmd = 0;
    public int data_len = 0;

    public NETHEAD() {
    }

    /**
     * 네트워크 버퍼에 헤더 정보 추가
     * @param _des_buffer 대상 버퍼
     * @param _cmd 명령어
     * @param _body_length 본문 길이
     * @return 헤더 길이
     */
    public static int makeNetBuffer(byte[] _des_buffer, short _cmd, short _body_length)
    {
        // Writing always starts at offset 0, so the header fills bytes 0 to 15 of _des_buffer. The
        // returned end offset is the header length, 16.
        int[] write_offset = {0};

        TsUtil.setByteWithInt(_des_buffer, write_offset, 5507); // data_soh ( 프로토콜 시작 )
        TsUtil.setByteWithInt(_des_buffer, write_offset, 5120); // data_key
        // _cmd and _body_length are shorts widened to int, so each still takes a full 4 bytes.
        TsUtil.setByteWithInt(_des_buffer, write_offset, _cmd); // data_cmd ( 명령하는 CMD ) 
        TsUtil.setByteWithInt(_des_buffer, write_offset, _body_length); // data_len ( 본문 길이 )

        return write_offset[0];
    }

    /**
     * 헤더 초기화
     */
    public void init()
    {
        data_soh = 0;
        data_key = 0;
        data_cmd = 0;
        data_len = 0;
    }

    /**
     * 네트워크 버퍼에서 헤더 정보 파싱
     * @param _src_buffer 소스 버퍼
     * @param _src_offset 소스 버퍼의 시작 위치
     */
    public void parsingBuffer(byte[] _src_buffer, int _src_offset)
    {
        // This reader takes a plain offset and advances it by hand, 4 bytes per field. The order
        // must match makeNetBuffer, and 16 bytes must be readable from _src_offset.
        int src_offset = _src_offset;

        data_soh = TsUtil.intFromByte(_src_buffer, src_offset); // data_soh ( 프로토콜 시작 )
        src_offset += 4;
        data_key = TsUtil.intFromByte(_src_buffer, src_offset); // data_key
        src_offset += 4;
        data_cmd = TsUtil.intFromByte(_src_buffer, src_offset); // data_cmd ( 명령하는 CMD ) 
        src_offset += 4;
        data_len = TsUtil.intFromByte(_src_buffer, src_offset); // data_len ( 본문 길이 )
    }
}
