/*
 * Wraps standard text entries in a JSON object under key list.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class TypeStandardTextList(
        val list: List<TypeStandardText> = emptyList()
)
