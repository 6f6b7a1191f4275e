/*
 * Binds the views of R.layout.activity_naver_map_marker to typed public fields. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up thirteen required child
 * views by id in a fixed order and passes them, with the root, to the private constructor. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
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

public final class ActivityNaverMapMarkerBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose
   * root is some other type fails there with ClassCastException.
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
  public final RelativeLayout naverMarkerOrderRecycler;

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
   * Only bind calls this, after each view has been checked for null, so every final field holds a
   * real view.
   */
  private ActivityNaverMapMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAutoMove,
      @NonNull Button btnMultiOrderSelected, @NonNull FloatingActionButton buttonViewMap,
      @NonNull RelativeLayout naverMarkerOrderRecycler, @NonNull CustomRecyclerView recyclerView,
      @NonNull Switch switchOnlyOrderView, @NonNull Switch switchOrderLock,
      @NonNull Switch switchRunOrderView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBtnBack, @NonNull TextView tvwActivityTitle,
      @NonNull AppCompatImageView viewBtnBack, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnAutoMove = btnAutoMove;
    this.btnMultiOrderSelected = btnMultiOrderSelected;
    this.buttonViewMap = buttonViewMap;
    this.naverMarkerOrderRecycler = naverMarkerOrderRecycler;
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
    return rootView;
  }

  @NonNull
  public static ActivityNaverMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNaverMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself while the parent still supplies its layout parameters; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_naver_map_marker, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNaverMapMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The order of these checks decides which id the error names. If switch_order_lock and
    // view_empty are both absent, only switch_order_lock is reported, because it is checked first.
    missingId: {
      id = R.id.btnAutoMove;
      // findChildViewById returns the type of the variable it is assigned to. A view of a
      // different class at this id therefore fails with ClassCastException at the assignment, not
      // with the missing-view message.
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

      id = R.id.naver_marker_order_recycler;
      RelativeLayout naverMarkerOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (naverMarkerOrderRecycler == null) {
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

      // Reached only when all thirteen lookups succeeded; the views go in the same order as the
      // constructor's parameters.
      return new ActivityNaverMapMarkerBinding((ConstraintLayout) rootView, btnAutoMove,
          btnMultiOrderSelected, buttonViewMap, naverMarkerOrderRecycler, recyclerView,
          switchOnlyOrderView, switchOrderLock, switchRunOrderView, toolbar, toolbarBtnBack,
          tvwActivityTitle, viewBtnBack, viewEmpty);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // package, type and entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
