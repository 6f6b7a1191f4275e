package norsaria.driver.mobileapp.tsutility.chart.model

/**
 * The two statistics tabs of my-info. returnType.typeCode goes to Driver_GetDrivingStatisticsDoneOrderInfo
 * as return_type: one row per day for the last 7 days, one row per month for the last 3 months.
 */
enum class StatisticsType(val returnType: ReturnType) {
    RECENT_7DAYS(ReturnType.DAY),
    RECENT_3MONTHS(ReturnType.MONTH);

    enum class ReturnType(val typeCode: Int) {
        DAY(0),
        MONTH(1)
    }
}
