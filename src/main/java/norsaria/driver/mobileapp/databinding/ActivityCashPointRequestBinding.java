/*
 * Binds the views of the activity_cash_point_request layout to typed, final fields so screen code
 * can use them without its own lookups. Both inflate methods load that layout and pass the root to
 * bind, and bind can also take a root that was inflated elsewhere. bind resolves each required
 * child by id in a fixed order and builds the instance only when every one is found. Otherwise it
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, and it is
 * also exposed as MainRL.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import norsaria.driver.mobileapp.R;

public final class ActivityCashPointRequestBinding implements ViewBinding {
  /**
   * This holds the same object as MainRL, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * MainRL is the root view itself, taken by a cast in bind rather than found by id, so it can
   * never be the missing view.
   */
  @NonNull
  public final ConstraintLayout MainRL;

  @NonNull
  public final View border;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  private ActivityCashPointRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout MainRL, @NonNull View border, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView toolbarTitle, @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.MainRL = MainRL;
    this.border = border;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashPointRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashPointRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_cash_point_request, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashPointRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout MainRL = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the failing id. Because
      // lookups run in this order, the first absent view is the one reported.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      return new ActivityCashPointRequestBinding((ConstraintLayout) rootView, MainRL, border, pager,
          tabs, toolbar, toolbarBtnBack, toolbarTitle, viewBtnBack);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
