/*
 * Yields the host activity's ViewModelStore, so ViewModels resolved through it live at activity
 * scope.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
