/*
 * Pairs an integer key and text with an optional untyped payload; every field has a default.
 */
package norsaria.driver.mobileapp.model

data class KeyObjectPair(override var key: Int =0,
                         override var value: String ="",
                         var obj: Any?=null): KeyValue
