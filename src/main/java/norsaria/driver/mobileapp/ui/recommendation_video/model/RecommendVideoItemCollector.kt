/*
 * Adapts a flow of service responses into a flow of single items. Each emitted value is cast to
 * KoshaResponse, and its first nested item, or null, is forwarded downstream.
 */
package norsaria.driver.mobileapp.ui.recommendation_video.model

import kotlinx.coroutines.flow.FlowCollector
import norsaria.driver.mobileapp.model.Item
import norsaria.driver.mobileapp.model.KoshaResponse

class RecommendVideoItemCollector<T>(private val collector: FlowCollector<Item?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as KoshaResponse
        val body = response.response.body
        val items = body?.items
        val item = items?.item?.firstOrNull()

        collector.emit(item)
    }
}
