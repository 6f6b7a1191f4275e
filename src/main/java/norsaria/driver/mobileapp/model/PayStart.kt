package norsaria.driver.mobileapp.model

/**
 * A card payment (or cancel) the assign screen is to start: the pay log nid, the VAN company, the
 * installment and the pay type code sent with it.
 */
data class PayStart(
    val nid: Long = 0L,
    val vanCompanyId: Int = 0,
    val isPayCancel: Boolean = false,
    val installment: Int = 0,
    val payTypeCode: Int = 0,
)
