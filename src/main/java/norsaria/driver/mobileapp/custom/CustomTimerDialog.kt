/*
 * Shows a dialog that counts down limitTouchLock seconds, updating its message each second, then
 * dismisses itself. When initOption is set, taps on the dialog window are counted, and
 * limitTouchCount taps within limitTouchSec seconds restart the full countdown. The countdown is
 * held in job: startCountdown replaces it, and resetTouch and onDestroy cancel it.
 */
package norsaria.driver.mobileapp.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.databinding.CustomTimerDialogBinding
import norsaria.driver.mobileapp.tsutility.repeatOnStartedJob

/*
지정한시간 동안 런치처치 중지가 동작하도록 한다.
*/
// The defaults give the no-argument constructor the FragmentManager re-creates the dialog with
// (rotation, process restore); a re-created dialog has no lock time, so it closes at once.
class CustomTimerDialog(
    private val limitTouchLock: Int = 0,
    private val limitTouchSec: Int = 0,
    private val limitTouchCount: Int = 0,
    private val initOption: Boolean = false,
    private val mainContext: CoroutineContext = Dispatchers.Main
) :
    DialogFragment() {
    lateinit var binding: CustomTimerDialogBinding
    /**
     * Start time in milliseconds of the current tap window.
     */
    private var emptyViewCurrentTimeMillis: Long = 0
    private var job: Job? = null
    private var touchCount = 0

    private fun resetTouch() {
        job?.cancel()
        touchCount = 0
    }

    private fun setupTouchListener() {
        dialog?.window?.decorView?.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP , MotionEvent.ACTION_POINTER_UP  -> {
                    if (touchCount <= 0) {
                        emptyViewCurrentTimeMillis = System.currentTimeMillis()
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    // Whole seconds since the window began; integer division truncates, so 3.9 s
                    // counts as 3 and still passes a limitTouchSec of 3.
                    val clickElapsedTime =
                        (currentTimeMillis - emptyViewCurrentTimeMillis) / 1000
                    if (clickElapsedTime > limitTouchSec) {
                        emptyViewCurrentTimeMillis = System.currentTimeMillis()
                        touchCount = 0
                    }
                    touchCount++
                    if( limitTouchCount <= touchCount &&
                        clickElapsedTime <= limitTouchSec ) {
                        // With limitTouchCount 5 and limitTouchSec 3, a fifth tap less than 4
                        // seconds after the first clears the count and restarts the countdown.
                        resetTouch()
                        startCountdown()
                    }
                    // Returning false leaves the touch unconsumed.
                    false
                }
                else -> false
            }
        }
    }

    private fun showMessage(message: String) {
        // Skips the update before onCreateView sets binding or after the fragment is no longer
        // added.
        if(this::binding.isInitialized && this.isAdded ) {
            lifecycleScope.launch( mainContext )  {
                binding.confirmTextView.text = message
            }
        }
    }

    private fun startCountdown() {
        job?.cancel()
        // Each call counts down from the full lock length; with limitTouchLock 3 the text shows 3,
        // 2, 1 a second apart before the dialog is dismissed.
        var remainCount = limitTouchLock;

        showMessage("빈 오더창 터치하여 \n${remainCount} 초간 잠깁니다!!")

        job = repeatOnStartedJob( mainContext ) {
            while(remainCount > 0 ) {

                showMessage("빈 오더창 터치하여 \n${remainCount} 초간 잠깁니다!!")

                delay(1000L)

                remainCount--
            }
            job?.cancel()
            this@CustomTimerDialog.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomTimerDialogBinding.inflate(inflater, container, false)

        // With limitTouchLock 0 the loop never runs and the dialog dismisses at once.
        startCountdown();

        if(initOption) {
            setupTouchListener()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown along with the fragment.
        resetTouch()
    }

    override fun onStart() {
        super.onStart()
    }
}
