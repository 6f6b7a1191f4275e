/*
 * Declares the data-binding class for rv_item_chat_user_list, exposing one TextView for the user
 * name. Both inflate paths and both bind paths end in ViewDataBinding calls with this layout's id
 * and a component, either an explicit one or DataBindingUtil's default. They return the subclass
 * that set tvwUserName through the protected constructor.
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
 * Binding class for the <code>rv_item_chat_user_list</code> layout.
 */
public abstract class RvItemChatUserListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwUserName;

  protected RvItemChatUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwUserName = tvwUserName;
  }

  @NonNull
  public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reuses the deprecated component overload with the default component instead of repeating the
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemChatUserListBinding>inflateInternal(inflater, R.layout.rv_item_chat_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChatUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, giving a detached root that the caller must add to a container
    // itself.
    return ViewDataBinding.<RvItemChatUserListBinding>inflateInternal(inflater, R.layout.rv_item_chat_user_list, null, false, component);
  }

  public static RvItemChatUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChatUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from this layout, since the layout id picks the binding that is cast here.
    return (RvItemChatUserListBinding)bind(component, view, R.layout.rv_item_chat_user_list);
  }
}
