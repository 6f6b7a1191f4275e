/*
 * Forwards every emitted list of standard texts unchanged to the wrapped collector, with no
 * filtering, buffering or thread switch.
 */
package norsaria.driver.mobileapp.ui.message.chat

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.TypeStandardText

internal class StandardTextCollector(private val collector: FlowCollector<List<TypeStandardText>>) : FlowCollector<List<TypeStandardText>> {
    override suspend fun emit(value: List<TypeStandardText>) {
        collector.emit(value)
    }
}
