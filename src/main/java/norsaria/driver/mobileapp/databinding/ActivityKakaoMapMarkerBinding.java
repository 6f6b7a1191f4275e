/*
 * Gives typed access to the views of the activity_kakao_map_marker layout: a toolbar with its back
 * control and title, three switches, two buttons, two RelativeLayout containers, a
 * CustomRecyclerView and a plain view. inflate creates the layout and passes its root to bind, and
 * bind can also be called on a tree that already exists. bind resolves all fourteen views by ID in
 * a fixed order, then either returns a fully populated binding or throws naming the first ID it
 * could not find. The fields are final, so a binding always refers to the tree it was built from.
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

public final class ActivityKakaoMapMarkerBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout before storing it here, so the layout's top
   * element must be a ConstraintLayout.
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
  public final RelativeLayout kakaoMarkerMap;

  @NonNull
  public final RelativeLayout kakaoMarkerOrderRecycler;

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
   * Private, so instances are created only by bind once every lookup has succeeded.
   */
  private ActivityKakaoMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAutoMove, @NonNull Button btnMultiOrderSelected,
      @NonNull FloatingActionButton buttonViewMap, @NonNull RelativeLayout kakaoMarkerMap,
      @NonNull RelativeLayout kakaoMarkerOrderRecycler,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull Switch switchOnlyOrderView, @NonNull Switch switchOrderLock,
      @NonNull Switch switchRunOrderView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBtnBack, @NonNull TextView tvwActivityTitle,
      @NonNull AppCompatImageView viewBtnBack, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnAutoMove = btnAutoMove;
    this.btnMultiOrderSelected = btnMultiOrderSelected;
    this.buttonViewMap = buttonViewMap;
    this.kakaoMarkerMap = kakaoMarkerMap;
    this.kakaoMarkerOrderRecycler = kakaoMarkerOrderRecycler;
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
  public static ActivityKakaoMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKakaoMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent is passed only so the root gets
    // matching layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_kakao_map_marker, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKakaoMapMarkerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break the error path knows which view was missing.
    int id;
    // Labeled block: any failed lookup breaks to the exception below, and reaching the return
    // means all fourteen were found.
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

      id = R.id.kakao_marker_map;
      RelativeLayout kakaoMarkerMap = ViewBindings.findChildViewById(rootView, id);
      if (kakaoMarkerMap == null) {
        break missingId;
      }

      id = R.id.kakao_marker_order_recycler;
      RelativeLayout kakaoMarkerOrderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (kakaoMarkerOrderRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup returns whatever view has this ID, cast to CustomRecyclerView on assignment, so
      // a view of another type with the same ID throws a ClassCastException here.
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
      // This must be the appcompat Toolbar class imported above; a framework Toolbar with this ID
      // fails the cast on assignment.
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
      // Declared as a plain View, so any view type with this ID is accepted; only its absence
      // fails.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is also the order of the lookups
      // above.
      return new ActivityKakaoMapMarkerBinding((ConstraintLayout) rootView, btnAutoMove,
          btnMultiOrderSelected, buttonViewMap, kakaoMarkerMap, kakaoMarkerOrderRecycler,
          recyclerView, switchOnlyOrderView, switchOrderLock, switchRunOrderView, toolbar,
          toolbarBtnBack, tvwActivityTitle, viewBtnBack, viewEmpty);
    }
    // Example: if switch_order_lock is absent, id holds R.id.switch_order_lock, and the message
    // ends with its resource name in the package:id/switch_order_lock form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
