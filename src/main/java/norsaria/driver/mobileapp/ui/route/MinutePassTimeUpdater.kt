/*
 * Updates the pass time only when the minute differs from the current flow value.
 */
package norsaria.driver.mobileapp.ui.route

suspend fun MapRouteActivity.updatePassTimeIfChanged(minute: Int) {
    if (mapRouteViewModel.localMinuteFlow.value != minute) mapRouteViewModel.updatePassTime(minute)
}
