package norsaria.driver.mobileapp.ui.main

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.base.BaseViewModel
import norsaria.driver.mobileapp.ui.main.model.MainRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    internal val repository: MainRepository,
    private val resourceContextService: ResourceContextService,
    private val preferenceService: PreferencesService,
    private val ioContext: CoroutineContext
) : BaseViewModel() {

    /**오더 검색타입*/
    lateinit var selListOrderSearchType: List<KeyStringValue>
        private set

    /**오더 표시형태 선택*/
    lateinit var selListShowOrderType: List<KeyStringValue>
        private set

    /**완료 오더 정렬*/
    lateinit var selListOrderDoneSorting: List<KeyStringValue>
        private set

    /**P1:나타난 오더-폰트사이즈*/
    lateinit var orderTextSizeFlow: MutableStateFlow<Int>
        private set

    /**P1:운행중 오더-폰트사이즈*/
    lateinit var runTextSizeFlow: MutableStateFlow<Int>
        private set

    /**P1:접수,도착 오더 배경색상*/
    lateinit var recArvOrderColorFlow: MutableStateFlow<Int>
        private set

    /**P1:접수,도착 오더 거리표시*/
    lateinit var recArvOrderDistanceFlow: MutableStateFlow<Int>
        private set

    /**P1:공유 오더 배경색상*/
    lateinit var shareOrderColorFlow: MutableStateFlow<Int>
        private set

    /**P1:오더 터치 잠금*/
    lateinit var isOrderTouchLock: MutableStateFlow<Boolean>
        private set

    /**공유 업체 리스트*/
    lateinit var shareCompanyList:StateFlow<List<Company.CompanyItem>>
        private set

    /**P1:검색어*/
    lateinit var selOrderSearchText: KeyStringValue
        private set

    /**P1:대기 오더 정렬*/
    lateinit var sortTypeFlow: MutableStateFlow<Int>
        private set

    /**P1:운행중 오더 정렬*/
    lateinit var runSortTypeFlow: MutableStateFlow<Int>
        private set

    /**출발 오더 위치명*/
    lateinit var orderLocateOriginName:MutableStateFlow<String>
        private set

    lateinit var resultApiLoading: StateFlow<ResultApi<ProcedureResult>>
        private set

    /**출발 오더 위치명*/
    fun getOrderLocateOrigin(isInitApp:Boolean){
        viewModelScope.launch(ioContext) {
            val originX = loginInfo.locateOrderOriginX
            val originY = loginInfo.locateOrderOriginY
            // The lookup runs before the coordinates are checked, so it is issued even when no
            // origin has been set; its result is only used when both coordinates are positive.
            val findLocateName = repository.getFindLocateByCoordinates(originX, originY)
            // An origin counts as set only when both X and Y are above zero; zero or negative in
            // either falls back to the set-up label.
            if(0.0 < originX && 0.0 < originY) {
                if(findLocateName == null)
                    orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginUse))
                else {
                    // Label form is the "use" text plus the place in parentheses, taking the
                    // address when the name is blank.
                    orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginUse) + "(" + (if(findLocateName.locateName.isBlank()) findLocateName.locateAddress else findLocateName.locateName) + ")")
                }
            }else {
                orderLocateOriginName.emit(resourceContextService.getString(R.string.orderLocateOriginSetUp))
            }
        }
    }

    /**현재 사용자 스와이프 타입 옵션 flag*/
    private lateinit var _swipeTypeOption: MutableStateFlow<Int>

    /**현재 사용자 스와이프 타입 옵션 결과 데이터*/
    private lateinit var swipeTypeOption: StateFlow<Int>

    /**스와이프 타입*/
    fun getSwipeTypeOption() {
        viewModelScope.launch(ioContext) {
            val swipeTypeKey = intPreferencesKey("swipeType")
            _swipeTypeOption.emit(preferenceService.getInt(swipeTypeKey))
        }
    }

    /**스와이프 타입*/
    val swipeFlag
        get() = when(swipeTypeOption.value) {
            // Stored option 1 means left only, 2 means both directions, and any other value means
            // right only.
            1 -> ItemTouchHelper.LEFT
            2 -> ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            else -> ItemTouchHelper.RIGHT
        }

    lateinit var isStandardTextEmpty: StateFlow<Boolean>
        private set

    /**
     * 필터링된 오더 리스트
     */
    lateinit var viewOrderList: StateFlow<List<OrderModel.Order>>
        private set

    lateinit var viewRunList: StateFlow<List<OrderModel.Order>>
        private set

    lateinit var viewDoneList: StateFlow<List<OrderModel.Order>>
        private set

    /**채팅 데이터 요청 기준 nid*/
    var chatMinNid = 0L

    /**채팅 리스트 데이터*/
    lateinit var viewChatDataList: StateFlow<List<ChatModel.ChatItem>>
        private set

    /**채팅 데이터 데이터*/
    lateinit var chatResultData: MutableStateFlow<ResultApi<ProcedureResult>>
        private set

    fun requestChatDataList(navigationId:Int):Boolean{
        appCore?.appDoc?.apply {
            // Returns false without launching anything when the document's nid equals the last
            // requested one; if appCore or appDoc is null the check is skipped and the request
            // always goes ahead.
            if(mChatMinNid == chatMinNid) {
                return false
            }
        }
        viewModelScope.launch(ioContext){
            // Updated inside the coroutine, so until it runs the check above still compares
            // against the previous value; null appCore or appDoc gives 0.
            chatMinNid = appCore?.appDoc?.mChatMinNid ?: 0
            repository.getChatDataList(loginInfo.login_key, chatMinNid).apply {
                // Loading is emitted before collection starts so observers see the pending state
                // first; collectLatest drops handling of an older result once a newer one arrives.
                chatResultData.emit(ResultApi.Loading())
                collectLatest { result ->
                    chatResultData.emit(result)
                }
            }
        }
        // True means a request was launched.
        return true
    }

    /**화면에 표시하기 위한 운행 리셋시간 유지하고 있다.*/
    var runRefreshTime:Int = 0
        private set

    /**배차 확인 요청*/
    fun requestDriverBaechaConfim(nid:Long, baecha: Int, stat: Int){
        viewModelScope.launch(ioContext) {
            repository.setOrderBaechaConfirm(loginInfo.login_key, nid, baecha).apply {
                // Results are ignored; collecting only lets the returned flow run.
                collectLatest { }
            }
        }
    }

    var prevMinute = 0
        private set
    var showOrderType = 0
        private set
}
