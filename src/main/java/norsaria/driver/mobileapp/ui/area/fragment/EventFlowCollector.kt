/*
 * Listens to the fragment's view model event flow and calls the fragment's handleAppEvent for
 * AppEvent.Event values numbered 5000; other events are ignored.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.event.AppEvent

class EventFlowCollector(private val fragment:AreaKakaoMapFragment) {
    suspend fun collect(){
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.eventFlow.collectLatest {event ->
            when(event){
                is AppEvent.Event -> {
                    when(event.num){
                        5000 -> {
                            fragment.handleAppEvent()
                        }
                    }
                }
                else -> Unit
            }
        }
    }
}
