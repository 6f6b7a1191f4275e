/*
 * Runs the block each time the owner reaches STARTED, cancels it when the owner drops below
 * STARTED, and suspends until the lifecycle is destroyed.
 */
package norsaria.driver.mobileapp.ui.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwner.startedRepeat(block: suspend CoroutineScope.() -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
