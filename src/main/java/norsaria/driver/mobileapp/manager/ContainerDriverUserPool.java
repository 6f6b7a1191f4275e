/*
 * Holds ObjDriverControl objects keyed by driver_id in a ConcurrentHashMap sized for 500. add
 * never touches an existing entry. Updating an entry is the separate call set, which forwards the
 * new data and a location flag to the stored object's setData.
 */
package norsaria.driver.mobileapp.manager;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import norsaria.driver.mobileapp.object.ObjDriverControl;

public class ContainerDriverUserPool {

	private ConcurrentHashMap<Integer, ObjDriverControl> m_map = null;

	public ContainerDriverUserPool() {
		m_map = new ConcurrentHashMap<>(500);
	}

	/**
	 * Returns true whether or not the object was inserted, so the result cannot tell a new id from
	 * a duplicate.
	 */
	public boolean add(ObjDriverControl _obj) {
		if (!m_map.containsKey(_obj.driver_id)) {
			m_map.put(_obj.driver_id, _obj);
			return true;
		}
		return true;
	}

	public void addAll(ArrayList<ObjDriverControl> _new_list) {
		m_map.clear();
		for (ObjDriverControl obj : _new_list) {
			if (obj != null) {
				add(obj);
			}
		}
	}

	public void clear() {
		m_map.clear();
	}

	public boolean containsKey(int _key) {
		return m_map.containsKey(_key);
	}

	public ObjDriverControl get(int _key) {
		if (m_map.containsKey(_key)) {
			return m_map.get(_key);
		}
		return null;
	}


	public ArrayList<ObjDriverControl> getList() {
		// An empty pool yields null rather than an empty list. Otherwise the result is a snapshot
		// copy of the values.
		if (m_map.size() == 0)
			return null;
		return new ArrayList<ObjDriverControl>(m_map.values());
	}

	public int getSize() {
		if(m_map==null) return 0;
		return m_map.size();
	}

	public void remove(int _key) {
		if (m_map.containsKey(_key)) {
			m_map.remove(_key);
		}
	}

	/**
	 * Ids not in the pool are ignored, not added, yet the method still returns true.
	 */
	public boolean set(ObjDriverControl _obj, Boolean isLocateUpdate) {
		if (m_map.containsKey(_obj.driver_id)) {
			ObjDriverControl obj = m_map.get(_obj.driver_id);
			obj.setData(_obj, isLocateUpdate);
		}
		return true;
	}

}
