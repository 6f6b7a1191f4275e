package norsaria.driver.mobileapp.ui.map_control.fragment

/**
 * Suspends while the flow is collected and handles events one at a time, in order.
 */
private suspend fun ControlDriverKakaoMapFragment.collectFragmentEvents() {
    vm.fragmentEventFlow.collect { event ->
        handleFragmentEvent(event)
    }
}
