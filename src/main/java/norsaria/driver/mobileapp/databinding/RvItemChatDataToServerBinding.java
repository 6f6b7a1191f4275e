/*
 * Declares the data-binding class for rv_item_chat_data_to_server, which exposes two TextViews for
 * the chat text and its time. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to ViewDataBinding with this layout's id. The
 * resulting binding is the subclass instance whose constructor passes in the two views.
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
 * Binding class for the <code>rv_item_chat_data_to_server</code> layout.
 */
public abstract class RvItemChatDataToServerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwChatData;

  @NonNull
  public final android.widget.TextView tvwChatTime;

  protected RvItemChatDataToServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwChatData,
      android.widget.TextView tvwChatTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwChatData = tvwChatData;
    this.tvwChatTime = tvwChatTime;
  }

  @NonNull
  public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, so the caller decides whether the view is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemChatDataToServerBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_server, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatDataToServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view with no layout params from a parent.
    return ViewDataBinding.<RvItemChatDataToServerBinding>inflateInternal(inflater, R.layout.rv_item_chat_data_to_server, null, false, component);
  }

  public static RvItemChatDataToServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChatDataToServerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast assumes
    // it matches this class.
    return (RvItemChatDataToServerBinding)bind(component, view, R.layout.rv_item_chat_data_to_server);
  }
}
