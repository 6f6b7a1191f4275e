package norsaria.driver.mobileapp.ui.intro.model

import kotlinx.serialization.json.JsonBuilder

/**
 * The Json settings of the REST client: unknown keys are ignored and lenient syntax is accepted
 * (the same settings as Utility.convertToDataClass).
 */
fun JsonBuilder.JsonSettings() {
    ignoreUnknownKeys = true
    isLenient = true
}
