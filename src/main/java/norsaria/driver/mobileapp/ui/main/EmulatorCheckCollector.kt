package norsaria.driver.mobileapp.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Each emulator or macro package found starts the block check (the app exits when the server
 * forbids running beside such apps).
 */
internal class EmulatorCheckCollector(
    private val scope: CoroutineScope,
    private val activity: MainActivity
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        scope.launch { activity.checkOpenAppAndRun() }
    }
}
