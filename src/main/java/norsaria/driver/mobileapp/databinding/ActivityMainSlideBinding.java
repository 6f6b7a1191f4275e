/*
 * Abstract data-binding base for the activity_main_slide layout, holding the main screen's views
 * as public final fields and the MainViewModel variable in mVm. A concrete subclass supplies setVm
 * and the binding logic. The static inflate and bind overloads all delegate to ViewDataBinding
 * with R.layout.activity_main_slide, using DataBindingUtil's default component when the caller
 * gives none. getVm returns whatever was last stored in mVm.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.main.MainViewModel;

public abstract class ActivityMainSlideBinding extends ViewDataBinding {
  // variables
  protected MainViewModel mVm;

  // views
  @NonNull
  public final ConstraintLayout MainRL;

  @NonNull
  public final HorizontalScrollView containerFilter;

  @NonNull
  public final AppCompatImageView ivHomeListLock;

  @NonNull
  public final AppCompatImageView ivwHomeDrawerMenu;

  @NonNull
  public final NavigationView mainNavigationView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final DrawerLayout rootLayout;

  @NonNull
  public final SwitchCompat switchAssignMapRotate;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvwCallCompany;

  @NonNull
  public final TextView tvwDistance;

  @NonNull
  public final TextView tvwMainNotify;

  @NonNull
  public final TextView tvwOrderDoneSorting;

  @NonNull
  public final TextView tvwOrderRunSorting;

  @NonNull
  public final TextView tvwOrderSorting;

  @NonNull
  public final TextView tvwShowOrderType;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observed-field slots
   * from it; the subclass chooses the value.
   */
  protected ActivityMainSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout MainRL, HorizontalScrollView containerFilter, AppCompatImageView ivHomeListLock, AppCompatImageView ivwHomeDrawerMenu, NavigationView mainNavigationView, ViewPager2 pager, DrawerLayout rootLayout, SwitchCompat switchAssignMapRotate, TabLayout tabs, TextView tvwCallCompany, TextView tvwDistance, TextView tvwMainNotify, TextView tvwOrderDoneSorting, TextView tvwOrderRunSorting, TextView tvwOrderSorting, TextView tvwShowOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainRL = MainRL;
    this.containerFilter = containerFilter;
    this.ivHomeListLock = ivHomeListLock;
    this.ivwHomeDrawerMenu = ivwHomeDrawerMenu;
    this.mainNavigationView = mainNavigationView;
    this.pager = pager;
    this.rootLayout = rootLayout;
    this.switchAssignMapRotate = switchAssignMapRotate;
    this.tabs = tabs;
    this.tvwCallCompany = tvwCallCompany;
    this.tvwDistance = tvwDistance;
    this.tvwMainNotify = tvwMainNotify;
    this.tvwOrderDoneSorting = tvwOrderDoneSorting;
    this.tvwOrderRunSorting = tvwOrderRunSorting;
    this.tvwOrderSorting = tvwOrderSorting;
    this.tvwShowOrderType = tvwShowOrderType;
  }

  /**
   * Left to the subclass; getVm reads mVm, so it reflects a new vm only once the subclass has
   * stored it there.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    // Null until a vm has been stored.
    return mVm;
  }

  @NonNull
  public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component, so every
    // inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout ID, from which the base class chooses the binding for this layout;
    // the caller's root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityMainSlideBinding>inflateInternal(inflater, R.layout.activity_main_slide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainSlideBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Same as the overload above but with no parent, so the root is not attached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityMainSlideBinding>inflateInternal(inflater, R.layout.activity_main_slide, null, false, component);
  }

  public static ActivityMainSlideBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do, so binding and inflating resolve
    // through the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from activity_main_slide, since the layout ID passed
    // here selects which binding is created.
    return (ActivityMainSlideBinding) bind(component, view, R.layout.activity_main_slide);
  }
}
