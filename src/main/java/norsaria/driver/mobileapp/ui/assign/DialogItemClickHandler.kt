package norsaria.driver.mobileapp.ui.assign

import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.model.DialogItem

/**
 * Closes the dialog first on every tap, whatever its type; only type 2001 acts on the item.
 */
internal class DialogItemClickHandler(
    private val dialog: CustomDialog?,
    private val type: Int,
    private val activity: AssignActivity
) : Function1<DialogItem, Unit> {
    override fun invoke(dlgItem: DialogItem) {
        dialog?.dismiss()

        // dialog type whose selected item is handed to the call confirmation
        if (type == 2001) {
            // Null item data is passed on as null.
            activity.actionCallWithConfirmDlg(dlgItem.data?.toString())
        }
    }
}
