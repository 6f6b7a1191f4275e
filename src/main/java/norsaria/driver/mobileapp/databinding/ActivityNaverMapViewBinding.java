/*
 * Binds the views of R.layout.activity_naver_map_view to sixteen typed public fields. Both inflate
 * overloads inflate the layout without attaching it through the inflater, optionally add it to a
 * parent, and then call bind. bind resolves each child view by its R.id constant in declaration
 * order and builds the binding only when all sixteen are found. Otherwise it stops at the first
 * absent view and throws a NullPointerException carrying that view's resource name. getRoot
 * returns the root as a ConstraintLayout.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class ActivityNaverMapViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class at R.id.border is accepted, while the other fields
   * require the widget class they declare.
   */
  @NonNull
  public final View border;

  @NonNull
  public final Button btnAutoMove;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnMapArv;

  @NonNull
  public final Button btnMapDpt;

  @NonNull
  public final Button btnOrderAccept;

  @NonNull
  public final FloatingActionButton buttonViewMap;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomIn;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomOut;

  @NonNull
  public final LinearLayout layOrderInfo;

  @NonNull
  public final Switch switchOrderArriveMarkerView;

  @NonNull
  public final TextView tvwNextAddr;

  @NonNull
  public final TextView tvwOrderArvName;

  @NonNull
  public final TextView tvwOrderCost;

  @NonNull
  public final TextView tvwOrderDptName;

  @NonNull
  public final TextView tvwWaitMessage;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityNaverMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnAutoMove, @NonNull Button btnClose, @NonNull Button btnMapArv,
      @NonNull Button btnMapDpt, @NonNull Button btnOrderAccept,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull FloatingActionButton buttonViewMapZoomIn,
      @NonNull FloatingActionButton buttonViewMapZoomOut, @NonNull LinearLayout layOrderInfo,
      @NonNull Switch switchOrderArriveMarkerView, @NonNull TextView tvwNextAddr,
      @NonNull TextView tvwOrderArvName, @NonNull TextView tvwOrderCost,
      @NonNull TextView tvwOrderDptName, @NonNull TextView tvwWaitMessage) {
    this.rootView = rootView;
    this.border = border;
    this.btnAutoMove = btnAutoMove;
    this.btnClose = btnClose;
    this.btnMapArv = btnMapArv;
    this.btnMapDpt = btnMapDpt;
    this.btnOrderAccept = btnOrderAccept;
    this.buttonViewMap = buttonViewMap;
    this.buttonViewMapZoomIn = buttonViewMapZoomIn;
    this.buttonViewMapZoomOut = buttonViewMapZoomOut;
    this.layOrderInfo = layOrderInfo;
    this.switchOrderArriveMarkerView = switchOrderArriveMarkerView;
    this.tvwNextAddr = tvwNextAddr;
    this.tvwOrderArvName = tvwOrderArvName;
    this.tvwOrderCost = tvwOrderCost;
    this.tvwOrderDptName = tvwOrderDptName;
    this.tvwWaitMessage = tvwWaitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNaverMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaverMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent; the parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.activity_naver_map_view, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen only after attaching, so a failed bind leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNaverMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run in field order, so only the first absent view is reported. For example, if
    // btn_close and tvw_wait_message are both absent, the message names btn_close, which is
    // checked third.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btnAutoMove;
      // A view of another class at this id throws ClassCastException at the assignment, because
      // findChildViewById returns whatever type the variable expects.
      Button btnAutoMove = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoMove == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_map_arv;
      Button btnMapArv = ViewBindings.findChildViewById(rootView, id);
      if (btnMapArv == null) {
        break missingId;
      }

      id = R.id.btn_map_dpt;
      Button btnMapDpt = ViewBindings.findChildViewById(rootView, id);
      if (btnMapDpt == null) {
        break missingId;
      }

      id = R.id.btn_order_accept;
      Button btnOrderAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderAccept == null) {
        break missingId;
      }

      id = R.id.button_view_map;
      FloatingActionButton buttonViewMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMap == null) {
        break missingId;
      }

      id = R.id.button_view_map_zoom_in;
      FloatingActionButton buttonViewMapZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMapZoomIn == null) {
        break missingId;
      }

      id = R.id.button_view_map_zoom_out;
      FloatingActionButton buttonViewMapZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMapZoomOut == null) {
        break missingId;
      }

      id = R.id.lay_order_info;
      LinearLayout layOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layOrderInfo == null) {
        break missingId;
      }

      id = R.id.switchOrderArriveMarkerView;
      // The lookup uses the R.id constant as written, so renaming this id in the layout means
      // changing the constant here as well.
      Switch switchOrderArriveMarkerView = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderArriveMarkerView == null) {
        break missingId;
      }

      id = R.id.tvw_next_addr;
      TextView tvwNextAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvwNextAddr == null) {
        break missingId;
      }

      id = R.id.tvw_order_arv_name;
      TextView tvwOrderArvName = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderArvName == null) {
        break missingId;
      }

      id = R.id.tvw_order_cost;
      TextView tvwOrderCost = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderCost == null) {
        break missingId;
      }

      id = R.id.tvw_order_dpt_name;
      TextView tvwOrderDptName = ViewBindings.findChildViewById(rootView, id);
      if (tvwOrderDptName == null) {
        break missingId;
      }

      id = R.id.tvw_wait_message;
      TextView tvwWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvwWaitMessage == null) {
        break missingId;
      }

      // All sixteen views are non-null here. The root cast requires the layout's top element to be
      // a ConstraintLayout.
      return new ActivityNaverMapViewBinding((ConstraintLayout) rootView, border, btnAutoMove,
          btnClose, btnMapArv, btnMapDpt, btnOrderAccept, buttonViewMap, buttonViewMapZoomIn,
          buttonViewMapZoomOut, layOrderInfo, switchOrderArriveMarkerView, tvwNextAddr,
          tvwOrderArvName, tvwOrderCost, tvwOrderDptName, tvwWaitMessage);
    }
    // Runs only when the labeled block was left by break; it turns the failing id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
