/*
 * Declares the data-binding class for rv_item_chat_data_to_clinet, exposing three TextViews for
 * the chat text, time and user name. Callers either inflate a new tree or bind an existing view.
 * Each path reaches ViewDataBinding with the layout id and a component, which is DataBindingUtil's
 * default when none is passed. The result is the subclass instance that filled these fields
 * through the protected constructor.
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
 * Binding class for the <code>rv_item_chat_data_to_clinet</code> layout.
 */
public abstract class RvItemChatDataToClinetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwChatData;

  @NonNull
  public final android.widget.TextView tvwChatTime;

  @NonNull
  public final android.widget.TextView tvwChatUserName;

  protected RvItemChatDataToClinetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwChatData,
      android.widget.TextView tvwChatTime,
      android.widget.TextView tvwChatUserName) {
    // _localFieldCount sizes the parent's tracking of observed fields; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwChatData = tvwChatData;
    this.tvwChatTime = tvwChatTime;
    this.tvwChatUserName = tvwChatUserName;
  }

  @NonNull
  public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not pass one, since the four-argument overload is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemChatDataToClinetBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_clinet, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatDataToClinetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RvItemChatDataToClinetBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_clinet, null, false, component);
  }

  public static RvItemChatDataToClinetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChatDataToClinetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from this same layout, and the cast assumes the returned
    // binding belongs to it.
    return (RvItemChatDataToClinetBinding)bind(component, view, R.layout.rv_item_chat_data_to_clinet);
  }
}
