package norsaria.driver.mobileapp.ui.card.nice_pg

/**
 * A card payment result handed back to the order screen through appDoc.mNiceResult (the NICE
 * apps return to their own activity, not to the caller). The order screen acts on it once in
 * onResume: isDone completes the order, isFinish closes the screen, and otherwise the order
 * detail is reloaded. The no-argument value (orderId 0) means "nothing pending".
 */
data class NiceResult(
    val orderId: Long = 0L,
    val isDone: Boolean = false,
    val isFinish: Boolean = false,
)
