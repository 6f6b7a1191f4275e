/*
 * Wraps the views of the activity_google_map_view layout so callers reach each widget through a
 * typed final field instead of repeated lookups. A caller gets an instance either from inflate,
 * which builds the layout and passes its root to bind, or from bind on a view tree that already
 * exists. bind looks up every required child by ID in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names that ID. After construction nothing
 * is reassigned, and getRoot hands back the top view for setContentView or a parent.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class ActivityGoogleMapViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final RelativeLayout rayMapPlace;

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
   * Private, so every instance comes from bind after all sixteen lookups have returned non-null
   * views.
   */
  private ActivityGoogleMapViewBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnAutoMove, @NonNull Button btnClose, @NonNull Button btnMapArv,
      @NonNull Button btnMapDpt, @NonNull Button btnOrderAccept,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull FloatingActionButton buttonViewMapZoomIn,
      @NonNull FloatingActionButton buttonViewMapZoomOut, @NonNull LinearLayout layOrderInfo,
      @NonNull RelativeLayout rayMapPlace, @NonNull TextView tvwNextAddr,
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
    this.rayMapPlace = rayMapPlace;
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
  public static ActivityGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and attaching is done by hand below; the parent is
    // still passed so the root receives layout params that fit it.
    View root = inflater.inflate(R.layout.activity_google_map_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and falling through to
    // the return means all sixteen children were found.
    missingId: {
      id = R.id.border;
      // The result is cast to the field's declared type by assignment, so a view with this ID but
      // of another type fails here with a ClassCastException rather than at the null check.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btnAutoMove;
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

      id = R.id.ray_map_place;
      RelativeLayout rayMapPlace = ViewBindings.findChildViewById(rootView, id);
      if (rayMapPlace == null) {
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

      // Views are passed in the same order as the constructor's parameters; the constructor only
      // stores them.
      return new ActivityGoogleMapViewBinding((ConstraintLayout) rootView, border, btnAutoMove,
          btnClose, btnMapArv, btnMapDpt, btnOrderAccept, buttonViewMap, buttonViewMapZoomIn,
          buttonViewMapZoomOut, layOrderInfo, rayMapPlace, tvwNextAddr, tvwOrderArvName,
          tvwOrderCost, tvwOrderDptName, tvwWaitMessage);
    }
    // Example: if btn_close is absent, id still holds R.id.btn_close, and getResourceName gives a
    // name in the package:id/btn_close form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
