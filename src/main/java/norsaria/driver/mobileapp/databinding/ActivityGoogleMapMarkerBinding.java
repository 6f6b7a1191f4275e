/*
 * Binds the views of the activity_google_map_marker layout to typed, non-null fields. The inflate
 * methods build the tree and pass its root to bind, while bind can also be called on a tree that
 * already exists. bind looks up thirteen child views in declaration order and either gives them
 * all to the private constructor or throws naming the first one it cannot find. Nothing is kept
 * besides these final references.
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

public final class ActivityGoogleMapMarkerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as ConstraintLayout to match the cast in bind.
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
  public final RelativeLayout googleMarkerOrderRecycler;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Switch switchOnlyOrderView;

  @NonNull
  public final Switch switchOrderLock;

  @NonNull
  public final Switch switchRunOrderView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView tvwActivityTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  @NonNull
  public final View viewEmpty;

  /**
   * Reached only from bind once all thirteen lookups succeeded, so no field is ever null.
   */
  private ActivityGoogleMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAutoMove, @NonNull Button btnMultiOrderSelected,
      @NonNull FloatingActionButton buttonViewMap,
      @NonNull RelativeLayout googleMarkerOrderRecycler,
      @NonNull CustomRecyclerView recyclerView, @NonNull Switch switchOnlyOrderView,
      @NonNull Switch switchOrderLock, @NonNull Switch switchRunOrderView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView tvwActivityTitle, @NonNull AppCompatImageView viewBtnBack,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnAutoMove = btnAutoMove;
    this.btnMultiOrderSelected = btnMultiOrderSelected;
    this.buttonViewMap = buttonViewMap;
    this.googleMarkerOrderRecycler = googleMarkerOrderRecycler;
    this.recyclerView = recyclerView;
    this.switchOnlyOrderView = switchOnlyOrderView;
    this.switchOrderLock = switchOrderLock;
    this.switchRunOrderView = switchRunOrderView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwActivityTitle = tvwActivityTitle;
    this.viewBtnBack = viewBtnBack;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost view of the layout, the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the call returns the layout root itself, which is what
    // bind must search; a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_google_map_marker, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The first missing view stops the search with its id left in id; if btnAutoMove is absent, no
    // later lookup runs and the error names btnAutoMove even if other views are also absent.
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

      id = R.id.google_marker_order_recycler;
      RelativeLayout googleMarkerOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (googleMarkerOrderRecycler == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root view is not a ConstraintLayout, regardless
      // of the lookups.
      return new ActivityGoogleMapMarkerBinding((ConstraintLayout) rootView, btnAutoMove,
          btnMultiOrderSelected, buttonViewMap, googleMarkerOrderRecycler, recyclerView,
          switchOnlyOrderView, switchOrderLock, switchRunOrderView, toolbar, toolbarBtnBack,
          tvwActivityTitle, viewBtnBack, viewEmpty);
    }
    // Reached only by a break; the numeric id is turned into its full resource name so the
    // exception text identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
