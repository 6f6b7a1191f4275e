package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Packages (emulators, macro and auto-click apps) the server forbids on the driver's phone
 * (Driver_AppConfig). Finding one installed blocks the app.
 */
@Serializable
data class EmulatorList(
    var list: List<EmulatorItem> = emptyList(),
)

@Serializable
data class EmulatorItem(
    var packageName: String = "",
)
