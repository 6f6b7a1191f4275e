/*
 * Keeps a copy of the repository's standard texts and exposes only those whose type code matches a
 * selected filter. The init block collects the repository stream into a state flow, and a combined
 * flow filters that list by the current type code whenever either input changes. Adds and deletes
 * go to the repository on the IO context, and the shown list changes only when the repository
 * stream emits again.
 */
package norsaria.driver.mobileapp.ui.standardTextList

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.TypeStandardText
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class StandardTextListViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: StandardTextListRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext) {

    private val _standardTextList = MutableStateFlow(emptyList<TypeStandardText>())
    val standardTextList: StateFlow<List<TypeStandardText>> = _standardTextList.asStateFlow()

    /**
     * The filter starts at type code 0, so until it is set only texts with standardTypeCd 0 are
     * shown.
     */
    private val _typeOptionFilter = MutableStateFlow(0)
    val typeOptionFilter: StateFlow<Int> = _typeOptionFilter.asStateFlow()

    /**
     * WhileSubscribed stops collecting the inputs once no collectors remain.
     */
    val viewStandardTextList = combine(
        standardTextList,
        typeOptionFilter,
    ) { list, typeCode ->
        list.filter { it.standardTypeCd == typeCode }
    }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = emptyList())

    init {
        viewModelScope.launch(ioContext) {
            // Each emission replaces the whole list rather than merging into it.
            repository.getStandardTextList().collectLatest { list -> _standardTextList.emit(list) }
        }
    }

    fun addStandardText(value: String) {
        // The new nid is one above the highest nid in the full, unfiltered list: nids 3 and 7 give
        // 8, and an empty list gives 1.
        val nid = standardTextList.value.fold(0) { acc, typeStandardText -> maxOf(acc, typeStandardText.nid) }
        // The new text takes the selected filter's type code, so it appears in the current view.
        val includeStandardText = TypeStandardText(nid + 1, value, typeOptionFilter.value)

        viewModelScope.launch(ioContext) {
            repository.insertStandardText(includeStandardText)
        }
    }

    fun delStandardText(nid: Int) {
        viewModelScope.launch(ioContext) {
            repository.deleteStandardText(nid)
        }
    }

    fun setTypeOptionFilter(typeOption: Int) {
        viewModelScope.launch(ioContext) {
            _typeOptionFilter.emit(typeOption)
        }
    }

}
