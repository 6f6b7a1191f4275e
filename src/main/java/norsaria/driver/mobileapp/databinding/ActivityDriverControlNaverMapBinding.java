/*
 * Binds the views of the activity_driver_control_naver_map layout to typed, non-null fields, so
 * callers reach each widget without their own lookups. Callers get an instance from either inflate
 * method, which builds the view tree and passes its root to bind, or they call bind directly on a
 * tree that already exists. bind looks up twenty-three child views in a fixed order and either
 * hands all of them to the private constructor or throws on the first one it cannot find. A
 * returned binding therefore never holds a missing view, and it keeps no state beyond these final
 * references.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

/**
 * Each instance belongs to exactly one inflated tree; binding another tree of the same layout
 * needs a new bind call and yields a separate instance.
 */
public final class ActivityDriverControlNaverMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDriverCall;

  @NonNull
  public final Button btnDriverClose;

  @NonNull
  public final ImageButton btnViewDriver;

  @NonNull
  public final FloatingActionButton buttonViewMap;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomIn;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomOut;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final LinearLayout layDriverCall;

  @NonNull
  public final RelativeLayout rayList;

  @NonNull
  public final RelativeLayout rayMapPlace;

  @NonNull
  public final RadioButton rdbDriverOffline;

  @NonNull
  public final RadioButton rdbDriverOnline;

  @NonNull
  public final CustomRecyclerView recyclerDriverOrderView;

  @NonNull
  public final CustomRecyclerView recyclerDriverView;

  @NonNull
  public final RadioGroup rgIsOnline;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvwDriverSelected;

  @NonNull
  public final TextView tvwWaitMessage;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  private ActivityDriverControlNaverMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull Button btnClose, @NonNull Button btnDriverCall,
      @NonNull Button btnDriverClose, @NonNull ImageButton btnViewDriver,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull FloatingActionButton buttonViewMapZoomIn,
      @NonNull FloatingActionButton buttonViewMapZoomOut, @NonNull LinearLayout layArea,
      @NonNull LinearLayout layDriverCall, @NonNull RelativeLayout rayList,
      @NonNull RelativeLayout rayMapPlace, @NonNull RadioButton rdbDriverOffline,
      @NonNull RadioButton rdbDriverOnline,
      @NonNull CustomRecyclerView recyclerDriverOrderView,
      @NonNull CustomRecyclerView recyclerDriverView, @NonNull RadioGroup rgIsOnline,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvwDriverSelected,
      @NonNull TextView tvwWaitMessage, @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.border = border;
    this.btnClose = btnClose;
    this.btnDriverCall = btnDriverCall;
    this.btnDriverClose = btnDriverClose;
    this.btnViewDriver = btnViewDriver;
    this.buttonViewMap = buttonViewMap;
    this.buttonViewMapZoomIn = buttonViewMapZoomIn;
    this.buttonViewMapZoomOut = buttonViewMapZoomOut;
    this.layArea = layArea;
    this.layDriverCall = layDriverCall;
    this.rayList = rayList;
    this.rayMapPlace = rayMapPlace;
    this.rdbDriverOffline = rdbDriverOffline;
    this.rdbDriverOnline = rdbDriverOnline;
    this.recyclerDriverOrderView = recyclerDriverOrderView;
    this.recyclerDriverView = recyclerDriverView;
    this.rgIsOnline = rgIsOnline;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwDriverSelected = tvwDriverSelected;
    this.tvwWaitMessage = tvwWaitMessage;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, i.e. the outermost view of the layout, the
    // one an activity hands to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityDriverControlNaverMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere,
    // which suits an activity that then sets getRoot as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverControlNaverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand makes inflate return the layout root itself
    // rather than the parent, so bind searches the right tree; a non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_driver_control_naver_map, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverControlNaverMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and the first missing view ends the search; if both btn_close and
    // toolbar were absent, id would hold R.id.btn_close when the block is left and the later
    // lookups would never run.
    missingId: {
      id = R.id.border;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id, which is the case each check below catches.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_driver_call;
      Button btnDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverCall == null) {
        break missingId;
      }

      id = R.id.btn_driver_close;
      Button btnDriverClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverClose == null) {
        break missingId;
      }

      id = R.id.btn_view_driver;
      ImageButton btnViewDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriver == null) {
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

      id = R.id.layArea;
      LinearLayout layArea = ViewBindings.findChildViewById(rootView, id);
      if (layArea == null) {
        break missingId;
      }

      id = R.id.lay_driver_call;
      LinearLayout layDriverCall = ViewBindings.findChildViewById(rootView, id);
      if (layDriverCall == null) {
        break missingId;
      }

      id = R.id.ray_list;
      RelativeLayout rayList = ViewBindings.findChildViewById(rootView, id);
      if (rayList == null) {
        break missingId;
      }

      id = R.id.ray_map_place;
      RelativeLayout rayMapPlace = ViewBindings.findChildViewById(rootView, id);
      if (rayMapPlace == null) {
        break missingId;
      }

      id = R.id.rdb_driver_offline;
      RadioButton rdbDriverOffline = ViewBindings.findChildViewById(rootView, id);
      if (rdbDriverOffline == null) {
        break missingId;
      }

      id = R.id.rdb_driver_online;
      RadioButton rdbDriverOnline = ViewBindings.findChildViewById(rootView, id);
      if (rdbDriverOnline == null) {
        break missingId;
      }

      id = R.id.recycler_driver_order_view;
      CustomRecyclerView recyclerDriverOrderView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDriverOrderView == null) {
        break missingId;
      }

      id = R.id.recycler_driver_view;
      CustomRecyclerView recyclerDriverView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDriverView == null) {
        break missingId;
      }

      id = R.id.rg_is_online;
      RadioGroup rgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (rgIsOnline == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.tvw_driver_selected;
      TextView tvwDriverSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvwDriverSelected == null) {
        break missingId;
      }

      id = R.id.tvw_wait_message;
      TextView tvwWaitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvwWaitMessage == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class would throw
      // ClassCastException here even with every child found.
      return new ActivityDriverControlNaverMapBinding((ConstraintLayout) rootView, border, btnClose,
          btnDriverCall, btnDriverClose, btnViewDriver, buttonViewMap, buttonViewMapZoomIn,
          buttonViewMapZoomOut, layArea, layDriverCall, rayList, rayMapPlace, rdbDriverOffline,
          rdbDriverOnline, recyclerDriverOrderView, recyclerDriverView, rgIsOnline, toolbar,
          toolbarBtnBack, toolbarTitle, tvwDriverSelected, tvwWaitMessage, viewBtnBack);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name with package and type, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
