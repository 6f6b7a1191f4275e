/*
 * Shows one received message and lets the user reply to its sender. If the intent carries a
 * positive message id, the screen is filled from the intent extras. Otherwise it shows the message
 * stored in the app document, loads the next message data from there, and either shows an
 * empty-queue dialog or asks the view model to request the message, whose success result replaces
 * the display. The view model keeps the user id, name and message data that sendAnswer later
 * reads. Destroying the screen clears the stored message.
 */
package norsaria.driver.mobileapp.ui.message.receiveMessage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivityReceiveMessageBinding
import norsaria.driver.mobileapp.manager.SoundManager
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.`object`.ObjMessageData
import norsaria.driver.mobileapp.`object`.ObjRecvMsg
import norsaria.driver.mobileapp.`object`.ObjSendMsgTarget
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.message.sendMessage.SendMessageActivity
import norsaria.driver.mobileapp.ui.message.sendMessage.TargetMessageType

@AndroidEntryPoint
class ReceiveMessageActivity : Hilt_ReceiveMessageActivity<ActivityReceiveMessageBinding>() {

    override fun bindingInflater(inflater: LayoutInflater) = ActivityReceiveMessageBinding.inflate(layoutInflater)

    private val viewModel by viewModels<ReceiveMessageViewModel>()

    /**
     * Last success result applied, compared by identity, so re-collecting the same object after
     * the screen restarts does not replay the sound or overwrite the stored message again.
     */
    private var lastHandledResult: Any? = null

    /**
     * Besides filling the four text views, stores the target user id and the registering person as
     * the reply target that sendAnswer reads.
     */
    private  fun showReceiveMessage(recvMsg: ReceiveMessage) = with(binding) {
        tvwHead.text = recvMsg.head
        tvwBody.text = recvMsg.body
        tvwRegPerson.text = recvMsg.regPerson
        tvwRegDate.text = recvMsg.regDateTime
        viewModel.setUserId(recvMsg.targetUserId)
        viewModel.setUserName(recvMsg.regPerson)
    }

    /**
     * Does nothing unless the view model reports a message data object. The message type maps
     * company to COM.num, shop to SHP.num and any other type to 0, and the target is stored in the
     * app document before the send screen opens.
     */
    private fun sendAnswer() {
        if (viewModel.isCheckMessageObj()) {
            // The casts throw if the stored values are not an ObjMessageData and a String.
            val type = ObjMessageData.TYPE.fromOrdinal((viewModel.messageData.value as ObjMessageData).message_type)
            val targetObj = ObjSendMsgTarget().apply {
                target_id = viewModel.userId.value
                target_name = (viewModel.userName.value as String)
            }
            val sendType = when (type) {
                ObjMessageData.TYPE.MSG_FROM_COMPANY -> TargetMessageType.COM.num
                ObjMessageData.TYPE.MSG_FROM_SHOP -> TargetMessageType.SHP.num
                else -> 0
            }
            // A target id of 0, the default when the extra or value is missing, stops the reply
            // before anything is stored or launched.
            if (targetObj.target_id == 0)
                return
            appCore?.appDoc?.mSendToMsgTarget = targetObj
            Intent(this, SendMessageActivity::class.java).apply {
                putExtra(getString(R.string.key_send_msg_type), sendType)
                putExtra(getString(R.string.key_send_target_id), targetObj.target_id)
                putExtra(getString(R.string.key_send_target_name), targetObj.target_name)
            }.let {
                startActivityWithFadeInOut(it)
            }
        }
    }

    private fun onAnswerClick(view: View) = sendAnswer()

    // 이전화면으로
    private fun onBackClick(view: View) { finish() }

    private fun onCloseClick(view: View) { finish() }

    /**
     * Pressing OK closes this screen; the other two buttons do nothing.
     */
    private fun showUnreadMessageDialog() = showMessageBox("\uc77d\uc5b4 \uc62c \uba54\uc138\uc9c0\uac00 \ub354\uc774\uc0c1 \uc5c6\uc2b5\ub2c8\ub2e4. \ud655\uc778 \ud574 \uc8fc\uc2ed\uc2dc\uc624.",
        object : CustomDialogListener {
            override fun onOkClickListener() = finish()

            override fun onCancelClickListener() {}

            override fun onCenterClickListener() {}
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appCore: AppCore? = appCore

        // getLongExtra defaults to 0 and takeIf rejects any id not above 0, so those cases fall
        // through to the stored-message path.
        intent.getLongExtra(getString(R.string.key_msg_id), 0).takeIf { it > 0 }?.let {
            val message = ReceiveMessage(
                nid = it,
                head = intent.getStringExtra(getString(R.string.key_msg_head)) ?: "",
                body = intent.getStringExtra(getString(R.string.key_msg_body)) ?: "",
                regPerson = intent.getStringExtra(getString(R.string.key_msg_reg_persn)) ?: "",
                regDateTime = intent.getStringExtra(getString(R.string.key_msg_reg_date)) ?: "",
                userId = intent.getIntExtra(getString(R.string.key_user_id), 0),
                targetUserId = intent.getIntExtra(getString(R.string.key_target_id), 0),
                messageType = intent.getIntExtra(getString(R.string.key_type_cd), 0)
            )
            showReceiveMessage(message)
        } ?: run {
            // 수신 메시지 가져 오기.
            if (appCore != null) {
                // Message 데이터 가져 오기.
                appCore.appDoc.mRecvMsg?.let { recvMsg ->
                    recvMsg.message_data?.let { messageData ->
                        viewModel.setMessageData(messageData)
                    }
                    // The stored message is shown at once; a later success result overwrites it.
                    showReceiveMessage(with(ReceiveMessage) { recvMsg.from() })
                }

                // Replaces whatever message data was set just above with the popped value, even
                // when that value is null.
                viewModel.setMessageData(appCore.appDoc?.popMsgData())
                if (!viewModel.isCheckMessageObj()) {
                    showUnreadMessageDialog()
                } else {
                    viewModel.requestRecvMessage()
                }

                // Collection is set up only on the stored-message path and only when appCore
                // exists, so the intent path never receives request results.
                repeatOnStarted(this, viewModel.mainContext()) {
                    viewModel.receiveMessageResult.collectLatest { result ->
                        if (result is ResultApi.Success && result !== lastHandledResult) {
                            lastHandledResult = result
                            // Saves the new message in the app document and plays the message
                            // sound, once for each new result object.
                            appCore.appDoc?.mRecvMsg = ObjRecvMsg.from(result.data)
                            appCore.playSound(SoundManager.SOUND_TYPE.Msg)
                            showReceiveMessage(result.data)
                        }
                    }
                }
            }
        }


        binding.btnAnswer.setOnClickListener { onAnswerClick(it) }
        binding.toolbarBtnBack.setOnClickListener { onBackClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
    }

    override fun onDestroy() {
        // Clears the stored message so a later opening without a message id does not show this one
        // again.
        appCore?.appDoc?.let { it.mRecvMsg = null }
        super.onDestroy()
    }


}
