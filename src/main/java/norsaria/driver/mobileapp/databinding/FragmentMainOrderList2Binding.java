/*
 * Declares the fragment_main_order_list2 binding, whose fourteen public final fields, from
 * btnDriverAttend to viewEmpty, hold the layout's id-tagged views and are assigned once by the
 * constructor. The static inflate overloads create the view tree from the layout resource, while
 * the bind overloads attach to a tree already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated variant that takes one, and that
 * variant calls into ViewDataBinding.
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
 * Binding class for the <code>fragment_main_order_list2</code> layout.
 */
public abstract class FragmentMainOrderList2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDriverAttend;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabListTop;

  @NonNull
  public final android.widget.FrameLayout fayDriverRestUnlock;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentRecyclerView;

  @NonNull
  public final android.widget.LinearLayout layDriverCallMoney;

  @NonNull
  public final android.widget.LinearLayout layEmptyRecyclerView;

  @NonNull
  public final android.widget.RelativeLayout rayListTop;

  @NonNull
  public final com.ncorti.slidetoact.SlideToActView staDriverRestUnlock;

  @NonNull
  public final android.widget.TextView tvwDriverCallMoney;

  @NonNull
  public final android.widget.TextView tvwMultiMarkerMap;

  @NonNull
  public final android.widget.TextView tvwOrderMarkerMap;

  @NonNull
  public final android.widget.TextView tvwOrderSearch;

  @NonNull
  public final android.widget.TextView tvwRunMarkerMap;

  @NonNull
  public final android.view.View viewEmpty;

  /**
   * Arguments arrive in the same order as the subclass reads bindings[1] to bindings[14]; five of
   * them are TextViews, so swapping two of those still compiles but points a field at the wrong
   * view.
   */
  protected FragmentMainOrderList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDriverAttend,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabListTop,
      android.widget.FrameLayout fayDriverRestUnlock,
      androidx.recyclerview.widget.RecyclerView fragmentRecyclerView,
      android.widget.LinearLayout layDriverCallMoney,
      android.widget.LinearLayout layEmptyRecyclerView,
      android.widget.RelativeLayout rayListTop,
      com.ncorti.slidetoact.SlideToActView staDriverRestUnlock,
      android.widget.TextView tvwDriverCallMoney,
      android.widget.TextView tvwMultiMarkerMap,
      android.widget.TextView tvwOrderMarkerMap,
      android.widget.TextView tvwOrderSearch,
      android.widget.TextView tvwRunMarkerMap,
      android.view.View viewEmpty) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDriverAttend = btnDriverAttend;
    this.fabListTop = fabListTop;
    this.fayDriverRestUnlock = fayDriverRestUnlock;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.layDriverCallMoney = layDriverCallMoney;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
    this.rayListTop = rayListTop;
    this.staDriverRestUnlock = staDriverRestUnlock;
    this.tvwDriverCallMoney = tvwDriverCallMoney;
    this.tvwMultiMarkerMap = tvwMultiMarkerMap;
    this.tvwOrderMarkerMap = tvwOrderMarkerMap;
    this.tvwOrderSearch = tvwOrderSearch;
    this.tvwRunMarkerMap = tvwRunMarkerMap;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // new tree is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_main_order_list2 and returns the binding for the
    // new root, cast to this type.
    return ViewDataBinding.<FragmentMainOrderList2Binding>inflateInternal(inflater, R.layout.fragment_main_order_list2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainOrderList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so the
    // caller sets those when adding the view.
    return ViewDataBinding.<FragmentMainOrderList2Binding>inflateInternal(inflater, R.layout.fragment_main_order_list2, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_main_order_list2; nothing is inflated here.
   */
  public static FragmentMainOrderList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainOrderList2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding through the layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentMainOrderList2Binding)bind(component, view, R.layout.fragment_main_order_list2);
  }
}
