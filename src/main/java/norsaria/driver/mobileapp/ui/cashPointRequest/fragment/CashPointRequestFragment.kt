/*
 * Runs a screen where a driver requests a cash-point payout to a bank account, using a view model
 * shared with the host activity. Tapping OK first validates the bank fields and the amount, then
 * starts a bank-owner check through Utility and the view model. The result arrives on
 * checkBankUserResult; result code "0000" sends requestPayment, and any other code shows the
 * returned owner name and message. The payment reply on receivePaymentReq closes the activity when
 * ret_cd is 1. myInfo fills the form and decides whether the bank fields can be edited.
 */
package norsaria.driver.mobileapp.ui.cashPointRequest.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.FragmentCashPointRequestBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.tsutility.Utility
import norsaria.driver.mobileapp.ui.cashPointRequest.CashPointRequestViewModel

@AndroidEntryPoint
class CashPointRequestFragment :
    Hilt_CashPointRequestFragment<FragmentCashPointRequestBinding>(R.layout.fragment_cash_point_request) {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for this type gets
     * the same instance and the same flows.
     */
    private val viewModel by activityViewModels<CashPointRequestViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(position: Int) =
            CashPointRequestFragment().apply {
                // Stores the given position in the arguments under the key "position".
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    private fun checkBankUserName() {
        binding.run {
            // Sends the agency code stored from the last myInfo together with the current bank
            // field texts. If Utility returns null, no check is requested and this fragment does
            // nothing further.
            Utility.checkBankUserNameFromKpn(
                viewModel.bankTransferAgencyCode.value,
                edtPaymentBankName.text.toString(),
                edtPaymentBankAccount.text.toString(),
                edtPaymentBankOnwer.text.toString(),
            )?.run {
                viewModel.requestBankUserNameChecked(this)
            }
        }
    }

    private fun validateField(
        view: EditText,
        alert: String,
    ): Boolean {
        // Returns true when the field is blank, meaning the check failed and the caller should
        // stop. Before returning, it focuses the field and shows a toast built from the alert
        // label.
        return if (view.text.toString().isBlank()) {
            view.requestFocus()
            showToast("${alert}가 비어있습니다")

            true
        } else {
            false
        }
    }

    /**
     * Returns true when the amount is rejected, reading the current myInfo snapshot. Example with
     * driverMoney 50,000 and withdrawableMoney 10,000: asking for 45,000 leaves 5,000, which is
     * below 10,000, so it is rejected. Asking for 30,000 leaves 20,000, so it passes.
     */
    private fun validatePaymentAmount(): Boolean {
        binding.run {
            try {
                val withdrawableMoney = viewModel.myInfo.value.withdrawableMoney
                val driverMoney = viewModel.myInfo.value.driverMoney
                // Text that is not a valid Int throws and is handled below.
                val inputRequestingPayment = binding.edtPaymentRequest.text.toString().toInt()

                when {
                    withdrawableMoney > (driverMoney - inputRequestingPayment) -> {
                        // "%,d" groups digits by thousands in the default locale, so 10000 is
                        // shown as 10,000 there.
                        val withdrawableFormatted = String.format("%,d", viewModel.myInfo.value.withdrawableMoney)
                        showToast("보유 적립금은 ${withdrawableFormatted}원 이상 남아있어야 합니다.")
                        return true
                    }

                    viewModel.myInfo.value.driverMoney < inputRequestingPayment -> {
                        showToast("금액이 부족합니다")
                        return true
                    }
                }

            } catch (ex: NumberFormatException) {
                showToast(getString(R.string.please_input_cost))
                return true
            }
        }

        return false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.btnOk.setOnClickListener { onOkClick(it) }

        // Refills every field and label on each myInfo emission. Any text the user typed into the
        // bank fields is overwritten by the stored values.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.myInfo.collectLatest {
                binding.run {
                    edtPaymentBankName.setText(it.bankName)
                    edtPaymentBankAccount.setText(it.accountNum)
                    edtPaymentBankOnwer.setText(it.accountOnwer)
                    tvwPaymentDriverCashPoint.setText(
                        String.format("%,d", it.driverMoney),
                    )

                    //보유 적립금
                    tvwPaymentWithdrawable.setText(
                        String.format("%,d", it.withdrawableMoney),
                    )
                    tvwPaymentInfo.setText(it.paymentInfo)

                    // Kept in the view model because checkBankUserName reads the agency code from
                    // there, not from the views.
                    viewModel.setBankTransferAgencyCode(it.bankTransferAgencyCode)

                    // Any other value leaves the enabled and visibility state as it already was.
                    when (it.isInfoUpdateBlock) {
// 기사님 정보 수정 가능
                        0 -> {
                            edtPaymentBankName.isEnabled = true
                            edtPaymentBankAccount.isEnabled = true
                            edtPaymentBankOnwer.isEnabled = true
                            layPaymentBankName.visibility = View.VISIBLE
                            layPaymentBankAccount.visibility = View.VISIBLE
                            layPaymentBankOnwer.visibility = View.VISIBLE
                        }

// 기사님 정보 수정 불가능
                        1 -> {
                            edtPaymentBankName.isEnabled = false
                            edtPaymentBankAccount.isEnabled = false
                            edtPaymentBankOnwer.isEnabled = false
                            layPaymentBankName.visibility = View.GONE
                            layPaymentBankAccount.visibility = View.GONE
                            layPaymentBankOnwer.visibility = View.GONE
                        }

// 기사님 정보 수정 불가능, 정보 보여줌
                        2 -> {
                            edtPaymentBankName.isEnabled = false
                            edtPaymentBankAccount.isEnabled = false
                            edtPaymentBankOnwer.isEnabled = false
                            layPaymentBankName.visibility = View.VISIBLE
                            layPaymentBankAccount.visibility = View.VISIBLE
                            layPaymentBankOnwer.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.checkBankUserResult.collectLatest {
                // The payment request reads the field texts when the check result arrives, not
                // when OK was tapped. Any edits made in between are sent.
                if (it.resultCode == "0000") {
                    binding.run {
                        viewModel.requestPayment(
                            edtPaymentBankName.text.toString(),
                            edtPaymentBankAccount.text.toString(),
                            edtPaymentBankOnwer.text.toString(),
                            edtPaymentRequest.text.toString(),
                            edtPaymentMemo.text.toString(),
                        )
                    }
                } else {
                    showBankAccountMessage(
                        it.accountName,
                        "예금주명 확인 : ${it.accountName}" + "\n" + "수신 메세지 : ${it.resultMessage}",
                    )
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.receivePaymentReq.collectLatest {
                // With a message, closing the activity waits for the dialog's OK. With an empty
                // message, the activity closes at once when ret_cd is 1, and nothing happens
                // otherwise.
                if (it.ret_msg.isNotEmpty()) {
                    showMessageBox(
                        _content = it.ret_msg,
                        _event = object : CustomDialogListener {
                            override fun onOkClickListener() {
                                //서버에서 성공(1)이 왔을 경우에만 화면 닫음
                                if (it.ret_cd == 1) {
                                    requireActivity().finish()
                                }
                            }

                            override fun onCancelClickListener() {
                            }

                            override fun onCenterClickListener() {
                            }
                        })
                } else {
                    if (it.ret_cd == 1) {
                        requireActivity().finish()
                    }
                }
            }
        }

        repeatOnStarted(viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest {
                handleEvent(event = it)
            }
        }
    }

    private fun handleEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                // Loading is switched off before the box is shown, so an error message does not
                // leave the spinner running.
                viewModel.setIsLoadingFlow(false)
                showMessageBox(event.content)
            }

            is AppEvent.Event -> {

                when (event.num) {
// 결과를 모두 받고 로딩 꺼짐
                    6000 -> {
                        viewModel.setIsLoadingFlow(false)
                    }
                }
            }

            else -> Unit
        }
    }

    private fun copyToClipboard(content: String) {
        // isAdded is checked because requireActivity throws when the fragment is not attached.
        // Blank content is ignored, so an empty clip is never set.
        if (content.isBlank() || isAdded.not()) {
            return
        }
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The package name is used only as the clip's label; the copied text is the content.
        val clip = ClipData.newPlainText(requireActivity().packageName, content)
        clipboard.setPrimaryClip(clip)
        showToast(requireActivity().getString(R.string.text_copy_success))
    }

    private fun onCloseClick(v: View) {
        requireActivity().finish()
    }

    private fun onOkClick(v: View) {
        submitRequest()
    }

    private fun submitRequest() {
        binding.run {

            // The bank fields are validated only when isInfoUpdateBlock is 0. In modes 1 and 2
            // they are read-only, so their stored values are used without checking.
            if (viewModel.myInfo.value.isInfoUpdateBlock == 0) {
                if (validateField(edtPaymentBankName, "은행명")) {
                    return
                }

                if (validateField(edtPaymentBankAccount, "계좌번호")) {
                    return
                }

                if (validateField(edtPaymentBankOnwer, "예금주")) {
                    return
                }
            }

            if (validateField(edtPaymentRequest, "요청금액")) {
                return
            }

            if (validatePaymentAmount()) {
                return
            }

            // Disables OK for two seconds to block repeated taps. It is re-enabled after the delay
            // whatever the outcome of the request.
            lifecycleScope.launch(viewModel.mainContext()) {
                btnOk.isEnabled = false
                delay(2000)
                btnOk.isEnabled = true
            }

            // Runs right away, not after the delay, because launch returns without waiting for its
            // coroutine.
            checkBankUserName()
        }
    }

    private fun showBankAccountMessage(
        accountName: String,
        showMessage: String,
    ) {
        // A non-blank owner name gets a second button that copies the name to the clipboard.
        // Otherwise a plain message box is shown.
        if (accountName.isNotBlank()) {
            showMessageBox(
                getString(R.string.alert),
                showMessage,
                getString(R.string.close),
                getString(R.string.accountUserName) + " " + getString(R.string.copy),
                object : CustomDialogListener {
                    override fun onCancelClickListener() {
                    }

                    override fun onCenterClickListener() {
                    }

                    override fun onOkClickListener() {
                        copyToClipboard(accountName)
                    }
                },
            )
        } else {
            showMessageBox(showMessage)
        }

        // Turns loading off in both branches, because a failed owner check ends the request flow
        // here.
        viewModel.setIsLoadingFlow(false)
    }
}
