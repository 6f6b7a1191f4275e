package norsaria.driver.mobileapp.ui.card

/**
 * What the card screen shows of the payment's progress: the step texts of
 * CardPayViewModel.paymentProgress (step 0 means nothing has started yet).
 */
data class PaymentUiState(val isInitialized: Boolean = false, val statusMessage: String? = null)

/**
 * The outcome of storing and sending a card result, as the card screen acts on it: Success returns
 * to the order screen (orderDone completes the order, isFinish closes it), ShowError shows the
 * message and closes the screen when finishParent is set.
 */
sealed class ResultApiEvent {
    data class Success(val orderId: Long, val orderDone: Boolean, val isFinish: Boolean) : ResultApiEvent()
    data class ShowError(val titleMsg: String, val messageMsg: String, val finishParent: Boolean) : ResultApiEvent()
}
