/*
 * Read-only integer key and text contract; the data classes here override both as var.
 */
package norsaria.driver.mobileapp.model

interface KeyValue {
    val key:Int
    val value:String
}
