/*
 * Buffers ObjEventQueue events in a FIFO queue and later hands them to one of two servers taken
 * from the AppCore singleton. procEventOrder drains to the sync server, and procEventUser drains
 * to the real server. Each runs only once the logged-in HTTP info holds that server's address and
 * a nonzero port. Both drain the same queue, so whichever runs first takes every pending event,
 * and failed checks leave events queued.
 */
package norsaria.driver.mobileapp.manager;

import java.util.LinkedList;
import java.util.Queue;

import norsaria.driver.mobileapp.appmain.AppCore;
import norsaria.driver.mobileapp.object.ObjEventQueue;
import norsaria.driver.mobileapp.tsutility.TsUtil;

public class EventQueuePool {
	/**
	 * Guards every access to m_event_queue, because LinkedList is not thread-safe.
	 */
	private final Object m_lock_event_list = new Object();
	private Queue<ObjEventQueue> m_event_queue = new LinkedList<>();

	public AppCore getAppCore() {
		return AppCore.getInstance();
	}

	public EventQueuePool() {

	}

	public void procEventOrder() {
		if (getAppCore() == null) return;
		if (getAppCore().getAppDoc() == null) return;
		if (getAppCore().getAppDoc().mLoginInfoHttp == null)
			return;
		if (TsUtil.isEmptyString(getAppCore().getAppDoc().mLoginInfoHttp.sync_server_ip)) return;
		if (getAppCore().getAppDoc().mLoginInfoHttp.sync_server_port == 0) return;

		if (m_event_queue == null) return;
		ObjEventQueue obj = null;
		// Handlers run while the lock is held, so pushEventOrder on another thread blocks until
		// the queue is fully drained.
		synchronized (m_lock_event_list) {
			while (m_event_queue.peek() != null) {
				obj = m_event_queue.poll();
				if (obj == null) continue;
				getAppCore().getSyncServer().onEventRecvData(obj);
			}
		}
	}

	public void procEventUser() {
		if (getAppCore() == null) return;
		if (getAppCore().getAppDoc() == null) return;
		if (getAppCore().getAppDoc().mLoginInfoHttp == null) return;
		if (getAppCore().getReleaseRealServer() == null) return;

		if (TsUtil.isEmptyString(getAppCore().getAppDoc().mLoginInfoHttp.real_server_ip)) return;
		if (getAppCore().getAppDoc().mLoginInfoHttp.real_server_port == 0) return;

		if (m_event_queue == null) return;
		ObjEventQueue obj = null;
		synchronized (m_lock_event_list) {
			while (m_event_queue.peek() != null) {
				obj = m_event_queue.poll();
				if (obj == null) continue;
				getAppCore().getRealServer().onEventRecvData(obj);
			}
		}
	}

	public void pushEventOrder(ObjEventQueue _order) {
		synchronized (m_lock_event_list) {
			m_event_queue.offer(_order);
		}
	}
}
