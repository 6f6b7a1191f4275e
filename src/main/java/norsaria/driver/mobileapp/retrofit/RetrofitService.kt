/*
 * Declares the suspending HTTP calls the app makes to its backend, as a Retrofit interface whose
 * implementation is generated at runtime. Almost every call targets one of three shared paths
 * under w_da (getObject, getList, postObject); two target w_ca, and getWebAddress and getBrandInfo
 * use the bare paths where and brand. Calls that share a path differ only in the __pr header
 * value, their parameters and the model type wrapped in ResultApi. Every call except getWebAddress
 * and getBrandInfo sends the headers __ak, __pr, __lk and __et. Those calls default __ak, __pr and
 * __et, so callers normally supply only __lk and the call's own values. Calls with query
 * parameters use GET, while calls with @Field or @FieldMap use form-encoded POST.
 */
package norsaria.driver.mobileapp.retrofit

import android.os.Build

import java.util.UUID

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

import norsaria.driver.mobileapp.ProjectDefine
import norsaria.driver.mobileapp.model.ApplicationInfo
import norsaria.driver.mobileapp.model.BrandInfo
import norsaria.driver.mobileapp.model.CardPayApprovalList
import norsaria.driver.mobileapp.model.CardPayInfoGet
import norsaria.driver.mobileapp.model.CashMisuList
import norsaria.driver.mobileapp.model.CashPayApprovalList
import norsaria.driver.mobileapp.model.CashPointRequestList
import norsaria.driver.mobileapp.model.ChatModel
import norsaria.driver.mobileapp.model.Company
import norsaria.driver.mobileapp.model.CompanyUserContact
import norsaria.driver.mobileapp.model.DriverCallMoney
import norsaria.driver.mobileapp.model.DriverCallMoneyList
import norsaria.driver.mobileapp.model.DriverControlList
import norsaria.driver.mobileapp.model.DriverDailyReportList
import norsaria.driver.mobileapp.model.DriverFind
import norsaria.driver.mobileapp.model.EmulatorList
import norsaria.driver.mobileapp.model.HelpInfo
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.MyInfo
import norsaria.driver.mobileapp.model.NoticeItem
import norsaria.driver.mobileapp.model.NoticeReadList
import norsaria.driver.mobileapp.model.OrderDeliveryCost
import norsaria.driver.mobileapp.model.OrderModel
import norsaria.driver.mobileapp.model.OrderPastList
import norsaria.driver.mobileapp.model.OrderProcessReportList
import norsaria.driver.mobileapp.model.OrderReceipt
import norsaria.driver.mobileapp.model.PayStartLog
import norsaria.driver.mobileapp.model.PaymentInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.model.ReceiveMessage
import norsaria.driver.mobileapp.model.SafetyInfo
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.model.SimpleNoticeList
import norsaria.driver.mobileapp.model.SystemMessage
import norsaria.driver.mobileapp.model.TypeStandardTextList
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.tsutility.TsUtil
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList
import norsaria.driver.mobileapp.ui.area.model.Area
import norsaria.driver.mobileapp.ui.message.message_box.MessageList
import norsaria.driver.mobileapp.ui.message.message_box.MessageTargetUserList

/**
 * All methods are suspend functions, so they must be called from a coroutine or another suspend
 * function. Default arguments are filled in by Kotlin at each call site before Retrofit sees the
 * call, so a caller that passes __pr explicitly replaces the value the method would otherwise
 * send. The path is fixed by the annotation, so that override changes only the header. Some pairs
 * send the same __pr value with matching parameters, such as getDriverLocateAriaList and
 * getDeliveryLocateAreaList. Renaming that value therefore has to be done in each member of the
 * pair. In that pair, only getDriverLocateAriaList lets a caller omit __lk.
 */
interface RetrofitService {
    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun receiveObjSave(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverSafety_ObjSave",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("license_type_cd") licenseTypeCd: Int,
        @Query("license_num") licenseNum: String,
        @Query("helmet_hash") helmetHash: String,
        @Query("license_hash") licenseHash: String,
        @Query("cert_hash") certHash: String,
        @Query("cert_date") certDate: String
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun driverLogin(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_Login4",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("app_version") appVersion: Int = 394,
        @Query("company_id") company_id: Int,
        @Query("device_name") device_name: String,
        @Query("device_unique_id") device_unique_id: UUID,
        @Query("is_emulator") is_emulator: Int,
        @Query("login_flag") login_flag: Int,
        @Query("sdk_version") sdk_version: Int = Build.VERSION.SDK_INT,
        @Query("fcm_token") fcm_token: String,
        @Query("hash") hash: String,
        @Query("cert") cert: String
    ): ResultApi<LoginInfo>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun driverLoginInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_LoginInfo3",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("app_version") appVersion: Int = 394,
        @Query("driver_id") driverId: Int
    ): ResultApi<LoginInfo>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun driverBohumTermsApproval(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_BohumTerms_Approval2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("bohum_type_cd") bohumTypeCd: Int = 0
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun setDriverAttend(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_Attend",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("attend_type") type: Int
    ): ResultApi<ProcedureResult>


    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun setDriverBaechaConfim(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_BaechaConfim",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("driver_order_flag") flag: Int
    ): ResultApi<ProcedureResult>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getDriverList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_List",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("is_online") isOnline: Int = 1
    ): ResultApi<DriverFind.DriverList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun driverDailyReport(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_DailyReport4",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("search_df") searchDf: Int,
        @Query("search_dt") searchDt: Int
    ): ResultApi<DriverDailyReportList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getDriverStatisticsDoneOrderInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_GetDrivingStatisticsDoneOrderInfo",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("search_df") searchDf: Int,
        @Query("search_dt") searchDt: Int,
        @Query("return_type") returnType: Int,
    ): ResultApi<StatisticsInfoList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getDriverLocateAriaList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverDeliveryLocateArea_List",
        @Header("__lk") __lk: String = "",
        @Header("__et") __et: String = "0"
    ): ResultApi<Area.AreaList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getDriverAppConfig(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_AppConfig",
        @Header("__lk") __lk: String = "",
        @Header("__et") __et: String = "0"
    ): ResultApi<EmulatorList>

    // get
    @GET("w_ca/getObject.aspx")
    suspend fun setNoticeSkip(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NoticeBoard_ObjSkip2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun sendMessageToCompany(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendMessageToCompany2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("company_id") targetCompanyId:Int = 0,
        @Query("target_id") target_id: Int = 0,
        @Query("msg_typ") msg_typ: Int = 0,
        @Query("msg_body") msg_body: String = ""
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun sendMessageToCom(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendMessageToCompany",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("target_id") targetId: Int,
        @Query("msg_typ") msgTyp: Int,
        @Query("msg_body") msgBody: String
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun sendMessageToShop(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendMessageToShop",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("target_id") target_id: Int = 0,
        @Query("msg_typ") msg_typ: Int = 0,
        @Query("msg_body") msg_body: String = ""
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun setSendMileageToShop(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendMileageToShop",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("shop_id") shopId: Int,
        @Query("send_mileage") sendMileage: Int
    ): ResultApi<ProcedureResult>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderCardPayApprovalList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CardPayApprovalList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId:Long
    ): ResultApi<CardPayApprovalList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun getOrderCardPyaInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CardPayInfoGet2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId:Long
    ): ResultApi<CardPayInfoGet>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderCardPayStartLog(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CardPayStartLogSet5",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("product_cost") productCost: Int,
        @Query("product_pay_remain_amount") remainAmount: Int,
        @Query("customer_tel_num") customerTelNum: String,
        @Query("customer_email") customerEmail: String,
        @Query("pay_type_category") payTypeCategory: String,
        @Query("pay_type_cd") payTypeCd: Int,
        @Query("pay_type_name") payTypeName: String,
        @Query("pay_amount") payAmount: Int,
        @Query("pay_request_tax_free_object_amount") payRequestTaxFreeObjectAmount: Int,
        @Query("van_company_id") vanCompanyId: Int
    ): ResultApi<PayStartLog>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderCashPayApprovalList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CashPayApprovalList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId:Long
    ): ResultApi<CashPayApprovalList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderCashPayResultLog(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CashPayResultSet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("nid") nid: Long,
        @Query("order_id") orderId:Long,
        @Query("state_cd")stateCode: Int,
        @Query("pay_amount") payAmount: Int
    ): ResultApi<ProcedureResult>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderCashReceiptApprovalList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CashReceiptApprovalGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId:Long
    ): ResultApi<CardPayApprovalList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun requestCashReceiptStartLog(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CashReceiptStartLogSet2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId:Long,
        @Query("product_cost") productCost: Int,
        @Query("product_pay_remain_amount") remainAmount: Int,
        @Query("customer_tel_num") customerTelNum: String,
        @Query("customer_email") customerEmail: String,
        @Query("pay_type_category") payTypeCategory: String,
        @Query("pay_type_cd") payTypeCd: Int,
        @Query("pay_type_name") payTypeName: String,
        @Query("pay_amount") payAmount: Int,
        @Query("pay_request_tax_free_object_amount") payRequestTaxFreeObjectAmount: Int,
        @Query("van_company_id") vanCompanyId: Int,
    ): ResultApi<PayStartLog>


    //getList
    @GET("w_da/getList.aspx")
    suspend fun getDeliveryLocateAreaList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverDeliveryLocateArea_List",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<Area.AreaList>


    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setOrderObjSave(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ObjSave4",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @FieldMap parameters: HashMap<String, Any>
    ): ResultApi<ProcedureResult>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setOrderCashPayResultSet(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CashReceiptResultSet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @FieldMap parameters: HashMap<String, Any>
    ): ResultApi<ProcedureResult>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_List12",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("recv_date_time") recvDateTime: String
    ): ResultApi<OrderModel.OrderList>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getOrderObject(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ObjGet2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderModel.Order>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getOrderDetail(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_DetailGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderModel.OrderDetail>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderMultiBaecha(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_MultiBaecha2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("req_order_ids_json") orderIds: String,
        @Query("req_old_state_cd") oldStateCode: Int,
        @Query("req_new_state_cd") newStateCode: Int,
        @Query("extra_data_int") extraDataInt: Int = 0,
        @Query("extra_data_var") extraDataVar: String = "",
        @Query("locate_crypt_x") locateX: Double = 0.0,
        @Query("locate_crypt_y") locateY: Double = 0.0,
        @Query("extra_flag") extraFlag: Int = 0,
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderStateChange(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_StateChange3",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("req_old_state_cd") oldStateCode: Int,
        @Query("req_new_state_cd") newStateCode: Int,
        @Query("extra_data_int") extraDataInt: Int = 0,
        @Query("extra_data_var") extraDataVar: String = "",
        @Query("locate_crypt_x") locateX: Double = 0.0,
        @Query("locate_crypt_y") locateY: Double = 0.0,
        @Query("extra_flag") extraFlag: Int = 0,
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderRunningCancel(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_RunningCancel2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderArrivePickupPlace(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ArrivePickupPlace",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") x: Double,
        @Query("locate_crypt_y") y: Double,
        @Query("info_memo") memo: String = ""
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderApproachArrivePlace(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ApproachArrivePlace",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") x: Double,
        @Query("locate_crypt_y") y: Double,
        @Query("info_memo") memo: String = ""
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderDriverLocateSet(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_LocateSet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") x: Double,
        @Query("locate_crypt_y") y: Double
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderStateFlagDriverFoodDelay(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ProductDelayReport",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") locX: Double,
        @Query("locate_crypt_y") locY: Double,
        @Query("info_memo") infoMemo: String = ""
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderStateFlagDriverArrivePickupPlace(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ArrivePickupPlace",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_crypt_x") locX: Double,
        @Query("locate_crypt_y") locY: Double,
        @Query("info_memo") infoMemo: String = ""
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderPlanDateTime(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_PlanDateObjSave",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("plan_date_5") planDate5: Int
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderChangeCustomerCost(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ChangeCustomerCost",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("new_cost") customerCost: Int
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderChangeCustomerPayType(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ChangeCustomerPayType",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("new_type") payTypeCode: Int
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getOrderDeliveryCostGet(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Shop_OrderDeliveryCostGet4",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("shop_id") shopId: Int,
        @Query("customer_cost") customerCost: Int,
        @Query("dpt_locate_crypt_x") dptLocateCryptX: Double,
        @Query("dpt_locate_crypt_y") dptLocateCryptY: Double,
        @Query("arv_locate_crypt_x") arvLocateCryptX: Double,
        @Query("arv_locate_crypt_y") arvLocateCryptY: Double,
        @Query("arv_locate_level_0_code") arvLocateLevel0Code: Int,
        @Query("arv_locate_level_1_code") arvLocateLevel1Code: Int,
        @Query("arv_locate_level_2_code") arvLocateLevel2Code: Int,
        @Query("arv_locate_level_3_code") arvLocateLevel3Code: Int,
        @Query("arv_locate_name") arvLocateName: String,
        @Query("arv_locate_address") arvLocateAddress: String,
        @Query("arv_locate_alternative_address") arvLocateAlternativeAddress: String,
        @Query("arv_locate_memo") arvLocateMemo: String,
        @Query("delivery_distance") deliveryDistance: Int
    ): ResultApi<OrderDeliveryCost>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderLocateMemoChange(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ChangeArvLocateMemo",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("arv_locate_memo") arvLocateMemo: String
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderLocateAddressChange(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ChangeAddress2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("locate_type") locateType: Int = 2,
        @Query("locate_name") locateName: String,
        @Query("address") address: String,
        @Query("road_address") roadAddress: String,
        @Query("lat") lat: Double,
        @Query("lon") lng: Double,
        @Query("locate_memo") locateMemo: String,
    ): ResultApi<ProcedureResult>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderProcessReportList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "OrderProcessReport_List",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("report_type_cd") reportTypeCd: Int = 3
    ): ResultApi<OrderProcessReportList>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderProcessReportObjSave(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "OrderProcessReport_ObjSave",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("report_type_cd") reportTypeCode: Int,
        @Query("report_flag") reportFlag: Int,
        @Query("report_locate_crypt_x") reportLocateX: Double,
        @Query("report_locate_crypt_y") reportLocateY: Double,
        @Query("report_text") reportText: String,
        @Query("report_data_nid") reportDataNid: Long
    ): ResultApi<ProcedureResult>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderReceiptList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ReceiptList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderReceipt.OrderReceiptList>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getOrderReceiptListDev(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ReceiptListDev",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long
    ): ResultApi<OrderReceipt.OrderReceiptList>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setOrderCardPayResult(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_CardPayResultSet5",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @FieldMap parameters: HashMap<String, Any>
    ): ResultApi<ProcedureResult>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getNoticeList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NoticeBoard_List2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<SimpleNoticeList>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun getNoticeBoard(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NoticeBoard_ObjLoad",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Field("nid") nid: Long
    ): ResultApi<NoticeItem>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun getNoticeDetail(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Notice_DetailGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Field("notice_id") noticeId: Long
    ): ResultApi<SimpleNoticeItem>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getNoticeUnReadList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NoticeBoard_ReadList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<NoticeReadList>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getCompanyList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Company_List",
        @Header("__lk") __lk: String = "",
        @Header("__et") __et: String = "0"
    ): ResultApi<Company.CompanyList>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getShopContactList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Login_Shop_Contact",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("shop_id")shopId:Int
    ): ResultApi<CompanyUserContact.CompanyUserContactList>

    //getList
    @GET("w_da/getList.aspx")
    suspend fun getCompanyUserContactList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Login_CompanyUser_Contact2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("company_id") companyId:Int
    ): ResultApi<CompanyUserContact.CompanyUserContactList>

    /**
     * Uses the shared getList path, so the __pr value is what separates this call from the other
     * list calls there. searchDf and searchDt go out unchanged as the Int query parameters
     * search_df and search_dt, and nothing here checks that one is below the other. Unlike
     * driverDailyReport and getDriverStatisticsDoneOrderInfo, which take the same two parameters,
     * this call adds no further filter. A caller who needs another range format must convert it to
     * these two Ints before calling. The result is parsed as ResultApi<OrderPastList>, so the
     * server reply must match that model's fields.
     */
    @GET("w_da/getList.aspx")
    suspend fun getPastOrderList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_PastList2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("search_df") searchDf: Int,
        @Query("search_dt") searchDt: Int
    ): ResultApi<OrderPastList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun getSystemMessage(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SystemMessageToClient_ObjLoad",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("nid") nid: Long,
        @Query("job_type") jobType: Int
    ): ResultApi<SystemMessage>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setOrderShopCostChange(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Order_ChangeShopCost",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("shop_cost") shopCost: Int
    ): ResultApi<ProcedureResult>

    /**
     * Sends one free-text tag as the map_tag query parameter through the shared getObject path.
     * Retrofit URL-encodes the string, so spaces or non-ASCII characters in the tag are safe to
     * pass. Like most write calls here, it returns a ResultApi<ProcedureResult> rather than a
     * richer model, so a caller gets only that result object back. __lk has no default, so every
     * caller must supply it explicitly, even though the call carries no other identifying data. No
     * order id or position is sent, only the tag and the four headers.
     */
    @GET("w_da/getObject.aspx")
    suspend fun setNaverMapUseCount(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NaverMapCountSet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("map_tag") tag: String
    ): ResultApi<ProcedureResult>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getStandardTextList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "StandardTextList2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("standard_type")standardType:Int = 0
    ): ResultApi<TypeStandardTextList>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun sendCashToDriver(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendCashToDriver2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("target_id") targetId: Int,
        @Query("send_cash") sendCash: Int
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun setSendCashToShop(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "SendCashToShop2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("order_id") orderId: Long,
        @Query("shop_id") shopId: Int,
        @Query("send_cash") sendCash: Int
    ): ResultApi<ProcedureResult>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun requestDriverControlList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_ControlList4",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("company_id") companyId: Int
    ): ResultApi<DriverControlList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun requestDriverOrderList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_ControlOrderList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("sel_driver_id") selDriverId: Int
    ): ResultApi<OrderModel.OrderList>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getFromShopMessage(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "RecvFromShopMessageGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("msg_id") msgId: Long
    ): ResultApi<ReceiveMessage>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun requestHelpInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Help_InfoGet2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<HelpInfo>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setDeliveryLocateAreaObjDel(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverDeliveryLocateArea_ObjDel",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Field("nid") nid: Long
    ): ResultApi<ProcedureResult>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setDeliveryLocateAreaObjAdd(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverDeliveryLocateArea_ObjAdd",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Field("nid") nid: Long,
        @Field("arv_area_name") areaName: String,
        @Field("arv_area_polygon_string") polyGonString: String,
        @Field("arv_area_info_flag") flag: Int = 0
    ): ResultApi<ProcedureResult>

    //postObject
    @FormUrlEncoded
    @POST("w_da/postObject.aspx")
    suspend fun setDeliveryLocateAreaCopy(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverDeliveryLocateArea_CopyFromOther",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Field("src_object_type") srcObjectType: Int = 0,
        @Field("src_object_id") srcObjectId: Int
    ): ResultApi<ProcedureResult>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getFromCompanyMessage(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "RecvFromCompanyMessageGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("msg_id") msgId: Long
    ): ResultApi<ReceiveMessage>

    //getObject
    @GET("w_da/getObject.aspx")
    suspend fun getDriverSafety(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "DriverSafety_ObjLoad3",
        @Header("__lk") __lk: String = "",
        @Header("__et") __et: String = "0"
    ): ResultApi<SafetyInfo>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun requestAuthorityNum(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "TcmAuthorityNumber_Request",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun confirmAuthorityNum(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "TcmAuthorityNumber_Confirm",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("authority_num") authorityNum: String
    ): ResultApi<ProcedureResult>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun getDriverCallMoney(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_CallMoneyGet",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<DriverCallMoney>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun requestCallMoneyList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_CashPointList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("search_df")searchDf:Int
    ): ResultApi<DriverCallMoneyList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun requestCashPointInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "CashPointRequest_Info",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<PaymentInfo>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun requestCashPointList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "CashPointRequest_ObjLoad",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<CashPointRequestList>

    // getObject
    @GET("w_da/getObject.aspx")
    suspend fun requestCashPointSave(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "CashPointRequest_ObjSave2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("account_bank_name") accountBankName: String,
        @Query("account_num") accountNum: String,
        @Query("account_person_name") accountPersonName: String,
        @Query("req_cash_point_amount") reqCashPointAmount: String,
        @Query("reg_memo") regMemo: String
    ): ResultApi<ProcedureResult>


    /**
     * Sends none of the __ak, __pr, __lk or __et headers, and uses the path where instead of a
     * w_da path, so it does not depend on the values those headers carry. uak must be supplied.
     * lts defaults to TsUtil.getCurrentTimeStampSecond(), which Kotlin evaluates again at every
     * call that omits it, so two calls made ten seconds apart normally send values ten apart
     * unless the caller pins lts. idm defaults to 0 and goes out as a plain integer. For example,
     * getWebAddress(uak = u) becomes where?uak=u&lts=<current value>&idm=0.
     */
    @GET("where")
    suspend fun getWebAddress(
        @Query("uak") uak: String,
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond(),
        @Query("idm") idm: Int = 0
    ): ResultApi<WebAddress>

    /**
     * Like getWebAddress, this call sends no header set and uses its own path, brand. ubc is
     * required. atc defaults to the literal drv-app. lts is recomputed from
     * TsUtil.getCurrentTimeStampSecond() on every call that omits it, so retries made later carry
     * a fresh value rather than the first one. For example, getBrandInfo(ubc = b) issues
     * brand?ubc=b&atc=drv-app&lts=<current value>. Passing atc overrides the literal for that call
     * only. The reply is parsed as ResultApi<BrandInfo>.
     */
    @GET("brand")
    suspend fun getBrandInfo(
        @Query("ubc") ubc: String,
        @Query("atc") atc: String = "drv-app",
        @Query("lts") lts: Int = TsUtil.getCurrentTimeStampSecond()
    ): ResultApi<BrandInfo>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getCashMisuList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "CashMisu_List",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<CashMisuList>

    /**
     * Has no query parameters at all, so the request consists only of the four headers sent to the
     * shared getObject path. What the server returns can then be told apart only by __pr and __lk.
     * Unlike getApplicationInfo just below, __lk has no default here, so the compiler forces every
     * caller to pass it. Two calls made with the same __lk send identical requests. The reply is
     * parsed as ResultApi<MyInfo>.
     */
    @GET("w_da/getObject.aspx")
    suspend fun getMyInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Driver_InfoGet2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<MyInfo>

    /**
     * One of the few w_da calls where __lk defaults, so callers may omit it entirely. brandCode
     * also defaults, to an empty string, while appVersion has no default and must always be
     * passed. This differs from driverLogin and driverLoginInfo, which default app_version to a
     * fixed number. Changing that default does not change what this call sends, and the reverse
     * also holds. The app_version value is sent as an Int query parameter, and the reply is parsed
     * as ResultApi<ApplicationInfo>.
     */
    @GET("w_da/getObject.aspx")
    suspend fun getApplicationInfo(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Application_InfoGet2",
        @Header("__lk") __lk: String = "",
        @Header("__et") __et: String = "0",
        @Query("brand_code")brandCode:String = "",
        @Query("app_version") appVersion: Int
    ): ResultApi<ApplicationInfo>

    /**
     * Goes to w_ca/getObject.aspx, the same path as setNoticeSkip, rather than the w_da path used
     * by most calls. nid is sent as notice_nid, and targetId is required and sent as target_id.
     * targetTypeCd defaults to 30, so a caller that omits it always sends target_type_cd=30.
     * Passing a different value changes only this request. Like the other write calls, the reply
     * is parsed as ResultApi<ProcedureResult>, and no notice data comes back.
     */
    @GET("w_ca/getObject.aspx")
    suspend fun setNoticeRead(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "NoticeBoard_ObjRead",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("notice_nid") nid:Long,
        @Query("target_type_cd")targetTypeCd:Int = 30,
        @Query("target_id")targetId:Int
    ): ResultApi<ProcedureResult>

    /**
     * Sends minNid as chat_min_nid, and that argument is required. maxNid defaults to -1, so a
     * caller that omits it still sends chat_max_nid=-1 rather than leaving the parameter out. For
     * example, getChatDataList(__lk = k, minNid = 120) issues chat_min_nid=120&chat_max_nid=-1.
     * Both values are Long and go out in decimal form. No check here keeps minNid below maxNid.
     * The reply is parsed as ResultApi<ChatModel.ChatList>.
     */
    @GET("w_da/getList.aspx")
    suspend fun getChatDataList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "Chat_DataList",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("chat_min_nid") minNid: Long,
        @Query("chat_max_nid") maxNid: Long = -1
    ): ResultApi<ChatModel.ChatList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getMessageTargetUserList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "MessageTargetUserList2",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0"
    ): ResultApi<MessageTargetUserList>

    // getList
    @GET("w_da/getList.aspx")
    suspend fun getMessageList(
        @Header("__ak") __ak: String = ProjectDefine.APP_KEY,
        @Header("__pr") __pr: String = "RecvMessageList3",
        @Header("__lk") __lk: String,
        @Header("__et") __et: String = "0",
        @Query("search_df") search_df: String = "0",
        @Query("target_user_type") target_user_type: String = "ALL",
        @Query("target_company_id") target_company_id: Int = 0,
        @Query("target_user_id") target_user_id: Int = 0
    ): ResultApi<MessageList>
}
