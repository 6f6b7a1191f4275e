/*
 * Hands loading of the driver list to the view model's getDriverList.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

private fun ControlDriverKakaoMapFragment.loadDriverList() {
    getViewModel().getDriverList()
}
