/*
 * Declares the typed view fields and the two data variables for the message box layout, plus the
 * static entry points that create a binding. A binding is created either by inflating
 * R.layout.activity_message_box or by binding a view already inflated from it. The concrete
 * subclass fills the fields and implements the setters, and the getters return whatever those
 * setters stored.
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
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxActivity;
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxViewModel;

/**
 * 메세지 리스트
 */
public abstract class ActivityMessageBoxBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final AppCompatEditText etMessageBoxSearch;

  /**
   * Holds the binding of the included empty-list layout rather than a view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutEmptyRecyclerViewBinding layEmptyRecyclerView;

  @NonNull
  public final LinearLayout layMessageBoxSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvMessageBoxList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddStandardText;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  protected MessageBoxActivity mActivity;

  protected MessageBoxViewModel mVm;

  /**
   * Receives views that the subclass has already found. _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected ActivityMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button btnOk, AppCompatEditText etMessageBoxSearch,
      LayoutEmptyRecyclerViewBinding layEmptyRecyclerView, LinearLayout layMessageBoxSearch,
      LinearLayout linearLayout, RecyclerView rvMessageBoxList, Toolbar toolbar,
      LinearLayout toolbarBtnBack, TextView toolbarTitle, TextView tvAddStandardText,
      AppCompatImageView viewBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnOk = btnOk;
    this.etMessageBoxSearch = etMessageBoxSearch;
    this.layEmptyRecyclerView = layEmptyRecyclerView;
    this.layMessageBoxSearch = layMessageBoxSearch;
    this.linearLayout = linearLayout;
    this.rvMessageBoxList = rvMessageBoxList;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvAddStandardText = tvAddStandardText;
    this.viewBtnBack = viewBtnBack;
  }

  public abstract void setActivity(@Nullable MessageBoxActivity activity);

  @Nullable
  public MessageBoxActivity getActivity() {
    return mActivity;
  }

  public abstract void setVm(@Nullable MessageBoxViewModel vm);

  @Nullable
  public MessageBoxViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. attachToRoot decides whether the
    // new view is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBoxBinding>inflateInternal(inflater, R.layout.activity_message_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBoxBinding>inflateInternal(inflater, R.layout.activity_message_box, null, false, component);
  }

  public static ActivityMessageBoxBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_message_box. The cast assumes the view really
    // comes from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBoxBinding)bind(component, view, R.layout.activity_message_box);
  }
}
