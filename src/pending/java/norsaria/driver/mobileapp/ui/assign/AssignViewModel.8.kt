package norsaria.driver.mobileapp.ui.assign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.event.AppEvent
import norsaria.driver.mobileapp.model.DialogItem
import norsaria.driver.mobileapp.model.LocateSearch
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.R
import norsaria.driver.mobileapp.resources.ResourceContextService
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository

@HiltViewModel
class AssignViewModel @Inject constructor(
    private val repository: AssignRepository,
    private val resourceContextService: ResourceContextService
    ) : ViewModel() {
    /**
     * Both requests run on the IO dispatcher because they wait on network calls.
     */
    private val ioContext: CoroutineContext = Dispatchers.IO

    /**
     * Starts at NullResult so observers see no loading or error until a request is made.
     */
    private val _resultApiLoading = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val resultApiLoading: Flow<ResultApi<ProcedureResult>>
        get() = _resultApiLoading

    private val _orderCopyResultFlow = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
    val orderCopyResultFlow: Flow<ResultApi<ProcedureResult>>
        get() = _orderCopyResultFlow

    /**
     * Picks a number to call for the selected order's company: the company phone when there are no
     * contacts, the only contact directly, or a chooser for several.
     */
    fun requestOrderCompanyUserContact() {
        viewModelScope.launch(ioContext) {
            _resultApiLoading.emit(ResultApi.Loading())

            // Read once so the company lookup and the company phone fallback refer to the same
            // order.
            val curOrderDetail = selOrderDetail.value

            // Only the first response is used; no response counts as a network error
            val result = repository.requestCompanyUserContactList(loginKey, curOrderDetail.companyId)
                .firstOrNull()
                ?: ResultApi.ApiError(
                    message = resourceContextService.getString(R.string.failed_network_error)
                )

            if (result is ResultApi.Success) {
                val list = result.data.list
                if (list.isEmpty()) {
                    //전화번호가 없는 경우 콜센터 전화번호로 발신
                    event(
                        AppEvent.Event(
                            code = 2001,
                            strValue = curOrderDetail.companyTel
                        )
                    )
                } else if (list.size == 1) {
                    //전화번호가 1건인경우 팝업없이 바로 전화로 넘김.
                    event(
                        AppEvent.Event(
                            code = 2001,
                            strValue = list.first().managerContactNum
                        )
                    )
                } else {
                    //2개 이상인 경우 담당자 전화번호 리스트 다이얼로그
                    val tmpAssignList =
                        ArrayList<DialogItem>().apply {
                            for (item in list) {
                                // The title shows the name beside the number; value holds only the
                                // number, which is what gets dialed.
                                add(
                                    DialogItem(
                                        title = "${item.managerName} (${item.managerContactNum})",
                                        value = item.managerContactNum
                                    )
                                )
                            }
                        }
                    // The same code 2001 is used for a single number and for a list, so the
                    // receiver tells them apart by event type.
                    event(
                        AppEvent.EventList(
                            code = 2001,
                            list = tmpAssignList
                        )
                    )
                }
                // Loading is reset only after the event is sent, so the dial or the dialog starts
                // before the loading state clears.
                _resultApiLoading.emit(ResultApi.NullResult())
            } else if (result is ResultApi.ApiError) {
                // Only the message is kept; a new ApiError is emitted in place of the repository's
                // object.
                _resultApiLoading.emit(
                    ResultApi.ApiError(
                        message = result.message
                    )
                )
            } else {
                // Any other first value, such as a Loading emitted by the repository, ends the
                // loading state without sending an event, because only the first emission is read.
                _resultApiLoading.emit(ResultApi.NullResult())
            }
        }
    }


    /**
     * Builds a new order from the selected one. A null arrivalItem keeps the selected order's
     * destination; a given one replaces all arrival location fields, while the departure and
     * person fields are always copied from the selected order.
     */
    fun requestOrderCopy(
        arrivalItem: LocateSearch.AddressSearchResultItem?,
        arvLocateMemo: String,
        customerCost: Int,
        customerPayType: Int
    ) {
        viewModelScope.launch(ioContext) {
            _orderCopyResultFlow.emit(ResultApi.Loading())

            // Read once, so the whole copy is built from one order even if the selection changes
            // while the request runs.
            val orderDetail = selOrderDetail.value

            //목적지정보 작성
            val destination =
                    arrivalItem ?: LocateSearch.AddressSearchResultItem(
                        name = orderDetail.arvLocateName,
                        address = orderDetail.arvLocateAddress,
                        roadAddress = orderDetail.arvLocateAlternativeAddress,
                        longitude = orderDetail.arvLocateX,
                        latitude = orderDetail.arvLocateY,
                    )
            // Both coordinates must be above zero; a destination at 0 or below, including a
            // fallback built from an order with no stored position, stops here before any cost
            // lookup, and the flow is left holding this error rather than Loading.
            if (!(destination.longitude > 0 && destination.latitude > 0)) {
                //목적지 좌표정보가 없는 경우 요금계산 불가능
                _orderCopyResultFlow.emit(
                    ResultApi.ApiError(
                        message = resourceContextService.getString(R.string.failed_order_detail)
                    )
                )
                return@launch
            }

            //요금정보 계산
            val deliveryCostInfo = fetchDeliveryCost(
                destination,
                customerCost,
                arvLocateMemo,
                orderDetail.extraFlag
            )
            // Any non-Success cost result, error or otherwise, is reported with one fixed message;
            // the cost lookup's own message is not passed on.
            if (deliveryCostInfo is ResultApi.Success) {
                //신규 오더 정보
                val orderInfoArgs = hashMapOf<String, Any>()
                orderInfoArgs.apply {
                    //업무타입
                    put("order_type_cd", orderDetail.orderTypeCd)
                    //묶음 오더아닌경우 0
                    put("bind_order_id", 0)
                    //신규오더의 수락전 대기 상태값
                    put("state_cd", 4)
                    put("date_1", "")

                    //거래처 ID
                    put("shop_id", orderDetail.shopId)

                    //출발지 정보
                    put("dpt_locate_crypt_x", orderDetail.dptLocateX)
                    put("dpt_locate_crypt_y", orderDetail.dptLocateY)
                    put("dpt_locate_name", orderDetail.dptLocateName)
                    put(
                        "dpt_locate_address",
                        orderDetail.dptLocateAddress
                    )
                    put(
                        "dpt_locate_alternative_address",
                        orderDetail.dptLocateAlternativeAddress
                    )
                    put("dpt_locate_memo", orderDetail.dptLocateMemo)
                    put(
                        "dpt_person_tel_num",
                        orderDetail.dptPersonTelNum
                    )
                    put("dpt_person_name", "")
                    put("dpt_person_memo", orderDetail.dptPersonMemo)

                    //도착지 정보
                    put("arv_locate_crypt_x", destination.longitude)
                    // x carries longitude and y latitude, the same pairing the fallback
                    // destination uses for arvLocateX and arvLocateY.
                    put("arv_locate_crypt_y", destination.latitude)
                    put("arv_locate_name", destination.name)
                    put("arv_locate_address", destination.address)
                    put(
                        "arv_locate_alternative_address",
                        destination.roadAddress
                    )
                    put("arv_locate_memo", arvLocateMemo)
                    put(
                        "arv_person_tel_num",
                        orderDetail.arvPersonTelNum
                    )
                    put("arv_person_name", "")
                    put("arv_person_memo", orderDetail.arvPersonMemo)

                    //배달요금 관련 정보
                    deliveryCostInfo.data.let {
                        put("locate_distance", it.delivery_distance)
                    }
                    put("shop_request_time", 0)
                    put("customer_cost", customerCost)
                    put("customer_pay_type_cd", customerPayType)
                    deliveryCostInfo.data.let {
                        put("shop_cost", it.delivery_cost)
                        put("shop_cost_memo", it.cost_info_message)
                        put(
                            "shop_cost_in_additional_amount",
                            it.in_additional_cost_amount
                        )
                        put(
                            "shop_cost_in_additional_memo",
                            it.in_additional_cost_memo
                        )
                    }
                    put("reg_count_idx", 0)
                    put("reg_count_tot", 0)
                    put("driver_order_fee", orderDetail.driverOrderFee)

                    //요청메모
                    put("shop_request_memo", orderDetail.shopRequestMemo)

                    deliveryCostInfo.data.let {
                        put(
                            "locate_ratio_distance",
                            it.delivery_ratio_distance
                        )
                        put(
                            "shop_cost_company_support_amount_in_add_amt",
                            it.in_additional_company_support_amount
                        )
                        put(
                            "shop_order_fee_in_add_amt",
                            it.in_additional_shop_order_fee
                        )
                        put(
                            "shop_order_fee",
                            it.shop_order_fee
                        )
                        put(
                            "shop_cost_company_take_amount",
                            it.shop_cost_company_take_amount
                        )
                        put(
                            "calculate_info_flag",
                            it.calculate_info_flag
                        )
                    }
                }

                //신규 오더 저장
                repository.requestOrderObjSave(loginKey, orderInfoArgs).collectLatest {
                    _orderCopyResultFlow.emit(it)
                }
            } else {
                _orderCopyResultFlow.emit(
                    ResultApi.ApiError(
                        message = resourceContextService.getString(R.string.failNotDeliveryCost)
                    )
                )
            }
        }
    }

}
