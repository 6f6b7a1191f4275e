/*
 * Holds typed references to the views of the activity_driver_control_map layout and builds them
 * from an inflated view tree. The inflate overloads hand their result to bind, which resolves each
 * required child id one after another. bind stops at the first absent id and throws with its
 * resource name; otherwise it builds the instance. The view set differs from the Google map
 * binding: it has search and view-driver buttons and two nested ConstraintLayout containers, but
 * no online/offline radio group, close button or wait message.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class ActivityDriverControlMapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it, so the layout's outermost element has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnDriverCall;

  @NonNull
  public final Button btnDriverClose;

  @NonNull
  public final Button btnDriverView;

  /**
   * Declared here as a plain Button, while the Google map binding declares its field of the same
   * name as an ImageButton. Code shared between the two screens cannot treat this field as one
   * type.
   */
  @NonNull
  public final Button btnViewDriver;

  @NonNull
  public final FloatingActionButton buttonDriverSearch;

  @NonNull
  public final FloatingActionButton buttonViewMap;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomIn;

  @NonNull
  public final FloatingActionButton buttonViewMapZoomOut;

  @NonNull
  public final ConstraintLayout driverFragment;

  @NonNull
  public final LinearLayout layArea;

  @NonNull
  public final LinearLayout layDriverCall;

  @NonNull
  public final LinearLayout layViewMapZoom;

  @NonNull
  public final ConstraintLayout rayFragment;

  @NonNull
  public final RelativeLayout rayList;

  @NonNull
  public final CustomRecyclerView recyclerDriverOrderView;

  @NonNull
  public final CustomRecyclerView recyclerDriverView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvwDriverSelected;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Only bind calls this constructor, after checking every argument against null, so no field can
   * be null.
   */
  private ActivityDriverControlMapBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnDriverCall, @NonNull Button btnDriverClose, @NonNull Button btnDriverView,
      @NonNull Button btnViewDriver, @NonNull FloatingActionButton buttonDriverSearch,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull FloatingActionButton buttonViewMapZoomIn,
      @NonNull FloatingActionButton buttonViewMapZoomOut,
      @NonNull ConstraintLayout driverFragment, @NonNull LinearLayout layArea,
      @NonNull LinearLayout layDriverCall, @NonNull LinearLayout layViewMapZoom,
      @NonNull ConstraintLayout rayFragment, @NonNull RelativeLayout rayList,
      @NonNull CustomRecyclerView recyclerDriverOrderView,
      @NonNull CustomRecyclerView recyclerDriverView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBtnBack, @NonNull TextView toolbarTitle,
      @NonNull TextView tvwDriverSelected, @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.border = border;
    this.btnDriverCall = btnDriverCall;
    this.btnDriverClose = btnDriverClose;
    this.btnDriverView = btnDriverView;
    this.btnViewDriver = btnViewDriver;
    this.buttonDriverSearch = buttonDriverSearch;
    this.buttonViewMap = buttonViewMap;
    this.buttonViewMapZoomIn = buttonViewMapZoomIn;
    this.buttonViewMapZoomOut = buttonViewMapZoomOut;
    this.driverFragment = driverFragment;
    this.layArea = layArea;
    this.layDriverCall = layDriverCall;
    this.layViewMapZoom = layViewMapZoom;
    this.rayFragment = rayFragment;
    this.rayList = rayList;
    this.recyclerDriverOrderView = recyclerDriverOrderView;
    this.recyclerDriverView = recyclerDriverView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwDriverSelected = tvwDriverSelected;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the inflated root is detached and carries no parent-derived
   * layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityDriverControlMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverControlMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately left out of this call. With true, inflate would return the
    // parent, breaking both the id search and the ConstraintLayout cast in bind, so the root is
    // added by hand below instead.
    View root = inflater.inflate(R.layout.activity_driver_control_map, parent, false);
    // Passing true with a null parent throws NullPointerException at addView; a caller attaching
    // the view must supply a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverControlMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break out of this label skips the constructor and lands on the error path with id still
    // naming the lookup that returned null.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      // A missing view and a view of the wrong class behave differently: the first ends here with
      // the named exception, while the second throws ClassCastException at the generic assignment
      // above.
      if (border == null) {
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

      id = R.id.btn_driver_view;
      Button btnDriverView = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverView == null) {
        break missingId;
      }

      id = R.id.btn_view_driver;
      Button btnViewDriver = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDriver == null) {
        break missingId;
      }

      id = R.id.button_driver_search;
      FloatingActionButton buttonDriverSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonDriverSearch == null) {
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

      id = R.id.driver_fragment;
      // driver_fragment and ray_fragment are both looked up as ConstraintLayout, so changing
      // either container's type in the XML breaks binding at that assignment.
      ConstraintLayout driverFragment = ViewBindings.findChildViewById(rootView, id);
      if (driverFragment == null) {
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

      id = R.id.lay_view_map_zoom;
      LinearLayout layViewMapZoom = ViewBindings.findChildViewById(rootView, id);
      if (layViewMapZoom == null) {
        break missingId;
      }

      id = R.id.ray_fragment;
      ConstraintLayout rayFragment = ViewBindings.findChildViewById(rootView, id);
      if (rayFragment == null) {
        break missingId;
      }

      id = R.id.ray_list;
      RelativeLayout rayList = ViewBindings.findChildViewById(rootView, id);
      if (rayList == null) {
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

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root fails here with
      // ClassCastException, even though every child lookup has succeeded.
      return new ActivityDriverControlMapBinding((ConstraintLayout) rootView, border, btnDriverCall,
          btnDriverClose, btnDriverView, btnViewDriver, buttonDriverSearch, buttonViewMap,
          buttonViewMapZoomIn, buttonViewMapZoomOut, driverFragment, layArea, layDriverCall,
          layViewMapZoom, rayFragment, rayList, recyclerDriverOrderView, recyclerDriverView,
          toolbar, toolbarBtnBack, toolbarTitle, tvwDriverSelected, viewBtnBack);
    }
    // The id is turned into its full resource name, in package:type/entry form, so the message
    // points to the exact entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a complete binding or throws, so callers never receive a partly
    // filled instance or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
