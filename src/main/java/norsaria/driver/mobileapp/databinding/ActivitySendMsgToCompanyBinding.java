/*
 * Gives typed access to the views of the activity_send_msg_to_company layout. The inflate methods
 * build that layout and pass its root to bind. bind finds eight child views by id and hands them,
 * with the root, to the private constructor. bind is the constructor's only caller and null-checks
 * each lookup first, so every public field of an instance refers to a non-null view inside
 * getRoot().
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivitySendMsgToCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View border2;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnStandardText;

  @NonNull
  public final EditText edtMsgBody;

  @NonNull
  public final TextView tvwMessageCount;

  @NonNull
  public final TextView tvwSendTarget;

  /**
   * Argument order must match the fields. The three Buttons share a type, as do the two TextViews,
   * so a swap in bind would compile yet point a field at the wrong view.
   */
  private ActivitySendMsgToCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull View border2, @NonNull Button btnClose, @NonNull Button btnOk,
      @NonNull Button btnStandardText, @NonNull EditText edtMsgBody,
      @NonNull TextView tvwMessageCount, @NonNull TextView tvwSendTarget) {
    this.rootView = rootView;
    this.border = border;
    this.border2 = border2;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnStandardText = btnStandardText;
    this.edtMsgBody = edtMsgBody;
    this.tvwMessageCount = tvwMessageCount;
    this.tvwSendTarget = tvwSendTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMsgToCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMsgToCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root rather than parent;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_send_msg_to_company, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMsgToCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on an early break it still holds the first missing id in
    // this order. If btn_ok and tvw_send_target were both absent, btn_ok is reported.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_standard_text;
      Button btnStandardText = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardText == null) {
        break missingId;
      }

      id = R.id.edt_msg_body;
      EditText edtMsgBody = ViewBindings.findChildViewById(rootView, id);
      if (edtMsgBody == null) {
        break missingId;
      }

      id = R.id.tvw_message_count;
      TextView tvwMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageCount == null) {
        break missingId;
      }

      id = R.id.tvw_send_target;
      TextView tvwSendTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvwSendTarget == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivitySendMsgToCompanyBinding((ConstraintLayout) rootView, border, border2,
          btnClose, btnOk, btnStandardText, edtMsgBody, tvwMessageCount, tvwSendTarget);
    }
    // Reached only by a break; the numeric id becomes its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
