/*
 * Gives typed access to the 24 child views of the activity_send_point_to_driver layout plus its
 * ConstraintLayout root. The two inflate methods create the layout and pass the root to bind. bind
 * looks up every child by id in a fixed order and, only when all are found, passes them to the
 * private constructor; the first missing one ends the lookup with a NullPointerException naming
 * it. Every public field of an instance therefore holds a non-null view of its declared type, and
 * the class keeps no state beyond these references.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class ActivitySendPointToDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final View border2;

  /**
   * Declared as the Material FloatingActionButton, so btn_cash_clear in the layout has to be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final FloatingActionButton btnCashClear;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox chkDriverOnline;

  @NonNull
  public final EditText edtSendCash;

  @NonNull
  public final EditText edtTarghet;

  @NonNull
  public final LinearLayout layDriverInfo;

  @NonNull
  public final LinearLayout layTargetSearch;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar; the layout's toolbar view must
   * match this type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvwDriverName;

  @NonNull
  public final TextView tvwDriverNum;

  @NonNull
  public final TextView tvwDriverState;

  @NonNull
  public final TextView tvwDriverTel;

  @NonNull
  public final TextView tvwMessageHead02;

  @NonNull
  public final TextView tvwMessageHead03;

  @NonNull
  public final TextView tvwMessageHead04;

  @NonNull
  public final TextView tvwMessageHead05;

  @NonNull
  public final TextView tvwMessageHead06;

  @NonNull
  public final TextView tvwTargetSearch;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Twenty-five parameters in field order, eleven of them TextViews. Reordering these parameters
   * or bind's arguments would still compile while binding, say, tvwDriverName to the
   * tvw_driver_num view.
   */
  private ActivitySendPointToDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull View border2, @NonNull FloatingActionButton btnCashClear,
      @NonNull Button btnClose, @NonNull Button btnOk, @NonNull CheckBox chkDriverOnline,
      @NonNull EditText edtSendCash, @NonNull EditText edtTarghet,
      @NonNull LinearLayout layDriverInfo, @NonNull LinearLayout layTargetSearch,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvwDriverName,
      @NonNull TextView tvwDriverNum, @NonNull TextView tvwDriverState,
      @NonNull TextView tvwDriverTel, @NonNull TextView tvwMessageHead02,
      @NonNull TextView tvwMessageHead03, @NonNull TextView tvwMessageHead04,
      @NonNull TextView tvwMessageHead05, @NonNull TextView tvwMessageHead06,
      @NonNull TextView tvwTargetSearch, @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.border = border;
    this.border2 = border2;
    this.btnCashClear = btnCashClear;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.chkDriverOnline = chkDriverOnline;
    this.edtSendCash = edtSendCash;
    this.edtTarghet = edtTarghet;
    this.layDriverInfo = layDriverInfo;
    this.layTargetSearch = layTargetSearch;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwDriverName = tvwDriverName;
    this.tvwDriverNum = tvwDriverNum;
    this.tvwDriverState = tvwDriverState;
    this.tvwDriverTel = tvwDriverTel;
    this.tvwMessageHead02 = tvwMessageHead02;
    this.tvwMessageHead03 = tvwMessageHead03;
    this.tvwMessageHead04 = tvwMessageHead04;
    this.tvwMessageHead05 = tvwMessageHead05;
    this.tvwMessageHead06 = tvwMessageHead06;
    this.tvwTargetSearch = tvwTargetSearch;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, the view to place on screen or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySendPointToDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPointToDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent, which is what
    // bind and its ConstraintLayout cast require.
    View root = inflater.inflate(R.layout.activity_send_point_to_driver, parent, false);
    // Attaching happens here instead, after inflation; parent must not be null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPointToDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id at the view that was missing.
    // With 24 lookups in sequence, only the first absent one is ever reported.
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

      id = R.id.btn_cash_clear;
      // findChildViewById is generic and its result is cast to the local's type on assignment. A
      // btn_cash_clear view of another class therefore throws ClassCastException here instead of
      // breaking out.
      FloatingActionButton btnCashClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCashClear == null) {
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

      id = R.id.chk_driver_online;
      CheckBox chkDriverOnline = ViewBindings.findChildViewById(rootView, id);
      if (chkDriverOnline == null) {
        break missingId;
      }

      id = R.id.edt_send_cash;
      EditText edtSendCash = ViewBindings.findChildViewById(rootView, id);
      if (edtSendCash == null) {
        break missingId;
      }

      id = R.id.edt_targhet;
      EditText edtTarghet = ViewBindings.findChildViewById(rootView, id);
      if (edtTarghet == null) {
        break missingId;
      }

      id = R.id.lay_driver_info;
      LinearLayout layDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (layDriverInfo == null) {
        break missingId;
      }

      id = R.id.lay_target_search;
      LinearLayout layTargetSearch = ViewBindings.findChildViewById(rootView, id);
      if (layTargetSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar, toolbar_btn_back and toolbar_title are each searched from rootView, not from the
      // toolbar, so they only need to sit somewhere below the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_back;
      LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvw_driver_name;
      TextView tvwDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvwDriverName == null) {
        break missingId;
      }

      id = R.id.tvw_driver_num;
      TextView tvwDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvwDriverNum == null) {
        break missingId;
      }

      id = R.id.tvw_driver_state;
      TextView tvwDriverState = ViewBindings.findChildViewById(rootView, id);
      if (tvwDriverState == null) {
        break missingId;
      }

      id = R.id.tvw_driver_tel;
      TextView tvwDriverTel = ViewBindings.findChildViewById(rootView, id);
      if (tvwDriverTel == null) {
        break missingId;
      }

      // The five message head views are checked in numeric order, so if several are missing, the
      // lowest-numbered one appears in the error.
      id = R.id.tvw_message_head_02;
      TextView tvwMessageHead02 = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageHead02 == null) {
        break missingId;
      }

      id = R.id.tvw_message_head_03;
      TextView tvwMessageHead03 = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageHead03 == null) {
        break missingId;
      }

      id = R.id.tvw_message_head_04;
      TextView tvwMessageHead04 = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageHead04 == null) {
        break missingId;
      }

      id = R.id.tvw_message_head_05;
      TextView tvwMessageHead05 = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageHead05 == null) {
        break missingId;
      }

      id = R.id.tvw_message_head_06;
      TextView tvwMessageHead06 = ViewBindings.findChildViewById(rootView, id);
      if (tvwMessageHead06 == null) {
        break missingId;
      }

      id = R.id.tvw_target_search;
      TextView tvwTargetSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvwTargetSearch == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root cast throws ClassCastException unless
      // the layout's root is a ConstraintLayout.
      return new ActivitySendPointToDriverBinding((ConstraintLayout) rootView, border, border2,
          btnCashClear, btnClose, btnOk, chkDriverOnline, edtSendCash, edtTarghet, layDriverInfo,
          layTargetSearch, toolbar, toolbarBtnBack, toolbarTitle, tvwDriverName, tvwDriverNum,
          tvwDriverState, tvwDriverTel, tvwMessageHead02, tvwMessageHead03, tvwMessageHead04,
          tvwMessageHead05, tvwMessageHead06, tvwTargetSearch, viewBtnBack);
    }
    // getResourceName turns the saved id into its full resource name, so the exception text
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
