/*
 * Writes and reads a packet header of four shorts: start marker, key, command and body length.
 * makeNetBuffer writes them at the front of a buffer through TsUtil, and parsingBuffer reads the
 * same four fields back from a given position.
 */
package norsaria.driver.mobileapp.protocol_sync;

import norsaria.driver.mobileapp.tsutility.TsUtil;

public class NETHEAD {
    public short data_soh = 0;
    public short data_key = 0;
    public short data_cmd = 0;
    public short data_len = 0;

    static public int makeNetBuffer(final byte[] _des_buffer , final short _cmd , final short _body_length){
        // A one-element array lets each TsUtil call move the write position forward, and its final
        // value is the header size returned.
        final int[] offset = {0};
        // start-of-header marker and key
        TsUtil.setByteWithShort(_des_buffer, offset, (short)-3299);
        TsUtil.setByteWithShort(_des_buffer, offset, (short)-19823);
        TsUtil.setByteWithShort(_des_buffer, offset, _cmd);
        TsUtil.setByteWithShort(_des_buffer, offset, _body_length);
        return offset[0];
    }

    public  void    init(){
        data_soh = 0x00;
        data_key = 0x00;
        data_cmd = 0x00;
        data_len = 0x00;
    }

    /**
     * Fields are read at 2-byte steps from _src_offset, so the buffer must hold 8 bytes from that
     * point.
     */
    public void parsingBuffer(byte[] _src_buffer , int _src_offset){
        data_soh = TsUtil.shortFromByte(_src_buffer , _src_offset);
        data_key = TsUtil.shortFromByte(_src_buffer , _src_offset+ 2);
        data_cmd = TsUtil.shortFromByte(_src_buffer , _src_offset+ 4);
        data_len = TsUtil.shortFromByte(_src_buffer , _src_offset + 6);
    }

}
