package norsaria.driver.mobileapp.appmain;

import android.text.TextUtils;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import norsaria.driver.mobileapp.ProjectDefine;
import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomDialog;
import norsaria.driver.mobileapp.custom.CustomDialogListener;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.manager.SoundManager;
import norsaria.driver.mobileapp.object.ObjCompanyList;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjNoticeDetail;
import norsaria.driver.mobileapp.object.ObjNoticeList;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.object.ObjProcedureResult;
import norsaria.driver.mobileapp.object.ObjRecvMsg;
import norsaria.driver.mobileapp.object.ObjSystemMessageToClient;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.server.ModelRealServer;
import norsaria.driver.mobileapp.server.ModelSyncServer;
import norsaria.driver.mobileapp.service.LocationManager;
import norsaria.driver.mobileapp.service.MyService;
import norsaria.driver.mobileapp.service.TTSService;
import norsaria.driver.mobileapp.tsutility.ActivityUtil;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.web.WebViewActivity;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The legacy process singleton behind the screens: the in-memory document (AppDoc), the device
 * settings, the legacy sync and real server models, location, sound, speech, alerts and the
 * legacy REST call. Screens create it (obtainInstance) and register with it; the activity and
 * dialog registry is ActivityUtil's.
 */
public class AppCore {
	private static AppCore s_instance = null;

	private final Context m_context;
	private final ActivityUtil m_activity_util = new ActivityUtil();
	private AppDevice m_device = null;
	private AppDoc m_app_doc = null;

	private ModelSyncServer m_sync_server = null;
	private ModelSyncServer m_release_sync_server = null;
	private ModelRealServer m_real_server = null;
	private ModelRealServer m_release_real_server = null;
	private MyService m_service = null;

	private LocationManager m_location_service = null;
	private SoundManager m_sound_manager = null;
	private TTSService m_tts_service = null;
	private OkHttpClient m_http_client = null;
	private WaypointMultiDel m_waypoint_multi_del = null;

	private boolean m_is_app_exit = false;

	private boolean m_is_app_attend_exit = false; // off duty was asked of the server
	private boolean m_is_system_sync_exit = false;
	private boolean m_is_request_cash_point = false;
	private int m_event_date_time = 0;

	public boolean m_is_order_list_set = false;
	public boolean m_is_gps_off = false;

	/**
	 * A map screen that draws several waypoints registers here to drop an order's marker.
	 */
	public interface WaypointMultiDel {
		void markerDelete(long _order_id);
	}

	private AppCore(Context _context) {
		m_context = _context.getApplicationContext();
	}

	/**
	 * The singleton is published, and its device settings created, before the AppDoc, whose
	 * constructor reads them through getInstance().getDevice().
	 */
	public static synchronized AppCore obtainInstance(Context _context) {
		if (s_instance == null) {
			s_instance = new AppCore(_context);
			s_instance.m_device = new AppDevice(s_instance.m_context);
			s_instance.m_app_doc = new AppDoc();
			// Built here, on the screen's (main) thread: its Handler needs that thread's looper.
			s_instance.m_tts_service = new TTSService(s_instance.m_context);
			s_instance.m_tts_service.init();
		}
		return s_instance;
	}

	public static AppCore getInstance() {
		return s_instance;
	}

	/**
	 * Closes the servers, location, sound and speech; the next obtainInstance starts afresh.
	 */
	public static synchronized void releaseInstance() {
		AppCore core = s_instance;
		if (core == null) return;
		s_instance = null;
		if (core.m_sync_server != null) core.m_sync_server.releaseModel();
		if (core.m_real_server != null) core.m_real_server.releaseModel();
		if (core.m_location_service != null) core.m_location_service.stopLocationManager();
		if (core.m_sound_manager != null) core.m_sound_manager.release();
		if (core.m_tts_service != null) core.m_tts_service.releaseTTS();
	}

	// ---- documents and settings

	public AppDoc getAppDoc() { return m_app_doc; }

	/** The map screens' terminal display check: initialised once AppDoc exists. */
	public boolean isInitialize() { return m_app_doc != null; }
	private final AccountData m_account_data = new AccountData();
	public AccountData getAccountData() { return m_account_data; }
	private final TsConfig m_ts_config = new TsConfig();
	public TsConfig getTsConfig() { return m_ts_config; }

	/** Logged in while the REST login's key is held. */
	public class AccountData {
		public boolean isLogin() {
			return m_app_doc != null && m_app_doc.mLoginInfoHttp != null && !TextUtils.isEmpty(m_app_doc.mLoginInfoHttp.login_key);
		}
	}

	/** Terminal settings; none are loaded by this app, so setting stays null. */
	public static class TsConfig {
		public Setting setting = null;
		public static class Setting { public int terminalDisplayMode = 0; }
	}

	public AppDevice getDevice() { return m_device; }

	public Context getContext() { return m_context; }

	/**
	 * The brand code stored by the brand code screen; empty until one is entered.
	 */
	public String getAppKey() {
		SharedPreferences pref = m_context.getSharedPreferences("PrefData", Context.MODE_PRIVATE);
		return pref.getString(m_context.getString(R.string.key_brand_code), "");
	}

	public String getVersionString() {
		try {
			return m_context.getPackageManager().getPackageInfo(m_context.getPackageName(), 0).versionName;
		} catch (Exception _e) {
			return "";
		}
	}

	// ---- activities and dialogs (ActivityUtil)

	public BaseActivity<?> getAppCurrentActivity() { return m_activity_util.getCurActivity(); }

	public BaseActivity<?> getAppMainActivity() { return m_activity_util.getMainActivity(); }

	public void setAppActivity(BaseActivity<?> _activity) { m_activity_util.addActivity(_activity); }

	public void delActivity(BaseActivity<?> _activity) { m_activity_util.delActivity(_activity); }

	public void clearActivity() { m_activity_util.clearActivity(); }

	public void clearCustomDialog(BaseActivity<?> _activity) { m_activity_util.clearDialog(_activity); }

	/**
	 * Brings the app's current screen to the front (system messages and notices need it seen).
	 */
	public void checkActivityToForegound() {
		BaseActivity<?> activity = getAppCurrentActivity();
		if (activity == null || activity.isActivityVisible()) return;
		Intent intent = new Intent(m_context, activity.getClass());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		m_context.startActivity(intent);
	}

	// ---- state

	public boolean isAppExit() { return m_is_app_exit; }

	public void setAppExit(boolean _is) { m_is_app_exit = _is; }
	public void setAppAttendExit(boolean _is) { m_is_app_attend_exit = _is; }

	public boolean isSystemSyncExit() { return m_is_system_sync_exit; }

	public void setSystemSyncExit(boolean _is) { m_is_system_sync_exit = _is; }

	public boolean isRequestCashPoint() { return m_is_request_cash_point; }

	public void setRequestCashPoint(boolean _is) { m_is_request_cash_point = _is; }

	public int getEventDateTime() { return m_event_date_time; }

	public void setEventDateTime(int _time) { m_event_date_time = _time; }

	// ---- servers

	/**
	 * The legacy sync server model, built from the HTTP login's sync address once it is known. A
	 * server released by releaseSyncServer is not replaced here (see restartSocketServer).
	 */
	public ModelSyncServer getSyncServer() {
		if (m_sync_server == null && m_release_sync_server == null && isLoginInfoReady()) {
			ObjLoginInfoHttp info = m_app_doc.mLoginInfoHttp;
			m_sync_server = new ModelSyncServer(info.sync_server_ip, info.sync_server_port);
		}
		return m_sync_server;
	}

	public ModelSyncServer getReleaseSyncServer() { return m_release_sync_server; }

	/**
	 * Disconnects the sync server and keeps it as the released one (its login key stays readable).
	 */
	public void releaseSyncServer() {
		if (m_sync_server == null) return;
		m_sync_server.releaseModel();
		m_release_sync_server = m_sync_server;
		m_sync_server = null;
	}

	public ModelRealServer getRealServer() {
		if (m_real_server == null && m_release_real_server == null && isLoginInfoReady()) {
			m_real_server = new ModelRealServer();
		}
		return m_real_server;
	}

	public ModelRealServer getReleaseRealServer() { return m_release_real_server; }

	public void releaseRealServer() {
		if (m_real_server == null) return;
		m_real_server.releaseModel();
		m_release_real_server = m_real_server;
		m_real_server = null;
	}

	/**
	 * Whether the socket servers may (re)connect for the current login: false after an app exit or
	 * a system-driven sync exit, or without login info. Released servers are dropped and the live
	 * sync server is pointed at the current sync address.
	 */
	public boolean restartSocketServer() {
		if (m_is_app_exit || m_is_system_sync_exit || !isLoginInfoReady()) return false;
		m_release_sync_server = null;
		m_release_real_server = null;
		ObjLoginInfoHttp info = m_app_doc.mLoginInfoHttp;
		if (m_sync_server != null) m_sync_server.setSynsServer(info.sync_server_ip, info.sync_server_port);
		getSyncServer();
		getRealServer();
		return true;
	}

	public boolean isSyncConnected() {
		return m_sync_server != null && m_sync_server.isSocketConnected();
	}

	public boolean isRealConnected() {
		return m_real_server != null && m_real_server.isConnected();
	}

	/**
	 * The HTTP client of the legacy REST calls.
	 */
	public OkHttpClient getRetroServer() {
		if (m_http_client == null) m_http_client = new OkHttpClient();
		return m_http_client;
	}

	/**
	 * The foreground service (MyService registers itself while it runs).
	 */
	public MyService getService() { return m_service; }

	public void setService(MyService _service) { m_service = _service; }

	private boolean isLoginInfoReady() {
		if (m_app_doc == null || m_app_doc.mLoginInfoHttp == null) return false;
		ObjLoginInfoHttp info = m_app_doc.mLoginInfoHttp;
		return info.sync_server_ip != null && !info.sync_server_ip.isEmpty() && info.sync_server_port > 0;
	}

	// ---- location

	/**
	 * Started on first use; its fixes reach the screens as GPS_UPDATE.
	 */
	public synchronized LocationManager getLocationService() {
		if (m_location_service == null) {
			m_location_service = new LocationManager(m_context);
			m_location_service.startLocationManager();
		}
		return m_location_service;
	}

	public Location getGpsItem() {
		return getLocationService().getCurrentLocation();
	}

	public WaypointMultiDel getAppWaypointMultiDel() { return m_waypoint_multi_del; }

	public void setAppWaypointMultiDel(WaypointMultiDel _listener) { m_waypoint_multi_del = _listener; }

	// ---- notifications to the screens

	public void notifyControllerEvent(IAppNotify.APP_NOTIFY _what) {
		notifyControllerEvent(_what, null);
	}

	/**
	 * Hands the event to the current screen (BaseActivity posts it to its main-thread handler).
	 */
	public void notifyControllerEvent(IAppNotify.APP_NOTIFY _what, Object _obj) {
		BaseActivity<?> activity = getAppCurrentActivity();
		if (activity != null) activity.notifyControllerEvent(_what, _obj);
	}

	public void showToast(String _msg) { m_activity_util.showToast(_msg); }

	/**
	 * Confirms a server alive packet on screen when the alive-toast option (0x1000000) is set.
	 */
	public void showRecvAliveToast() {
		if (m_app_doc != null && (m_app_doc.mOption & 0x1000000) > 0) showToast("Alive");
	}

	// ---- alerts

	/**
	 * Shows a dialog on the current screen and files it under that screen (ActivityUtil.addDialog),
	 * on the main thread.
	 */
	public void onOpenAlert(final BaseActivity<?> _activity, final String _title, final String _content, final String _cancel,
							final String _center, final String _ok, final CustomDialogListener _listener, final View _view,
							final boolean _is_copy) {
		if (_activity == null || _activity.isFinishing()) return;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				m_activity_util.addDialog(_title, _content, _cancel, _center, _ok, _listener, _view, _is_copy);
			}
		});
	}

	/**
	 * Builds the dialog without showing it; the caller shows it.
	 */
	public CustomDialog onCreateAlert(BaseActivity<?> _activity, String _title, String _content, String _cancel,
									  String _center, String _ok, CustomDialogListener _listener, View _view, boolean _is_copy) {
		CustomDialog dialog = new CustomDialog(_activity, _title, _content, _cancel, _center, _ok, _listener, _view, _is_copy, _activity);
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * The same as onCreateAlert; kept apart for the screens' local (unregistered) dialogs.
	 */
	public CustomDialog onCreateAlertLocal(BaseActivity<?> _activity, String _title, String _content, String _cancel,
										   String _center, String _ok, CustomDialogListener _listener, View _view, boolean _is_copy) {
		return onCreateAlert(_activity, _title, _content, _cancel, _center, _ok, _listener, _view, _is_copy);
	}

	public void onWebView(BaseActivity<?> _activity, String _url) {
		if (_activity == null) return;
		Intent intent = new Intent(_activity, WebViewActivity.class);
		intent.putExtra(_activity.getString(R.string.key_url), _url);
		_activity.startActivity(intent);
	}

	// ---- sound and speech

	public void onSpeakTTS(String _text) {
		if (_text == null || _text.isEmpty()) return;
		m_tts_service.speakTTS(_text);
	}

	private SoundManager getSoundManager() {
		if (m_sound_manager == null) {
			m_sound_manager = new SoundManager(m_context, false);
			m_sound_manager.init();
		}
		return m_sound_manager;
	}

	public void playSound(SoundManager.SOUND_TYPE _type) {
		if (_type == null || _type == SoundManager.SOUND_TYPE.NONE) return;
		getSoundManager().play(_type, false);
	}

	public void playVibrate(int _milliseconds) {
		getSoundManager().doVibrate(_milliseconds);
	}

	// ---- orders

	/**
	 * The order's click lock comes from its company in the call-company list.
	 */
	public void setOrderClickLockSec(ObjOrder _order) {
		if (_order == null || m_app_doc == null) return;
		ObjCompanyList list = m_app_doc.mCompanyCallList != null ? m_app_doc.mCompanyCallList : m_app_doc.mCompanyList;
		if (list == null || list.getList() == null) return;
		for (ObjCompanyList.Item item : list.getList()) {
			if (item.company_id == _order.company_id) {
				_order.order_click_lock_sec = item.order_click_lock_sec;
				return;
			}
		}
	}

	public boolean isShowOrderSound(ObjOrder _order) {
		return _order != null && _order.isSoundPlay();
	}

	/**
	 * Loads one order over REST into the received pool (ORDER_OBJ_GET).
	 */
	public void requestObjOrderObj(long _order_id) {
		onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_OBJ_GET, null, new String[]{"order_id=" + _order_id}, null, false, null);
	}

	// ---- logs

	public void printLog(String _tag, String _msg) {
		Log.i(_tag == null ? "AppCore" : _tag, _msg == null ? "" : _msg);
	}

	public void sendErrorMessage(String _class_name, String _msg) {
		Log.e("AppCore", _class_name + ": " + _msg);
	}

	// ---- legacy REST

	/**
	 * Calls one procedure of the REST host (stored at login as "norsaria_url_address") on OkHttp's
	 * thread: page and procedure from ProtocolHttpRest, arguments as "k=v" strings, headers __pr,
	 * __ak, __lk, __et. Replies with a document slot are stored in AppDoc. The handler, when given,
	 * gets WEB_RECV_JSON or WEB_RECV_FAIL with the error text ("" on success); otherwise the screens
	 * get the same as an event carrying the request.
	 */
	public void onRequestJsonData(final ProtocolHttpRest.HTTP _what, Object _body, String[] _args, Object _tag,
								  boolean _is_loading, final Handler _handler) {
		final ProtocolHttpRest rest = new ProtocolHttpRest();
		rest.setProcName(_what);
		ProtocolHttpRest.HttpProtocolData data = ProtocolHttpRest.getHttpProtocol(_what);
		String base = m_context.getSharedPreferences("PrefData", Context.MODE_PRIVATE).getString("norsaria_url_address", "");
		HttpUrl page = base == null ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
		if (page == null) {
			replyJson(rest, _handler, false, "no server address");
			return;
		}
		String folder = ("NoticeBoard_ObjSkip2".equals(data.proc_name) || "NoticeBoard_ObjRead".equals(data.proc_name)) ? "w_ca/" : "w_da/";
		HttpUrl.Builder url = page.newBuilder().addPathSegments(folder + data.page_name);
		FormBody.Builder form = new FormBody.Builder();
		boolean is_post = data.page_name.startsWith("post");
		if (_args != null) {
			for (String arg : _args) {
				if (arg == null) continue;
				int eq = arg.indexOf('=');
				String key = eq < 0 ? arg : arg.substring(0, eq);
				String value = eq < 0 ? "" : arg.substring(eq + 1);
				if (is_post) form.add(key, value); else url.addQueryParameter(key, value);
			}
		}
		Request.Builder request = new Request.Builder().url(url.build())
				.header("__pr", data.proc_name)
				.header("__ak", ProjectDefine.APP_KEY)
				.header("__lk", m_app_doc == null ? "" : m_app_doc.getLoginKey())
				.header("__et", "0");
		if (is_post) request.post(form.build());
		getRetroServer().newCall(request.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call _call, IOException _e) {
				replyJson(rest, _handler, false, String.valueOf(_e.getMessage()));
			}

			@Override
			public void onResponse(Call _call, Response _response) throws IOException {
				String text = _response.body() == null ? "" : _response.body().string();
				if (!_response.isSuccessful()) {
					replyJson(rest, _handler, false, text);
					return;
				}
				try {
					storeReply(_what, JsonParser.parseString(text));
					replyJson(rest, _handler, true, "");
				} catch (Exception _e) {
					replyJson(rest, _handler, false, String.valueOf(_e.getMessage()));
				}
			}
		});
	}

	private void replyJson(ProtocolHttpRest _rest, Handler _handler, boolean _is_ok, String _msg) {
		IAppNotify.APP_NOTIFY what = _is_ok ? IAppNotify.APP_NOTIFY.WEB_RECV_JSON : IAppNotify.APP_NOTIFY.WEB_RECV_FAIL;
		_rest.setBodyMsg(_msg);
		if (_handler != null) {
			_handler.sendMessage(Message.obtain(_handler, what.ordinal(), _msg));
		} else {
			notifyControllerEvent(what, _rest);
		}
	}

	/**
	 * The document slot of each reply that has one.
	 */
	private void storeReply(ProtocolHttpRest.HTTP _what, JsonElement _json) {
		AppDoc doc = m_app_doc;
		if (doc == null) return;
		Gson gson = new Gson();
		switch (_what) {
			case DRIVER_LOGIN_INFO:
				doc.mLoginInfoHttp = gson.fromJson(_json, ObjLoginInfoHttp.class);
				break;
			case NOTICE_BOARD_OBJ_LOAD:
				doc.mNoticeDetail = gson.fromJson(_json, ObjNoticeDetail.class);
				break;
			case NOTICEBOARD_LIST:
				doc.mNoticeList = gson.fromJson(_json, ObjNoticeList.class);
				break;
			case SYSTEM_MESSAGE_TO_CLIENT_OBJ_LOAD:
				doc.mSystemMessageToClient = gson.fromJson(_json, ObjSystemMessageToClient.class);
				break;
			case RECV_FROM_COMPANY_MSG_GET:
			case RECV_FROM_SHOP_MSG_GET:
				doc.mRecvMsg = gson.fromJson(_json, ObjRecvMsg.class);
				break;
			case ORDER_CARD_PAY_RESULT_SET:
				doc.mCardProcedureResult = gson.fromJson(_json, ObjProcedureResult.class);
				break;
			case ORDER_OBJ_GET: {
				ObjOrder order = gson.fromJson(_json, ObjOrder.class);
				if (order != null && order.order_id > 0 && doc.mLoginInfoHttp != null) doc.mRecvOrderPool.add(order, doc.mLoginInfoHttp.driver_key);
				break;
			}
			case ORDER_LIST:
			case ORDER_LIST2: {
				// The whole list replaces the received pool; queued order packets then apply on top.
				doc.mRecvOrderPool.clear();
				JsonObject object = _json.isJsonObject() ? _json.getAsJsonObject() : null;
				if (object != null && object.has("list") && object.get("list").isJsonArray() && doc.mLoginInfoHttp != null) {
					for (JsonElement item : object.getAsJsonArray("list")) {
						doc.mRecvOrderPool.add(gson.fromJson(item, ObjOrder.class), doc.mLoginInfoHttp.driver_key);
					}
				}
				m_is_order_list_set = true;
				doc.mEventOrderPool.procEventOrder();
				break;
			}
			default:
				doc.mProcedureResult = gson.fromJson(_json, ObjProcedureResult.class);
				break;
		}
	}
}
