/*
 * Gives typed access to the views of the activity_send_msg_to_shop layout, with the same eight
 * child views and field names as ActivitySendMsgToCompanyBinding. Either inflate method builds the
 * layout and routes its root through bind. bind resolves every view by id before calling the
 * private constructor, so an instance only exists when all of them were found and none of its
 * fields is null.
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

public final class ActivitySendMsgToShopBinding implements ViewBinding {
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
   * Only bind calls this, after all null checks. btnClose, btnOk and btnStandardText are all
   * Buttons, so their order here and in bind's call must agree, or the fields silently point at
   * each other's views.
   */
  private ActivitySendMsgToShopBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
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
  public static ActivitySendMsgToShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving placement of getRoot() to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMsgToShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given, so bind
    // always receives the root it expects.
    View root = inflater.inflate(R.layout.activity_send_msg_to_shop, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this addView call throws, so callers must supply
      // a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMsgToShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that view's id for the
    // error below. For example, a missing border2 stops here with id equal to R.id.border2, and no
    // later id is checked.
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

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySendMsgToShopBinding((ConstraintLayout) rootView, border, border2,
          btnClose, btnOk, btnStandardText, edtMsgBody, tvwMessageCount, tvwSendTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
