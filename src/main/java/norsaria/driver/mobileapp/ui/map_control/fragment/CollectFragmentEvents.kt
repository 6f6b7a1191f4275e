/*
 * Forwards each fragment event from the view model to handleAppEvent while collecting.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

internal suspend fun ControlDriverKakaoMapFragment.collectFragmentEvents() {
    getViewModel().fragmentEventFlow.collect { event ->
        handleAppEvent(event)
    }
}
