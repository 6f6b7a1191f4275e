/*
 * On the view model's main context, applies a picked item: its value becomes the label, its key is
 * saved under s, and then function is called with the item.
 */
package norsaria.driver.mobileapp.ui.setting

import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.model.KeyObjectPair

internal class PickedItemListener(
    private val activity: SettingActivity,
    private val view: TextView,
    private val s: String,
    private val function: (KeyObjectPair) -> Unit
) : (KeyObjectPair) -> Unit {
    override fun invoke(item: KeyObjectPair) {
        activity.lifecycleScope.launch(activity.settingViewModel.mainContext()) {
            view.text = item.value

            activity.settingViewModel.saveInData(s, item.key)
            function.invoke(item)
        }
    }
}
