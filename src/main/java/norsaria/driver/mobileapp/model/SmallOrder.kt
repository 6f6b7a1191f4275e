package norsaria.driver.mobileapp.model

/**
 * The part of a stored order the service's location loop and update messages need: its state and
 * flags and its pickup and drop-off points.
 */
data class SmallOrder(
    val orderId: Long = 0L,
    val stateCode: Int = 0,
    var stateFlag: Int = 0,
    val driverOrderFlag: Int = 0,
    val dptLocateX: Double = 0.0,
    val dptLocateY: Double = 0.0,
    val arvLocateX: Double = 0.0,
    val arvLocateY: Double = 0.0,
)
