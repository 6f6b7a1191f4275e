/*
 * Serializable holder for a procedure's return code, numbers, flag and texts; defaults let absent
 * fields deserialize.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

@Serializable
data class ProcedureResult(
    var ret_cd : Int = 0,
    var ret_val : Long = 0,
    var ret_key : Long = 0,
    var ret_flag : Int = 0,
    var ret_msg : String = "",
    var ret_str : String = "",
    var ret_answer : String = ""

)
