/*
 * On the view model's main context, turns a picked index into a setting change: it shows the
 * item's value, saves its key under s, then hands the item to function.
 */
package norsaria.driver.mobileapp.ui.setting

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.tsutility.getObject

internal class ItemIndexSelectedListener(
    private val activity: SettingActivity,
    private val list: ArrayList<KeyStringValue>,
    private val view: TextView,
    private val s: String,
    private val function: (KeyStringValue) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        activity.lifecycleScope.launch(activity.settingViewModel.mainContext()) {
            // If getObject returns null for the index, none of these steps run.
            list.getObject(index)?.also {
                view.text = it.value
                activity.settingViewModel.saveInData(s, it.key)
                function.invoke(it)
            }
        }
    }
}
