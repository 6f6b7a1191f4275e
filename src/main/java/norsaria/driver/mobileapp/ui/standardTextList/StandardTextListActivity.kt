/*
 * Shows the standard phrases of one type and lets the user add or delete them, with the work
 * passed to `StandardTextListViewModel`. The type radio buttons set the view model's type filter,
 * and the activity collects `viewStandardTextList` while it is started and sends each list to the
 * adapter. New text comes from the inline field or from a dialog, and both go through
 * `addStandardText`. The adapter's delete callback passes the row's `nid` to `delStandardText`.
 */
package norsaria.driver.mobileapp.ui.standardTextList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomLinearLayoutManager
import norsaria.driver.mobileapp.databinding.ActivityStandardTextListRegistBinding
import norsaria.driver.mobileapp.model.StandardType
import norsaria.driver.mobileapp.tsutility.repeatOnStarted
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.standardTextList.adapter.StandardTextInputAdapter

@AndroidEntryPoint
class StandardTextListActivity :
    Hilt_StandardTextListActivity<ActivityStandardTextListRegistBinding>() {

    private val viewModel: StandardTextListViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on its first use in `onCreate`; each delete action passes the
     * clicked model's `nid` to the view model.
     */
    private val standardTextListAdapter by lazy { StandardTextInputAdapter { model -> viewModel.delStandardText(model.nid) } }

    override fun bindingInflater(inflater: LayoutInflater) =
        ActivityStandardTextListRegistBinding.inflate(inflater)

    private fun submitNewStandardText() {
        // This local `binding` shadows the activity's binding property and refers only to the add
        // `EditText`.
        val binding = binding.edtStandardTextAdd
        // Whitespace-only input counts as blank and shows a toast; the field is cleared only after
        // the text has been handed to the view model.
        if (binding.text.isNotBlank()) {
            viewModel.addStandardText(binding.text.toString())
            binding.setText("")
        } else {
            showToast(getString(R.string.empty_string))
        }
    }

    private fun bindTypeButtons() {
        // The checked-change listener fires for both checking and unchecking, so each handler acts
        // only when `isChecked` is true, and the button being deselected never overrides the new
        // filter.
        binding.btnCommonType.setOnCheckedChangeListener(::onCommonTypeChecked)
        binding.btnCustomerType.setOnCheckedChangeListener(::onCustomerTypeChecked)
        binding.btnShopType.setOnCheckedChangeListener(::onShopTypeChecked)
    }

    private fun onCommonTypeChecked(radioButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) viewModel.setTypeOptionFilter(0)
    }

    private fun onCustomerTypeChecked(radioButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) viewModel.setTypeOptionFilter(1)
    }

    private fun onShopTypeChecked(radioButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) viewModel.setTypeOptionFilter(2)
    }

    private fun onAddButtonClick(view: View) {
        submitNewStandardText()
    }

    private fun onOpenWriteDialogClick(view: View) {
        showStandardTextWriteDialog()
    }

    private fun onBackButtonClick(view: View) {
        finish()
    }

    private fun showStandardTextWriteDialog() {
        val layout = LayoutInflater.from(this).inflate(R.layout.layout_input_text,null)
        val inputTextButton = layout.findViewById<EditText>(R.id.edt_input_text)!!
        // The title shows the text for the current filter value, and the phrase is added under
        // that filter; blank input shows a toast and adds nothing.
        val customDialog = createMessageBox("상용구 등록하기 (${StandardType.getStandardTypeText(viewModel.typeOptionFilter.value)})", "", getString(R.string.close),getString(R.string.ok),object : CustomDialogListener{
            override fun onOkClickListener() {
                if(inputTextButton.text.isBlank()){
                    showToast(getString(R.string.empty_string))
                    return
                }
                viewModel.addStandardText(inputTextButton.text.toString())
            }

            override fun onCancelClickListener() {

            }

            override fun onCenterClickListener() {

            }

        },layout)
        // `createMessageBox` can return null, and the dialog is shown only when one was created.
        if(customDialog != null) customDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When this check fails, the method returns before any listener, adapter or collector is
        // set up.
        if(!checkAppLife()){
            checkAppErrorExit()
            return
        }

        bindTypeButtons()
        binding.recycler.apply {
            // Registers the layout's empty placeholder with the recycler.
            setEmptyView(this@StandardTextListActivity.findViewById<View>(R.id.lay_empty_recycler_view))
            adapter = standardTextListAdapter
            layoutManager = CustomLinearLayoutManager(this@StandardTextListActivity)
        }

        // `collectLatest` cancels work on an older list as soon as a newer list arrives.
        repeatOnStarted(viewModel.mainContext()) {
            viewModel.viewStandardTextList.collectLatest { standardTextList ->
                standardTextListAdapter.submitList(standardTextList)
            }
        }

        binding.btnStandardTextAdd.setOnClickListener(::onAddButtonClick)
        binding.btnOpenStandardTextWriteDlg.setOnClickListener(::onOpenWriteDialogClick)
        binding.toolbarBtnBack.setOnClickListener(::onBackButtonClick)
    }
}
