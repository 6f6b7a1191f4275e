package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@HiltViewModel
class AssignViewModel @Inject constructor(
    val repository: AssignRepository,
    private val ioContext: CoroutineContext
) : ViewModel() {

    /**
     * Cleared at once, before the repository write completes.
     */
    private var idCheckImpossibleAlert = false

    fun setIdCheckImpossibleAlert() {
        idCheckImpossibleAlert = false
        // The write runs on ioContext in viewModelScope, so it is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch(ioContext) {
            repository.setIdCheckImpossibleAlert(false)
        }
    }

    fun requestNaverMapCheck(reCount: Int) {
    }
}
