/*
 * Builds one Dialog lazily on the first showDialog and reuses it afterwards, so the text and image
 * set before that first call are the ones drawn; later setText or setResourceId calls do not
 * change a dialog already built. The tag passed to showDialog is stored and later compared by
 * isShowDialog and dismissDialog, so a dismiss with another tag leaves the box up. Cancelability
 * is kept in a field and pushed to the dialog both when it is set and on every show.
 */
package norsaria.driver.mobileapp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The loading box: an image (the loading animation) and a text, shown over an activity under a
 * tag. Built with GifDialog.with(activity).setText(..).setResourceId(..); showDialog(tag) and
 * dismissDialog(tag) act on the box shown under that tag.
 */
public class GifDialog {
    private final Activity m_activity;
    private String m_text = "";
    private int m_resource_id = 0;
    private boolean m_cancelable = false;
    private Dialog m_dialog;
    private String m_tag;

    private GifDialog(Activity _activity) {
        m_activity = _activity;
    }

    public static GifDialog with(Activity _activity) {
        return new GifDialog(_activity);
    }

    public GifDialog setText(String _text) {
        m_text = _text == null ? "" : _text;
        return this;
    }

    public GifDialog setResourceId(int _resource_id) {
        m_resource_id = _resource_id;
        return this;
    }

    public GifDialog isCancelable(boolean _cancelable) {
        m_cancelable = _cancelable;
        if (m_dialog != null) m_dialog.setCancelable(_cancelable);
        return this;
    }

    public boolean isShowDialog(String _tag) {
        return m_dialog != null && m_dialog.isShowing() && _tag != null && _tag.equals(m_tag);
    }

    public void showDialog(String _tag) {
        // A finishing or missing activity skips both the build and the show, leaving m_dialog
        // null.
        if (m_activity == null || m_activity.isFinishing()) return;
        if (m_dialog == null) {
            m_dialog = new Dialog(m_activity);
            m_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(m_activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(m_activity);
            // A zero resource id means no image was set, and the ImageView stays empty.
            if (m_resource_id != 0) image.setImageResource(m_resource_id);
            layout.addView(image);
            TextView text = new TextView(m_activity);
            text.setText(m_text);
            layout.addView(text);
            m_dialog.setContentView(layout);
            // The transparent window background leaves only the image and the text visible over
            // the activity.
            if (m_dialog.getWindow() != null) m_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        m_dialog.setCancelable(m_cancelable);
        // A second showDialog with a new tag replaces the stored tag, so only the latest tag can
        // dismiss the box.
        m_tag = _tag;
        m_dialog.show();
    }

    public void dismissDialog(String _tag) {
        if (m_dialog != null && _tag != null && _tag.equals(m_tag)) {
            if (m_dialog.isShowing()) m_dialog.dismiss();
            // The tag is cleared even when the dialog was no longer showing, so isShowDialog stays
            // false until the next show.
            m_tag = null;
        }
    }
}
