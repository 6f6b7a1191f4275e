/*
 * Receipt kinds with integer codes and transaction-type strings; Cancel's string is empty.
 */
package norsaria.driver.mobileapp.model

enum class ReceiptType(val value : Int, val tranType : String) {
    Personal(1, "p_cash"),
    Company(2, "c_cash"),
    Cancel(3, "")

}
