/*
 * Gives typed access to the activity_send_sms_to_customer layout: its ConstraintLayout root and
 * seven child views, one fewer than the message bindings since there is no message-count view. The
 * inflate methods create the layout and pass its root to bind. bind resolves each view by id and
 * only then calls the private constructor, so no field of an instance is null.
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

public final class ActivitySendSmsToCustomerBinding implements ViewBinding {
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
  public final TextView tvwSendTarget;

  /**
   * btnClose, btnOk and btnStandardText are all Buttons, so their order must match bind's call
   * exactly; the compiler cannot catch a swap.
   */
  private ActivitySendSmsToCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View border2, @NonNull Button btnClose, @NonNull Button btnOk,
      @NonNull Button btnStandardText, @NonNull EditText edtMsgBody,
      @NonNull TextView tvwSendTarget) {
    this.rootView = rootView;
    this.border = border;
    this.border2 = border2;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnStandardText = btnStandardText;
    this.edtMsgBody = edtMsgBody;
    this.tvwSendTarget = tvwSendTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsToCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsToCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_send_sms_to_customer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmsToCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the view being searched, so a break carries the first missing one
    // out of the block. For example, if edt_msg_body is absent, tvw_send_target is never looked
    // up.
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

      id = R.id.tvw_send_target;
      TextView tvwSendTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvwSendTarget == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; another root class makes this cast throw
      // ClassCastException.
      return new ActivitySendSmsToCustomerBinding((ConstraintLayout) rootView, border, border2,
          btnClose, btnOk, btnStandardText, edtMsgBody, tvwSendTarget);
    }
    // Only a break reaches here; getResourceName converts id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
