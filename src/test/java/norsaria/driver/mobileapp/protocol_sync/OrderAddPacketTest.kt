package norsaria.driver.mobileapp.protocol_sync

import norsaria.driver.mobileapp.tsutility.TsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * An ORDER_ADD (v2) frame as the sync server sends it: 8-byte header, then the fields in wire
 * order (strings XOR-encoded).
 */
class OrderAddPacketTest {
    @Test
    fun orderAddFrameIsParsedBack() {
        val fields = listOf<Any>(
            900001L, 0, 0, "A-0001", 2, 0,                      // order id, type, flag, num, state, state flag
            0, 10, 0, 100, 0L, 0,                               // driver, level 1/2, company, bind order, obtain company
            "Kimbap House", "", 0, 15, 0, 0,                    // shop, customer, request option/time x2
            4500, 0, 0, 0, 0,                                   // shop cost, tax, pay type, order fee, support
            0, 0, 0, 0, 0,                                      // company take flag/amount/additional, fast amount/time
            18000, 0, 0, "", 0, 1, "",                          // customer cost ... pay type 1, pay step memo
            300, 0,                                             // driver order fee, discount
            "Kimbap House", "Teheran-ro 101", "", 127.0286, 37.4979, "", "hot", "02-111-1111",
            "Yeoksam Apt", "Yeoksam-dong 700", "", 127.0391, 37.5002, "door", "", "050-1234-0001",
            1700000000, 0, 0, 0, "", "", "",                    // date ticks 2/4/5/6, memos
            1, 1300, 0, 4,                                      // route count, distance, extra flag, driver order flag
            0, 0, 0, "", 2, 7                                   // reserved, assign step, assign step data
        )
        val buf = ByteArray(1024)
        val offset = intArrayOf(8)
        for (f in fields) when (f) {
            is Long -> TsUtil.setByteWithLong(buf, offset, f)
            is Int -> TsUtil.setByteWithInt(buf, offset, f)
            is Double -> TsUtil.setByteWithDouble(buf, offset, f)
            is String -> TsUtil.writeStringToEncryptBinary(buf, offset, f)
        }
        NETHEAD.makeNetBuffer(buf, ProtocolSyncDriverApp.NET_CMD_ORDER_ADD_V2, (offset[0] - 8).toShort())

        val head = NETHEAD()
        head.parsingBuffer(buf, 0)
        assertEquals(ProtocolSyncDriverApp.NET_CMD_ORDER_ADD_V2, head.data_cmd)
        assertEquals((offset[0] - 8).toShort(), head.data_len)

        val pk = ProtocolSyncDriverApp.PK_ORDER_ADD()
        pk.parsingNetBuffer(buf, 8)
        assertEquals(900001L, pk.m_order_id)
        assertEquals("A-0001", pk.m_order_num)
        assertTrue(pk.isAcceptOrder())
        assertEquals(100, pk.m_company_id)
        assertEquals(1, pk.m_customer_pay_type_cd)
        assertEquals("hot", pk.m_shop_request_memo)
        assertEquals(37.5002, pk.m_arv_locate_crypt_y, 0.0)
        assertEquals("050-1234-0001", pk.m_arv_person_tel_num)
        assertEquals(1300, pk.m_locate_distance)
        assertEquals(4, pk.m_driver_order_flag)
        assertEquals(7, pk.m_assign_step_data)
    }
}
