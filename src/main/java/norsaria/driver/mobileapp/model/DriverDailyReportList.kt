package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The driver's per-day totals over a date range.
 */
@Serializable
data class DriverDailyReportList(
    val list: List<DriverDailyReport> = emptyList(),
)
