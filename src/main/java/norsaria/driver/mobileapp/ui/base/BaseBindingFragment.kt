/*
 * Gives fragments a data-binding base: the layout id from the constructor is inflated in
 * onCreateView, tied to the view lifecycle in onViewCreated, and then onViewReady runs for
 * subclasses. The injected IO and main coroutine contexts supply the default for repeatOnStarted.
 * Message boxes go through the AppCore inherited from BaseFragment, and toasts are posted on the
 * main dispatcher.
 */
package norsaria.driver.mobileapp.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.di.Qualifier

abstract class BaseBindingFragment<T: ViewDataBinding> : BaseFragment {
    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    @Inject @Qualifier.IoDispatcher
    lateinit var ioContext: CoroutineContext
    @Inject @Qualifier.MainDispatcher
    lateinit var mainContext: CoroutineContext

    @LayoutRes
    private val layoutId: Int

    constructor(@LayoutRes id: Int) {
        layoutId = id
    }

    /* Inline function 을 사용하여 code 를 간결하게 함. */
    protected inline fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = ioContext,
        noinline block: suspend CoroutineScope.() -> Unit) {
        // The receiver is not used; the fragment's viewLifecycleOwner drives both launch and
        // repeat, so this is valid only while a view exists. The block restarts each time the view
        // reaches STARTED and is cancelled below it, running on ioContext unless mainContext is
        // passed.
        viewLifecycleOwner.lifecycleScope.launch(context) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves adding the root view to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before onViewReady so the layout's observable bindings follow the view lifecycle by
        // the time subclass setup runs.
        binding.lifecycleOwner = viewLifecycleOwner
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    protected open fun onViewReady() {
    }

    fun showMessageBox(_content: String?) {
        // isAdded is checked first so requireActivity cannot throw; a null appCore shows nothing,
        // and a host that is not a BaseActivity throws ClassCastException.
        if (isAdded == false || requireActivity().isFinishing) return
        appCore?.onOpenAlert(requireActivity() as BaseActivity<*>, null, _content, null, null, null, null, null, false)
    }

    fun showMessageBox(_content: String?, _event: CustomDialogListener?) {
        if (isAdded == false || requireActivity().isFinishing) return
        // Same as the content-only overload, plus the listener in the slot after the three nulls.
        appCore?.onOpenAlert(requireActivity() as BaseActivity<*>, null, _content, null, null, null, _event, null, false)
    }


    fun showMessageBox(_title: String?, _content: String?, _cancel: String?, _ok: String?, _event: CustomDialogListener?) {
        if (isAdded == false || requireActivity().isFinishing) return
        // Title, cancel and ok fill their own slots; the slot between cancel and ok stays null.
        appCore?.onOpenAlert(requireActivity() as BaseActivity<*>, _title, _content, _cancel, null, _ok, _event, null, false)
    }

    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
        // Runs on Main so callers may be on any thread; emptiness and isAdded are checked when the
        // coroutine runs, not at call time.
        lifecycleScope.launch(Dispatchers.Main) {
            if (msg.isNotEmpty() && isAdded) {
                Toast.makeText(requireActivity(), msg, duration).show()
            }
        }
    }
}
