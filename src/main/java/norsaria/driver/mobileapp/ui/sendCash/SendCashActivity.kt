/*
 * Runs a screen for sending a cash amount to another driver: the user searches for drivers, picks
 * one from a list dialog, enters an amount and confirms, and the view model starts the send.
 * onCreate wires the buttons, then collects four view-model flows while the activity is started:
 * send results, search results, API loading state and app events. The chosen driver lives in the
 * view model's selItem, which the list dialog sets and confirmSendCash reads, so a driver has to
 * be picked before a send goes through.
 */
package norsaria.driver.mobileapp.ui.sendCash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.databinding.ActivitySendPointToDriverBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.sendCash.adapter.DriverSelectListAdapter

@AndroidEntryPoint
class SendCashActivity : Hilt_SendCashActivity<ActivitySendPointToDriverBinding>() {
    private val viewModel: SendCashViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater): ActivitySendPointToDriverBinding =
        ActivitySendPointToDriverBinding.inflate(inflater)

    /**
     * Only createMessageBox events are handled, and the loading indicator turned on by a confirmed
     * send is hidden before the text is shown; every other event is ignored.
     */
    internal fun handleAppEvent(event: AppEvent) {
        when (event) {
            is AppEvent.createMessageBox -> {
                displayLoading(false)
                showMessageBox(event.content)
            }

            else -> {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {

            btnCashClear.setOnClickListener {
                edtSendCash.setText("")
            }

            toolbarBtnBack.setOnClickListener {
                this@SendCashActivity.finish()
            }

            btnClose.setOnClickListener {
                this@SendCashActivity.finish()
            }

            btnOk.setOnClickListener {
                confirmSendCash()
            }

            // The typed text is stored in the view model before the request, so each search uses
            // the field's current contents together with the checkbox state.
            tvwTargetSearch.setOnClickListener {
                viewModel.setSearchText(edtTarghet.text.toString())
                viewModel.requestDriverFind(chkDriverOnline.isChecked)
            }

            // The checkbox starts unchecked and is visible only when the config flag's bit is set
            // in the login info (bitwise AND greater than zero); while hidden it stays false, so
            // searches pass false.
            chkDriverOnline.isChecked = false
            chkDriverOnline.visibility =
                if ((viewModel.loginInfo.company_driver_app_config_flag and
                            ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.DRIVER_LIST_IS_ENABLE_ATTEND_OPTION.value) > 0
                ) View.VISIBLE else View.GONE
        }

        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.sendCashResultFlow.collectLatest { result ->
                if (result.ret_msg.isNotEmpty()) {
                    showMessageBox(result.ret_msg, object : CustomDialogListener {
                        override fun onCancelClickListener() {
                        }

                        override fun onOkClickListener() {
                            if (result.ret_cd == 1) {
                                finish()
                            }
                        }

                        override fun onCenterClickListener() {
                        }
                    })
                } else if (result.ret_cd == 1) {
                    finish()
                }
            }
        }

        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.searchDriverList.collectLatest { result ->
                showDriverList(result)
            }
        }

        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.apiResultFlow.collectLatest { result ->
                resultApiLoading(result)
            }
        }

        repeatOnStarted(this, viewModel.mainContext()) {
            viewModel.eventFlow.collectLatest {
                handleAppEvent(it)
            }
        }

    }

    private fun confirmSendCash() {
        // toIntOrNull gives null for empty, non-numeric or out-of-Int-range text, for example
        // "12a", which the amount check then rejects.
        val amount = binding.edtSendCash.text.toString().toIntOrNull()
        // selItem must hold a non-null item here; a driverId of zero or less is treated as no
        // driver chosen.
        val targetDriverId = viewModel.selItem.value!!.driverId
        if (targetDriverId <= 0) {
            showMessageBox("보낼 라이더님을 선택해주세요.")
            return
        } else if (amount == null || amount <= 0) {
            showToast(getString(R.string.failed_input))
            return
        }
        // %,d groups digits, so an amount of 15000 appears as 15,000 in the question.
        showMessageBox(
            getString(R.string.title_activity_send_point_to_driver),
            String.format(
                "보내실 금액이 %,d원 맞습니까?",
                amount
            ),
            getString(R.string.cancel),
            getString(R.string.ok),
            object : CustomDialogListener {
                override fun onCancelClickListener() {
                }

                override fun onOkClickListener() {
                    displayLoading(true)
                    // Any earlier send job is cancelled before the new one is stored, so repeated
                    // confirmations keep only the latest job.
                    viewModel.sendCashJob?.cancel()
                    viewModel.sendCashJob = viewModel.sendCash(amount)
                }

                override fun onCenterClickListener() {
                }
            })
    }

    internal fun showDriverList(result: List<DriverFind.DriverItem>) {
        if (result.isNotEmpty()) {
            val binding = LayoutInflater.from(this).inflate(R.layout.layout_recycler_view, null)
            val alertDetailsSearch: CustomDialog? = createMessageBox(
                getString(R.string.title_driver_select),
                "",
                object : CustomDialogListener {
                    override fun onCancelClickListener() {

                    }

                    override fun onOkClickListener() {
                    }

                    override fun onCenterClickListener() {

                    }
                },
                binding
            )
            val recyclerDriverList = binding.findViewById<RecyclerView>(R.id.recycler_view)!!
            // Tapping a row stores the driver in the view model, copies its name, number and
            // contact into the form, and dismisses this dialog.
            val adapter = DriverSelectListAdapter { item ->
                viewModel.setSelItem(item)

                this@SendCashActivity.binding.apply {
                    tvwDriverName.text = item.driverName
                    tvwDriverNum.text = item.driverNum
                    tvwDriverTel.text = item.driverContactNum
                }
                alertDetailsSearch?.dismiss()
            }
            recyclerDriverList.adapter = adapter
            adapter.submitList(result)
            // A new dialog is built on every non-empty result; if createMessageBox returns null,
            // the safe calls skip both showing and dismissing.
            alertDetailsSearch?.show()

        } else {
            showToast(getString(R.string.failed_driver_size_0))
        }
    }

}
