/*
 * Runs the given block each time the owner reaches STARTED and cancels it when the owner drops
 * below STARTED. invoke suspends until the lifecycle is destroyed.
 */
package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeater(
    private val owner: LifecycleOwner,
    private val function: suspend CoroutineScope.() -> Unit
) {
    suspend fun invoke() {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, function)
    }
}
