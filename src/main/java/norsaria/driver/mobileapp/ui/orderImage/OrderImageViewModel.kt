/*
 * Keeps an order photo screen's state in private mutable StateFlows, each exposed read-only and
 * changed through a plain setter. Two repository calls share the inherited API result flow: each
 * first posts a Loading state, then passes every response to apiResult, whose block gets the
 * unwrapped data. The order id must be set before the report list is requested, because that
 * request reads its current value.
 */
package norsaria.driver.mobileapp.ui.orderImage

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.RequestBody
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.FileResult
import norsaria.driver.mobileapp.model.OrderProcessReport
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel

@HiltViewModel
class OrderImageViewModel @Inject constructor(
    private val preferenceService: PreferencesService,
    private val repository: OrderImageRepository,
    @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
    @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
    @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext,
) : BaseViewModel(preferenceService, mainContext, ioContext, defaultContext){

    private val driverKey = repository.driverKey

    private val _orderProcessReportList = MutableStateFlow<List<OrderProcessReport>>(listOf())
    val orderProcessReportList = _orderProcessReportList.asStateFlow()

    private val _orderId = MutableStateFlow<Long>(0L)
    val orderId = _orderId.asStateFlow()

    private val _orderNum = MutableStateFlow("")
    val orderNum = _orderNum.asStateFlow()

    private val _customerTel = MutableStateFlow("")
    val customerTel = _customerTel.asStateFlow()

    /**
     * The tab index starts at 2 until setTab changes it.
     */
    private val _tab = MutableStateFlow(2)
    val tab = _tab.asStateFlow()

    private val _imgBitmap = MutableStateFlow<Bitmap?>(null)
    val imgBitmap = _imgBitmap.asStateFlow()

    private val _uri = MutableStateFlow<Uri?>(null)
    val uri = _uri.asStateFlow()

    private val _currentPhotoPath = MutableStateFlow("")
    val currentPhotoPath = _currentPhotoPath.asStateFlow()

    /**
     * Starts as a default FileResult and is replaced by the data of each response that apiResult
     * hands to its block.
     */
    private val _orderImage = MutableStateFlow(FileResult())
    val orderImage = _orderImage.asStateFlow()


    private val _isProCame = MutableStateFlow(false)

    fun getDriverKey() = driverKey

    /**
     * Suspends instead of launching in viewModelScope, so the caller's scope and dispatcher decide
     * where it runs and when it is cancelled; collectLatest drops unfinished handling of one
     * response when a newer one arrives.
     */
    suspend fun setImageSave(data: RequestBody) {
        setApiResultFlow(ResultApi.Loading<ProcedureResult>())
        repository.setImageSave(data).collectLatest { res ->
            apiResult(res) {
                _orderImage.emit(it)
            }
        }
    }

    fun setCurrentPhotoPath(value: String) {
        _currentPhotoPath.value = value
    }

    fun setCustomerTel(value: String) {
        _customerTel.value = value
    }

    fun setImgBitmap(value: Bitmap?) {
        _imgBitmap.value = value
    }

    fun setOrderId(value: Long) {
        _orderId.value = value
    }

    fun setOrderNum(value: String) {
        _orderNum.value = value
    }

    fun setTab(value: Int) {
        _tab.value = value
    }

    fun setUri(value: Uri?) {
        _uri.value = value
    }

    /**
     * Launched on ioContext in viewModelScope, so it is cancelled when the ViewModel is cleared;
     * orderId is read once at launch, so a later setOrderId does not rerun it.
     */
    fun getOrderProcessReportList() {
        viewModelScope.launch(ioContext){
            setApiResultFlow(ResultApi.Loading<ProcedureResult>())
            repository.getOrderProcessReportList(orderId.value).collectLatest { res ->
                apiResult(res) {
                    _orderProcessReportList.emit(it.list)
                    // Resetting the shared flow to NullResult after storing the list moves
                    // observers out of the Loading state.
                    setApiResultFlow(ResultApi.NullResult<ProcedureResult>())
                }
            }
        }
    }
}
