package norsaria.driver.mobileapp.ui.main

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.EmulatorItem

/**
 * Emits each package of the server's emulator/macro list that is installed on the device or runs
 * as an enabled accessibility service (macro apps drive the screen that way).
 */
internal class EmulatorPackageFlow(
    private val emulatorList: List<EmulatorItem>,
    private val activity: MainActivity,
    private val accessibilityManager: AccessibilityManager
) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        val services = accessibilityManager
            .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
            .mapNotNull { it.resolveInfo?.serviceInfo?.packageName }
        emulatorList.forEach { item ->
            if (activity.isPackageInstalled(item.packageName) || services.contains(item.packageName)) {
                collector.emit(item.packageName)
            }
        }
    }
}
