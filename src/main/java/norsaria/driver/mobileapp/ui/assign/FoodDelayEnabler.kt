/*
 * Waits five seconds, then re-enables the food delay button from a coroutine launched on the main
 * context.
 */
package norsaria.driver.mobileapp.ui.assign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FoodDelayEnabler(
    private val activity: AssignActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(5000)
        scope.launch(activity.assignViewModel.mainContext()) {
            activity.binding.btnDriverFoodDelay.isEnabled = true
        }
    }
}
