/*
 * Suspending callback that runs the given block each time the owner reaches STARTED and cancels it
 * when the lifecycle falls below STARTED.
 */
package norsaria.driver.mobileapp.ui.route

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LifecycleRepeatCollector(
    private val owner: LifecycleOwner,
    private val block: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends the caller until the lifecycle is destroyed, relaunching
        // block on every restart.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
