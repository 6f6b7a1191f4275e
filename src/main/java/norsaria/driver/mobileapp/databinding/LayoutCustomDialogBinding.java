/*
 * Binds the layout_custom_dialog layout, whose root LinearLayout holds eleven required children:
 * three Buttons, each with a LinearLayout of matching name, the TextViews tvw_dlg_title and
 * tvw_dlg_body, two plain Views and a further LinearLayout, view_dlg. bind looks them up one by
 * one in the order of its statements and gives up at the first that returns null, throwing a
 * NullPointerException that names it; only when all eleven are found does it build the binding.
 * The inflate overloads differ only in whether a parent supplies layout params and receives the
 * new root.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDlgCancel;

  @NonNull
  public final Button btnDlgCenter;

  @NonNull
  public final Button btnDlgOk;

  @NonNull
  public final LinearLayout layDlgCancel;

  @NonNull
  public final LinearLayout layDlgCenter;

  @NonNull
  public final LinearLayout layDlgOk;

  @NonNull
  public final TextView tvwDlgBody;

  @NonNull
  public final TextView tvwDlgTitle;

  @NonNull
  public final View viewCenterEmpty;

  /**
   * Found among the root's descendants, so it is a different object from rootView even though both
   * have the same type.
   */
  @NonNull
  public final LinearLayout viewDlg;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; the only caller is bind, which passes views already checked for null in the same
   * order as these parameters.
   */
  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDlgCancel,
      @NonNull Button btnDlgCenter, @NonNull Button btnDlgOk, @NonNull LinearLayout layDlgCancel,
      @NonNull LinearLayout layDlgCenter, @NonNull LinearLayout layDlgOk,
      @NonNull TextView tvwDlgBody, @NonNull TextView tvwDlgTitle, @NonNull View viewCenterEmpty,
      @NonNull LinearLayout viewDlg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnDlgCancel = btnDlgCancel;
    this.btnDlgCenter = btnDlgCenter;
    this.btnDlgOk = btnDlgOk;
    this.layDlgCancel = layDlgCancel;
    this.layDlgCenter = layDlgCenter;
    this.layDlgOk = layDlgOk;
    this.tvwDlgBody = tvwDlgBody;
    this.tvwDlgTitle = tvwDlgTitle;
    this.viewCenterEmpty = viewCenterEmpty;
    this.viewDlg = viewDlg;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btn_dlg_cancel;
      Button btnDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgCancel == null) {
        break missingId;
      }

      id = R.id.btn_dlg_center;
      Button btnDlgCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgCenter == null) {
        break missingId;
      }

      id = R.id.btn_dlg_ok;
      Button btnDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDlgOk == null) {
        // The lookups are sequential, so if btn_dlg_ok is missing, id stays R.id.btn_dlg_ok and
        // the eight lookups after it never run.
        break missingId;
      }

      id = R.id.lay_dlg_cancel;
      LinearLayout layDlgCancel = ViewBindings.findChildViewById(rootView, id);
      if (layDlgCancel == null) {
        break missingId;
      }

      id = R.id.lay_dlg_center;
      LinearLayout layDlgCenter = ViewBindings.findChildViewById(rootView, id);
      if (layDlgCenter == null) {
        break missingId;
      }

      id = R.id.lay_dlg_ok;
      LinearLayout layDlgOk = ViewBindings.findChildViewById(rootView, id);
      if (layDlgOk == null) {
        break missingId;
      }

      id = R.id.tvw_dlg_body;
      TextView tvwDlgBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwDlgBody == null) {
        break missingId;
      }

      id = R.id.tvw_dlg_title;
      TextView tvwDlgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwDlgTitle == null) {
        break missingId;
      }

      id = R.id.view_center_empty;
      View viewCenterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterEmpty == null) {
        break missingId;
      }

      id = R.id.view_dlg;
      LinearLayout viewDlg = ViewBindings.findChildViewById(rootView, id);
      if (viewDlg == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all eleven lookups succeeded.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, btnDlgCancel, btnDlgCenter,
          btnDlgOk, layDlgCancel, layDlgCenter, layDlgOk, tvwDlgBody, tvwDlgTitle, viewCenterEmpty,
          viewDlg, viewEmpty);
    }
    // getResourceName yields the full form, for example norsaria.driver.mobileapp:id/btn_dlg_ok,
    // rather than the bare entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing and it
    // reaches the caller of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
