/*
 * Forwards each AppEvent collected from a flow to Intro.handleEvent, one at a time, in emission
 * order.
 */
package norsaria.driver.mobileapp.ui.intro

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.event.AppEvent

class AppEventCollector(private val intro: Intro) :
    FlowCollector<AppEvent> {
    override suspend fun emit(value: AppEvent) {
        intro.handleEvent(value)
    }
}
