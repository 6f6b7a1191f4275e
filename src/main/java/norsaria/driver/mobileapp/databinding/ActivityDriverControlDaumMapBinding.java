/*
 * Wraps the activity_driver_control_daum_map layout. inflate turns the resource into a view tree,
 * bind finds 23 required child views in it, and the private constructor stores them with the root
 * in final fields. The views include a MapView with three floating action buttons, an
 * online/offline radio group with two radio buttons, two CustomRecyclerView lists, a driver call
 * area and a toolbar. Screen code can use these directly instead of looking them up. If any one
 * view is missing, bind throws before an instance is made, so a binding holds every view.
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

import net.daum.mf.map.api.MapView;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class ActivityDriverControlDaumMapBinding implements ViewBinding {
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

  /**
   * Typed as the MapView from net.daum.mf.map.api. The view at map_place must be of that class, or
   * the generic lookup in bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final MapView mapPlace;

  @NonNull
  public final RelativeLayout rayList;

  /**
   * The two radio buttons and rgIsOnline are looked up as separate required ids. bind fails if any
   * of the three is absent from the layout.
   */
  @NonNull
  public final RadioButton rdbDriverOffline;

  @NonNull
  public final RadioButton rdbDriverOnline;

  /**
   * Both lists share one type. If their ids were swapped in the layout, each field would point to
   * the other list without any error.
   */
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

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null.
   * Several parameters share a type: three Buttons, three FloatingActionButtons, three
   * LinearLayouts and three TextViews. A swapped argument in the call at the end of bind would
   * compile and bind the wrong view.
   */
  private ActivityDriverControlDaumMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull Button btnClose, @NonNull Button btnDriverCall,
      @NonNull Button btnDriverClose, @NonNull ImageButton btnViewDriver,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull FloatingActionButton buttonViewMapZoomIn,
      @NonNull FloatingActionButton buttonViewMapZoomOut, @NonNull LinearLayout layArea,
      @NonNull LinearLayout layDriverCall, @NonNull MapView mapPlace,
      @NonNull RelativeLayout rayList, @NonNull RadioButton rdbDriverOffline,
      @NonNull RadioButton rdbDriverOnline, @NonNull CustomRecyclerView recyclerDriverOrderView,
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
    this.mapPlace = mapPlace;
    this.rayList = rayList;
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
    return rootView;
  }

  @NonNull
  public static ActivityDriverControlDaumMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attaching returns a detached root with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverControlDaumMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // while inflate returns the layout root itself. addView then attaches it only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_driver_control_daum_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverControlDaumMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error code with id set to the view not found. Lookups run in the listed order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.border;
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

      // This lookup uses R.id.layArea, the one id here in camel case. The layout must declare it
      // with exactly that spelling.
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

      id = R.id.map_place;
      MapView mapPlace = ViewBindings.findChildViewById(rootView, id);
      if (mapPlace == null) {
        break missingId;
      }

      id = R.id.ray_list;
      RelativeLayout rayList = ViewBindings.findChildViewById(rootView, id);
      if (rayList == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. Another root type throws
      // ClassCastException here even after every child view was found.
      return new ActivityDriverControlDaumMapBinding((ConstraintLayout) rootView, border, btnClose,
          btnDriverCall, btnDriverClose, btnViewDriver, buttonViewMap, buttonViewMapZoomIn,
          buttonViewMapZoomOut, layArea, layDriverCall, mapPlace, rayList, rdbDriverOffline,
          rdbDriverOnline, recyclerDriverOrderView, recyclerDriverView, rgIsOnline, toolbar,
          toolbarBtnBack, toolbarTitle, tvwDriverSelected, tvwWaitMessage, viewBtnBack);
    }
    // Example: if tvw_wait_message is absent, the block exits with id equal to
    // R.id.tvw_wait_message. getResourceName turns that into a name ending in id/tvw_wait_message,
    // which is appended to the message. view_btn_back is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
