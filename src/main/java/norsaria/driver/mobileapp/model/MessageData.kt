package norsaria.driver.mobileapp.model

// Sbc 메시지 데이터 관련
data class MessageData (
    var messageType : Int,
    var messageKey : Long,
    // 필요하면 다른것 넣을것
)
{
    /**
     * Entries carry explicit Int codes, so reordering them leaves each value unchanged.
     */
    enum class MESSAGE_TYPE(val value:Int) {
        MSG_FROM_COMPANY(0),
        MSG_FROM_SHOP(1),
        SYSTEM_MSG_TO_CLIENT(2),
        NOTICE_BOARD(3)
    }

}
