/*
 * Binds the views of the activity_t_map_marker layout into one object holding the following: two
 * Buttons, a FloatingActionButton and three Switches; a CustomRecyclerView; a LinearLayout and a
 * RelativeLayout with t_marker ids; toolbar with toolbarBtnBack, tvwActivityTitle and viewBtnBack;
 * and a view named viewEmpty. Both inflate methods end in bind, which may also be given an
 * existing view tree. bind finds fourteen children by id and builds the object only when all are
 * present, so every public field of a returned instance is non-null. The root is exposed through
 * getRoot.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

public final class ActivityTMapMarkerBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. Only getRoot reads it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAutoMove;

  @NonNull
  public final Button btnMultiOrderSelected;

  @NonNull
  public final FloatingActionButton buttonViewMap;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Switch is the platform android.widget class, so the views under these three ids must be that
   * type or a subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchOnlyOrderView;

  @NonNull
  public final Switch switchOrderLock;

  @NonNull
  public final Switch switchRunOrderView;

  @NonNull
  public final LinearLayout tMarkerMap;

  @NonNull
  public final RelativeLayout tMarkerOrderRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView tvwActivityTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Typed as plain View, so any view class under view_empty satisfies bind.
   */
  @NonNull
  public final View viewEmpty;

  private ActivityTMapMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAutoMove,
      @NonNull Button btnMultiOrderSelected, @NonNull FloatingActionButton buttonViewMap,
      @NonNull CustomRecyclerView recyclerView, @NonNull Switch switchOnlyOrderView,
      @NonNull Switch switchOrderLock, @NonNull Switch switchRunOrderView,
      @NonNull LinearLayout tMarkerMap, @NonNull RelativeLayout tMarkerOrderRecycler,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView tvwActivityTitle, @NonNull AppCompatImageView viewBtnBack,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnAutoMove = btnAutoMove;
    this.btnMultiOrderSelected = btnMultiOrderSelected;
    this.buttonViewMap = buttonViewMap;
    this.recyclerView = recyclerView;
    this.switchOnlyOrderView = switchOnlyOrderView;
    this.switchOrderLock = switchOrderLock;
    this.switchRunOrderView = switchRunOrderView;
    this.tMarkerMap = tMarkerMap;
    this.tMarkerOrderRecycler = tMarkerOrderRecycler;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwActivityTitle = tvwActivityTitle;
    this.viewBtnBack = viewBtnBack;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached root with no parent, so no parent's layout parameters are applied to
   * it.
   */
  @NonNull
  public static ActivityTMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build fitting layout parameters, since attaching is always off
   * there. With attachToParent true, addView attaches the root afterwards and needs a non-null
   * parent. Both paths finish in bind.
   */
  @NonNull
  public static ActivityTMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_t_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTMapMarkerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Ids here mix camel case (btnAutoMove, btnMultiOrderSelected) and snake case, and lookups run
    // in the fields' alphabetical order. If switch_order_lock and view_empty were both absent, the
    // message would name switch_order_lock.
    missingId: {
      id = R.id.btnAutoMove;
      Button btnAutoMove = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoMove == null) {
        break missingId;
      }

      id = R.id.btnMultiOrderSelected;
      Button btnMultiOrderSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiOrderSelected == null) {
        break missingId;
      }

      id = R.id.button_view_map;
      FloatingActionButton buttonViewMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMap == null) {
        break missingId;
      }

      // recycler_view is the same id name as in the standard text list layout. findChildViewById
      // searches only under this rootView, so the two do not collide.
      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.switch_only_order_view;
      Switch switchOnlyOrderView = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyOrderView == null) {
        break missingId;
      }

      id = R.id.switch_order_lock;
      Switch switchOrderLock = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderLock == null) {
        break missingId;
      }

      id = R.id.switch_run_order_view;
      Switch switchRunOrderView = ViewBindings.findChildViewById(rootView, id);
      if (switchRunOrderView == null) {
        break missingId;
      }

      id = R.id.t_marker_map;
      LinearLayout tMarkerMap = ViewBindings.findChildViewById(rootView, id);
      if (tMarkerMap == null) {
        break missingId;
      }

      id = R.id.t_marker_order_recycler;
      RelativeLayout tMarkerOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tMarkerOrderRecycler == null) {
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

      id = R.id.tvw_activity_title;
      TextView tvwActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwActivityTitle == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups returned non-null. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityTMapMarkerBinding((ConstraintLayout) rootView, btnAutoMove,
          btnMultiOrderSelected, buttonViewMap, recyclerView, switchOnlyOrderView, switchOrderLock,
          switchRunOrderView, tMarkerMap, tMarkerOrderRecycler, toolbar, toolbarBtnBack,
          tvwActivityTitle, viewBtnBack, viewEmpty);
    }
    // On failure the object is never built. The message carries the full resource name of the
    // first absent id instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
