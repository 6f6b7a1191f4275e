/*
 * Minimal KeyValue holding a mutable integer key and text, with no defaults.
 */
package norsaria.driver.mobileapp.model

data class KeyStringValue(override var key:Int,
                          override var value: String): KeyValue
