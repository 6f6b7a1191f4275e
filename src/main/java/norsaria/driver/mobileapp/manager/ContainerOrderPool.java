package norsaria.driver.mobileapp.manager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;

import norsaria.driver.mobileapp.object.ObjOrder;

/**
 * The legacy order pools of AppDoc (received, delayed, auto-assign), keyed by order_id.
 */
public class ContainerOrderPool {

	private ConcurrentHashMap<Long, ObjOrder> m_map = new ConcurrentHashMap<>(500);

	/**
	 * The live list of the pool's orders, rebuilt on every change; read it, don't change it.
	 */
	public ArrayList<ObjOrder> list = new ArrayList<>();

	public ContainerOrderPool() {
	}

	/**
	 * A running or done order that belongs to another driver is refused (false); any other order
	 * is stored, replacing one with the same id.
	 */
	public boolean add(ObjOrder _obj, int _driver_key) {
		if (_obj == null) return false;
		if ((_obj.isRunningOrder() || _obj.isDoneOrder()) && _obj.driver_id != _driver_key) return false;
		m_map.put(_obj.order_id, _obj);
		updateList();
		return true;
	}

	public void addBlinkEffect(long _order_id) {
		ObjOrder obj = m_map.get(_order_id);
		if (obj != null) obj.m_is_blink = true;
	}

	public void baechaChangeState(long _order_id, int _state_cd) {
		changeState(_order_id, _state_cd);
	}

	public void changeState(long _order_id, int _state_cd) {
		ObjOrder obj = m_map.get(_order_id);
		if (obj != null) obj.state_cd = _state_cd;
	}

	public void changeState(long _order_id, int _state_cd, int _driver_order_flag) {
		ObjOrder obj = m_map.get(_order_id);
		if (obj == null) return;
		obj.state_cd = _state_cd;
		obj.driver_order_flag = _driver_order_flag;
	}

	public void clear() {
		m_map.clear();
		updateList();
	}

	public boolean containsKey(long _order_id) {
		return m_map.containsKey(_order_id);
	}

	public ObjOrder get(long _order_id) {
		return m_map.get(_order_id);
	}

	public int getCount() {
		return m_map.size();
	}

	public int getCount(int _state_cd) {
		int count = 0;
		for (ObjOrder obj : m_map.values()) {
			if (obj.state_cd == _state_cd) count++;
		}
		return count;
	}

	public ArrayList<ObjOrder> getList() {
		return list;
	}

	/**
	 * Oldest registration first (date_2_ticks_sec), then by order id.
	 */
	public ArrayList<ObjOrder> getSortList() {
		ArrayList<ObjOrder> sorted = new ArrayList<>(m_map.values());
		Collections.sort(sorted, new Comparator<ObjOrder>() {
			@Override
			public int compare(ObjOrder _a, ObjOrder _b) {
				if (_a.date_2_ticks_sec != _b.date_2_ticks_sec) return Integer.compare(_a.date_2_ticks_sec, _b.date_2_ticks_sec);
				return Long.compare(_a.order_id, _b.order_id);
			}
		});
		return sorted;
	}

	public void remove(long _order_id) {
		if (m_map.remove(_order_id) != null) updateList();
	}

	private void updateList() {
		list = new ArrayList<>(m_map.values());
	}
}
