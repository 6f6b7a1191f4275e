package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/**
 * Common base of list and cost results; it carries no fields of its own.
 */
@Serializable
open class BaseResult
