/*
 * Extension that passes the marker map unchanged to the fragment's updateMarkerList and does
 * nothing else.
 */
package norsaria.driver.mobileapp.ui.map_control.fragment

import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.ui.map_control.fragment.ControlDriverInaviFragment.MarkerItem

suspend fun ControlDriverInaviFragment.MarkerMapConsumer(list: ConcurrentHashMap<Long, MarkerItem>) {
    updateMarkerList(list)
}
