/*
 * Declares the fragment_tmap binding, exposing its one id-tagged view, the FrameLayout tmapPlace,
 * as a public final field. The inflate overloads build the tree from R.layout.fragment_tmap, and
 * the bind overloads wrap a tree already inflated. The short forms pass DataBindingUtil's default
 * component.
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
 * Binding class for the <code>fragment_tmap</code> layout.
 */
public abstract class FragmentTmapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout tmapPlace;

  /**
   * tmapPlace comes from bindings[1] in the subclass and is fixed after construction.
   */
  protected FragmentTmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout tmapPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tmapPlace = tmapPlace;
  }

  @NonNull
  public static FragmentTmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; if it is not, attachToRoot decides whether the tree is added to it or only
    // given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTmapBinding>inflateInternal(inflater, R.layout.fragment_tmap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTmapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
    // until the caller adds the view.
    return ViewDataBinding.<FragmentTmapBinding>inflateInternal(inflater, R.layout.fragment_tmap, null, false, component);
  }

  public static FragmentTmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTmapBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id and narrows the result to FragmentTmapBinding.
    return (FragmentTmapBinding)bind(component, view, R.layout.fragment_tmap);
  }
}
