/*
 * Holds one observable flag for the permission screen. The flag is exposed read-only as a
 * StateFlow that starts as false and changes only through setWhiteListing. The injected preference
 * service and dispatchers are passed unchanged to BaseViewModel.
 */
package norsaria.driver.mobileapp.ui.permissionChechk

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class PermissionCheckViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
): BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    private val _isWhiteListing = MutableStateFlow(false)
    val isWhiteListing: StateFlow<Boolean> = _isWhiteListing.asStateFlow()

    fun setWhiteListing(isWhiteListing: Boolean){
        // update replaces the value atomically, and setting the same value again emits nothing new
        // to collectors.
        _isWhiteListing.update{ isWhiteListing }
    }

}
