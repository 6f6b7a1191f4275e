package norsaria.driver.mobileapp.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.databinding.LayoutCustomDialogBinding;

/**
 * The app's message box (layout_custom_dialog): title, body, an optional view under the body and
 * up to three buttons (cancel, center, ok). A button whose label is null stays hidden. Pressing a
 * button calls the listener, then dismisses the dialog.
 */
public class CustomDialog extends Dialog {
    private final String m_title;
    private final String m_body;
    private String m_cancel;
    private String m_center;
    private String m_ok;
    private CustomDialogListener m_listener;
    private View m_view;
    private boolean m_is_copy;
    private Activity m_activity;
    private LayoutCustomDialogBinding m_binding;
    private boolean m_no_buttons;

    public CustomDialog(Context _context, String _title, String _body, String _btn_cancel, String _btn_center, String _btn_ok,
                        CustomDialogListener _listener, View _view, boolean _is_copy, Activity _activity) {
        super(_context);
        m_title = _title;
        m_body = _body;
        m_cancel = _btn_cancel;
        m_center = _btn_center;
        m_ok = _btn_ok;
        m_listener = _listener;
        m_view = _view;
        m_is_copy = _is_copy;
        m_activity = _activity;
    }

    /**
     * A box with only a title and a body and no buttons (a "please wait" box); init sets its owner
     * and whether back closes it.
     */
    public CustomDialog(Context _context, String _title, String _body) {
        this(_context, _title, _body, null, null, null, null, null, false, null);
        m_no_buttons = true;
    }

    public void init(Activity _activity, boolean _cancelable) {
        m_activity = _activity;
        setCancelable(_cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        m_binding = LayoutCustomDialogBinding.inflate(getLayoutInflater());
        setContentView(m_binding.getRoot());

        setText(m_binding.tvwDlgTitle, m_title);
        setText(m_binding.tvwDlgBody, m_body);
        m_binding.tvwDlgBody.setTextIsSelectable(m_is_copy);

        if (m_view != null) addView(m_view);

        // A message box given no button label at all still gets its OK button.
        if (!m_no_buttons && m_cancel == null && m_center == null && m_ok == null) m_ok = getContext().getString(R.string.ok);
        boolean cancel = setButton(m_binding.layDlgCancel, m_binding.btnDlgCancel, m_cancel, 0);
        boolean center = setButton(m_binding.layDlgCenter, m_binding.btnDlgCenter, m_center, 1);
        boolean ok = setButton(m_binding.layDlgOk, m_binding.btnDlgOk, m_ok, 2);
        m_binding.viewCenterEmpty.setVisibility(center && (cancel || ok) ? View.VISIBLE : View.GONE);
        m_binding.viewEmpty.setVisibility(cancel && ok ? View.VISIBLE : View.GONE);
    }

    private void setText(android.widget.TextView _view, String _text) {
        if (_text == null || _text.isEmpty()) {
            _view.setVisibility(View.GONE);
        } else {
            _view.setVisibility(View.VISIBLE);
            _view.setText(_text);
        }
    }

    private boolean setButton(View _layout, android.widget.Button _button, String _label, int _which) {
        if (_label == null) {
            _layout.setVisibility(View.GONE);
            return false;
        }
        _layout.setVisibility(View.VISIBLE);
        _button.setText(_label);
        _button.setOnClickListener(v -> {
            if (m_listener != null) {
                if (_which == 0) m_listener.onCancelClickListener();
                else if (_which == 1) m_listener.onCenterClickListener();
                else m_listener.onOkClickListener();
            }
            dismiss();
        });
        return true;
    }

    /**
     * Adds a view under the body (in view_dlg). Before the dialog is created, the view is kept and
     * added on creation.
     */
    public void addView(View _view) {
        if (_view == null) return;
        if (m_binding == null) {
            if (m_view == null) {
                m_view = _view;
                return;
            }
            create();
        }
        if (_view.getParent() instanceof ViewGroup) ((ViewGroup) _view.getParent()).removeView(_view);
        m_binding.viewDlg.addView(_view);
        m_binding.viewDlg.setVisibility(View.VISIBLE);
    }
}
