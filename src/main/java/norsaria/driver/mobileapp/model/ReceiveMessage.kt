/*
 * Holds one received message as a serializable record whose snake_case JSON keys map onto
 * camelCase properties, and converts an ObjRecvMsg into that record.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import norsaria.driver.mobileapp.`object`.ObjRecvMsg

/**
 * Every property has a default, so decoding accepts JSON that lacks any of these keys.
 */
@Serializable
data class ReceiveMessage(
    var nid:Long = 0,
    var head:String = "",
    var body:String = "",
    @SerialName("reg_prsn") var regPerson:String = "",
    @SerialName("user_id") var userId:Int = 0,
    @SerialName("target_user_id") var targetUserId:Int = 0,
    @SerialName("msg_type") var messageType:Int = 0,
    @SerialName("target_type") var targetType:Int = 0,
    @SerialName("reg_date") var regDateTime:String = ""
){
    companion object{
        /**
         * Declared inside the companion, so callers need the companion in scope to use it;
         * targetType is not copied and stays 0.
         */
        fun ObjRecvMsg.from() : ReceiveMessage{
            val recvMessage = this
            return ReceiveMessage().apply{
                nid = recvMessage.nid
                head = recvMessage.head
                body = recvMessage.body
                userId = recvMessage.user_id
                regPerson = recvMessage.reg_prsn
                regDateTime = recvMessage.reg_date
                targetUserId = recvMessage.target_user_id
                messageType = recvMessage.msg_type_cd
            }
        }
    }
}
