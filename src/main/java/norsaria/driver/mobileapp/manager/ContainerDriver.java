/*
 * Keeps one ObjDriverControl per driver_id in a HashMap sized for 500 entries. A repeated id is
 * merged into the stored object instead of replacing it. addAll rebuilds the whole set from a
 * list, and getList returns a copy of the values.
 */
package norsaria.driver.mobileapp.manager;

import java.util.ArrayList;
import java.util.HashMap;

import norsaria.driver.mobileapp.object.ObjDriverControl;

public class ContainerDriver {

	private HashMap<Integer, ObjDriverControl> m_map = null;

	public ContainerDriver(){
		m_map = new HashMap<Integer, ObjDriverControl>(500);
	}

	/**
	 * _obj must not be null. An id that is already present keeps its first object, which takes in
	 * the new data through setData with the flag true.
	 */
	public void add(ObjDriverControl _obj){
		if(!m_map.containsKey(_obj.driver_id)){
			m_map.put(_obj.driver_id, _obj);
		}else{
			ObjDriverControl obj = m_map.get(_obj.driver_id);
			if(obj!=null){
				obj.setData(_obj, true);
			}
		}
	}

	/**
	 * The map is cleared first, so ids missing from the list are dropped. Null elements are
	 * skipped.
	 */
	public void addAll(ArrayList<ObjDriverControl> _new_list){
		m_map.clear();
		for(ObjDriverControl obj : _new_list){
			if(obj!=null){
				add(obj);
			}
		}
	}

	public void clear(){
		m_map.clear();
	}

	public ObjDriverControl get(int _key){
		if(m_map.containsKey(_key)){
			return m_map.get(_key);
		}
		return null;
	}
	public ArrayList<ObjDriverControl> getList(){
		// Returns null, not an empty list, when nothing is stored.
		if(m_map.size()==0) return null;
		return new ArrayList<ObjDriverControl>(m_map.values());
	}

	public void remove(int _key){
		if(m_map.containsKey(_key)){
			m_map.remove(_key);
		}
	}
}
