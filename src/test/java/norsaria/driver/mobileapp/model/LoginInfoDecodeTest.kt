/*
 * Decodes a login answer with LoginInfo's serializer and copies it into a fresh LoginInfo through
 * setInfo, the way a shared instance is filled. It then checks fields whose property names differ
 * from the JSON keys.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Driver_Login4 answers with the server's key names; some differ from the property names.
 */
class LoginInfoDecodeTest {
    @Test
    fun serverKeysFillTheSharedInstance() {
        val answer = """{"login_key":"LK-1","driver_key":7001,"sync_server_ip":"localhost","sync_server_port":7100,
            "company_name":"Demo","notify_alarm_cycle":3,"auto_delay_run_sec":20,"auto_baech_distance":500,
            "locate_order_origin_x":127.03,"driver_question_url":"http://localhost/q",
            "company_level_1_config_extend_flag":4294967296}"""
        val shared = LoginInfo()
        shared.setInfo(Json.decodeFromString(LoginInfo.serializer(), answer))

        assertEquals("LK-1", shared.login_key)
        assertEquals(7100, shared.sync_server_port)
        assertEquals(3, shared.notify_repeat_alarm)
        assertEquals(20, shared.autoDelayRun)
        assertEquals(500, shared.autoBaechaDistance)
        assertEquals(127.03, shared.locateOrderOriginX, 0.0)
        assertEquals("http://localhost/q", shared.driverQuestionUrl)
        // 4294967296 is 2^32, one past the Int range, so this fails if the flag is decoded or
        // copied anywhere as an Int.
        assertEquals(4294967296L, shared.company_level_1_config_extend_flag)
        // A key missing from the answer leaves the property at its default, which here is an empty
        // string.
        assertEquals("", shared.real_server_ip)
    }
}
