/*
 * Loads a list of CashMisuItem entries once, when the view model is created, and exposes it to
 * observers as a read-only StateFlow. The init block starts the load on the IO context, and each
 * result the repository flow sends goes through apiResult, whose callback replaces the held list.
 */
package norsaria.driver.mobileapp.ui.cashMisuList

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.CashMisuItem
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class CashMisuListViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: CashMisuListRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {
    /**
     * Starts as an empty list, so collectors see no rows before the first result arrives. It is
     * internal, so code in the same module can also write it.
     */
    internal val _cashMisuList = MutableStateFlow(ArrayList<CashMisuItem>())
    val cashMisuList: StateFlow<ArrayList<CashMisuItem>> = _cashMisuList.asStateFlow()

    init {
        loadCashMisuList()
    }

    private fun loadCashMisuList() {
        viewModelScope.launch(ioContext) {
            repository.getCashMisuList()
                .collectLatest { result ->
                    apiResult(result) { cashMisu ->
                        _cashMisuList.emit(cashMisu.list)
                    }
                }
        }
    }
}
