package norsaria.driver.mobileapp.tsutility

object SetupUtil {
    /***
     * 테마 설정 ( 주간모드 / 야간모드 / 시스템모드 )
     */
    enum class ThemeMode( val typeValue: Int, val typeString: String ) {
        LIGHT_MODE(typeValue = 0x0, typeString = "주간모드"),
        NIGHT_MODE(typeValue = 0x0f, typeString = "야간모드"),
        SYSTEM_MODE(typeValue = 0x01, typeString = "시스템모드");

        companion object {
            /**
             * Values that match no mode fall back to LIGHT_MODE.
             */
            fun typeOf(typeValue: Int): ThemeMode {
                return values().find { it.typeValue == typeValue } ?: LIGHT_MODE
            }
        }
    }

    /***
     * 편의 설정 플래그
     * 1. 주문 처리 완료(상태6)의 주문 리스트 카운트 삭제 여부
     * 2. 주문 리스트 클릭-> 지도 팝업 회전 여부
     * 3. 화면 전환 탭 스와이프 차단 여부
     */
    enum class AppOptionExtendFlag( val typeValue: Int )
    {
        /**
         * Each flag is a single bit, so several can be stored together in one int.
         */
        FLAG_ORDER_STATE_6_COUNT_GONE(typeValue = 0x0001), // 주문 처리 완료(상태6)의 주문 리스트 카운트 삭제 여부
        FLAG_ASSIGN_MAP_ROTATE(typeValue = 0x0002), // 주문 리스트 클릭-> 지도 팝업 회전 시킬 것인가?
        FLAG_TAB_SWIPE_BLOCK(typeValue = 0x0004), // 화면 전환 탭 스와이프 차단 여부

        ERROR(typeValue = 0x0000);

        companion object {
            /**
             * Matches only one exact value. A combined mask returns null and 0 returns ERROR.
             */
            fun typeOf(typeValue: Int): AppOptionExtendFlag? {
                return values().find { it.typeValue == typeValue }
            }
        }
    }
}
