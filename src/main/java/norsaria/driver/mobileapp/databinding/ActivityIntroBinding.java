/*
 * Gives typed access to the three views of the activity_intro layout and to its nullable
 * IntroViewModel variable. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_intro, which builds the concrete subclass. That subclass implements setVm, and
 * getVm reads back whatever model the vm field holds.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_intro</code> layout.
 */
public abstract class ActivityIntroBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivwMainLogo;

  @NonNull
  public final android.widget.TextView tvwAppVersion;

  @NonNull
  public final android.widget.TextView tvwReserved;

  @Nullable
  protected norsaria.driver.mobileapp.ui.intro.IntroViewModel vm;

  /**
   * No null check is made here, so the NonNull fields hold real views only if the subclass passes
   * real views in.
   */
  protected ActivityIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivwMainLogo,
      android.widget.TextView tvwAppVersion,
      android.widget.TextView tvwReserved) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwMainLogo = ivwMainLogo;
    this.tvwAppVersion = tvwAppVersion;
    this.tvwReserved = tvwReserved;
  }

  public abstract void setVm(@Nullable norsaria.driver.mobileapp.ui.intro.IntroViewModel vm);

  @Nullable
  public norsaria.driver.mobileapp.ui.intro.IntroViewModel getVm() {
    return vm;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component. With attachToRoot true, the inflated tree is added
    // to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no parent layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntroBinding>inflateInternal(inflater, R.layout.activity_intro, null, false, component);
  }

  public static ActivityIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_intro layout, because the layout id
    // decides which binding the base class builds.
    return (ActivityIntroBinding)bind(component, view, R.layout.activity_intro);
  }
}
