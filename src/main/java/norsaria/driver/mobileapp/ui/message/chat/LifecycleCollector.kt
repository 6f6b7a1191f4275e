/*
 * Runs a suspending block on the owner's lifecycle through repeatOnLifecycle each time the
 * collector is invoked.
 */
package norsaria.driver.mobileapp.ui.message.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke() {
        // The block starts each time STARTED is reached and is cancelled when the lifecycle drops
        // below it; this call suspends until the lifecycle is destroyed.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block = block)
    }
}
