/*
 * Base fragment for map screens. It keeps four boolean state flags with getters and setters, and
 * checkAppLife reports whether the AppCore singleton and its parts are ready. It also declares
 * empty map, marker, order, controller-event and watchdog hooks, which subclasses override as
 * needed. Click and check-change listener methods are implemented empty, so a subclass can pass
 * this as a listener and override only the handlers it uses.
 */
package norsaria.driver.mobileapp.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import norsaria.driver.mobileapp.appmain.AppCore;
import norsaria.driver.mobileapp.event.IAppNotify;
import norsaria.driver.mobileapp.object.ObjDriverControl;
import norsaria.driver.mobileapp.object.ObjOrder;

public class BaseMapFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private boolean m_is_wait_fragment_job_finish = false; // fragment 작업 종료 대기 여부
    private boolean m_is_change_fragment_data = false; // fragment 내부 데이터 변경 시 true
    private boolean m_is_need_fragment_redraw = false; // fragment 재 표시 필요 시 true
    private boolean m_is_show_rest_driver_view = false; // 휴무기사 표시

    public BaseMapFragment() {
    }

    /**
     * Returns the AppCore singleton, or null when none exists. Every caller below must handle that
     * null.
     */
    protected AppCore getAppCore() {
        if( AppCore.getInstance() == null ) return null;
        return AppCore.getInstance();
    }

    /**
     * Returns false when there is no AppCore. Returns true at once when the app is exiting, even
     * if the server, activity or document fields are already null. Otherwise returns true only
     * when the sync server, retro server, current activity, app doc and its mLoginInfoHttp are all
     * non-null. Example: an exiting app with a null doc gives true, and a running app with a null
     * doc gives false.
     */
    public boolean checkAppLife() {
        if( getAppCore() == null ) return false;
        if( getAppCore().isAppExit() == true ) return true;
        if( getAppCore().getSyncServer() == null ) return false;
        if( getAppCore().getRetroServer() == null ) return false;
        if( getAppCore().getAppCurrentActivity() == null ) return false;
        if( getAppCore().getAppDoc() == null ) return false;
        if( getAppCore().getAppDoc().mLoginInfoHttp == null ) return false;
        return true;
    }

    public void onRestartActivity() {
    }

    @Override
    public void onClick(View v) {}
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}

    /**
     * Default returns false. Subclasses that can move the map override it and report their own
     * result.
     */
    public boolean controlMapMove( double _latitude, double _longitude ) { return false; }
    public void addMarker(ObjOrder _item) { return; }
    public void clickOrderListView(ObjOrder _click_obj) {}

    public void onRecvControllerEvent( IAppNotify.APP_NOTIFY _what, Object _obj ) {}
    public void onNotifyWatchDogTimer() {}

    public void setDriverSearch( String _driver_search ) {}
    public void receiveDriverControlList() {}

    public void selMarkerItem(ObjDriverControl _item) {}
    public void updateCountMarkerItem(ObjDriverControl _item) {}
    public void removeMarker(Long _order_id) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * These flags are plain fields with no synchronization. They start false and change only
     * through these setters.
     */
    public void setWaitFragmentJobFinish(boolean _is_wait) { m_is_wait_fragment_job_finish = _is_wait; }
    public boolean isWaitFragmentJobFinish() { return m_is_wait_fragment_job_finish; }

    public void setChangeFragmentData(boolean _is_change) { m_is_change_fragment_data = _is_change; }
    public boolean isChangeFragmentData() { return m_is_change_fragment_data; }

    public void setNeedFragmentRedraw(boolean _is_need) { m_is_need_fragment_redraw = _is_need; }
    public boolean isNeedFragmentReDraw() { return m_is_need_fragment_redraw; }

    public void setAddCheckRestDriverView(boolean _is_checked) { m_is_show_rest_driver_view = _is_checked; }
    public boolean isRestDriverView() { return m_is_show_rest_driver_view; }

    public void printLog(String _tag, String _msg) {
        // Replaces a null message with a fixed placeholder text, so Log.i always receives a
        // non-null message.
        if( _msg == null ) _msg = " unknown error message";
        Log.i(_tag, _msg);
    }
}
