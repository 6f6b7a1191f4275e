/*
 * Receipt states pairing an integer code with a flag, true only for Cancel.
 */
package norsaria.driver.mobileapp.model

enum class ReceiptState(val value : Int, val state : Boolean) {
    Issue(1, false),
    Cancel(2, true),
}
