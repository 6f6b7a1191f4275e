/*
 * Runs a phone verification screen: the user enters a phone number, requests a verification
 * number, then confirms it. Button taps check the input and call the view model. Results come back
 * through view model flows that are collected in onCreate. A successful request locks the phone
 * field, enables the check button and starts a 180-second countdown held in timerJob. A successful
 * confirmation stores the phone number in shared preferences and appDoc, opens Intro and finishes
 * this activity.
 */
package norsaria.driver.mobileapp.ui.phoneNumInput

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.databinding.ActivityPhonenumInputBinding
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.tsutility.DateUtility
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.intro.Intro

@AndroidEntryPoint
class PhoneNumInputActivity : Hilt_PhoneNumInputActivity<ActivityPhonenumInputBinding>() {
    private val viewModel by viewModels<PhoneNumInputViewModel>()
    /**
     * Holds the running countdown so that a new request or a reset can cancel it; null until the
     * first successful request.
     */
    private var timerJob: Job? = null

    override fun bindingInflater(inflater: LayoutInflater): ActivityPhonenumInputBinding {
        return ActivityPhonenumInputBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            repeatOnStarted(this@PhoneNumInputActivity, viewModel.mainContext()) {
                viewModel.eventFlow.collectLatest {
                    handleAppEvent(it)
                }
            }

            // Unlike the other two collectors, this one is launched straight in lifecycleScope
            // rather than through repeatOnStarted, so it keeps collecting while the activity is
            // stopped, until it is destroyed.
            lifecycleScope.launch (viewModel.mainContext()){
                viewModel.requestAuthorityNumResult.collectLatest {
                    // ret_cd 1 means the number was sent; any non-blank ret_msg is shown whether
                    // or not it succeeded.
                    if(it.ret_cd == 1) {
                        edtInputNum.isEnabled = false
                        btnCertCheck.isEnabled = true
                        edtInputCert.requestFocus()
                        viewModel.setIsCertConfirm(true)

                        // 타이머
                        timerJob?.cancel()
                        timerJob = startTimer()
                        btnCertReq.text = getString(R.string.text_change)
                    }

                    if(it.ret_msg.isNotBlank())
                        showMessageBox(it.ret_msg)
                }
            }

            repeatOnStarted(this@PhoneNumInputActivity, viewModel.mainContext()) {
                viewModel.confirmAuthorityNumResult.collectLatest {
                    if(it.ret_cd == 1) {
                        // On success, ret_msg is taken as the phone number to store; if it is
                        // blank, nothing is saved and the screen stays open.
                        if(it.ret_msg.isNotBlank()) {
                            saveLoginPhoneNum(it.ret_msg)
                        }
                    } else {
                        if(it.ret_msg.isNotBlank())
                            showMessageBox(it.ret_msg)
                    }
                }
            }

            btnCertReq.setOnClickListener {
                toggleCertRequest()
            }

            btnCertCheck.setOnClickListener {
                validateInput()
            }
        }
    }

    private fun validateInput() {
        binding.run {
            if (edtInputNum.text.isBlank()) {
                showToast(getString(R.string.phone_input_1))
                edtInputNum.requestFocus()
            } else if(edtInputCert.text.isBlank()){
                showToast(getString(R.string.phone_input_2))
                edtInputCert.requestFocus()
            } else {
                viewModel.confirmAuthorityNum(
                    edtInputNum.text.toString(),
                    edtInputCert.text.toString()
                )
            }
        }
    }

    private fun toggleCertRequest() {
        binding.run {
            if (edtInputNum.text.isBlank()) {
                showToast(getString(R.string.phone_input_1))
                edtInputNum.requestFocus()
            } else {
                // Once the view model's flag is set, the request button clears the form instead of
                // sending another request.
                if (!viewModel.isRequestAuthConfirm.value) {
                    // 인증번호 요청
                    viewModel.requestAuthorityNum(edtInputNum.text.toString())
                } else {
                    // 다시 입력하기
                    resetCertState()
                }
            }
        }
    }

    /**
     * Unlocks and clears the phone field and stops the countdown; the verification field keeps its
     * text.
     */
    private fun resetCertState() {
        binding.run {
            btnCertReq.text = getString(R.string.text_cert_req)
            viewModel.setIsCertConfirm(false)

            edtInputNum.setText("")
            edtInputNum.isEnabled = true
            edtInputNum.requestFocus()

            btnCertCheck.isEnabled = false
            tvwTimer.text = ""
            timerJob?.cancel()
        }
    }

    /**
     * Shows minutes:seconds once per second, for example 180 gives "3:" plus padZero(0) and 75
     * gives "1:" plus padZero(15). Cancelling the job ends it at delay, so the closing block runs
     * only when time runs out.
     */
    private fun startTimer(): Job = lifecycleScope.launch (viewModel.mainContext()) {
        var seconds = MILLS_IN_FUTURE

        while(seconds > 0) {
            binding.run {
                tvwTimer.text = "${seconds / 60}:${DateUtility.padZero(seconds % 60)}"
            }

            delay(1000)
            seconds--
        }

        // After the time runs out, the check button is disabled, so the code must be confirmed
        // within MILLS_IN_FUTURE seconds.
        binding.run {
            btnCertCheck.isEnabled = false
            tvwTimer.text = ""
        }
    }

    private fun saveLoginPhoneNum(phone: String) {
        val pref = getSharedPreferences("PrefData", MODE_PRIVATE)
        with(pref.edit()) {
            putString("phoneNum", phone)
            // commit writes synchronously, so the number is stored before Intro starts.
            commit()
        }

        appCore?.appDoc?.fixedPhoneNum = phone

        startActivity(Intent(this@PhoneNumInputActivity, Intro::class.java))
        finish()
    }

    private fun handleAppEvent(event: AppEvent) {
        when(event) {
            is AppEvent.createMessageBox -> {
                // Hides any loading indicator before the message box appears.
                displayLoading(false)

                showMessageBox(event.content)
            }
            else -> {

            }
        }
    }

    companion object {
        /**
         * Countdown length in seconds (180 is shown as 3:00).
         */
        private const val MILLS_IN_FUTURE = 180
    }
}
