package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * The drivers of the company with their last locations, for the control map.
 */
@Serializable
data class DriverControlList(
    val list: List<DriverControl> = emptyList(),
)
