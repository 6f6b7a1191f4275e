/*
 * Yields the host activity's default ViewModel factory, resolved at each call; requireActivity
 * throws if the fragment is detached.
 */
package norsaria.driver.mobileapp.ui.area.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
