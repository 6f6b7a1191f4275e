/*
 * Maps the integer codes 1, 2 and 3 to COM, SHP and CUS, each carrying the string resource for its
 * toolbar title.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage

import norsaria.driver.mobileapp.R

enum class TargetMessageType(val num: Int, val toolbarTitle: Int) {
    COM(1, R.string.title_activity_send_msg_to_company),
    SHP(2, R.string.title_activity_send_msg_to_shop),
    CUS(3, R.string.title_activity_sms_send);

    companion object {
        /**
         * Matches on num, not ordinal: 2 gives SHP, while 0 or any code other than 1 to 3 gives
         * null.
         */
        fun getTargetMessageType(value: Int): TargetMessageType? {
            return when(value) {
                COM.num -> COM
                SHP.num -> SHP
                CUS.num -> CUS
                else -> null
            }
        }
    }
}
