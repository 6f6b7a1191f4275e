/*
 * Builds a locate-list frame byte by byte with the TsUtil writers and stamps its header with
 * NETHEAD.makeNetBuffer. It then parses the frame back through NETHEAD and
 * PK_DRIVER_LOCATE_LIST_TO_CLIENT and maps each entry into ObjDriverControl. The writes must
 * follow the parser's field order exactly, because nothing in the body is tagged.
 */
package norsaria.driver.mobileapp.protocol_real

import norsaria.driver.mobileapp.`object`.ObjDriverControl
import norsaria.driver.mobileapp.tsutility.TsUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A locate list (1233) as the real server sends it: 16-byte header, the count, then per driver
 * its ids, counts, position, place, GPS time and names (plain strings).
 */
class LocateListPacketTest {
    @Test
    fun locateListFrameBecomesDriverRows() {
        val buf = ByteArray(512)
        // A one-element array shared by every TsUtil call; each write advances it past the bytes
        // it wrote. It starts just after the 16-byte header.
        val offset = intArrayOf(16)
        TsUtil.setByteWithInt(buf, offset, 2)
        for ((id, name) in listOf(7001 to "Kim Minsu", 7002 to "Lee Jisoo")) {
            for (v in listOf(id, 1, 10, 0, 0, 0, 0, 100, 1, 2, 1, 5)) TsUtil.setByteWithInt(buf, offset, v)
            // id % 10 / 100.0 turns 7001 into 127.01 and 7002 into 127.02; the second value is
            // checked below.
            TsUtil.setByteWithDouble(buf, offset, 127.0 + id % 10 / 100.0)
            TsUtil.setByteWithDouble(buf, offset, 37.5)
            TsUtil.writeStringToBinary(buf, offset, "Gangnam")
            TsUtil.setByteWithLong(buf, offset, 1700000000000L)
            TsUtil.setByteWithInt(buf, offset, 0)
            TsUtil.writeStringToBinary(buf, offset, name)
            TsUtil.writeStringToBinary(buf, offset, "D-" + id)
            TsUtil.writeStringToBinary(buf, offset, "010-0000-" + id)
        }
        // The body length is the bytes written past the header. The header is filled last because
        // the length is only known once the body is complete.
        NETHEAD.makeNetBuffer(buf, ProtocolRealDriverApp.NET_DRIVER_LOCATE_LIST_TO_CLIENT, (offset[0] - 16).toShort())

        val head = NETHEAD()
        head.parsingBuffer(buf, 0)
        assertEquals(ProtocolRealDriverApp.NET_DRIVER_LOCATE_LIST_TO_CLIENT.toInt(), head.data_cmd)

        val pk = ProtocolRealDriverApp.PK_DRIVER_LOCATE_LIST_TO_CLIENT()
        pk.parsingNetBuffer(buf, 16)
        assertEquals(2, pk.m_locate_list.size)
        val rows = pk.m_locate_list.map { ObjDriverControl().apply { setLocatePacketData(it) } }
        assertEquals(listOf(7001, 7002), rows.map { it.driver_id })
        assertEquals("Lee Jisoo", rows[1].driver_name)
        assertEquals("010-0000-7002", rows[1].driver_contact_num)
        assertEquals(127.02, rows[1].locate_x, 1e-9)
        assertEquals(5, rows[0].done_count)
        assertEquals(1700000000000L, rows[0].gps_time)
    }
}
