/*
 * Lets the user write and send a message to a target whose kind comes from the launching intent,
 * with a live character counter, a company picker and a standard-text picker. onCreate reads the
 * intent extras into SendMessageViewModel, sets up the input and the click listeners, then
 * collects four view-model flows while the screen is started: the target name, the send result, a
 * general API result and app events. A typed message is sent through viewModel.sendMessage, and
 * the result dialog closes the screen only when ret_cd is 1. An unknown target type calls
 * finish(), though the rest of onCreate still runs.
 */
package norsaria.driver.mobileapp.ui.message.sendMessage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivitySendMessageBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.message.sendMessage.adapter.CompanyListAdapter
import norsaria.driver.mobileapp.ui.message.sendMessage.adapter.StandardTextListAdapter

@AndroidEntryPoint
class SendMessageActivity : Hilt_SendMessageActivity<ActivitySendMessageBinding>() {
    private val viewModel by viewModels<SendMessageViewModel>()

    /**
     * Replaces the body, focuses the field and puts the cursor at the end so the user can keep
     * typing after the inserted text.
     */
    private fun setMessageBody(msg: String) {
        binding.edtMsgBody.apply {
            setText(msg)
            requestFocus()
            setSelection(text.length)
        }
    }

    private fun setupMessageInput() {
        // The counter starts at 0 because the field is empty during setup; afterTextChanged keeps
        // it current from then on.
        binding.tvwMessageCount.text =
            String.format("(%d / %d)", 0, viewModel.messageTextSizeLimit)
        // The LengthFilter caps every change at messageTextSizeLimit, including text put in by
        // setText. With a limit of 120, the counter therefore never shows more than "(120 / 120)".
        binding.edtMsgBody.let { editText ->
            editText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(viewModel.messageTextSizeLimit))
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Runs after every change, including programmatic setText calls, so the counter
                // also tracks text inserted from the standard-text dialog.
                override fun afterTextChanged(s: Editable?) {
                    binding.tvwMessageCount.text =
                        "(${s?.length ?: 0} / ${viewModel.messageTextSizeLimit})"
                }
            })
        }
    }

    private fun initTargetMessageType() {
        // A missing extra defaults to 0 and is looked up like any other value; a null lookup
        // result finishes the activity.
        val typeValue = intent.getIntExtra(getString(R.string.key_send_msg_type), 0)
        val messageType = TargetMessageType.getTargetMessageType(typeValue)

        messageType?.let {
            viewModel.setMessageTargetType(messageType)
            binding.toolbarTitle.text = getString(messageType.toolbarTitle)
        } ?: finish()
    }

    private fun readSendTargetExtras() {
        // A missing id defaults to 0 and a missing name becomes an empty string; the company
        // picker can later replace both.
        val sendTargetId = intent.getIntExtra(getString(R.string.key_send_target_id), 0)
        val sendTargetName = intent.getStringExtra(getString(R.string.key_send_target_name))

        viewModel.setSendTargetId(sendTargetId)
        viewModel.setSendTargetName(sendTargetName ?: "")
    }

    private fun sendInputMessage() {
        // Trimming makes whitespace-only input count as empty, which shows a prompt instead of
        // sending; the trimmed text is what gets sent.
        val msgBody = binding.edtMsgBody.text.toString().trim()
        if (msgBody.isEmpty()) {
            showMessageBox(getString(R.string.sendMessage))
            return
        }

        viewModel.sendMessage(msgBody)
    }

    private fun setupClickListeners() {
        binding.toolbarBtnBack.setOnClickListener {
            finish()
        }
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnOk.setOnClickListener {
            sendInputMessage()
        }
        binding.btnStandardText.setOnClickListener {
            showStandardTextDialog()
        }
        binding.tvwSendTarget.setOnClickListener {
            showCompanySelectDialog()
        }
    }

    /**
     * Fills the dialog from the view model's current callCompanyList value. Tapping a row sets
     * both the target id and the name; the sendTargetName collector then shows the name in
     * tvwSendTarget.
     */
    private fun showCompanySelectDialog() {
        with(LayoutInflater.from(this)) {
            val view = inflate(R.layout.layout_recycler_view, null)
            val rv = view.findViewById<RecyclerView>(R.id.recycler_view)!!

            val messageBox = createMessageBox(
                getString(R.string.select_user_company),
                "",
                getString(R.string.close),
                getString(R.string.ok),
                null,
                view
            )

            // The lambda captures messageBox, which is already assigned by the time a row can be
            // tapped.
            val companyAdapter = CompanyListAdapter {
                viewModel.setSendTargetId(it.companyId)
                viewModel.setSendTargetName(it.companyName)

                messageBox?.dismiss()
            }

            rv.layoutManager = CustomLinearLayoutManager(this@SendMessageActivity)
            rv.adapter = companyAdapter
            companyAdapter.submitList(viewModel.callCompanyList.value)

            messageBox?.show()
        }
    }

    private fun showStandardTextDialog() {
        with(LayoutInflater.from(this)) {
            val view = inflate(R.layout.layout_standard_text_recycler, null)
            val rv = view.findViewById<RecyclerView>(R.id.rvStandardText)!!

            val messageBox =
                createMessageBox(getString(R.string.button_standard_text), "", null, view)

            val standardTextListAdapter = StandardTextListAdapter {
                // For CUS targets a tap sends the chosen text at once and leaves the dialog open;
                // other types only fill the body for editing and close the dialog.
                if (viewModel.messageTargetType.value == TargetMessageType.CUS) {
                    binding.edtMsgBody.setText(it.standardText)
                    viewModel.sendMessage(it.standardText ?: "")
                } else {
                    setMessageBody(it.standardText ?: "")
                    messageBox?.dismiss()
                }
            }

            rv.layoutManager = GridLayoutManager(this@SendMessageActivity, 2)
            rv.adapter = standardTextListAdapter

            // If the view model's list is empty, the bundled string array is used instead, with
            // each item's index as its id, so the third string gets id 2.
            standardTextListAdapter.submitList(
                (viewModel.standardTextList.value).list.ifEmpty {
                    ArrayList<TypeStandardText>().also { standardTextList ->
                        resources.getStringArray(R.array.standard_text).forEachIndexed { idx, item ->
                            standardTextList.add(TypeStandardText(idx, item))
                        }
                    }
                }
            )

            messageBox?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTargetMessageType()
        readSendTargetExtras()
        setupMessageInput()
        setupClickListeners()

        // repeatOnStarted restarts collection each time the activity is started, and collectLatest
        // cancels handling of an older value when a newer one arrives.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.sendTargetName.collectLatest {
                binding.tvwSendTarget.text = it
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.sendMessageFlow.collectLatest {
                resultApiLoading(it) {
                    // An empty ret_msg shows nothing and keeps the screen open. Otherwise OK
                    // finishes only when ret_cd is 1, so a failed send leaves the typed text in
                    // place for a retry.
                    if (it.ret_msg.isNotEmpty()) {
                        showMessageBox(
                            it.ret_msg,
                            object : CustomDialogListener {
                                override fun onOkClickListener() {
                                    if (it.ret_cd == 1) {
                                        finish()
                                    }
                                }

                                override fun onCancelClickListener() {
                                }

                                override fun onCenterClickListener() {
                                }
                            }
                        )
                    }
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.apiResultFlow.collectLatest {
                resultApiLoading(it) {
                    // After the result is handled, the flow is set to NullResult so the same
                    // result is not handled again when collection restarts.
                    viewModel.setApiResultFlow(ResultApi.NullResult())
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest {
                // Event 2001 hands the message over to the SMS app
                if (it is AppEvent.Event && it.num == 2001) {
                    // The target name is the smsto address and the current body is passed as
                    // sms_body. Finishing right after the launch leaves the sending to the SMS
                    // app.
                    startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${viewModel.sendTargetName.value}")).apply {
                            putExtra("sms_body", binding.edtMsgBody.text.toString())
                        }
                    )
                    finish()
                }
            }
        }
    }

    /**
     * Supplies the inflated view binding that the base class exposes as binding.
     */
    override fun bindingInflater(inflater: LayoutInflater): ActivitySendMessageBinding =
        ActivitySendMessageBinding.inflate(inflater)
}
