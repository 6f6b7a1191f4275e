/*
 * Checks that a string written by TsUtil's encoded writer, then an empty one, read back unchanged
 * through one shared cursor.
 */
package norsaria.driver.mobileapp.tsutility

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The sync protocol's string field: int32 length, then the bytes XOR-ed with the length.
 */
class TsUtilEncryptStringTest {
    @Test
    fun stringWrittenEncodedIsReadBack() {
        val text = "배차 OK 123"
        val buf = ByteArray(64)
        val write = intArrayOf(0)
        TsUtil.writeStringToEncryptBinary(buf, write, text)
        TsUtil.writeStringToEncryptBinary(buf, write, "")

        val raw = text.toByteArray()
        // Each string takes a 4-byte length plus its bytes, so the empty second one adds only 4.
        assertEquals(4 + raw.size + 4, write[0])
        assertEquals((raw[0].toInt() xor raw.size).toByte(), buf[4])

        val read = intArrayOf(0)
        assertEquals(text, TsUtil.readStringFromEncryptBinary(buf, read))
        assertEquals("", TsUtil.readStringFromEncryptBinary(buf, read))
        assertEquals(write[0], read[0])
    }
}
