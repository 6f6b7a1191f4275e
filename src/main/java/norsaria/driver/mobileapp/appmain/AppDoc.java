/*
 * Holds the driver app's shared runtime state in one object: server results, display and alert
 * settings loaded from the device, and several queues passed between threads. Construction calls
 * init, which copies stored settings from AppCore's device object into plain int and color fields,
 * or leaves the field defaults if the core or device is absent. Producers add messages, system
 * messages, chat items, card payment results and pack orders to FIFO queues, each with its own
 * lock object; the matching pop methods poll under that lock and return null when the queue is
 * empty. The next main screen mode is a one-slot handoff: push stores it, and pop returns it and
 * resets the slot to NONE.
 */
package norsaria.driver.mobileapp.appmain;

import android.util.Pair;

import androidx.annotation.ColorInt;

import com.dranerio.call.bean.PaymentInfoBean;
import com.naver.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import norsaria.driver.mobileapp.manager.ContainerDriverUserPool;
import norsaria.driver.mobileapp.manager.ContainerOrderPool;
import norsaria.driver.mobileapp.manager.EventQueuePool;
import norsaria.driver.mobileapp.model.EmulatorItem;
import norsaria.driver.mobileapp.model.VaccountResult;
import norsaria.driver.mobileapp.object.ObjAppWebAddress;
import norsaria.driver.mobileapp.object.ObjApplicationInfo;
import norsaria.driver.mobileapp.object.ObjBrandInfo;
import norsaria.driver.mobileapp.object.ObjCashMisuList;
import norsaria.driver.mobileapp.object.ObjCashPointReuqestList;
import norsaria.driver.mobileapp.object.ObjChatList;
import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjCompanyUserContactList;
import norsaria.driver.mobileapp.object.ObjDriverAroundLocateList;
import norsaria.driver.mobileapp.object.ObjDriverCallMoneyList;
import norsaria.driver.mobileapp.object.ObjDriverDailyReportList;
import norsaria.driver.mobileapp.object.ObjDriverFindList;
import norsaria.driver.mobileapp.object.ObjDriverSafetyImage;
import norsaria.driver.mobileapp.object.ObjDriverSafetyInfo;
import norsaria.driver.mobileapp.object.ObjHelpInfo;
import norsaria.driver.mobileapp.object.ObjKakaoAddressList;
import norsaria.driver.mobileapp.object.ObjKakaoCoord2AddressGet;
import norsaria.driver.mobileapp.object.ObjKeyStringPair;
import norsaria.driver.mobileapp.object.ObjKeyStringPairList;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjLoginInfoSocketServer;
import norsaria.driver.mobileapp.object.ObjMapSearchList;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjMessageList;
import norsaria.driver.mobileapp.object.ObjMyCallMoney;
import norsaria.driver.mobileapp.object.ObjMyInfo;
import norsaria.driver.mobileapp.object.ObjNoticeDetail;
import norsaria.driver.mobileapp.object.ObjNoticeList;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.object.ObjOrderCardPayApprovalList;
import norsaria.driver.mobileapp.object.ObjOrderCardPayInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayRequestInfo;
import norsaria.driver.mobileapp.object.ObjOrderCardPayResult;
import norsaria.driver.mobileapp.object.ObjOrderCost;
import norsaria.driver.mobileapp.object.ObjOrderDetail;
import norsaria.driver.mobileapp.object.ObjOrderDivisionPayList;
import norsaria.driver.mobileapp.object.ObjOrderImage;
import norsaria.driver.mobileapp.object.ObjOrderList;
import norsaria.driver.mobileapp.object.ObjOrderLocateRouteList;
import norsaria.driver.mobileapp.object.ObjOrderProcessReport;
import norsaria.driver.mobileapp.object.ObjOrderProcessReportList;
import norsaria.driver.mobileapp.object.ObjOrderReceipt;
import norsaria.driver.mobileapp.object.ObjPastOrderList;
import norsaria.driver.mobileapp.object.ObjPaymentInfo;
import norsaria.driver.mobileapp.object.ObjProcedureResult;
import norsaria.driver.mobileapp.object.ObjRecvErrorMsg;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSendMsgTarget;
import norsaria.driver.mobileapp.object.ObjStateInfo;
import norsaria.driver.mobileapp.object.ObjSystemMessageToClient;
import norsaria.driver.mobileapp.object.ObjTMapPolyLine;
import norsaria.driver.mobileapp.tsutility.chart.model.StatisticsInfoList;
import norsaria.driver.mobileapp.ui.card.nice_pg.NiceResult;
import norsaria.driver.mobileapp.ui.card.result.CardPayResultLog;
import norsaria.driver.mobileapp.ui.main.MainActivity.SCREEN_MODE;

/**
 * Most fields start as null or zero and are filled by direct assignment; the accessors below store
 * and return values without validation.
 */
public class AppDoc {
    public ObjRecvErrorMsg mErrMsg = null;
    public ObjAppWebAddress mAppWebAddress = null;
    public ObjBrandInfo mBrandInfo = null;
    public ObjApplicationInfo mProgramInfo = null;
    public ObjLoginInfoHttp mLoginInfoHttp = null;
    public ObjLoginInfoSocketServer mLoginInfoSyncSocket = null;
    public ObjLoginInfoSocketServer mLoginInfoRealSocket = null;
    public ObjCompanyList mCompanyList = null;
    /**
     * Created at construction, unlike most object fields here, so getStateInfo returns an object
     * from the start unless the public field is reassigned.
     */
    public ObjStateInfo mStateInfo = new ObjStateInfo();

    /**
     * These containers are created at construction, so callers can use them without a null check.
     */
    public ContainerOrderPool mRecvOrderPool = new ContainerOrderPool();
    public ContainerOrderPool mDelayOrderPool = new ContainerOrderPool();
    /**
     * Keyed by a Long id with an Integer value; ConcurrentHashMap lets several threads read and
     * write it without an outside lock.
     */
    public ConcurrentHashMap<Long, Integer> mCompanyBaechaOrders = new ConcurrentHashMap<>();
    public ContainerOrderPool mAutoAssignOrderPool = new ContainerOrderPool();
    /**
     * A plain HashSet of ids with no lock in this class; duplicate ids collapse to one entry.
     */
    public HashSet<Long> mAutoRequestAssignOrderPool = new HashSet<>();
    public EventQueuePool mEventOrderPool = new EventQueuePool();
    public EventQueuePool mEventUserPool = new EventQueuePool();

    /**
     * pushPackOrder and popPackOrder take this lock; the queue field is public, so any direct
     * access must also take it to stay consistent with them.
     */
    public final Object mLockOrderPackList = new Object();
    public Queue<ObjOrder> mOrderPackList = new LinkedList<>();
    public ObjOrderLocateRouteList mOrderLocateRouteList = null;
    /**
     * clearMapPackOrder takes this lock; any other access to the public list should take it too.
     */
    public final Object mLockOrderMapPackList = new Object();
    public ArrayList<ObjOrder> mOrderMapPackList = new ArrayList<>();

    public ObjOrderDetail mOrderDetail = null;
    public ObjNoticeList mNoticeList = null;
    public ObjNoticeDetail mNoticeDetail = null;
    public ObjDriverDailyReportList mMyDailyReport = null;
    public ObjDriverCallMoneyList mDriverCallMoneyList = null;
    public ObjDriverAroundLocateList mDriverAroundList = null;
    public ObjMapSearchList mMapSearchList = null;
    public ObjOrderProcessReport mProcessReport = null;
    public ObjOrderProcessReportList mProcessReportList = null;
    public ArrayList<ArrayList<LatLng>> mPolyGonList = null;
    public ObjPastOrderList mPastOrderList = null;
    public ObjSendMsgTarget mSendToMsgTarget = null;
    /**
     * Guards mQueueMsgData in pushMsgData, popMsgData and isHaveMsgData.
     */
    private final Object mLockMsgData = new Object();
    private Queue<ObjMessageData> mQueueMsgData = new LinkedList<>();
    public ObjRecvMsg mRecvMsg = null;
    /**
     * Guards mQueueSystemMsgData in pushSystemMsgData, popSystemMsgData and isHaveSystemMsgData.
     */
    private final Object mLockSystemMsgData = new Object();
    private Queue<ObjMessageData> mQueueSystemMsgData = new LinkedList<>();
    public ObjSystemMessageToClient mSystemMessageToClient = null;
    public ObjMessageList mMsgList = null;
    public ObjCashPointReuqestList mCashPointReqList = null;
    public ObjOrderCardPayInfo mOrderCardPayInfo = null;
    public ObjOrderCardPayApprovalList mOrderCardPayApprovalList = null;
    public ObjOrderCardPayRequestInfo mOrderCardPayRequestInfo = null;
    public long nicePgReqNid = 0;
    public ObjOrderCardPayApprovalList.Item mOrderCardPayCancelInfo = null;
    public ObjOrderDivisionPayList mOrderDivisionPayApprovalList = null;
    public List<Integer> mSelCompanyList = null;
    public ObjCompanyList mCompanyCallList = null;
    /**
     * Guards mOrderCardPayResultList in the push, pop and isHave methods for card pay results.
     */
    private final Object mLockOrderCardPayResultList = new Object();
    private Queue<ObjOrderCardPayResult> mOrderCardPayResultList = new LinkedList<>();
    public ObjMyInfo mMyInfo = null;
    public StatisticsInfoList mStatisticsInfo = null;
    public ObjHelpInfo mHelpInfo = null;
    public ObjMyCallMoney mCallMoney = null;
    public ObjPaymentInfo mPaymentInfo = null;
    public ObjDriverFindList mDriverList = null;
    public ObjProcedureResult mProcedureResult = null;
    public ObjProcedureResult mOrderProcedureResult = null;
    public ObjProcedureResult mCardProcedureResult = null;
    public ObjProcedureResult mPickupPlaceResult = null;
    public ObjProcedureResult mApproachArrivePlace = null;
    public ObjProcedureResult mDriverLocateEvent = null;
    public VaccountResult mVaccountResult = null;
    public ObjOrderCost mLocateOrderCost = null;
    public ObjTMapPolyLine mTMapPolyLine = null;
    public ObjKakaoCoord2AddressGet mKakaoCoord2AddressGet = null;
    public ObjKakaoAddressList mKakaoAddressList = null;

    public CardPayResultLog mCardPayLog = new CardPayResultLog();
    public ObjCashMisuList mCashMisuList = null;
    public ObjOrderReceipt mOrderReceipt = null;
    public ObjOrderList mDriverControlOrderList = null;

    public ObjKeyStringPairList mStandardTextList = null;
    public ObjKeyStringPairList mDlgSelStandardTextList = null;
    public ObjDriverSafetyInfo mDriverSafetyInfo = null;
    public ObjDriverSafetyImage mDriverSafetyImage = null;
    public ObjOrderImage mOrderImage = null;
    public ObjCompanyUserContactList mCompanyUserContactList = null;

    /**
     * pushChatData, popChatData, sizeChatData and isHaveChatData lock on this; the chat queue
     * itself is public, so direct use must take the same lock.
     */
    private final Object mLockChatDataQueue = new Object();
    public Queue<ObjChatList.Item> mChatDataQueue = new LinkedList<>();
    public ContainerDriverUserPool mRecvDriverUserPool = new ContainerDriverUserPool();
    /**
     * Both are updated only inside pushChatData under mLockChatDataQueue; zero means no chat item
     * has been pushed yet.
     */
    public long mChatMaxNid = 0;
    public long mChatMinNid = 0;

    /**
     * Starts as (0, 0) rather than null, so isCardPayFailOrder can unbox first without a null
     * check; until a failure is recorded, only order id 0 matches.
     */
    private Pair<Long, Integer> mCardPayFailOrderID = new Pair<>(0L, 0);
    /**
     * Maps an order id to a view type; a second addOrderRunReuqest for the same id replaces the
     * earlier view type.
     */
    private ConcurrentHashMap<Long, Integer> mOrderRunRequestList = new ConcurrentHashMap<>();
    private SCREEN_MODE mMainScreenMode = SCREEN_MODE.NONE;

    public ObjKeyStringPairList mDlgSelListDistance = null;

    public NiceResult mNiceResult = new NiceResult();

    public int mIsWhiteListGone = 0;
    public int mOrderNewTextSize = 0;
    public int mOrderRunTextSize = 0;
    public int mOrderDoneTextSize = 0;
    public int mBaechaTextSize = 0;
    public int mDetailTextSize = 0;
    public int mSkin = 0;
    public int mMapType = 0;
    public int mOption = 0;
    public boolean mEnableTabAct = true; // swipe (tab) action on the order lists
    public boolean mEnableOneAct = true; // one-touch action on the order lists
    public int mNaviType = 0;
    /**
     * Defaults of 1 for the navigation route options stay in place only when readDeviceSettings
     * returns early.
     */
    public int mKakaoNaviRpOption = 1;
    public int mKakaoNaviVehicleType = 0;
    public int mTNaviRpOption = 1;
    public int mMapAutoMoveBlock = 0;
    public int orderArriveMarkerView = 0;
    public int mOrderSort = 0;
    public int mOrderDoneSort = 0;
    public int mOrderSelDistance = 0;
    public int mOrderShowOrderType = 0;
    public int mAppLastVersion = 0;
    public int mAddressViewType = 0;
    public int mOrderType = 0;
    public int mMapOrderIsLock = 0;
    public int mMapOrderIsRunView = 0;
    public int mMapOrderOnlyView = 0;
    public int mSelDefaultCardVanTid = 0;
    public int mDriverAppFlag = 0;
    public @ColorInt int mShareOrderColor = 0;
    public @ColorInt int mMainTabTextColor = 0;
    public @ColorInt int mOrderDetailTextColor = 0;
    public @ColorInt int mRecArvOrderColor = 0;
    public int mRecArvOrderDistance = 0;

    public int mOrderSound = 0;
    public int mOrderVibration = 0;
    public int mShareOrderSound = 0;
    public int mShareOrderVibration = 0;
    public int mBaechaSound = 0;
    public int mBaechaVibration = 0;
    /**
     * Default used only if device settings cannot be read; otherwise readTalkSound overwrites it.
     */
    public int mTalkSound = 16;
    public String mKocesSerialNumber = "";
    public String mPrintKioscSerialNumber = "";

    /**
     * Fixed length of 11, all zero at start; the length is set here and not changed by the code in
     * this class.
     */
    public long[] mAssignOrders = new long[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public ObjOrder mAutoAssignOrder = null;
    public int mAssignOrderStartIndex = 0;
    public boolean mIsListChangeData = false;
    private boolean mIsDriverControlCreateMap = false;
    private boolean mIsReDriverLoingInfo = false;

    public ObjOrder mMapViewOrder = null;
    private ObjOrder mBaechaOrder = null;
    public ObjOrder mTempOrder = null;
    private int mBaechaType = 0;
    private ObjOrder mSelDetailOrder = null;
    private ObjOrderReceipt.Item mSelOrderReceipt = null;

    public String mLoginEncodeKey = null;
    public int mOrderRemainCount = 0;
    /**
     * Single pending screen mode; NONE means nothing is pending, which isHaveNextMainScreenMode
     * tests.
     */
    private SCREEN_MODE mNextScreenMode = SCREEN_MODE.NONE;


    private PaymentInfoBean mPaymentInfoBean = null;

    public List<EmulatorItem> mEmulatorList = null;
    public String mExternalPackageName = "";
    public String fixedPhoneNum = "";

    /**
     * Settings are read once at construction, so the fields hold stored values as soon as the
     * object exists, if the core and device are ready.
     */
    public AppDoc() {
        init();
    }

    /**
     * Can be called again later to reload every setting that readDeviceSettings copies from the
     * device.
     */
    public void init() {
        readDeviceSettings();
    }

    /**
     * Returns early if AppCore or its device is null, leaving every field at its declared default,
     * for example mTalkSound at 16 and mKakaoNaviRpOption at 1. Fields such as mEnableTabAct,
     * mEnableOneAct, mDriverAppFlag and mPrintKioscSerialNumber are not read here and keep their
     * defaults.
     */
    private void readDeviceSettings() {
        AppCore _core = AppCore.getInstance();
        // getInstance can yield null here, so the check stops the method from dereferencing it.
        if (_core == null) return;
        if (_core.getDevice() == null) return;

        mIsWhiteListGone = _core.getDevice().readWhiteListGone();

        mOrderNewTextSize = _core.getDevice().readOrderNewTextSize();
        mOrderRunTextSize = _core.getDevice().readOrderRunTextSize();
        mOrderDoneTextSize = _core.getDevice().readOrderDoneTextSize();
        mBaechaTextSize = _core.getDevice().readBaechaTextSize();
        mDetailTextSize = _core.getDevice().readDetailTextSize();

        mSkin = _core.getDevice().readAppSkin();
        mOption = _core.getDevice().readOrderOption();

        mOrderSound = _core.getDevice().readOrderSound();
        mShareOrderSound = _core.getDevice().readShareOrderSound();
        mBaechaSound = _core.getDevice().readBaechaSound();
        mOrderVibration = _core.getDevice().readOrderVibration();
        mShareOrderVibration = _core.getDevice().readShareOrderVibration();
        mBaechaVibration = _core.getDevice().readBaechaVibration();
        mTalkSound = _core.getDevice().readTalkSound();

        mNaviType = _core.getDevice().readNaviType();
        mKakaoNaviRpOption = _core.getDevice().readKakaoNaviRpOption();
        mKakaoNaviVehicleType = _core.getDevice().readKakaoNaviVehicleType();
        mTNaviRpOption = _core.getDevice().readTNaviRpOption();
        mMapAutoMoveBlock = _core.getDevice().readMapAutoMove();
        orderArriveMarkerView = _core.getDevice().readOrderArriveMarkerView();

        mOrderSort = _core.getDevice().readOrderSort();
        mOrderDoneSort = _core.getDevice().readOrderDoneSort();
        mOrderSelDistance = _core.getDevice().readOrderDistance();
        mOrderShowOrderType = _core.getDevice().readOrderShowType();
        mAppLastVersion = _core.getDevice().readAppLastVersion();

        mMapType = _core.getDevice().readAppMap();
        mAddressViewType = _core.getDevice().readAddressTypeView();

        // These values are stored as color ints, matching the @ColorInt fields they fill.
        mShareOrderColor = _core.getDevice().readShareOrderColor();
        mMainTabTextColor = _core.getDevice().readMainTabColor();
        mOrderDetailTextColor = _core.getDevice().readOrderDetailColor();
        mRecArvOrderColor = _core.getDevice().readRecOrderArvColor();
        mRecArvOrderDistance = _core.getDevice().readRecOrderArvDistance();

        mOrderType = _core.getDevice().readOrderType();
        mMapOrderIsLock = _core.getDevice().readMapOrderIsLock();
        mMapOrderIsRunView = _core.getDevice().readMapOrderIsRunView();
        mMapOrderOnlyView = _core.getDevice().readMapOnlyOrderView();

        mSelDefaultCardVanTid = _core.getDevice().readCardTerminal();
        mKocesSerialNumber = _core.getDevice().readKocesSerialNum();
    }


    public void setLoginEncodeKey(String _login_key) {
        this.mLoginEncodeKey = _login_key;
    }

    public void setDriverControlMap(boolean _is) {
        this.mIsDriverControlCreateMap = _is;
    }

    public void setDriverAppFlag(int _flag) {
        this.mDriverAppFlag =_flag;
    }

    public void setAutoAssignOrder(ObjOrder _order) {
        this.mAutoAssignOrder = _order;
    }

    public void setMainScreenMode(SCREEN_MODE _screen_mode) {
        mMainScreenMode = _screen_mode;
    }

    public void setChangeListData(boolean _is) {
        this.mIsListChangeData = _is;
    }

    public void setSelDetailOrder(ObjOrder _order) {
        mSelDetailOrder = _order;
    }

    public void setSelOrderReceipt(ObjOrderReceipt.Item _order) {
        mSelOrderReceipt = _order;
    }

    public void setPaymentInfoBean(PaymentInfoBean _data) {
        mPaymentInfoBean = _data;
    }

    /**
     * Stores the order and its type together, so getBaechaOrder and getBaechaType always describe
     * the same call.
     */
    public void setBaechaOrder(ObjOrder _order, int _baecha_type) {
        mBaechaOrder = _order;
        mBaechaType = _baecha_type;
    }

    /**
     * Replaces the pair as a whole, so only the most recent failing order and its van company id
     * are kept.
     */
    public void setCardPayFailOrder(long _order_id, int vanCompanyId) {
        mCardPayFailOrderID = new Pair<>( _order_id, vanCompanyId);
    }

    public void setDriverLoginInfo(boolean _is_login) {
        mIsReDriverLoingInfo = _is_login;
    }


    public SCREEN_MODE getMainScreenMode() {
        return mMainScreenMode;
    }

    public ObjOrder getSelDetailOrder() {
        return mSelDetailOrder;
    }
    public ObjOrderReceipt.Item getSelOrderReceipt() {
        return mSelOrderReceipt;
    }
    public ObjOrder getAutoAssignOrder() {
        return mAutoAssignOrder;
    }
    public PaymentInfoBean getPaymentInfoBean() {
        return mPaymentInfoBean;
    }

    public ObjOrder getBaechaOrder() {
        return mBaechaOrder;
    }

    public int getBaechaType() {
        return mBaechaType;
    }

    /**
     * Returns the whole pair: first is the order id and second the van company id given to
     * setCardPayFailOrder.
     */
    public Pair<Long, Integer> getCardPayFailVanCompany() {
        return mCardPayFailOrderID;
    }

    public int getDriverAppFlag() {
        return mDriverAppFlag;
    }

    public void clearPaymentInfoBean() {
        mPaymentInfoBean = null;
    }

    /**
     * Clears under mLockOrderMapPackList so it cannot interleave with other code holding that lock
     * on the list.
     */
    public void clearMapPackOrder() {
        synchronized (mLockOrderMapPackList) {
            mOrderMapPackList.clear();
        }
    }

    public String getLoginEncodeKey() {
        return mLoginEncodeKey;
    }

    /**
     * Returns an empty string instead of null when there is no HTTP login info or its mobile
     * number is null, so callers can use the result directly.
     */
    public String getLoginMobileNo() {
        if(null != mLoginInfoHttp) {
            if(null != mLoginInfoHttp.mobile_num) {
                return mLoginInfoHttp.mobile_num;
            }
        }
        return "";
    }

    /**
     * Same fallback as getLoginMobileNo: an empty string when login info or its key is missing.
     */
    public String getLoginKey() {
        if(null != mLoginInfoHttp) {
            if(null != mLoginInfoHttp.login_key) {
                return mLoginInfoHttp.login_key;
            }
        }
        return "";
    }
    /**
     * True only between a pushNextMainScreenMode with a value other than NONE and the next
     * popNextMainScreenMode.
     */
    public boolean isHaveNextMainScreenMode() {
        return (mNextScreenMode != SCREEN_MODE.NONE);
    }
    public boolean isDriverControlMap() {
        return this.mIsDriverControlCreateMap;
    }

    public boolean isDriverLoginInfo() {
        return this.mIsReDriverLoingInfo;
    }

    public boolean isHaveChangeListData() {
        return this.mIsListChangeData;
    }

    /**
     * first is a Long and is unboxed for ==, so the ids are compared by value; for example after
     * setCardPayFailOrder(42, 3), isCardPayFailOrder(42) is true and isCardPayFailOrder(7) is
     * false.
     */
    public boolean isCardPayFailOrder(long _order_id) { return (mCardPayFailOrderID.first == _order_id); }

    /**
     * Checks and reads the size under the same lock that push and pop use, so the answer matches
     * the queue at that moment; another thread may change it right after.
     */
    public boolean isHaveMsgData() {
        synchronized (mLockMsgData) {
            return mQueueMsgData != null && mQueueMsgData.size() > 0;
        }
    }

    public boolean isHaveSystemMsgData() {
        synchronized (mLockSystemMsgData) {
            return (mQueueSystemMsgData.size() > 0);
        }
    }
    public boolean isHaveChatData() {
        synchronized (mLockChatDataQueue) {
            return (mChatDataQueue.size() > 0);
        }
    }

    public boolean isHaveOrderCardPayResult() {
        synchronized (mLockOrderCardPayResultList) {
            return (mOrderCardPayResultList.size() > 0);
        }
    }

    /**
     * Creates an empty list if none exists, so this check also has that side effect; it returns
     * true only when the list holds at least one pair.
     */
    public boolean isStandardTextList() {
        if(null == mDlgSelStandardTextList) {
            mDlgSelStandardTextList = new ObjKeyStringPairList();
        }
        if(null == mDlgSelStandardTextList) { return false; }
        if(mDlgSelStandardTextList.getList().size() > 0) { return true; }
        return false;
    }

    /**
     * Overwrites any mode already pending; only the last one pushed survives.
     */
    public void pushNextMainScreenMode(SCREEN_MODE _next) {
        mNextScreenMode = _next;
    }
    /**
     * Read and reset in one call, so a pending mode is returned once; a second call returns NONE.
     */
    public SCREEN_MODE popNextMainScreenMode() {
        SCREEN_MODE _mode = mNextScreenMode;
        mNextScreenMode = SCREEN_MODE.NONE;
        return _mode;
    }

    /**
     * put replaces any earlier view type stored for the same order id.
     */
    public void addOrderRunReuqest(long _order_id, int _view_type) {
        if(mOrderRunRequestList != null) {
            mOrderRunRequestList.put(_order_id, _view_type);
        }
    }

    /**
     * Checks only whether the order id is present; the stored view type is not compared.
     */
    public boolean isHaveOrderRunRequest(long _order_id) {
        if(mOrderRunRequestList == null) { return true; }
        return mOrderRunRequestList.containsKey(_order_id);
    }
/**
 * The max nid is set to the nid of the item just pushed, not a running maximum. The min nid is
 * reset when it is still 0 or above the new max. Trace: pushing nids 10, 12, then 5 gives max
 * 10/min 10, then max 12/min 10, then max 5/min 5.
 */
public void pushChatData(ObjChatList.Item _item) {
    synchronized (mLockChatDataQueue) {
        mChatDataQueue.offer(_item);
        mChatMaxNid = _item.chat_nid;
        if(0 >= mChatMinNid || mChatMinNid > mChatMaxNid) {
            mChatMinNid = mChatMaxNid;
        }

    }
}
    /**
     * Size is read under the chat lock, consistent with push and pop.
     */
    public int sizeChatData() {
        synchronized (mLockChatDataQueue) {
            return mChatDataQueue.size();
        }
    }
    /**
     * Returns null on an empty queue; otherwise removes and returns the oldest chat item.
     */
    public ObjChatList.Item popChatData() {
        synchronized (mLockChatDataQueue) {
            if(mChatDataQueue.size() <= 0) { return null; }
            return mChatDataQueue.poll();
        }
    }
    /**
     * Results are queued in arrival order; popOrderCardPayResult returns them oldest first.
     */
    public void pushOrderCardPayResult(ObjOrderCardPayResult _pay_result) {
        synchronized (mLockOrderCardPayResultList) {
            mOrderCardPayResultList.offer(_pay_result);
        }
    }
    /**
     * Returns null when no result is queued, so callers can loop until null.
     */
    public ObjOrderCardPayResult popOrderCardPayResult() {
        synchronized (mLockOrderCardPayResultList) {
            if(mOrderCardPayResultList.size() <= 0) { return null; }
            return mOrderCardPayResultList.poll();
        }
    }
/**
 * Appends under mLockSystemMsgData; popSystemMsgData returns messages in the same order.
 */
public void pushSystemMsgData(ObjMessageData _msg) {
    synchronized (mLockSystemMsgData) {
        mQueueSystemMsgData.offer(_msg);
    }
}

    /**
     * Returns null when empty; otherwise removes and returns the oldest system message.
     */
    public ObjMessageData popSystemMsgData() {
        synchronized (mLockSystemMsgData) {
            if (mQueueSystemMsgData.size() <= 0) {
                return null;
            }
            return mQueueSystemMsgData.poll();
        }
    }
    /**
     * Appends under mLockMsgData so it cannot interleave with popMsgData or isHaveMsgData.
     */
    public void pushMsgData(ObjMessageData _msg) {
        synchronized (mLockMsgData) {
            mQueueMsgData.offer(_msg);
        }
    }

    /**
     * Returns null when empty; otherwise removes and returns the oldest message.
     */
    public ObjMessageData popMsgData() {
        synchronized (mLockMsgData) {
            if(mQueueMsgData.size() <= 0) { return null; }
            return mQueueMsgData.poll();
        }
    }
    /**
     * Adds to the tail under mLockOrderPackList; popPackOrder removes from the head.
     */
    public void pushPackOrder(ObjOrder _order) {
        synchronized (mLockOrderPackList) {
            mOrderPackList.offer(_order);
        }
    }

    /**
     * Returns null when no pack order is queued; otherwise removes and returns the oldest one.
     */
    public ObjOrder popPackOrder() {
        synchronized (mLockOrderPackList) {
            if(mOrderPackList.size() <= 0) { return null; }
            return mOrderPackList.poll();
        }
    }

    /**
     * Creates the list if needed, then adds a new pair under the list object's own monitor and
     * returns that pair to the caller. Nids are not checked, so the same nid can be added more
     * than once.
     */
    public ObjKeyStringPair pushStandardTextList(int _nid, String _text) {
        if(null == mDlgSelStandardTextList) {
            mDlgSelStandardTextList = new ObjKeyStringPairList();
        }
        synchronized (mDlgSelStandardTextList) {
            ObjKeyStringPair _pair = new ObjKeyStringPair(_nid, _text);
            mDlgSelStandardTextList.getList().add(_pair);
            return _pair;
        }
    }

    /**
     * Creates the list if needed and returns what getList yields; the lock is released on return,
     * so the caller's own iteration happens outside it.
     */
    public List<ObjKeyStringPair> getStandardTextList() {
        if(null == mDlgSelStandardTextList) {
            mDlgSelStandardTextList = new ObjKeyStringPairList();
        }
        synchronized (mDlgSelStandardTextList) {
            return mDlgSelStandardTextList.getList();
        }
    }


    /**
     * Returns the field as it is now; with no reassignment, it is the object created at
     * construction.
     */
    public ObjStateInfo getStateInfo() {
        return mStateInfo;
    }
}
