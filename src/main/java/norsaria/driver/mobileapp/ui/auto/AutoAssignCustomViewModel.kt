/*
 * Holds the state of a settings screen for automatic assignment: two boolean state flows show
 * whether order auto-assignment and locate auto-assignment are on, and both are loaded once at
 * start on the IO context. Toggling a switch sets its flow at once and saves the change in a
 * background coroutine. The order setting lives in bit 32 of the shared app document option, which
 * is sent to the device and then to the repository. The locate list comes from the repository as a
 * state flow.
 */
package norsaria.driver.mobileapp.ui.auto

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class AutoAssignCustomViewModel @Inject constructor(
    private val resourcesService: ResourceContextService,
    private val repository: AutoAssignCustomRepository,
    private val preferenceService: PreferencesService,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(
    preferenceService, mainContext, ioContext, defaultContext
) {
    val checkAutoAssignOrderFlow = MutableStateFlow(
        false
    )
    val checkAutoAssignLocateFlow = MutableStateFlow(
        false
    )

    init {
        viewModelScope.launch(ioContext) {
            // Option bit 0x20 set means automatic order assignment is off
            checkAutoAssignOrderFlow.emit(((appCore?.appDoc?.mOption ?: 0) and 32) <= 0)
            checkAutoAssignLocateFlow.emit(repository.isAutoAssignLocate())
        }
    }

    /**
     * Keeps collecting for one second after the last subscriber leaves, and shows an empty list
     * until the repository first emits.
     */
    val assignLocateList = repository.getAssignLocateList().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(1000),
        initialValue = emptyList()
    )

    fun checkAutoAssignLocate(flag: Boolean) {
        viewModelScope.launch(ioContext) {
            repository.setAutoAssignLocate(flag)
        }
        // Set without waiting for the save, so the switch follows the tap before the write ends.
        checkAutoAssignLocateFlow.value = flag
    }

    fun checkAutoAssignOrder(flag: Boolean) {
        viewModelScope.launch(ioContext) {
            appCore?.appDoc?.run {
                if (flag) {
                    // Clearing the bit turns auto-assignment on, e.g. 0x21 becomes 0x01; the else
                    // branch sets it to turn it off.
                    mOption = mOption and 32.inv()
                } else {
                    mOption = mOption or 32
                }

                appCore!!.getDevice().writeOrderOption(mOption)
                repository.setOption(mOption)
            }
        }

        // Takes flag even when appCore or appDoc is null and nothing was written.
        checkAutoAssignOrderFlow.value = flag
    } // end of fun checkAutoAssignOrder

    fun getDriverAppConfigFlag() = repository.getDriverAppConfigFlag()

    fun getShopConfigFlag() = repository.getShopConfigFlag()

    /**
     * Delete, insert and update each run on the IO context and return nothing to the caller.
     */
    fun setLocateDelete(id: Int) {
        viewModelScope.launch(ioContext) {
            repository.deleteLocate(id)
        }
    }

    fun setLocateInsert(locateName: String) {
        viewModelScope.launch(ioContext) {
            repository.insertLocate(locateName)
        }
    }

    fun setLocateUpdate(locateId: Int, checked: Boolean) {
        viewModelScope.launch(ioContext) {
            repository.updateLocate(locateId, checked)
        }
    }
}
