/*
 * Declares the data-binding class for the activity_order_locate_origin_bookmark layout, with 13
 * final view fields and two layout variables: activity and vm. The setters for these variables are
 * abstract, while the getters return the protected fields directly. The fields are therefore null
 * until a concrete subclass assigns them. The static inflate and bind overloads pass this layout's
 * resource ID to ViewDataBinding. They fill in DataBindingUtil's default component when none is
 * given, and they cast the binding the library creates back to this type.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkActivity;
import norsaria.driver.mobileapp.ui.locate.OrderLocateOriginBookmarkViewModel;

public abstract class ActivityOrderLocateOriginBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button btnLocateMapFind;

  @NonNull
  public final Button btnLocateOrderOriginClear;

  @NonNull
  public final AppCompatEditText edtLocationSearch;

  @NonNull
  public final LinearLayout layEmptyRecyclerView;

  @NonNull
  public final LinearLayout layMessageBoxSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvLocateBookmarkList;

  @NonNull
  public final RecyclerView rvLocateSearchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Protected so that a subclass setter can write it; it is null until then, so expressions
   * reading it must handle null.
   */
  protected OrderLocateOriginBookmarkActivity activity;

  /**
   * Same as activity: null until a subclass setter assigns it.
   */
  protected OrderLocateOriginBookmarkViewModel vm;

  /**
   * Views are assigned in the order given, with no checks. The two variables are not constructor
   * parameters and stay null after construction.
   */
  protected ActivityOrderLocateOriginBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View border, Button btnLocateMapFind,
      Button btnLocateOrderOriginClear, AppCompatEditText edtLocationSearch,
      LinearLayout layEmptyRecyclerView, LinearLayout layMessageBoxSearch,
      LinearLayout linearLayout, RecyclerView rvLocateBookmarkList,
      RecyclerView rvLocateSearchList, Toolbar toolbar, LinearLayout toolbarBtnBack,
      TextView toolbarTitle, AppCompatImageView viewBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnLocateMapFind = btnLocateMapFind;
    this.btnLocateOrderOriginClear = btnLocateOrderOriginClear;
    this.edtLocationSearch = edtLocationSearch;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
    this.layMessageBoxSearch = layMessageBoxSearch;
    this.linearLayout = linearLayout;
    this.rvLocateBookmarkList = rvLocateBookmarkList;
    this.rvLocateSearchList = rvLocateSearchList;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.viewBtnBack = viewBtnBack;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and whether a rebind is
   * requested.
   */
  public abstract void setActivity(@Nullable OrderLocateOriginBookmarkActivity activity);

  @Nullable
  public OrderLocateOriginBookmarkActivity getActivity() {
    // Returns the protected field as it is. If the subclass setter does not assign the field, this
    // stays null even after setActivity.
    return activity;
  }

  /**
   * Abstract like setActivity; whether a rebind follows is left to the subclass.
   */
  public abstract void setVm(@Nullable OrderLocateOriginBookmarkViewModel vm);

  @Nullable
  public OrderLocateOriginBookmarkViewModel getVm() {
    // Returns whatever the subclass last stored, or null if nothing has been stored.
    return vm;
  }

  @NonNull
  public static ActivityOrderLocateOriginBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderLocateOriginBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching; the caller attaches the root view.
    return ViewDataBinding.<ActivityOrderLocateOriginBookmarkBinding>inflateInternal(inflater, R.layout.activity_order_locate_origin_bookmark, null, false, component);
  }

  @NonNull
  public static ActivityOrderLocateOriginBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderLocateOriginBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding the library holds for this layout ID. Neither variable is
    // set here, so the caller must call setActivity and setVm afterwards.
    return ViewDataBinding.<ActivityOrderLocateOriginBookmarkBinding>inflateInternal(inflater, R.layout.activity_order_locate_origin_bookmark, root, attachToRoot, component);
  }

  public static ActivityOrderLocateOriginBookmarkBinding bind(@NonNull View view) {
    // For a view that is already inflated, this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderLocateOriginBookmarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's protected bind, which looks the binding up by this
    // layout ID.
    return (ActivityOrderLocateOriginBookmarkBinding)bind(component, view, R.layout.activity_order_locate_origin_bookmark);
  }
}
