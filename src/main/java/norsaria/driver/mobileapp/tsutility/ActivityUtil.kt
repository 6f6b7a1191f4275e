/*
 * Keeps a list of the app's open activities and, for each activity, the custom dialogs opened on
 * it, so those dialogs can be dismissed when the activity is removed or everything is closed.
 * addActivity records the newest activity as current and remembers a MainActivity separately.
 * addDialog shows a dialog on the current activity and files it under that activity. clearDialog,
 * delActivity and clearActivity dismiss and drop those entries. The current activity changes only
 * in addActivity, so dialogs and toasts always target the activity most recently passed there.
 */
package norsaria.driver.mobileapp.tsutility

import android.os.Looper
import android.view.View
import java.util.concurrent.ConcurrentHashMap
import norsaria.driver.mobileapp.custom.CustomDialog
import norsaria.driver.mobileapp.custom.CustomDialogListener
import norsaria.driver.mobileapp.custom.CustomToastView
import norsaria.driver.mobileapp.ui.base.BaseActivity
import norsaria.driver.mobileapp.ui.main.MainActivity

class ActivityUtil {
    /**
     * Registered activities in the order they were added; addActivity compares by identity, so
     * each instance appears at most once.
     */
    private var m_activitys: ArrayList<BaseActivity<*>>? = ArrayList()
    /**
     * Dialogs grouped by the activity they were shown on; entries are created only by addDialog.
     */
    private var m_dialog_map: ConcurrentHashMap<BaseActivity<*>, ArrayList<CustomDialog>>? = ConcurrentHashMap()
    private var m_cur_activity: BaseActivity<*>? = null
    private var m_main_activity: BaseActivity<*>? = null

    // 현재 Activity가 있고 종료 중이 아닐 때만 Toast 출력
    private fun showToastIfActive(_msg: String?) {
        if(getCurActivity() == null) return
        if(getCurActivity()!!.isFinishing) return

        CustomToastView.show(getCurActivity(), _msg)
    }


    fun addActivity(_activity: BaseActivity<*>) {
        // A MainActivity is kept apart so getMainActivity still returns it after another activity
        // becomes current.
        if(_activity is MainActivity) m_main_activity = _activity

        // The current activity is set before the duplicate check, so re-adding a registered
        // activity still makes it current while the list keeps one entry.
        m_cur_activity = _activity

        for (item in m_activitys!!) {
            if (item === _activity) {
                return
            }
        }

        m_activitys!!.add(_activity)
    }


    fun addDialog(_title: String?, _body: String?, _btnCancel: String?, _btnCenter: String?, _btnOk: String?, _listener: CustomDialogListener?, _view: View?, _is_copy: Boolean): CustomDialog? {
        // Dialogs are created only on the main thread; from any other thread nothing is shown and
        // null is returned.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            val dialog = CustomDialog(
                getCurActivity(),
                _title,
                _body,
                _btnCancel,
                _btnCenter,
                _btnOk,
                _listener,
                _view,
                _is_copy,
                getCurActivity()
            )
            // With cancelable off, the back key and outside touches do not close the dialog; it
            // closes through its own buttons or removeDialog/clearDialog.
            dialog.setCancelable(false)
            dialog.show()

            // Needs addActivity to have been called first, or the `!!` on the current activity
            // throws.
            if (m_dialog_map!!.containsKey(getCurActivity()!!)) {
                val list = m_dialog_map!![getCurActivity()!!]
                list!!.add(dialog)
            } else {
                val list = ArrayList<CustomDialog>()
                // ArrayList.add returns true here, so the new list is always stored under the
                // activity.
                if (list.add(dialog)) {
                    m_dialog_map!![getCurActivity()!!] = list
                }
            }

            return dialog
        }
        return null
    }


    fun clearActivity() {
        if (m_activitys != null) {
            for (activity in m_activitys!!) {
                // Each activity's dialogs are dismissed before the activity itself is finished.
                clearDialog(activity)
                activity.finish()
            }
            // The list is emptied only after the loop, so iteration is not disturbed; the current
            // and main references are left as they were.
            m_activitys!!.clear()
        }
    }


    fun clearDialog(_activity: BaseActivity<*>?) {
        if (m_dialog_map!!.containsKey(_activity!!)) {
            val list = m_dialog_map!![_activity]!!
            for (dialog in list) {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // Clearing and removing the entry means a later addDialog for this activity starts a
            // new list.
            list.clear()
            m_dialog_map!!.remove(_activity)
        }
    }


    fun delActivity(_activity: BaseActivity<*>) {
        // Dialogs are dismissed first, then the activity is dropped from the list.
        clearDialog(_activity)
        m_activitys!!.remove(_activity)
    }


    /**
     * Returns the given instance only if it is filed under that activity (identity comparison),
     * otherwise null.
     */
    fun findDialog(_activity: BaseActivity<*>?, _dialog: CustomDialog?): CustomDialog? {
        if (m_dialog_map!!.containsKey(_activity!!) && _dialog != null) {
            val list = m_dialog_map!![_activity]!!
            for (dialog in list) {
                if (dialog === _dialog) {
                    return dialog
                }
            }
        }

        return null
    }


    fun getCurActivity(): BaseActivity<*>? {
        return m_cur_activity
    }


    fun getMainActivity(): BaseActivity<*>? {
        return m_main_activity
    }


    fun getSize(): Int {
        return m_activitys!!.size
    }


    fun removeDialog(_activity: BaseActivity<*>?, _dialog: CustomDialog?) {
        // A null dialog is ignored; a non-null one is dismissed even if it is not filed under the
        // activity.
        if (_dialog != null) {
            if (_dialog.isShowing) {
                _dialog.dismiss()
            }

            if (m_dialog_map!!.containsKey(_activity!!)) {
                val list = m_dialog_map!![_activity]
                // The activity's entry stays in the map even when its list becomes empty.
                list!!.remove(_dialog)
            }
        }
    }


    fun showToast(_msg: String?) {
        // Posts to the current activity's UI thread so this can be called from any thread; with no
        // current activity nothing happens.
        if(getCurActivity() != null) getCurActivity()!!.runOnUiThread{ showToastIfActive(_msg) }
    }
}
