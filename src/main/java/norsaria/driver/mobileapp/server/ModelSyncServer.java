/*
 * Keeps the driver app's socket link to the sync server alive and turns the server's packets into
 * changes to the order pools and flags held by the shared AppCore document.
 * SocketConnectionSyncServer reports connect results, disconnects and packets back through the
 * ISocketEventSyncServer callbacks. Replies are handled at once, while order add, delete and
 * assign packets are queued in the event order pool and replayed through onEventRecvData once the
 * order list has been loaded. A one-second watchdog timer releases delayed new orders, sends
 * location and keep-alive packets, retries the connection up to a cap and repeats alarms. Outgoing
 * packets all pass through sendPacketToSocketServer, which lets only the login request through
 * until a login response succeeds.
 */
package norsaria.driver.mobileapp.server;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import norsaria.driver.mobileapp.appmain.AppCore;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.event.ISocketEventSyncServer;
import norsaria.driver.mobileapp.manager.ContainerOrderPool;
import norsaria.driver.mobileapp.manager.SocketConnectionSyncServer;
import norsaria.driver.mobileapp.manager.SoundManager;
import norsaria.driver.mobileapp.model.MessageData;
import norsaria.driver.mobileapp.model.NoticeBoardQueue;
import norsaria.driver.mobileapp.object.ObjEventQueue;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjLoginInfoSocketServer;
import norsaria.driver.mobileapp.object.ObjMessageData;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.object.ObjStateInfo;
import norsaria.driver.mobileapp.protocol_rest.ProtocolHttpRest;
import norsaria.driver.mobileapp.protocol_sync.NETHEAD;
import norsaria.driver.mobileapp.protocol_sync.PK_BASE_SYNC;
import norsaria.driver.mobileapp.protocol_sync.ProtocolSyncDriverApp;
import norsaria.driver.mobileapp.tsutility.TsUtil;
import norsaria.driver.mobileapp.ui.main.MainActivity;

/**
 * Passes itself as the callback target when initModel builds the socket connection, so every
 * connect result, disconnect and received packet comes back to the overridden methods below.
 */
public class ModelSyncServer implements ISocketEventSyncServer {
	/**
	 * Null before the first initModel and after releaseModel; releaseSocketConnection only closes
	 * it and keeps the object, so a later connectServer reuses it without calling initModel again.
	 */
	private SocketConnectionSyncServer m_socket_connection = null;
	/**
	 * One serialization buffer shared by both send paths; every use sits inside synchronized on
	 * this array, so a packet built on the send thread and one built on a caller thread never
	 * overwrite each other mid-send.
	 */
	private byte[] m_send_temp_buffer = new byte[4096];

	private String m_server_ip;
	private int m_server_port;

	/**
	 * Non-null only between startWatchDog and stopWatchDog; hasWatchDog tests this field to decide
	 * whether a connect attempt must start the timer.
	 */
	private Timer m_timer_watch_dog = null;
	private TimerTask m_timer_task_watch_dog = null;
	/**
	 * Counts watchdog ticks; onWatchDogTick tests it for multiples of 5 and 10 and resets it to 0
	 * once it passes 50, so one full cycle is 55 ticks.
	 */
	private int m_n_timer_tick_send_alive = 0;
	/**
	 * Used as both the first delay and the period of the watchdog schedule, in milliseconds, so
	 * each tick count in onWatchDogTick is roughly that many seconds.
	 */
	private static final int TM_WATCH_DOG = 1000;
	
	/**
	 * Set by both reconnect entry points; a successful login clears it and resets the retry
	 * counter, but only when an earlier login had already succeeded.
	 */
	private boolean m_is_socket_need_reconnect = false;
	private boolean m_is_socket_login_ok = false;

	private boolean m_is_socket_login_had_been_success = false;
	/**
	 * Incremented by each reconnectSocket call; when it passes 10, automatic retries stop and the
	 * user is asked to reconnect.
	 */
	private int m_socket_reconnected_count = 0;
	/**
	 * True from makeConnection until the connect success or fail callback; blocks a second
	 * connectServer call and stops the watchdog from retrying while an attempt is pending.
	 */
	private boolean m_is_socket_connecting = false;
	/**
	 * True while the HTTP login-info request started by requestLoginInfoAndReconnect is
	 * outstanding, so the watchdog does not start another reconnect in parallel.
	 */
	private boolean m_is_login_info_reconnecting = false;

	/**
	 * Counts watchdog ticks toward notify_repeat_alarm; reset to 0 each time the unconfirmed-order
	 * alarm is spoken.
	 */
	private int m_check_notify_alarm_cycle = 0;

	/**
	 * Last coordinates sent in a location packet. They start at 0.0, so the first real fix always
	 * counts as a change unless it is exactly 0,0.
	 */
	private Double sendLastLocateX = 0.0;
	private Double sendLastLocateY = 0.0;
	/**
	 * Created on first use in sendLocateSocket with the current activity as context, then reused
	 * for every later lookup.
	 */
	private Geocoder m_geo_coder = null;

	/**
	 * Holds the key last passed to sendSocketLogin and is returned unchanged by
	 * getSyncServerLoginKey.
	 */
	public String m_login_key = "";

	/**
	 * Set by the server shutdown packet; while true each watchdog tick returns at once. Only
	 * initModel clears it.
	 */
	public boolean m_is_shut_down = false;

	/**
	 * Each of the three handler threads is started once by initModel and kept for the object's
	 * lifetime; the sync handler runs order-list and login-info requests, and the send handler
	 * serializes packets posted from the UI thread.
	 */
	private HandlerThread m_sync_thread = null;
	private Handler m_sync_handler = null;

	private HandlerThread m_toast_thread = null;
	private Handler m_toast_handler = null;

	private HandlerThread m_sync_send_thread = null;
	private Handler m_sync_send_handler = null;

	/**
	 * Only stores the server address; no socket, threads or timer exist until connectServer runs.
	 */
	public ModelSyncServer(String _server_ip, int _server_port) {
		m_server_ip = _server_ip;
		m_server_port = _server_port;
	}

	/**
	 * With _is_reconnect true, this only posts the login-info check and returns; the socket is
	 * opened later from that request's reply. With false, it opens the socket now.
	 */
	public void connectServer(boolean _is_reconnect) {
		// An attempt is still pending, so a second call is ignored rather than opening another
		// socket.
		if (m_is_socket_connecting) return;
		if (_is_reconnect) {
			requestLoginInfoAndReconnect();
			return;
		}
		// The first call builds the connection object and the handler threads; later calls reuse
		// the object and only drop the login state, since a fresh login is needed on the new
		// socket.
		if (m_socket_connection == null) {
			initModel();
		} else {
			m_is_socket_login_ok = false;
		}
		// Cleared so that order packets arriving on the new socket are queued, not applied, until
		// the order list has been fetched again.
		getAppCore().m_is_order_list_set = false;

		// Set before makeConnection so that the watchdog and repeated calls see the attempt as
		// pending until onSocketConnectSuccess or onSocketConnectFail clears it.
		m_is_socket_connecting = true;
		m_socket_connection.makeConnection(m_server_ip, m_server_port);

		// The timer survives releaseSocketConnection, so it is started only when no timer exists,
		// for example on the first connect or after releaseModel stopped it.
		if (hasWatchDog() == false) {
			startWatchDog();
		}
	}

	/**
	 * Stops the timer first so that no tick can trigger a reconnect while the socket is being
	 * closed; the connection object is kept for the next connectServer.
	 */
	public void disconnectServer() {
		stopWatchDog();
		releaseSocketConnection();
	}

	public String getSyncServerLoginKey() { return(m_login_key); }

	/**
	 * Builds a fresh connection bound to this callback target and clears the login and shutdown
	 * flags. Callers must run it before any sendPacketToSocketServer or requestOrderList, because
	 * the handlers those use are created here.
	 */
	public void initModel() {
		m_is_socket_login_ok = false;
		m_is_shut_down = false;

		m_socket_connection = new SocketConnectionSyncServer(this);

		// Threads are created only when none exist, so calling initModel again after releaseModel
		// replaces the socket but reuses the running threads.
		if (m_sync_thread == null) {
		m_sync_thread = new HandlerThread("sync.courier.norsaria.driver.mobileapp");
		m_sync_thread.start();
		m_sync_handler = new Handler(m_sync_thread.getLooper());

		m_toast_thread = new HandlerThread("toast.courier.norsaria.driver.mobileapp");
		m_toast_thread.start();
		m_toast_handler = new Handler(m_toast_thread.getLooper());

		m_sync_send_thread = new HandlerThread("sync.send.courier.norsaria.driver.mobileapp");
		m_sync_send_thread.start();
		m_sync_send_handler = new Handler(m_sync_send_thread.getLooper());
		}
	}

	/**
	 * Reports false when no connection object exists, so callers can test it before or after
	 * releaseModel.
	 */
	public boolean isSocketConnected() {
		if (m_socket_connection == null) return(false);
		return(m_socket_connection.isConnected());
	}

	public boolean isSocketLoginOK() { return(m_is_socket_login_ok); }

	/**
	 * Consumer side of the order event queue: called for each queued order packet and routes it by
	 * command number to the same handlers the live socket path would use.
	 */
	public void onEventRecvData(final ObjEventQueue _event) {
		if (_event == null) return;
		
		try {
			NETHEAD recv_head_sync = _event.recv_head_sync;
			switch (recv_head_sync.data_cmd) {
			case 1201: // 기존배차
				handleServerBaechaAssignOld(recv_head_sync, _event.recv_body);				
				break;

			case 1101:
				handleOrderAddOldPacket(recv_head_sync, _event.recv_body, _event.body_len);
				break;

			case 1102: // 콜취소, 완료
				handleOrderDelete(recv_head_sync, _event.recv_body);
				break;

			case 1103: // 신규콜
				handleOrderAddPacket(recv_head_sync, _event.recv_body, _event.body_len);
				break;

			case 1204:
				handleServerBaechaAssign(recv_head_sync, _event.recv_body);
				break;

			default:
				break;
			}

			// Runs only when the handler returned normally, since an exception jumps to the catch.
			// requestOrderList later sends this timestamp as recv_date_time.
			getAppCore().setEventDateTime(TsUtil.getCurrentTimeStampSecond());
		} catch (Exception _e) {
			getAppCore().printLog("onSocketRecvPacket Error", "error_message: " + _e.getMessage());
		}
	}

	/**
	 * A failed attempt closes the socket and clears the pending flag, so the next fifth watchdog
	 * tick can call reconnectSocket again.
	 */
	@Override
	public void onSocketConnectFail() {
		releaseSocketConnection();
		m_is_socket_connecting = false;
		notifyController(IAppNotify.APP_NOTIFY.SYNC_SOCKET_CONNECT_FAIL);
	}

	/**
	 * The socket is open but no HTTP login info exists, so no login key can be sent. The
	 * connection is dropped instead, and login_ok stays false.
	 */
	@Override
	public void onSocketConnectSuccess() {
		m_is_socket_connecting = false;
		if (getAppCore().getAppDoc().mLoginInfoHttp == null) {
			releaseSocketConnection();
		} else {
			// The login request goes out at once; every other packet stays blocked in
			// sendPacketToSocketServer until handleLoginResponse sets login_ok.
			notifyController(IAppNotify.APP_NOTIFY.SYNC_SOCKET_CONNECT_SUCCESS);
			sendSocketLogin(getAppCore().getAppDoc().getLoginKey());
		}
	}

	/**
	 * Error reports change no state here; the watchdog retries on a later tick because
	 * isSocketConnected() is false.
	 */
	@Override
	public void onSocketError(String _msg) {
	}

	/**
	 * Only the socket is released, and the watchdog keeps running, so reconnecting is left to its
	 * next fifth tick; the exit check stops a disconnect notice while the app is closing.
	 */
	@Override
	public void onSocketDisconnected() {
		releaseSocketConnection();

		try {
			if (getAppCore() != null && !getAppCore().isAppExit()) {
				notifyController(IAppNotify.APP_NOTIFY.SYNC_SOCKET_DISCONNECTED);
			}
		} catch (Exception _e) {
		}
	}

	/**
	 * Parses the keep-alive body and forwards it to the UI as an ordinary received packet; nothing
	 * else, such as a timeout, depends on it here.
	 */
	public void onSocketRecvAlive(NETHEAD _recv_head, byte[] _recv_body) {
		ProtocolSyncDriverApp.PK_ALIVE pkt_recv_alive = new ProtocolSyncDriverApp.PK_ALIVE();

		pkt_recv_alive.parsingNetBuffer(_recv_body, 0);
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pkt_recv_alive);
		logDebug("RecvAlive", "*************** Alive ***************");
	}

	/**
	 * Dispatches by command number: replies and server messages are handled now, while order add,
	 * delete and assign commands are queued. Exceptions from any handler are logged and do not
	 * reach the socket layer.
	 */
	public void onSocketRecvData(NETHEAD _recv_head, byte[] _recv_body, int _recv_body_length) {
		try {
			if (getAppCore() != null) {
				getAppCore().printLog("onSocketRecvPacket", "recv packet cmd: " + (int) _recv_head.data_cmd);
				switch (_recv_head.data_cmd) {
				case 1002: // 로그인 응답
					handleLoginResponse(_recv_head, _recv_body);
					break;

				case 1212: // 배차요청응답
					handleBaechaResponse(_recv_head, _recv_body);
					break;

				case 1203: // 배차 포기 응답
					handleBaechaDenyResponse(_recv_head, _recv_body);
					break;

				case 1242:
					handleOrderDoneResponse(_recv_head, _recv_body);
					break;
 
				case 1232:
					handleOrderHoldResponse(_recv_head, _recv_body);
					break;

				case 1222:
					handleOrderRunResponse(_recv_head, _recv_body);
					break;

				case 7001:
					onSocketRecvAlive(_recv_head, _recv_body);
					break;

				case 9091: // 프로그램 shutdown
					handleShutdown(_recv_head, _recv_body);
					break;

				case 1302: // 상태정보 응답
					handleStateInfo(_recv_head, _recv_body);
					break;

				case 1401: // 서버 전송 공통메시지 패킷
					handleCommonPacket(_recv_head, _recv_body);
					break;

				// These five commands are the same ones onEventRecvData handles, so each order
				// change goes through the queue and is applied in arrival order.
				case 1101: // 주문 관련 패킷은 이벤트 큐로 전달
				case 1102:
				case 1103:
				case 1201:
				case 1204:
					queueEventOrder(_recv_head, _recv_body, _recv_body_length);
					break;

				default:
					break;
				}
			}
		} catch (Exception _e) {
			getAppCore().printLog("onSocketRecvPacket Error", "error_message: " + _e.getMessage());
		}
	}

	/**
	 * Wraps the header, body and length into an event and appends it to the order event pool;
	 * nothing is copied, so the pool holds the same byte array.
	 */
	private void queueEventOrder(final NETHEAD recv_head_sync, final byte[] recv_body, final int body_len) {
		ObjEventQueue obj = new ObjEventQueue();
		obj.recv_head_sync = recv_head_sync;
		obj.recv_body = recv_body;
		obj.body_len = body_len;
		getAppCore().getAppDoc().mEventOrderPool.pushEventOrder(obj);
		// Once the order list has been loaded the queue is drained at once; before that, events
		// wait so they are not overwritten by the list being loaded.
		if (getAppCore().m_is_order_list_set == true) {
			getAppCore().getAppDoc().mEventOrderPool.procEventOrder();
		}
	}

	/**
	 * Drops packets when the core is gone, the app is exiting, or releaseModel has cleared the
	 * connection, so late packets from a closed socket change nothing.
	 */
	@Override
	public void onSocketRecvPacket(final NETHEAD _recv_head, final byte[] _recv_body, final int _recv_body_length) {
		if (getAppCore() == null) return;
		if (getAppCore().isAppExit()) return;
		if (m_socket_connection == null) return;

		onSocketRecvData(_recv_head, _recv_body, _recv_body_length);
	}

	/**
	 * Counts every automatic retry. For example, on the 11th call 10 < 11 holds, so the timer
	 * stops and the user is asked to reconnect; calls 1 to 10 each start a login-info check.
	 */
	public void reconnectSocket() {
        if (10 < ++m_socket_reconnected_count) {
            stopWatchDog();
            getAppCore().notifyControllerEvent(IAppNotify.APP_NOTIFY.SYNC_SOCKET_USER_RECONNECT);
        } else {
            m_is_socket_need_reconnect = true;
            connectServer(true);
        }
	}

	/**
	 * Retries without touching the counter; the need-reconnect flag lets a successful login reset
	 * the counter later.
	 */
	public void reconnectSocketUser() {
        m_is_socket_need_reconnect = true;
        connectServer(true);
	}

	/**
	 * Stops the timer and drops the connection object, so the next connectServer calls initModel
	 * again. Handler threads stay alive.
	 */
	public void releaseModel() {
		stopWatchDog();
		if( m_socket_connection != null) {
			m_socket_connection.releaseConnection();
			m_socket_connection = null;
		}
	}

	/**
	 * Closes the socket but keeps the object and the timer, which lets the watchdog reconnect on
	 * its own.
	 */
	public void releaseSocketConnection() {
		m_is_socket_login_ok = false;
		if( m_socket_connection != null) m_socket_connection.releaseConnection();
	}
	
	/**
	 * Waits _time seconds on the sync thread before asking for the order list over HTTP. For
	 * example, 5 shows a toast and posts with a 5000 ms delay, while 0 runs at once with no toast.
	 */
	public void requestOrderList(int _time) {
		if (_time > 0) {
			getAppCore().showToast(_time + "초 후 업무 시작 가능");
		}
		
		m_sync_handler.postDelayed(new Runnable() {
			public void run() {
				int event_date_time = getAppCore().getEventDateTime();
				// Without an event timestamp yet, an empty recv_date_time is sent; otherwise the
				// stored seconds are formatted as a date-time.
				String[] arg_list = new String[]{"recv_date_time=" + (event_date_time > 0 ? TsUtil.getTimeStampToDateTimeLong(event_date_time) : "")};
				getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.ORDER_LIST2, null, arg_list, null, false, null);
			}
		}, _time * 1000);
	}

	/**
	 * Writes raw bytes only when a connected socket exists; returns false rather than throwing
	 * when the connection was released.
	 */
	public boolean sendDataToSocketServer(byte[] _send_buffer, int _send_length) {
		if (getSocketConnection() == null || getSocketConnection().isConnected() == false) return(false);
		return(getSocketConnection().sendData(_send_buffer, _send_length));
	}

	/**
	 * Only the login request (command 1001) passes before login_ok; any other packet returns false
	 * while logged out. On the UI thread the send is posted and true is returned before anything
	 * is written.
	 */
	public boolean sendPacketToSocketServer(final PK_BASE_SYNC packet) {
		if(getAppCore() == null) return(false);
		if(getAppCore().isAppExit()) return(false);

		if (!isSocketConnected()) {
			return false;
		}

		// 로그인 요청(1001) 외에는 로그인 완료 후에만 전송
		if (1001 != packet.getHeadCmd() && !isSocketLoginOK()) {
			return false;
		}

		// The send runs on the send thread when called from the UI thread, so socket writes never
		// run on the main looper.
		boolean is_ui_thread= Looper.getMainLooper() == Looper.myLooper();
		if (is_ui_thread) {
			// A send failure found later on the send thread cannot change the true already
			// returned, so it is reported only by hiding the loading indicator.
			m_sync_send_handler.post(new Runnable() {
				@Override
				public void run() {
					try {
						int packet_length = 0;
						// makeNetBuffer fills the shared buffer and returns the length; only a
						// positive length is sent.
						synchronized (m_send_temp_buffer) {
							packet_length = packet.makeNetBuffer(m_send_temp_buffer);
							if (packet_length > 0) {
								if (sendDataToSocketServer(m_send_temp_buffer, packet_length) == false) {
									if(getAppCore().getAppCurrentActivity() != null) {
										getAppCore().getAppCurrentActivity().displayLoading(false);
									}
								}
							}
						}
					} catch (Exception ex) {
						if (getAppCore() != null && getAppCore().getAppCurrentActivity() != null) {
							getAppCore().getAppCurrentActivity().displayLoading(false);
						}

						Log.e("acme_dev", ex.getMessage());
					}
				}
			});
			return true;
		} else {
			// Off the UI thread the caller waits for the real result; an exception or a zero
			// length falls through to return false.
			try {
				synchronized (m_send_temp_buffer) {
					int packet_length = packet.makeNetBuffer(m_send_temp_buffer);
					if (packet_length > 0) {
						return sendDataToSocketServer(m_send_temp_buffer, packet_length);
					}
				}
			} catch(Exception _e) {
			}
		}
		return(false);
	}

	/**
	 * Clears login_ok before sending so that only the login packet passes the gate until the
	 * response arrives.
	 */
	public void sendSocketLogin(String _login_key) {
		m_is_socket_login_ok = false;
		m_login_key = _login_key;
		sendPacketToSocketServer(new ProtocolSyncDriverApp.PK_LOGIN_REQ(_login_key, 1, 0, 0, 0.0, 0.0));
	}

	/**
	 * The new address is used only by the next makeConnection; an open socket is not touched.
	 */
	public void setSynsServer(String _server_ip, int _server_port) {
		m_server_ip = _server_ip;
		m_server_port = _server_port;
	}

	// models --------------------------------------------------------------------------------------------------------------------------------
	private void handleServerBaechaAssignOld(NETHEAD recv_head_sync, byte[] recv_body) {
		// Parses the older assign layout; ids of 0 or less are ignored. Otherwise the order leaves
		// the delay pool, is applied by state, and a confirm request is sent.
		ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD pk = new ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD();
		pk.parsingNetBuffer(recv_body, 0);
		if (0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			ObjOrder.ORDER_STATE state = ObjOrder.ORDER_STATE.fromOrdinal(pk.m_state_cd);
			// Only STATE_3 and STATE_4 update the order; any other state still gets the confirm
			// below.
			if (ObjOrder.ORDER_STATE.STATE_3 == state) {
				applyBaechaAssignOld(pk);
			} else if (ObjOrder.ORDER_STATE.STATE_4 == state) {
				applyBaechaAssignOldState4(pk);
			}

			// The confirm is an HTTP request carrying the order id and flag value 16;
			// sendBaechaConfirm skips it when no activity is in front.
			sendBaechaConfirm(pk.m_order_id, 16);
		}
	}

	/**
	 * Decides where a new or changed order goes: to the auto-assign pool, to the delay pool, or
	 * straight to the receive pool. Packets without a positive order id or without login info
	 * change nothing.
	 */
	private void handleOrderAddPacket(NETHEAD recv_head_sync, byte[] recv_body, int body_len) {
		ProtocolSyncDriverApp.PK_ORDER_ADD pk = new ProtocolSyncDriverApp.PK_ORDER_ADD();
		pk.parsingNetBuffer(recv_body, 0);
		if (0 < pk.m_order_id) {
			// Returns without any UI notice, since the company and delay settings read below come
			// from the HTTP login info.
			if(!isLoginInfoReady()) return;

			int company_driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag;
			int company_shop_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_shop_config_flag;
			int order_delay_sec = getAppCore().getAppDoc().mLoginInfoHttp.order_delay_sec;
			int new_order_random_display_max_sec = getAppCore().getAppDoc().mLoginInfoHttp.new_order_random_display_max_sec;

			// Turns off random delay when its maximum is 0 or less; for example a maximum of -1
			// would make nextInt(0) throw IllegalArgumentException.
			if(new_order_random_display_max_sec <= 0 && (company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { //	랜덤 리스트 노출 : 예외처리
				company_driver_config_flag &= ~ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue();
			}

			// Orders from another company are dropped silently unless their pay type passes the
			// company call list check.
			if (pk.m_company_id != getAppCore().getAppDoc().mLoginInfoHttp.company_id) {
				if(!pk.isCheckPayTypeOrder(getAppCore().getAppDoc().mCompanyCallList)) return;
				int diff_time = TsUtil.getCurrentTimeStampSecond() - pk.m_date_2_ticks_sec;
				// A shared order that is not yet assigned is forced into auto-assign step 2 when
				// both shop flags are set and it is younger than autoBaechaUnlockSec. For example,
				// now 1000 and date 990 gives 10, which qualifies when the limit is 30.
				if (pk.m_assign_step <= 0 && (company_shop_config_flag & ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_INCLUDE_SHARE_ORDER.getValue()) > 0 && diff_time < getAppCore().getAppDoc().mLoginInfoHttp.autoBaechaUnlockSec && (company_shop_config_flag & ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.getValue()) > 0) {
					pk.m_assign_step = 2;
					pk.m_assign_step_data = getAppCore().getAppDoc().mLoginInfoHttp.autoBaechaDistance;
				}
			}

			if (ObjOrder.ORDER_STATE.STATE_2.ordinal() == pk.m_state_cd) {
				// A waiting order with an auto-assign step that is unbundled or heads its own
				// bundle goes only to the auto-assign pool, never to the receive list.
				if (pk.m_assign_step > 0 && (pk.m_bind_order_id == pk.m_order_id || 0 == pk.m_bind_order_id)) {
					storeAutoAssignOrder(pk);
					dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
					return;
				}

				// Waiting orders are held back when a positive delay is set or random display is
				// on; any other waiting order is applied at once.
				if (order_delay_sec > 0 || (company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { // 신규주문 딜레이
					ObjOrder obj = getAppCore().getAppDoc().mDelayOrderPool.get(pk.m_order_id);
					// An order already held is refreshed in place with setData, so its delay count
					// keeps running and is not restarted.
					if (obj == null) {
						ObjOrder new_obj = new ObjOrder();
						new_obj.initData();
						new_obj.setData(pk);
						getAppCore().setOrderClickLockSec(new_obj);

						if ((company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { //	랜덤 리스트 노출
							Random rnd = new Random();
							// nextInt(max + 1) gives 0 to max. For example, with max 5 and 2
							// drawn, delay_count becomes -2; with order_delay_sec 3,
							// processDelayOrders releases it after five ticks (-2 to 3).
							int cnt = rnd.nextInt(new_order_random_display_max_sec + 1); // 0 ~ new_order_random_display_max_sec까지 범위의 수를 구한다.
							if (cnt > new_order_random_display_max_sec ) cnt = new_order_random_display_max_sec;
							new_obj.delay_count = (cnt * -1);
							// With a negative order delay the start point moves down by the same
							// amount the threshold does, so the wait is exactly the random count.
							// For example, 2 drawn and -3 gives -5, released at -3 after two
							// ticks.
							if (order_delay_sec < 0) { new_obj.delay_count += order_delay_sec;	} // 사원 딜레이 추가
						}

						getAppCore().getAppDoc().mDelayOrderPool.add(new_obj, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
					} else { obj.setData(pk); }
				} else {
					applyOrderAdd(pk);
					return;
				}
			} else { 
				// Any state other than waiting bypasses the delay, and a held copy is dropped so
				// the delayed release cannot overwrite the newer state.
				getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id); //	혹시 딜레이 리스트에 있다면 빠르게 사라지게 조치.
				applyOrderAdd(pk); 
				return;
			}
		}
		// Reached only when the order was held or refreshed in the delay pool, or when the order
		// id was not positive.
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Same routing as handleOrderAddPacket for the older packet layout, step for step, using the
	 * Old variants of the store and apply methods.
	 */
	private void handleOrderAddOldPacket(NETHEAD recv_head_sync, byte[] recv_body, int body_len) {
		//	주문 정보 패킷(오래된 버전)
		ProtocolSyncDriverApp.PK_ORDER_ADD_OLD pk = new ProtocolSyncDriverApp.PK_ORDER_ADD_OLD();
		pk.parsingNetBuffer(recv_body, 0);
		if (0 < pk.m_order_id) {
			if(!isLoginInfoReady()) return;

			int company_driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag;
			int company_shop_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_shop_config_flag;
			int order_delay_sec = getAppCore().getAppDoc().mLoginInfoHttp.order_delay_sec;
			int new_order_random_display_max_sec = getAppCore().getAppDoc().mLoginInfoHttp.new_order_random_display_max_sec;

			if(new_order_random_display_max_sec <= 0 && (company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { //	랜덤 리스트 노출 : 예외처리
				company_driver_config_flag &= ~ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue();
			}

			if (pk.m_company_id != getAppCore().getAppDoc().mLoginInfoHttp.company_id) {
				if(!pk.isCheckPayTypeOrder(getAppCore().getAppDoc().mCompanyCallList)) return;
				int diff_time = TsUtil.getCurrentTimeStampSecond() - pk.m_date_2_ticks_sec;

				if (pk.m_assign_step <= 0 && (company_shop_config_flag & ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_INCLUDE_SHARE_ORDER.getValue()) > 0 && diff_time < getAppCore().getAppDoc().mLoginInfoHttp.autoBaechaUnlockSec && (company_shop_config_flag & ObjLoginInfoHttp.COMPANY_SHOP_CONFIG_FLAG.IS_USE_RIDER_AUTO_ASSIGN_TYPE_1.getValue()) > 0) {
					pk.m_assign_step = 2;
					pk.m_assign_step_data = getAppCore().getAppDoc().mLoginInfoHttp.autoBaechaDistance;
				}
			}

			if (ObjOrder.ORDER_STATE.STATE_2.ordinal() == pk.m_state_cd) {
				if (pk.m_assign_step > 0 && (pk.m_bind_order_id == pk.m_order_id || 0 == pk.m_bind_order_id)) {
					storeAutoAssignOrderOld(pk);
					dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
					return;
				}

				if (order_delay_sec > 0 || (company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { // 신규주문 딜레이
					ObjOrder obj = getAppCore().getAppDoc().mDelayOrderPool.get(pk.m_order_id);
					if (obj == null) {
						ObjOrder new_obj = new ObjOrder();
						new_obj.initData();
						new_obj.setData(pk);
						getAppCore().setOrderClickLockSec(new_obj);

						if ((company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NEW_ORDER_RANDOM_DISPLAY.getValue()) > 0) { //	랜덤 리스트 노출
							Random rnd = new Random();
							int cnt = rnd.nextInt(new_order_random_display_max_sec + 1); // 0 ~ new_order_random_display_max_sec까지 범위의 수를 구한다.
							if (cnt > new_order_random_display_max_sec ) cnt = new_order_random_display_max_sec;
							new_obj.delay_count = (cnt * -1);
							if (order_delay_sec < 0) { new_obj.delay_count += order_delay_sec;	} // 사원 딜레이 추가
						}
						getAppCore().getAppDoc().mDelayOrderPool.add(new_obj, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
					} else { obj.setData(pk); }
				} else { applyOrderAddOld(pk); return; }
			} else { getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id); applyOrderAddOld(pk); return; } //	혹시 딜레이 리스트에 있다면 빠르게 사라지게 조치.
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Newer assign layout, handled exactly like handleServerBaechaAssignOld: delay pool removal,
	 * apply by STATE_3 or STATE_4, then the confirm request.
	 */
	private void handleServerBaechaAssign(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN pk = new ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN();
		pk.parsingNetBuffer(recv_body, 0);
		if(0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			ObjOrder.ORDER_STATE state = ObjOrder.ORDER_STATE.fromOrdinal(pk.m_state_cd);
			if (ObjOrder.ORDER_STATE.STATE_3 == state) {
				applyBaechaAssign(pk);
			} else if (ObjOrder.ORDER_STATE.STATE_4 == state) {
				applyBaechaAssignState4(pk);
			}
			sendBaechaConfirm(pk.m_order_id, 16);
		}
	}

	/**
	 * Removes the order from every pool and from every current selection. A cancel is announced
	 * only for orders already running or done, and a cash point refresh is requested for them too.
	 */
	private void handleOrderDelete(NETHEAD recv_head_sync, byte[] recv_body) {
		//	콜 삭제
		ProtocolSyncDriverApp.PK_ORDER_DEL pk = new ProtocolSyncDriverApp.PK_ORDER_DEL();
		pk.parsingNetBuffer(recv_body, 0);
		if(0 < pk.m_order_id) {
			ObjOrder recv_obj = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
			if(recv_obj != null && (recv_obj.isRunningOrder() || recv_obj.isDoneOrder())) {
				getAppCore().setRequestCashPoint(true);
				getAppCore().onSpeakTTS(recv_obj.dpt_locate_name + ", 오더가, 취소 되었습니다.");
			}

			// The order is removed from all three pools at once, so a held or auto-assigned copy
			// cannot bring it back later.
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
			getAppCore().getAppDoc().mAutoAssignOrderPool.remove(pk.m_order_id);

			// If the deleted order is the auto-assign offer on screen, the offer is cleared and
			// the UI gets a separate delete event.
			if (getAppCore().getAppDoc().getAutoAssignOrder() != null
					&& getAppCore().getAppDoc().getAutoAssignOrder().order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setAutoAssignOrder(null);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET, pk.m_order_id);
			}

			if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(pk.m_order_id) == true) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(pk.m_order_id);
				refreshCompanyBaechaList();
			}

			// A deleted current assignment is cleared; if it was part of a bundle (bind_order_id >
			// 0), the whole pack list goes too.
			ObjOrder baecha_order = getAppCore().getAppDoc().getBaechaOrder();
			if (baecha_order != null && baecha_order.order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setBaechaOrder(null, 0);
				if (0 < baecha_order.bind_order_id) {
					getAppCore().getAppDoc().mOrderPackList.clear();
				}
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Shuts the app down when the main activity is gone or finishing; otherwise routes company,
	 * shop, system and notice messages to their queues and UI events.
	 */
	private void handleCommonPacket(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_COMMON_PACKET pk = new ProtocolSyncDriverApp.PK_COMMON_PACKET();
		pk.parsingNetBuffer(recv_body, 0);
		// isMainActivityFinishing also reports true when no main activity exists, so a message
		// arriving with no main screen releases the AppCore instance.
		if (getAppCore() != null && isMainActivityFinishing()) {
			getAppCore().setAppExit(true);
			AppCore.releaseInstance();
			return;
		}

		// Unknown types are ignored. System messages and notices first bring the activity to the
		// front, then queue the message id before the UI event.
		switch (ObjMessageData.TYPE.fromOrdinal(pk.m_data_type)) {
		case MSG_FROM_COMPANY:
		case MSG_FROM_SHOP:
			handleCompanyShopMessage(pk);
			break;
		case SYSTEM_MSG_TO_CLIENT:
			getAppCore().checkActivityToForegound();
			getAppCore().getAppDoc().pushSystemMsgData(new ObjMessageData(pk.m_data_type, pk.m_data_key));
			dispatchNotify(IAppNotify.APP_NOTIFY.SYSTEM_MESSAGE_TO_CLIENT, pk);
			break;
		case NOTICE_BOARD:
			getAppCore().checkActivityToForegound();
			NoticeBoardQueue.INSTANCE.pushNoticeBoardData(new MessageData(pk.m_data_type, pk.m_data_key));
			dispatchNotify(IAppNotify.APP_NOTIFY.SERVER_NOTICE_BOARD, pk);
			break;
		default:
			break;
		}
	}

	/**
	 * Stores each login reply field on a new socket login info object. A nonzero result completes
	 * login and starts the order list, location and origin sends. Zero tears the model down and
	 * raises a shutdown.
	 */
	private void handleLoginResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		// A new object replaces the old one on every reply, so fields from an earlier login never
		// survive.
		getAppCore().getAppDoc().mLoginInfoSyncSocket = new ObjLoginInfoSocketServer();
		ProtocolSyncDriverApp.PK_LOGIN_RES pk = new ProtocolSyncDriverApp.PK_LOGIN_RES();
		pk.parsingNetBuffer(recv_body, 0); {
			getAppCore().getAppDoc().mLoginInfoSyncSocket.result_value = pk.m_result_value;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.encrypt_value = pk.m_encrypt_value;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.server_ticks_sec = pk.m_server_ticks_sec;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.driver_baecha_hold_sec = pk.m_driver_baecha_hold_sec;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.driver_company_id = pk.m_driver_company_id;
			// The company id from the socket reply overwrites the HTTP value, which the company
			// checks in the order handlers then use.
			if(getAppCore().getAppDoc().mLoginInfoHttp != null) {
				getAppCore().getAppDoc().mLoginInfoHttp.company_id = pk.m_driver_company_id;
			}
			getAppCore().getAppDoc().mLoginInfoSyncSocket.extra_data_0 = pk.m_extra_data_0;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.extra_data_1 = pk.m_extra_data_1;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.msg_head = pk.m_msg_head;
			getAppCore().getAppDoc().mLoginInfoSyncSocket.msg_body = pk.m_msg_body;
			// login_ok must become true before the sends below, because sendPacketToSocketServer
			// and sendLocateSocket refuse everything else while it is false.
			if (pk.m_result_value != 0) {
				m_is_socket_login_ok = true;

				// When the delay setting is positive, the order list waits reconnect_task_time
				// seconds; otherwise it is requested at once.
				if(getAppCore().getAppDoc().mLoginInfoHttp.isDriverOrderListUpDelaySec > 0) {
					requestOrderList(getAppCore().getAppDoc().mLoginInfoHttp.reconnect_task_time);
				} else {
					requestOrderList(0);
				}

				// The retry counter resets only for a reconnect after an earlier good login, so
				// repeated first-login failures keep counting toward the cap.
				if(m_is_socket_need_reconnect && m_is_socket_login_had_been_success) {
					m_socket_reconnected_count = 0;
					m_is_socket_need_reconnect = false;
				}
				m_is_socket_login_had_been_success = true;

				// Passing true here has no effect on the checks inside; the position is sent only
				// if it differs from the last one sent.
				sendLocateSocket(true);

				// 출고지 위치 전송
				int company_1_order_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.companyLevel1OrderConfigFlag;
				int company_order_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.companyOrderConfigFlag;
				int driver_order_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.driverOrderConfigFlag;

				// The origin location is sent only when the level-1 company allows it, the company
				// uses it, and the driver has not opted out.
				if ((company_1_order_config_flag & ObjLoginInfoHttp.CompanyOrderConfigFlag.POSSIBLE_USE_DRIVER_ORDER_ORIGIN_LOCATION.getValue()) > 0
						&& (company_order_config_flag & ObjLoginInfoHttp.CompanyOrderConfigFlag.IS_USE_DRIVER_ORDER_ORIGIN_LOCATION.getValue()) > 0
						&& (driver_order_config_flag & ObjLoginInfoHttp.DriverOrderConfigFlag.IS_NOT_USE_DRIVER_ORDER_ORIGIN_LOCATION.getValue()) <= 0) {
					sendPacketToSocketServer(new ProtocolSyncDriverApp.PK_LOCATE_ORDER_ORIGIN(getAppCore().getAppDoc().mLoginInfoHttp.driver_key, 0, 0,
							getAppCore().getAppDoc().mLoginInfoHttp.locateOrderOriginX, getAppCore().getAppDoc().mLoginInfoHttp.locateOrderOriginY));
				}

				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
			} else {
				// A rejected login stops the timer and drops the connection object, so no
				// automatic retry follows; the server's message head and body are wrapped in a
				// shutdown for the UI.
				releaseModel();
				ProtocolSyncDriverApp.PK_SHUTDOWN shutdown = new ProtocolSyncDriverApp.PK_SHUTDOWN("",
						pk.m_msg_head, pk.m_msg_body);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_SHUT_DOWN, shutdown);
			}
		}
	}

	/**
	 * Result 1 marks the order STATE_3 and makes it the current assignment, or for an auto-request
	 * order raises an add event. Any other result clears the assignment and shows the server
	 * message. Auto-assign state is cleared in both cases.
	 */
	private void handleBaechaResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES pk = new ProtocolSyncDriverApp.PK_DRIVER_BAECHA_RES();
		pk.parsingNetBuffer(recv_body, 0);
		if (0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);

			// A receive-pool order is checked first; only orders missing from it fall to the
			// auto-request pool branch.
			if(1 == pk.m_result_value) { //	성공
				ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
				if(obj_order != null) {
					getAppCore().getAppDoc().mRecvOrderPool.baechaChangeState(pk.m_order_id, ObjOrder.ORDER_STATE.STATE_3.ordinal());

					ObjOrder baecha_order = getAppCore().getAppDoc().getBaechaOrder();
					if (baecha_order != null) {
						// The current assignment is replaced when it has a different id or is a
						// different object, and it keeps its existing assignment type.
						if (baecha_order.order_id != obj_order.order_id || baecha_order != obj_order) {
							getAppCore().getAppDoc().setBaechaOrder(obj_order, getAppCore().getAppDoc().getBaechaType());
						}
					} else {
						// With no current assignment, type 3 is used when either the company or
						// the driver flag enables assign requests, otherwise type 0.
						if((getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.getValue()) > 0
								|| (getAppCore().getAppDoc().mLoginInfoHttp.driver_config_flag & ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.USE_DRIVER_ORDER_ASSIGN_REQUEST.getValue()) > 0) {
							getAppCore().getAppDoc().setBaechaOrder(obj_order, 3);
						} else {
							getAppCore().getAppDoc().setBaechaOrder(obj_order, 0);
						}
					}
					if (obj_order.isFlagCompanyBaechaOrder() == false) {
						if(getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(obj_order.order_id) == true) {
							getAppCore().getAppDoc().mCompanyBaechaOrders.remove(obj_order.order_id);
							refreshCompanyBaechaList();
						}
					}
				} else if(getAppCore().getAppDoc().mAutoRequestAssignOrderPool.contains(pk.m_order_id)) {
					ObjOrder assign_order = getAppCore().getAppDoc().mAutoAssignOrderPool.get(pk.m_order_id);
					getAppCore().getAppDoc().mAutoAssignOrderPool.baechaChangeState(pk.m_order_id, ObjOrder.ORDER_STATE.STATE_3.ordinal());
					if(assign_order != null) {
						assign_order.isAutoAssign = true;
						dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_ADD_PACKET, assign_order); // 배차 요청 성공 받았을 때 리스트 갱신
						// Returning here skips the auto-assign cleanup and the final
						// receive-packet event; the UI is refreshed only through the add event.
						return;
					}
				}
			} else {
				// Only result 0 drops the order, and only while it is below STATE_3. Every non-1
				// result still hides the loading indicator and clears the assignment below.
				if(0 == pk.m_result_value) { //	실패
					ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
					if(obj_order != null) {
						if (ObjOrder.ORDER_STATE.STATE_3.ordinal() > obj_order.state_cd) {
							getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
						}
					}
					getAppCore().getAppDoc().mAutoRequestAssignOrderPool.remove(pk.m_order_id);
				}

				if (getAppCore().getAppCurrentActivity() != null) {
					getAppCore().getAppCurrentActivity().displayLoading(false);
				}
				getAppCore().getAppDoc().setBaechaOrder(null, 0);
				if(pk.m_msg_body != null && 0 < pk.m_msg_body.length()) {
					getAppCore().showToast(pk.m_msg_body);
				}
			}

			// After any result the order is no longer an auto-assign offer, so it is cleared from
			// the screen and from the auto-assign pool.
			if (getAppCore().getAppDoc().getAutoAssignOrder() != null
					&& getAppCore().getAppDoc().getAutoAssignOrder().order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setAutoAssignOrder(null);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET, pk.m_order_id);
			}

			getAppCore().getAppDoc().mAutoAssignOrderPool.remove(pk.m_order_id);
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * A refused assignment removes the order from the company assignment map and clears it as the
	 * current assignment when the ids match.
	 */
	private void handleBaechaDenyResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_SERVER_BAECHA_DENY_RES pk = new ProtocolSyncDriverApp.PK_SERVER_BAECHA_DENY_RES();
		pk.parsingNetBuffer(recv_body, 0);

		if (0 < pk.m_order_id) {
			if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(pk.m_order_id) == true) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(pk.m_order_id);
				refreshCompanyBaechaList();
			}
			if (getAppCore().getAppDoc().getBaechaOrder() != null && getAppCore().getAppDoc().getBaechaOrder().order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setBaechaOrder(null, 0);
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * The order moves to STATE_6 only when it is the order open in detail and the result is
	 * positive; the company map is updated either way.
	 */
	private void handleOrderDoneResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_ORDER_DONE_RES pk = new ProtocolSyncDriverApp.PK_ORDER_DONE_RES();
		pk.parsingNetBuffer(recv_body, 0);

		if (0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			ObjOrder sel_detail_order = getAppCore().getAppDoc().getSelDetailOrder();
			if (sel_detail_order != null && sel_detail_order.order_id == pk.m_order_id) {
				if (0 < pk.m_result_value) {
					getAppCore().getAppDoc().mRecvOrderPool.changeState(pk.m_order_id, ObjOrder.ORDER_STATE.STATE_6.ordinal());
				}
			}
			if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(pk.m_order_id) == true) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(pk.m_order_id);
				refreshCompanyBaechaList();
			}
			if (pk.m_msg_body != null && 0 < pk.m_msg_body.length()) {
				getAppCore().showToast(pk.m_msg_body);
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * The pickup is spoken only if the order was in STATE_4, but it is then set to STATE_5 and
	 * blinks in every case.
	 */
	private void handleOrderHoldResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_ORDER_HOLD_RES pk = new ProtocolSyncDriverApp.PK_ORDER_HOLD_RES();
		pk.parsingNetBuffer(recv_body, 0);

		if(0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
			if(obj_order != null) {
				if (ObjOrder.ORDER_STATE.STATE_4.ordinal() == obj_order.state_cd) { // 상태코드 4일때만
					getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더가, 픽업 처리 되었습니다.");
				}
				getAppCore().getAppDoc().mRecvOrderPool.changeState(pk.m_order_id, ObjOrder.ORDER_STATE.STATE_5.ordinal()); // 픽업 처리(5)
				getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);
				if(obj_order.isFlagCompanyBaechaOrder() == false) {
					if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(obj_order.order_id) == true) {
						getAppCore().getAppDoc().mCompanyBaechaOrders.remove(obj_order.order_id);
						refreshCompanyBaechaList();
					}
				}
			}

			if(pk.m_msg_body != null && 0 < pk.m_msg_body.length()) {
				getAppCore().showToast(pk.m_msg_body);
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Result 1 moves the order to STATE_4, announces it and sends the driver's location; result 0
	 * drops orders still at or below STATE_3. In both cases the auto-assign state for the order is
	 * cleared afterwards.
	 */
	private void handleOrderRunResponse(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_ORDER_RUN_RES pk = new ProtocolSyncDriverApp.PK_ORDER_RUN_RES();
		pk.parsingNetBuffer(recv_body, 0);

		if (0 < pk.m_order_id) {
			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);

			if (1 == pk.m_result_value) { // 성공
				ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
				// The receive pool is searched first and then the auto-assign pool; an order in
				// neither is fetched from the server by id.
				if (obj_order == null) obj_order = getAppCore().getAppDoc().mAutoAssignOrderPool.get(pk.m_order_id);
				if (obj_order == null) {
					getAppCore().requestObjOrderObj(pk.m_order_id);
				} else {
					getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더가, 배차되었습니다.");
					getAppCore().getAppDoc().mRecvOrderPool.changeState(pk.m_order_id, ObjOrder.ORDER_STATE.STATE_4.ordinal()); // 배차 처리(4)
					getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);

					// A bundled order is checked against its bundle head; for example, order 101
					// bound to 100 looks for a run request on 100.
					long bind_order_id = 0;
					if (0 < obj_order.bind_order_id) {
						bind_order_id = obj_order.bind_order_id;
					} else {
						bind_order_id = obj_order.order_id;
					}

					// A success with no recorded run request for that id is only reported through
					// sendErrorMessage; the state change above still stands.
					if (getAppCore().getAppDoc().isHaveOrderRunRequest(bind_order_id) == false) { // 요청이 선택되지 았았다면,
						getAppCore().sendErrorMessage("ModelSynsServer", "is_not_selected_order -> " + bind_order_id);
					}

					if((obj_order.state_flag & ObjOrder.STATE_FLAG.WAIT_STATE_4_CONFIRM.getValue()) > 0) {
						getAppCore().showToast("매칭 성공 시 배차가 확정됨(실패 시 취소)");
					}
				}

				if (obj_order != null && obj_order.isFlagCompanyBaechaOrder() == false) {
					if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(obj_order.order_id) == true) {
						getAppCore().getAppDoc().mCompanyBaechaOrders.remove(obj_order.order_id);
						refreshCompanyBaechaList();
					}
				}

				// The location is sent even when the order had to be fetched, as long as the run
				// succeeded.
				sendLocateToServer(pk.m_order_id);
			} else {
				if(0 == pk.m_result_value) { //	실패
					ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
					if(obj_order != null) {
						// Unlike the assign reply, which drops only orders below STATE_3, a failed
						// run also drops an order already at STATE_3.
						if (ObjOrder.ORDER_STATE.STATE_3.ordinal() >= obj_order.state_cd) {
							getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
						}
					}
				}
			}

			if(pk.m_msg_body != null && 0 < pk.m_msg_body.length()) {
				getAppCore().showToast(pk.m_msg_body);
			}

			if (getAppCore().getAppDoc().getAutoAssignOrder() != null
					&& getAppCore().getAppDoc().getAutoAssignOrder().order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setAutoAssignOrder(null);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET, pk.m_order_id);
			}

			getAppCore().getAppDoc().mAutoAssignOrderPool.remove(pk.m_order_id);
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Sets the shutdown flag, so later watchdog ticks do nothing. It also empties the receive
	 * pool, shows the server message and clears the activities, while the socket and timer stay as
	 * they are.
	 */
	private void handleShutdown(NETHEAD recv_head_sync, byte[] recv_body) {
		ProtocolSyncDriverApp.PK_SHUTDOWN shutdown = new ProtocolSyncDriverApp.PK_SHUTDOWN();
		shutdown.parsingNetBuffer(recv_body, 0);

		m_is_shut_down = true;
		getAppCore().getAppDoc().mRecvOrderPool.clear();
		getAppCore().showToast(shutdown.m_msg_body);
		getAppCore().clearActivity();
	}

	/**
	 * Copies money and daily counts into the shared state info only when that object exists; the
	 * packet is passed on to the UI either way.
	 */
	private void handleStateInfo(NETHEAD recv_head_sync, byte[] recv_body) {

		ProtocolSyncDriverApp.PK_STATE_INFO_RES pk = new ProtocolSyncDriverApp.PK_STATE_INFO_RES();
		pk.parsingNetBuffer(recv_body, 0);

		ObjStateInfo obj = getAppCore().getAppDoc().getStateInfo();
		if (obj != null) {
			obj.call_money = pk.m_call_money;
			obj.today_call_count_2 = pk.m_today_call_count_2;
			obj.today_call_count_4 = pk.m_today_call_count_4;
			obj.today_call_count_6 = pk.m_today_call_count_6;
			obj.today_call_count_t = pk.m_today_call_count_t;
			obj.extra_data_0 = pk.m_extra_data_0;
			obj.extra_data_1 = pk.m_extra_data_1;
			if(getAppCore().getAppDoc().mCallMoney != null) {
				// The money label is rebuilt as formatted digits followed by " 원" for display.
				getAppCore().getAppDoc().mCallMoney.call_money = TsUtil.formatMoney(pk.m_call_money) + " 원";
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	// ---------------------------------------
	// private
	// ---------------------------------------
	private void onWatchDogTick() {
		// Once shut down, no delayed order is released and no send or reconnect happens on any
		// tick.
		if(m_is_shut_down) return;
		// Runs on every tick, so each held order's count grows by one per second.
		processDelayOrders();
		++m_n_timer_tick_send_alive;
		// On every fifth tick a connected socket sends location and a lost one is retried; for
		// example ticks 5, 10 and 15 each do one of these.
		if ((m_n_timer_tick_send_alive % 5) == 0) {
			if (isSocketConnected()) {
				sendLocateSocket(false); //	콜 리스트 출력시 수정시 필요하기에 보내도록 함.
			} else {
				// Returning here ends the whole tick, so the keep-alive, finishing and alarm
				// checks below also wait for a later tick.
				if (m_is_socket_connecting || m_is_login_info_reconnecting) return;
				reconnectSocket();
			}

			// Nested in the fifth-tick block, so this runs on ticks 10, 20 and so on, and notifies
			// only when pruning has just emptied the company assignment map.
			if ((m_n_timer_tick_send_alive % 10) == 0) {
				if (isCompanyBaechaEmpty()) {
					notifyController(IAppNotify.APP_NOTIFY.LIST_DATA_CHANGE);
				}
			}

			// The first multiple of five above 50 is 55, so the keep-alive goes out about every 55
			// seconds and the counter restarts.
			if (50 < m_n_timer_tick_send_alive) {
				if(isSocketConnected()) sendAlivePacket();
				m_n_timer_tick_send_alive = 0;
			}

			// A finished main screen stops the timer and drops the connection, then raises a
			// shutdown with empty texts.
			if(isMainActivityFinishing()) {
				releaseModel();

				ProtocolSyncDriverApp.PK_SHUTDOWN shutdown = new ProtocolSyncDriverApp.PK_SHUTDOWN("", "", "");
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_SHUT_DOWN, shutdown);
			}
		}

		// Runs on every tick, whatever the counter is. For example, with a setting of 30 the
		// unconfirmed-order alarm is checked every 30 ticks.
		if(isLoginInfoReady() && !getAppCore().isAppExit()) {
			if ((getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.NOTIFY_REPLAY.getValue()) > 0) { // 확인 안한 배차 메시지 알림
				int notify_repeat_alarm = getAppCore().getAppDoc().mLoginInfoHttp.notify_repeat_alarm;
				if (notify_repeat_alarm > 0) {
					++m_check_notify_alarm_cycle;
					if (m_check_notify_alarm_cycle >= notify_repeat_alarm) {
						m_check_notify_alarm_cycle = 0;
						speakUnconfirmedOrderAlarm();
					}
				}
			}
		}
	}

	/**
	 * Posts the confirm over HTTP only while an activity is shown; without one it returns and
	 * nothing is retried.
	 */
	private void sendBaechaConfirm(long _order_id, int _driver_order_flag) {
		if (getAppCore().getAppCurrentActivity() == null) return;

		String[] arg_list = new String[]{"order_id=" + _order_id, "driver_order_flag=" + _driver_order_flag};
		getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_BAECHA_CONFIM, null, arg_list, null, false, null);
	}

	/**
	 * Runs on the sync thread, so m_sync_handler must already exist from initModel. It reloads
	 * login info over HTTP and only reconnects from that request's reply.
	 */
	private void requestLoginInfoAndReconnect() {
		m_sync_handler.post(new Runnable() {
			@Override
			public void run() {
				// Without HTTP login info there is no driver key to send, so nothing is requested
				// and the reconnecting flag stays false.
				if (isLoginInfoReady()) {
					m_is_login_info_reconnecting = true;
					String[] arg_list = new String[]{"app_version=394", "driver_id=" + getAppCore().getAppDoc().mLoginInfoHttp.driver_key};
					// The reply handler is bound to the sync thread's looper, so the reconnect
					// below runs on that thread, not on the UI thread.
					getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_LOGIN_INFO, null, arg_list, null, false, new Handler(Looper.myLooper()) {
						@Override
						public void handleMessage(Message _msg) {
							if (_msg != null) {
								// The socket is reopened only when the reply's obj renders as an
								// empty string, the socket is still down and restartSocketServer
								// returns true.
								if (_msg.obj != null && _msg.obj.toString().equals("")) {
									if (!isSocketConnected() && getAppCore().restartSocketServer()) {
										if (m_socket_connection == null) initModel();

										// A connect already pending is left alone; otherwise this
										// repeats what connectServer does for a non-reconnect
										// call.
										if (m_is_socket_connecting == false) {
											getAppCore().m_is_order_list_set = false;
											m_socket_connection.makeConnection(m_server_ip, m_server_port);
											if (hasWatchDog() == false) {
												startWatchDog();
											}
										}
									}
								}
							}
							// Cleared on every reply, even one that did not reconnect, so the
							// watchdog can try again.
							m_is_login_info_reconnecting = false;
						}
					});
				}
			}
		});
	}

	/**
	 * Posts the device position over HTTP, tagged with the order id, only when is_send_locate is 1
	 * and a current location exists. Longitude goes as x and latitude as y.
	 */
	private void sendLocateToServer(final long _order_id) {
		if(isLoginInfoReady()) {
			if (1 == getAppCore().getAppDoc().mLoginInfoHttp.is_send_locate
					&& getAppCore().getLocationService() != null) {
				Location location = getAppCore().getLocationService().getCurrentLocation();
				if (location != null) {
					String[] arg_list = new String[]{
							"locate_crypt_x=" + location.getLongitude(),
							"locate_crypt_y=" + location.getLatitude(),
							"data_key=" + _order_id};
					getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.DRIVER_LOCATE_SET, null, arg_list, null, false, null);
				}
			}
		}
	}

	// 업체/상점 메시지 처리
	private void handleCompanyShopMessage(ProtocolSyncDriverApp.PK_COMMON_PACKET packet) {
		// Handles company and shop messages only while the service exists. The mOption bit chooses
		// between queuing a fixed popup and fetching the message for a heads-up.
		if(getAppCore() != null && getAppCore().getService() != null) {
            if ((getAppCore().getAppDoc().mOption & 0x20000) > 0 ) { // 메시지 팝업 고정
				getAppCore().checkActivityToForegound();
				getAppCore().getAppDoc().pushMsgData(new ObjMessageData(packet.m_data_type, packet.m_data_key));
			} else { // 헤드업 표시
                String[] args = { "msg_id=" + packet.m_data_key };
                // Data type 0 goes to the company message request and any other value to the shop
                // request; both replies reach the service's message_handler.
                if(packet.m_data_type == 0) { // 본사메시지
                    getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.RECV_FROM_COMPANY_MSG_GET, null, args, null, false, getAppCore().getService().message_handler);
                } else { // 지점메시지
                    getAppCore().onRequestJsonData(ProtocolHttpRest.HTTP.RECV_FROM_SHOP_MSG_GET, null, args, null, false, getAppCore().getService().message_handler);
				}
			}
			// The UI is notified on either path, after the message has been queued or requested.
			dispatchNotify(IAppNotify.APP_NOTIFY.SERVER_COMMON_MESSAGE, packet);
		}
	}
	/**
	 * Sends the keep-alive only after a successful login, since the send gate would refuse it
	 * otherwise.
	 */
	private void sendAlivePacket() {
		if (isSocketConnected() == false) return;
		if (isSocketLoginOK() == false) return;
		sendPacketToSocketServer(new ProtocolSyncDriverApp.PK_ALIVE(132, 992));
	}

	/**
	 * Sends the GPS position with a short address when it moved since the last send. It is skipped
	 * when logged out, exiting, with no fix, while a real connection is active, or when the
	 * release server disallows it.
	 */
	private void sendLocateSocket(boolean _is_sent_socket_login_ok) {

		try {
			if (isSocketConnected() == false) return;
			if (isSocketLoginOK() == false) return;
			if (getAppCore() == null) return;
			if (getAppCore().getGpsItem() == null) return;
			if (getAppCore().isAppExit()) return;
			if (getAppCore().isRealConnected()) return;
			if (getAppCore().getReleaseRealServer().isSendSocketLocate() == false) return;

			Location item = getAppCore().getGpsItem();
			if (item != null) {
				// Exact comparison of both coordinates; a fix identical to the last one sent
				// produces no packet.
				if ((item.getLongitude() != sendLastLocateX) || (item.getLatitude() != sendLastLocateY)) {
					StringBuffer sb_address = new StringBuffer();
					StringBuffer sb_si = new StringBuffer();
					String address = "";

					try {
						if (m_geo_coder == null) m_geo_coder = new Geocoder(getAppCore().getAppCurrentActivity());
						// Asks for a single reverse-geocoded result. On IOException the address
						// stays empty and the packet is still sent.
						List<Address> list_addr = m_geo_coder.getFromLocation(item.getLatitude(), item.getLongitude(), 1);
						for (Address addr : list_addr) {
							// Each address line is joined with spaces into sb_si, which becomes
							// the address; sb_address collects the thoroughfare but is not read
							// afterwards.
							for (int n = 0, max = addr.getMaxAddressLineIndex(); n <= max; ++n) {
								if (0 < sb_address.length()) sb_address.append(" ");
								sb_address.append(addr.getThoroughfare()); // 동 추가
								if (0 < sb_si.length()) sb_si.append(" ");
								sb_si.append(addr.getAddressLine(n));
							}
						}
						address = sb_si.toString();
					} catch (IOException e) {
						e.printStackTrace();
					}

					// Strips the country name, with or without its trailing space, so the address
					// starts at the region.
					if (address.contains("대한민국 ")) address = address.replace("대한민국 ", "");
					if (address.contains("대한민국")) address = address.replace("대한민국", "");

					try {
						String[] splited = address.split(" ");
						// Deletes every occurrence of the first word when there are at least two
						// words; for example "A B C" becomes " B C", keeping the leading space.
						if (splited != null && 1 < splited.length) address = address.replace(splited[0], "");
					} catch (Exception e) {}

					// driver_attend 0 maps to 4 and 2 stays 2; any other value is sent as 0.
					int driver_attend = 0;
					if (getAppCore().getAppDoc().mLoginInfoHttp.driver_attend == 0) {
						driver_attend = 4;
					} else if (2 == getAppCore().getAppDoc().mLoginInfoHttp.driver_attend) {
						driver_attend = 2;
					}

					// The last position is recorded before the send, so a send that returns false
					// is not retried for the same coordinates.
					sendLastLocateX = item.getLongitude();
					sendLastLocateY = item.getLatitude();

					double bearing = item.getBearing();
					double altitude = item.getAltitude();
					double speed = item.getSpeed();
					double accuracy = item.getAccuracy();
					int driver_id = 0;
					if (getAppCore().getAppDoc() != null && getAppCore().getAppDoc().mLoginInfoHttp != null) {
						driver_id = getAppCore().getAppDoc().mLoginInfoHttp.driver_key;
					}
					sendPacketToSocketServer(new ProtocolSyncDriverApp.PK_LOCATE2(driver_id, 0, driver_attend, item.getLongitude(), item.getLatitude(), bearing, altitude, speed, accuracy, address));
				}
			}
		} catch (Exception ex) { }
	}
	
	/**
	 * stopWatchDog always leaves the field null, so a new Timer and task are created every time;
	 * calling it twice never leaves two timers running.
	 */
	private void startWatchDog() {
		stopWatchDog();
		if(m_timer_watch_dog == null) {
			m_timer_watch_dog = new Timer();
			m_timer_task_watch_dog = new TimerTask() {
				@Override
				public void run() {
					onWatchDogTick();
				}
			};
			m_timer_watch_dog.schedule(m_timer_task_watch_dog, TM_WATCH_DOG, TM_WATCH_DOG);
		}
	}

	/**
	 * Cancels both the task and the Timer thread and nulls them, which is what makes hasWatchDog
	 * report false.
	 */
	private void stopWatchDog() {
		if (m_timer_task_watch_dog != null) {
			m_timer_task_watch_dog.cancel();
			m_timer_task_watch_dog = null;
		}
		if (m_timer_watch_dog != null) {
			m_timer_watch_dog.cancel();
			m_timer_watch_dog = null;
		}
	}

	/**
	 * Looks up the singleton on each call; after releaseInstance it can change, which is why
	 * callers recheck it for null.
	 */
	private AppCore getAppCore() {
		return (AppCore.getInstance());
	}

	private SocketConnectionSyncServer getSocketConnection() {
		return m_socket_connection;
	}

	/**
	 * Returns true only when the hide-other flag is on, the map was non-empty, and pruning left it
	 * empty. Each call removes at most one stale or no-longer-running entry.
	 */
	private boolean isCompanyBaechaEmpty() {
		if( getAppCore() == null ) return false;
		if( getAppCore().getAppDoc() == null ) return false;
		if ((getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.getValue()) <= 0) return false;
		if(getAppCore().getAppDoc().mCompanyBaechaOrders.size() <= 0) return false;

		for(long order_id:getAppCore().getAppDoc().mCompanyBaechaOrders.keySet()) {
			ObjOrder obj = getAppCore().getAppDoc().mRecvOrderPool.get(order_id);
			if(obj == null) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(order_id);
				// The loop stops right after removing from the map it is walking, so iteration
				// never continues over a changed key set.
				break;
			}

			if(obj.isFlagCompanyBaechaOrder() == false || obj.isRunningOrder() == false) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(order_id);
				break;
			}
		}
		return (getAppCore().getAppDoc().mCompanyBaechaOrders.size() <= 0);
	}

	/**
	 * A missing AppCore or main activity counts as finishing, so callers treat that case as
	 * shutdown.
	 */
	private boolean isMainActivityFinishing() {
		if(getAppCore() == null || getAppCore().getAppMainActivity() == null) {
			return true;
		}
		return getAppCore().getAppMainActivity().isFinishing();
	}

	/**
	 * All of AppCore, the document and the HTTP login info must exist; the handlers use this
	 * before reading company or driver settings.
	 */
	private boolean isLoginInfoReady() {
		if(getAppCore() == null) return false;
		if(getAppCore().getAppDoc() == null) return false;
		return(getAppCore().getAppDoc().mLoginInfoHttp != null);
	}
	
	private boolean hasWatchDog() {
		return(m_timer_watch_dog != null);
	}

	/**
	 * Speaks one reminder when any running company-assigned order in STATE_3 or STATE_4 is not yet
	 * confirmed; the search stops at the first match.
	 */
	private void speakUnconfirmedOrderAlarm() {
		if (getAppCore().getAppDoc().mCompanyBaechaOrders.size() > 0) {
			ArrayList<ObjOrder> list = null;
			ContainerOrderPool recv_order_pool = getAppCore().getAppDoc().mRecvOrderPool;
			// Iterates over a copy, so pool changes from other threads during the scan do not
			// affect the loop.
			if (recv_order_pool.getList() != null) list = new ArrayList<>(recv_order_pool.getList());

			boolean is_check = false;

			if(list != null) {
				for (ObjOrder obj : list) {
					if (obj == null) continue;
					if (obj.isRunningOrder() == false) continue;
					if (ObjOrder.ORDER_STATE.STATE_3.ordinal() == obj.state_cd || ObjOrder.ORDER_STATE.STATE_4.ordinal() == obj.state_cd) { // 배차 상태
						if(obj.isFlagCompanyBaechaOrder() == false) continue;
						if((obj.driver_order_flag & 8) > 0) continue; // 이미 확인한 배차건 제외
						is_check = true;
						break;
					}
				}

				if (is_check) {
					if (getAppCore().getService() != null) {
						getAppCore().getService().onSpeakTTS("확인 안한 개별 배차건이 있습니다.", true);
					}
				}
			}
		}
	}

	/**
	 * Sends an event with no payload through the same activity check as dispatchNotify.
	 */
	private void notifyController(IAppNotify.APP_NOTIFY _event_id) {
		dispatchNotify(_event_id, null);
	}

	/**
	 * Events are dropped when no activity is current, so any UI change during that time is seen
	 * only through later events or list reloads.
	 */
	private void dispatchNotify(IAppNotify.APP_NOTIFY _event_id, Object _obj) {
		if(getAppCore() != null && getAppCore().getAppCurrentActivity() != null) {
			getAppCore().notifyControllerEvent(_event_id, _obj);
		}
	}

	/**
	 * Applies a STATE_3 assignment from the newer packet: it adds or updates the order, tracks
	 * company assignments, and raises the alerts when the order is new or updated and is not a
	 * bundle sub-order.
	 */
	private void applyBaechaAssign(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN pk) {
        boolean is_new_temp = false;
		ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
		if (obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
			obj_order.setData(pk);
            // For a new order, the alerts depend on whether the pool accepted it; a refused add
            // sends no alerts.
            is_new_temp = getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
		} else {
			getAppCore().getAppDoc().mRecvOrderPool.changeState(obj_order.order_id, ObjOrder.ORDER_STATE.STATE_3.ordinal(), pk.m_driver_order_flag); // 배차 가능 처리(3)
			obj_order.setData(pk);
			// An existing order always counts as new here, so repeated STATE_3 packets alert again
			// each time.
			is_new_temp = true;
		}
		// Running company-assigned orders are recorded with the driver key, and a list change is
		// marked for refreshCompanyBaechaList.
		if(obj_order.isRunningOrder() && obj_order.isFlagCompanyBaechaOrder()) {
			getAppCore().getAppDoc().mCompanyBaechaOrders.put(obj_order.order_id, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
			getAppCore().getAppDoc().setChangeListData(true);
		}
        if(is_new_temp && obj_order.isFlagCompanyBaechaOrder() && !obj_order.isPackSubOrder()) {
            getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(obj_order.order_id);
            getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_RUN);
            getAppCore().showToast("신규 가배차건이 있습니다.");
            getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더, 신규 가배차 건이 있습니다.");
            int sound_type = getAppCore().getAppDoc().mBaechaSound;
            int vibrate_time = getAppCore().getAppDoc().mBaechaVibration;
            if(sound_type > 0) getAppCore().playSound(SoundManager.SOUND_TYPE.fromOrdinal(sound_type));
            // The vibration setting is in seconds; for example 2 gives playVibrate(2000).
            if(vibrate_time > 0) getAppCore().playVibrate(vibrate_time*1000);
            getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);
        }
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk); // 배차건 푸쉬
	}

	/**
	 * Same STATE_3 handling as applyBaechaAssign for the older packet layout.
	 */
	private void applyBaechaAssignOld(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD pk) {
        boolean is_new_temp = false;
		ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
		if (obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
			obj_order.setData(pk);
			is_new_temp = getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
		} else {
			getAppCore().getAppDoc().mRecvOrderPool.changeState(obj_order.order_id, ObjOrder.ORDER_STATE.STATE_3.ordinal(), pk.m_driver_order_flag); // 배차 가능 처리(3)
			obj_order.setData(pk);
			is_new_temp = true;
		}

		if(obj_order.isRunningOrder() && obj_order.isFlagCompanyBaechaOrder()) {
			getAppCore().getAppDoc().mCompanyBaechaOrders.put(obj_order.order_id, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
			getAppCore().getAppDoc().setChangeListData(true);
		}

        if(is_new_temp && obj_order.isFlagCompanyBaechaOrder() && !obj_order.isPackSubOrder()) {
            getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(obj_order.order_id);
            getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_RUN);
            getAppCore().showToast("신규 가배차건이 있습니다.");
            getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더, 신규 가배차 건이 있습니다.");
            int sound_type = getAppCore().getAppDoc().mBaechaSound;
            int vibrate_time = getAppCore().getAppDoc().mBaechaVibration;
            if(sound_type > 0) getAppCore().playSound(SoundManager.SOUND_TYPE.fromOrdinal(sound_type));
            if(vibrate_time > 0) getAppCore().playVibrate(vibrate_time*1000);
            getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);
        }
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk); // 배차건 푸쉬
	}

	/**
	 * Applies a STATE_4 assignment. Alerts fire only when the order's state actually changed,
	 * compared with its state before the update or with 0 for a new order, so repeated STATE_4
	 * packets stay quiet.
	 */
	private void applyBaechaAssignState4(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN pk) {
		int state_cd = 0;

		ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
		if(obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
			obj_order.setData(pk);
			getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
		} else {
			// The previous state is captured before changeState and setData overwrite it.
			state_cd = obj_order.state_cd;
			getAppCore().getAppDoc().mRecvOrderPool.changeState(obj_order.order_id, ObjOrder.ORDER_STATE.STATE_4.ordinal());// 배차(4)
			obj_order.setData(pk);
		}

		if(obj_order.isRunningOrder() && obj_order.isFlagCompanyBaechaOrder()) {
			getAppCore().getAppDoc().mCompanyBaechaOrders.put(obj_order.order_id, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
			getAppCore().getAppDoc().setChangeListData(true);
		}

		if (obj_order.isFlagCompanyBaechaOrder() && !obj_order.isPackSubOrder() && state_cd != obj_order.state_cd) {
			getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(obj_order.order_id);
			getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_RUN);
			getAppCore().showToast("신규배차건이 있습니다.");
			getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더, 신규 배차 건이 있습니다.");
			int sound_type = getAppCore().getAppDoc().mBaechaSound;
			int vibrate_time = getAppCore().getAppDoc().mBaechaVibration;
			if(sound_type > 0) getAppCore().playSound(SoundManager.SOUND_TYPE.fromOrdinal(sound_type));
			if(vibrate_time > 0) getAppCore().playVibrate(vibrate_time*1000);
			getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);
			// The position is reported with each newly assigned order, using the same HTTP request
			// as a successful run.
			sendLocateToServer(obj_order.order_id); //	주문 가져갔을 때 위치 정보 전송 요청함.
		}

		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Same STATE_4 handling as applyBaechaAssignState4 for the older packet layout.
	 */
	private void applyBaechaAssignOldState4(ProtocolSyncDriverApp.PK_SERVER_BAECHA_ASSIGN_OLD pk) {
		int state_cd = 0;

		ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
		if(obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
			obj_order.setData(pk);
			getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
		} else {
			state_cd = obj_order.state_cd;
			getAppCore().getAppDoc().mRecvOrderPool.changeState(obj_order.order_id, ObjOrder.ORDER_STATE.STATE_4.ordinal());// 배차(4)
			obj_order.setData(pk);
		}

		if(obj_order.isRunningOrder() && obj_order.isFlagCompanyBaechaOrder()) {
			getAppCore().getAppDoc().mCompanyBaechaOrders.put(obj_order.order_id, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
			getAppCore().getAppDoc().setChangeListData(true);
		}

		if (obj_order.isFlagCompanyBaechaOrder() && !obj_order.isPackSubOrder() && state_cd != obj_order.state_cd) {
			getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(obj_order.order_id);
			getAppCore().getAppDoc().pushNextMainScreenMode(MainActivity.SCREEN_MODE.ORDER_RUN);
			getAppCore().showToast("신규배차건이 있습니다.");
			getAppCore().onSpeakTTS(obj_order.dpt_locate_name + ", 오더, 신규 배차 건이 있습니다.");
			int sound_type = getAppCore().getAppDoc().mBaechaSound;
			int vibrate_time = getAppCore().getAppDoc().mBaechaVibration;
			if(sound_type > 0) getAppCore().playSound(SoundManager.SOUND_TYPE.fromOrdinal(sound_type));
			if(vibrate_time > 0) getAppCore().playVibrate(vibrate_time*1000);
			getAppCore().getAppDoc().mRecvOrderPool.addBlinkEffect(pk.m_order_id);
			sendLocateToServer(obj_order.order_id); //	주문 가져갔을 때 위치 정보 전송 요청함.
		}

		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Keeps auto-assign offers apart from the receive list; only accept-state orders with a
	 * positive id are stored, and an existing entry is updated in place.
	 */
	private void storeAutoAssignOrder(ProtocolSyncDriverApp.PK_ORDER_ADD _pk) {
		if(_pk == null || _pk.isAcceptOrder() == false || 0 >= _pk.m_order_id) return;

		ObjOrder obj_order = getAppCore().getAppDoc().mAutoAssignOrderPool.get(_pk.m_order_id);
		if(obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
		}

		obj_order.setData(_pk);
		getAppCore().getAppDoc().mAutoAssignOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
	}

	/**
	 * Same as storeAutoAssignOrder for the older packet layout.
	 */
	private void storeAutoAssignOrderOld(ProtocolSyncDriverApp.PK_ORDER_ADD_OLD _pk) {
		if(_pk == null || _pk.isAcceptOrder() == false || 0 >= _pk.m_order_id) return;

		ObjOrder obj_order = getAppCore().getAppDoc().mAutoAssignOrderPool.get(_pk.m_order_id);
		if(obj_order == null) {
			obj_order = new ObjOrder();
			obj_order.initData();
		}

		obj_order.setData(_pk);
		getAppCore().getAppDoc().mAutoAssignOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
	}

	/**
	 * Builds the spoken text for an order update and returns an empty string when nothing needs
	 * saying. obj is the stored copy before the update, and null means the order is new.
	 */
	private String buildOrderAddMessage(final ObjOrder obj, final ProtocolSyncDriverApp.PK_ORDER_ADD pk) {
		String tts_msg = "";
		if (obj != null) {
			// Going back to cancel or waiting after running or done is announced as a cancel and
			// takes priority over the state messages.
			if ((obj.isRunningOrder() || obj.isDoneOrder()) && (pk.isCancelOrder() || pk.isWaitOrder())) {
				tts_msg = obj.dpt_locate_name + ", 오더가, 취소 되었습니다.";
			} else if (obj.state_cd != pk.m_state_cd && pk.isRunningOrder()) {
				if (ObjOrder.ORDER_STATE.STATE_3.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 가배차건이 있습니다.";
				} else if (ObjOrder.ORDER_STATE.STATE_4.ordinal() == pk.m_state_cd) {
					tts_msg = obj.dpt_locate_name + ", 오더가 배차 되었습니다.";
				} else if (ObjOrder.ORDER_STATE.STATE_5.ordinal() == pk.m_state_cd) {
					tts_msg = obj.dpt_locate_name + ", 오더가 픽업 처리 되었습니다.";
				}
			} else if (!obj.isDoneOrder() && pk.isDoneOrder()) {
				tts_msg = obj.dpt_locate_name + ", 오더가 완료 되었습니다.";
			}

			// Field changes are compared only when the packet is running or done and its arrival
			// address is not masked with asterisks.
			if (!pk.m_arv_locate_address.contains("***********") && (pk.isRunningOrder() || pk.isDoneOrder())) { // 도착지 정보가 가려지지 않은 상태 && 상태가 진행중일 때,
				boolean is_change = false;
				String msg = "";
				// Changed fields are joined with " , " between them; for example a changed cost
				// and memo give "[상품금액] , [배달메모]" followed by "이 변경되었습니다.".
				if (!obj.arv_locate_name.trim().equalsIgnoreCase(pk.m_arv_locate_name.trim())) {
					msg += "[도착지]"; is_change = true;
				}

				if (obj.customer_cost != pk.m_customer_cost) {
					msg += (is_change ? " , " : "") + "[상품금액]"; is_change = true;
				}

				if (obj.customer_pay_type_cd != pk.m_customer_pay_type_cd) {
					msg += (is_change ? " , " : "") + "[결제방법]"; is_change = true;
				}

				if (obj.shop_cost != pk.m_shop_cost) {
					msg += (is_change ? " , " : "") + "[배달요금]"; is_change = true;
				}

				if (!obj.shop_request_memo.trim().equalsIgnoreCase(pk.m_shop_request_memo.trim())) {
					msg += (is_change ? " , " : "") + "[배달메모]"; is_change = true;
				}

				if (obj.driver_order_fee != pk.m_driver_order_fee) {
					msg += (is_change ? " , " : "") + "[콜수수료]"; is_change = true;
				}

				if (obj.shop_request_time != pk.m_shop_request_time) {
					msg += (is_change ? " , " : "") + "[배달요청시간]"; is_change = true;
				}

				if (is_change) {
					if (TsUtil.isEmptyString(tts_msg)) {
						tts_msg = obj.dpt_locate_name + msg + "이 변경되었습니다.";
					} else {
						tts_msg += msg + "이 변경되었습니다.";
					}
				}

				// Only a change in the ready bit adds text, and the text depends on whether the
				// bit was set or cleared; other changes to extra_flag are not spoken.
				if (obj.extra_flag != pk.m_extra_flag) {
					if ((obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) <= 0 && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) > 0) {
						tts_msg = TsUtil.isEmptyString(tts_msg) ? obj.dpt_locate_name + "[음식]이 준비 되었습니다." : tts_msg + "[음식]이 준비 되었습니다.";
					} else if ((obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) > 0 && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) <= 0) {
						tts_msg = TsUtil.isEmptyString(tts_msg) ? obj.dpt_locate_name + "[음식]이 준비가 취소되었습니다." : tts_msg + "[음식]이 준비가 취소되었습니다.";
					}
				}
			}
		} else { // 새로운 콜 일 때,
			if(pk.isRunningOrder()) {
				// A new running order is announced only when its driver id matches this driver's
				// key.
				if(pk.m_driver_id != getAppCore().getAppDoc().mLoginInfoHttp.driver_key) return ""; // 본인 배차건만 안내

				if (ObjOrder.ORDER_STATE.STATE_3.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 가배차건이 있습니다.";
				} else if(ObjOrder.ORDER_STATE.STATE_4.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 배차건이 있습니다.";
				} else if(ObjOrder.ORDER_STATE.STATE_5.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 픽업건이 있습니다.";
				}
			}
			else if(pk.isDoneOrder()) {
				tts_msg = pk.m_dpt_locate_name + ", 오더가 완료 되었습니다.";
			}
		}
		return(tts_msg);
	}

	/**
	 * Same message rules as buildOrderAddMessage for the older packet layout.
	 */
	private String buildOrderAddOldMessage(final ObjOrder obj, final ProtocolSyncDriverApp.PK_ORDER_ADD_OLD pk) {
		String tts_msg = "";
		if (obj != null) {
			if ((obj.isRunningOrder() || obj.isDoneOrder()) && (pk.isCancelOrder() || pk.isWaitOrder())) {
				tts_msg = obj.dpt_locate_name + ", 오더가, 취소 되었습니다.";
			} else if (obj.state_cd != pk.m_state_cd && pk.isRunningOrder()) {
				if (ObjOrder.ORDER_STATE.STATE_3.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 가배차건이 있습니다.";
				} else if (ObjOrder.ORDER_STATE.STATE_4.ordinal() == pk.m_state_cd) {
					tts_msg = obj.dpt_locate_name + ", 오더가 배차 되었습니다.";
				} else if (ObjOrder.ORDER_STATE.STATE_5.ordinal() == pk.m_state_cd) {
					tts_msg = obj.dpt_locate_name + ", 오더가 픽업 처리 되었습니다.";
				}
			} else if (!obj.isDoneOrder() && pk.isDoneOrder()) {
				tts_msg = obj.dpt_locate_name + ", 오더가 완료 되었습니다.";
			}

			if (!pk.m_arv_locate_address.contains("***********") && (pk.isRunningOrder() || pk.isDoneOrder())) { // 도착지 정보가 가려지지 않은 상태 && 상태가 진행중일 때,
				boolean is_change = false;
				String msg = "";
				if (!obj.arv_locate_name.trim().equalsIgnoreCase(pk.m_arv_locate_name.trim())) {
					msg += "[도착지]"; is_change = true;
				}

				if (obj.customer_cost != pk.m_customer_cost) {
					msg += (is_change ? " , " : "") + "[상품금액]"; is_change = true;
				}

				if (obj.customer_pay_type_cd != pk.m_customer_pay_type_cd) {
					msg += (is_change ? " , " : "") + "[결제방법]"; is_change = true;
				}

				if (obj.shop_cost != pk.m_shop_cost) {
					msg += (is_change ? " , " : "") + "[배달요금]"; is_change = true;
				}

				if (!obj.shop_request_memo.trim().equalsIgnoreCase(pk.m_shop_request_memo.trim())) {
					msg += (is_change ? " , " : "") + "[배달메모]"; is_change = true;
				}

				if (obj.driver_order_fee != pk.m_driver_order_fee) {
					msg += (is_change ? " , " : "") + "[콜수수료]"; is_change = true;
				}

				if (obj.shop_request_time != pk.m_shop_request_time) {
					msg += (is_change ? " , " : "") + "[배달요청시간]"; is_change = true;
				}

				if (is_change) {
					if (TsUtil.isEmptyString(tts_msg)) {
						tts_msg = obj.dpt_locate_name + msg + "이 변경되었습니다.";
					} else {
						tts_msg += msg + "이 변경되었습니다.";
					}
				}

				if (obj.extra_flag != pk.m_extra_flag) {
					if ((obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) <= 0 && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) > 0) {
						tts_msg = TsUtil.isEmptyString(tts_msg) ? obj.dpt_locate_name + "[음식]이 준비 되었습니다." : tts_msg + "[음식]이 준비 되었습니다.";
					} else if ((obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) > 0 && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue()) <= 0) {
						tts_msg = TsUtil.isEmptyString(tts_msg) ? obj.dpt_locate_name + "[음식]이 준비가 취소되었습니다." : tts_msg + "[음식]이 준비가 취소되었습니다.";
					}
				}
			}
		} else { // 새로운 콜 일 때,
			if(pk.isRunningOrder()) {
				if(pk.m_driver_id != getAppCore().getAppDoc().mLoginInfoHttp.driver_key) return ""; // 본인 배차건만 안내

				if (ObjOrder.ORDER_STATE.STATE_3.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 가배차건이 있습니다.";
				} else if(ObjOrder.ORDER_STATE.STATE_4.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 배차건이 있습니다.";
				} else if(ObjOrder.ORDER_STATE.STATE_5.ordinal() == pk.m_state_cd) {
					tts_msg = pk.m_dpt_locate_name + ", 오더, 픽업건이 있습니다.";
				}
			}
			else if(pk.isDoneOrder()) {
				tts_msg = pk.m_dpt_locate_name + ", 오더가 완료 되었습니다.";
			}
		}
		return(tts_msg);
	}

	/**
	 * Sends one list-change event when the hide-other flag is on, the company map is empty and a
	 * change is pending; clearing the pending flag first makes sure later calls send nothing until
	 * a new entry is added.
	 */
	private void refreshCompanyBaechaList() {
		if(((getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.FORCED_ORDER_ASSIGN_HIDE_OTHER.getValue()) > 0) && getAppCore().getAppDoc().mCompanyBaechaOrders.size() <= 0 && getAppCore().getAppDoc().isHaveChangeListData()) {
			getAppCore().getAppDoc().setChangeListData(false);
			notifyController(IAppNotify.APP_NOTIFY.LIST_DATA_CHANGE);
		}
	}

	/**
	 * Writes to the debug log under a fixed tag.
	 */
	private void logDebug(String tag, String msg) {

		Log.d("ModelSyncServer Log ", tag + ":" + msg);

	}

	/**
	 * Adds a new order or updates a stored one in the receive pool, speaking any message and
	 * updating company tracking. Some paths return before the final receive-packet event: refused
	 * adds, orders taken by other drivers, and standby orders.
	 */
	private void applyOrderAdd(final ProtocolSyncDriverApp.PK_ORDER_ADD pk) {
		boolean is_gain_d_order = false;
		if (pk != null && 0 < pk.m_order_id) {
			ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
			if (obj_order == null) {
				// 약속 배차 대기 건은 추가하지 않음
				if (pk.m_state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) return;

				int m_option = getAppCore().getAppDoc().mOption;
				int company_driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag;

				// mAssignOrders decides the re-order case: with REORDER_VIEW_FIX the order is
				// shown and marked; without it, mOption bit 0x40 drops it and its absence marks
				// it.
				for (long order_id : getAppCore().getAppDoc().mAssignOrders) {
					if (pk.m_order_id == order_id) {
						if ((company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.getValue()) > 0) {
							is_gain_d_order = true;
						} else {
							if (0 < (m_option & 0x40)) {
								return;
							} else {
								is_gain_d_order = true;
							}
						}
						break;
					}
				}

				obj_order = new ObjOrder();
				obj_order.initData();
				obj_order.setData(pk);
				getAppCore().setOrderClickLockSec(obj_order);

				// The message is built before the add with a null stored copy, so the new-order
				// rules apply; a refused add returns with no speech or event.
				String tts_msg = buildOrderAddMessage(null, pk);
				if(!getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key)) return;
				obj_order.m_is_reorder = is_gain_d_order;
				if (TsUtil.isEmptyString(tts_msg) == false) {
					getAppCore().onSpeakTTS(tts_msg);
				}
			} else {
				// A running or finished order that belongs to another driver is removed from this
				// driver's list and nothing else happens.
				if ((pk.isRunningOrder() || pk.isDoneOrder()) && pk.m_driver_id != getAppCore().getAppDoc().mLoginInfoHttp.driver_key) {
					getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
					return;
				}

				// An existing order that has moved into standby is removed through removeOrder,
				// which also raises its own event.
				if(pk.m_state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) {
					removeOrder(pk.m_order_id);
					return;
				}

				// The message must be built before setData, because it compares the stored copy's
				// old fields with the packet.
				String tts_msg = buildOrderAddMessage(obj_order, pk);
				// changeState runs only for counting states and only when the state differs;
				// setData updates the fields in every case.
				if (obj_order.state_cd != pk.m_state_cd && pk.isCountingOrder()) {
					getAppCore().getAppDoc().mRecvOrderPool.changeState(pk.m_order_id, pk.m_state_cd, pk.m_driver_order_flag);
				}
				obj_order.setData(pk);

				if (TsUtil.isEmptyString(tts_msg) == false) {
					getAppCore().onSpeakTTS(tts_msg);
				}
			}
			notifyOrderChange(obj_order);
		}

		// Also reached for a null packet or an id of 0 or less, which then only notifies.
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Same as applyOrderAdd for the older packet layout, using buildOrderAddOldMessage.
	 */
	private void applyOrderAddOld(final ProtocolSyncDriverApp.PK_ORDER_ADD_OLD pk) {
		boolean is_gain_d_order = false;
		if (pk != null && 0 < pk.m_order_id) {
			ObjOrder obj_order = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);
			if (obj_order == null) {
				// 약속 배차 대기 건은 추가하지 않음
				if (pk.m_state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) return;

				int m_option = getAppCore().getAppDoc().mOption;
				int company_driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag;

				for (long order_id : getAppCore().getAppDoc().mAssignOrders) {
					if (pk.m_order_id == order_id) {
						if ((company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.getValue()) > 0) {
							is_gain_d_order = true;
						} else {
							if (0 < (m_option & 0x40)) {
								return;
							} else {
								is_gain_d_order = true;
							}
						}
						break;
					}
				}

				obj_order = new ObjOrder();
				obj_order.initData();
				obj_order.setData(pk);
				getAppCore().setOrderClickLockSec(obj_order);

				String tts_msg = buildOrderAddOldMessage(null, pk);
				if(!getAppCore().getAppDoc().mRecvOrderPool.add(obj_order, getAppCore().getAppDoc().mLoginInfoHttp.driver_key)) return;
				obj_order.m_is_reorder = is_gain_d_order;
				if (TsUtil.isEmptyString(tts_msg) == false) {
					getAppCore().onSpeakTTS(tts_msg);
				}
			} else {
				if ((pk.isRunningOrder() || pk.isDoneOrder()) && pk.m_driver_id != getAppCore().getAppDoc().mLoginInfoHttp.driver_key) {
					getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
					return;
				}

				if(pk.m_state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (pk.m_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) {
					removeOrder(pk.m_order_id);
					return;
				}

				String tts_msg = buildOrderAddOldMessage(obj_order, pk);
				if (obj_order.state_cd != pk.m_state_cd && pk.isCountingOrder()) {
					getAppCore().getAppDoc().mRecvOrderPool.changeState(pk.m_order_id, pk.m_state_cd, pk.m_driver_order_flag);
				}
				obj_order.setData(pk);

				if (TsUtil.isEmptyString(tts_msg) == false) {
					getAppCore().onSpeakTTS(tts_msg);
				}
			}
			notifyOrderChange(obj_order);
		}

		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Repeats the delete cleanup locally for an order, without speech or a cash point refresh, and
	 * then raises a synthetic delete packet carrying only the id, so the UI handles it like a
	 * server delete.
	 */
	private void removeOrder(long order_id){
		ProtocolSyncDriverApp.PK_ORDER_DEL pk = new ProtocolSyncDriverApp.PK_ORDER_DEL();
		pk.m_order_id = order_id;

		if(0 < pk.m_order_id) {
			// The stored copy is read before the pools are emptied, because its id is used for the
			// company map check below.
			ObjOrder recv_obj = getAppCore().getAppDoc().mRecvOrderPool.get(pk.m_order_id);

			getAppCore().getAppDoc().mDelayOrderPool.remove(pk.m_order_id);
			getAppCore().getAppDoc().mRecvOrderPool.remove(pk.m_order_id);
			getAppCore().getAppDoc().mAutoAssignOrderPool.remove(pk.m_order_id);

			if (getAppCore().getAppDoc().getAutoAssignOrder() != null
					&& getAppCore().getAppDoc().getAutoAssignOrder().order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setAutoAssignOrder(null);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_ASSIGN_DEL_PACKET, pk.m_order_id);
			}

			if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(recv_obj.order_id) == true) {
				getAppCore().getAppDoc().mCompanyBaechaOrders.remove(recv_obj.order_id);
				refreshCompanyBaechaList();
			}

			ObjOrder baecha_order = getAppCore().getAppDoc().getBaechaOrder();
			if (baecha_order != null && baecha_order.order_id == pk.m_order_id) {
				getAppCore().getAppDoc().setBaechaOrder(null, 0);
				if (0 < baecha_order.bind_order_id) {
					getAppCore().getAppDoc().mOrderPackList.clear();
				}
			}
		}
		dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
	}

	/**
	 * Runs once per tick: it advances every held order's count and moves each one that reached
	 * order_delay_sec into the receive pool. The UI then sees it as a new order packet.
	 */
	private void processDelayOrders() {
		if(!isLoginInfoReady()) return;
		if(getAppCore().getAppDoc().mDelayOrderPool == null || getAppCore().getAppDoc().mDelayOrderPool.getList() == null) return;

		int order_delay_sec = getAppCore().getAppDoc().mLoginInfoHttp.order_delay_sec;
		Iterator<ObjOrder> iterator = null;
		if(getAppCore().getAppDoc().mDelayOrderPool.getCount() > 0) {
			// When limit_new_order is positive the pool's sorted list is walked instead of its
			// plain list; with no held orders nothing runs.
			if(getAppCore().getAppDoc().mLoginInfoHttp.limit_new_order > 0) {
				iterator = getAppCore().getAppDoc().mDelayOrderPool.getSortList().iterator();
			}  else {
				iterator = getAppCore().getAppDoc().mDelayOrderPool.getList().iterator();
			}
		}
		if(iterator == null) return;

		while(iterator.hasNext()) {
			ObjOrder obj = iterator.next();
			++obj.delay_count;
			// The threshold may be 0 or negative when only random display is on; for example
			// order_delay_sec 0 with delay_count -3 releases after three ticks.
			if (obj.delay_count >= order_delay_sec) {
				ObjOrder new_obj = null;
				long order_id = obj.order_id;
				new_obj = getAppCore().getAppDoc().mRecvOrderPool.get(order_id);

				if(new_obj == null) { // 	수신 목록에 없는 신규 건
					if(obj.state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) { // 약속 배차 대기 건이라면, 지연 정책에서 컷 라인
						// Standby orders stay held; continue skips the removal below, so their
						// count keeps growing while the check repeats.
						continue;
					} else {
						long option = getAppCore().getAppDoc().mOption;
						int company_driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_config_flag;

						boolean bNext = false;
						for (long aorder_id : getAppCore().getAppDoc().mAssignOrders) {
							if (order_id == aorder_id) {
								if ((company_driver_config_flag & ObjLoginInfoHttp.DRIVER_COMPANY_CONFIG_FLAG.REORDER_VIEW_FIX.getValue()) > 0) {
									bNext = true;
								} else {
									// Dropping one re-order under mOption bit 0x40 ends the whole
									// pass, so the other held orders wait for the next tick.
									if (0 < (option & 0x40L)) {
										getAppCore().getAppDoc().mDelayOrderPool.remove(order_id);
										return;
									}
									bNext = true;
								}
								break;
							}
						}

						new_obj = new ObjOrder();
						new_obj.initData();
						new_obj.setData(obj);
						new_obj.m_is_reorder = bNext;
						// A refused add leaves the entry held, so it is tried again on the next
						// tick.
						if (!getAppCore().getAppDoc().mRecvOrderPool.add(new_obj, getAppCore().getAppDoc().mLoginInfoHttp.driver_key)) continue;
					}
				}
				else { // 진행 중이거나, 취소 되었음을 체크
					// Orders taken by another driver leave the receive pool; continue skips the
					// delay-pool removal, so the held entry is checked again next tick.
					if ((obj.isRunningOrder() || obj.isDoneOrder()) && obj.driver_id != getAppCore().getAppDoc().mLoginInfoHttp.driver_key) {
						getAppCore().getAppDoc().mRecvOrderPool.remove(obj.order_id);
						continue;
					}
					if(obj.state_cd == ObjOrder.ORDER_STATE.STATE_2.ordinal() && (obj.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_ORDER_BAECHA_STANDBY.getValue()) > 0) { // 약속 배차 대기 중이라면,
						removeOrder(order_id);
						continue;
					}

					// The stored state changes only for counting states, but setData below copies
					// the held data either way.
					if(new_obj.state_cd != obj.state_cd) {
						if(obj.isCountingOrder()) { // 진행부분에 있을 때,
							getAppCore().getAppDoc().mRecvOrderPool.changeState(obj.order_id, obj.state_cd, obj.driver_order_flag);
						} // 진행부분이 아니어도 데이터는 갱신함.
					}
					new_obj.setData(obj);
				}

				notifyOrderChange(new_obj);

				// A new order packet is built from the held data so the UI gets the same event as
				// an undelayed order, and the entry leaves the delay pool first.
				ProtocolSyncDriverApp.PK_ORDER_ADD pk = new ProtocolSyncDriverApp.PK_ORDER_ADD();
				pk.setObjCopy(obj);
				getAppCore().getAppDoc().mDelayOrderPool.remove(order_id);
				dispatchNotify(IAppNotify.APP_NOTIFY.SYNC_SOCKET_RECV_PACKET, pk);
			}
		}
	}

	/**
	 * Updates the side effects of an added or changed order: company assignment tracking, the cash
	 * point refresh for done orders, the new-order notice and the bundle count. Nothing happens
	 * without HTTP login info.
	 */
	private void notifyOrderChange(ObjOrder obj_order) {
		if(!isLoginInfoReady()) return;

		if(obj_order != null) {
			// An order that stopped running leaves the company map; a running company-assigned
			// order not yet in the map is added and a list change is marked.
			if(obj_order.isRunningOrder() == false) {
				if (getAppCore().getAppDoc().mCompanyBaechaOrders != null && getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(obj_order.order_id) == true) {
					getAppCore().getAppDoc().mCompanyBaechaOrders.remove(obj_order.order_id);
					refreshCompanyBaechaList();
				}
			} else if(obj_order.isFlagCompanyBaechaOrder()) {
				if(getAppCore().getAppDoc().mCompanyBaechaOrders.containsKey(obj_order.order_id) == false) {
					getAppCore().getAppDoc().mCompanyBaechaOrders.put(obj_order.order_id, getAppCore().getAppDoc().mLoginInfoHttp.driver_key);
					getAppCore().getAppDoc().setChangeListData(true);
				}
			}
			if(obj_order.isDoneOrder()) {
				getAppCore().setRequestCashPoint(true);
			}

			// The notice needs isShowOrderSound and mOption bit 0x10000000 set; its text is the
			// departure name plus the arrival address and memo.
			if(getAppCore().isShowOrderSound(obj_order) && ((getAppCore().getAppDoc().mOption & 0x10000000) > 0 )) {
				String arr_loc = obj_order.arv_locate_address;
				int is_use_alternative_address = getAppCore().getAppDoc().mAddressViewType;
				// View type 2 appends a non-empty alternative address after " / "; type 1 replaces
				// the address with a non-empty alternative; any other value keeps the plain
				// address.
				if (2 == is_use_alternative_address) { // 주소와 대체주소 함께 표시
					if(!TsUtil.isEmptyString(obj_order.arv_locate_alternative_address))
						arr_loc += " / " + obj_order.arv_locate_alternative_address;
				} else if(1 == is_use_alternative_address && obj_order.arv_locate_alternative_address.equals("") == false) { // 대체주소만 표시
					arr_loc = obj_order.arv_locate_alternative_address;
				}

				int company_driver_app_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.company_driver_app_config_flag;
				int driver_config_flag = getAppCore().getAppDoc().mLoginInfoHttp.driver_config_flag;
				// The memo is masked when the company hides it and the driver has no visible
				// override, or when the order itself masks address detail.
				String arv_memo = ((company_driver_app_config_flag & ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_HIDE.getValue()) > 0 && ((driver_config_flag & ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_VISIBLE.getValue()) <= 0)) || ((obj_order.extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL.getValue()) > 0) ? "*****" : obj_order.arv_locate_memo;

				getAppCore().getService().viewOrderMessage("신규주문", obj_order.dpt_locate_name, "도 : " + (arr_loc + " " + arv_memo));
			}

			// Only an accepted order that heads its own bundle gets a count: every order in the
			// receive pool bound to its id, itself included. For example, head 100 plus two orders
			// bound to 100 gives 3.
			if(obj_order.isAcceptOrder() && obj_order.order_id == obj_order.bind_order_id) { // 묶음 개수 체크
				int bind_order_count = 0;
				for(ObjOrder obj : getAppCore().getAppDoc().mRecvOrderPool.getList()) {
					if(obj.bind_order_id == obj_order.order_id) ++bind_order_count;
				}
				obj_order.bind_order_count = bind_order_count;
			}
		}
	}
}
