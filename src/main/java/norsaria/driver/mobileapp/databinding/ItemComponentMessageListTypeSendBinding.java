/*
 * Typed access to the item_component_message_list_type_send layout. It exposes the date, message
 * and time text views as final fields, which a subclass fills from mapped views through the
 * protected constructor. The static inflate overloads resolve a binding component, defaulting to
 * DataBindingUtil's, and call inflateInternal with this layout's ID. bind wraps a view already
 * inflated from the layout.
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
 * Binding class for the <code>item_component_message_list_type_send</code> layout.
 */
public abstract class ItemComponentMessageListTypeSendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * tvTime is typed as AppCompatTextView while the other two are plain TextView, so the caller
   * must pass a view of that narrower type in this position.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  /**
   * The three views are stored once and, being final, are never reassigned for the life of the
   * binding.
   */
  protected ItemComponentMessageListTypeSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvMessage,
      androidx.appcompat.widget.AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return ViewDataBinding.<ItemComponentMessageListTypeSendBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_send, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComponentMessageListTypeSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached with no parent layout parameters.
    return ViewDataBinding.<ItemComponentMessageListTypeSendBinding>inflateInternal(inflater, R.layout.item_component_message_list_type_send, null, false, component);
  }

  public static ItemComponentMessageListTypeSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComponentMessageListTypeSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ItemComponentMessageListTypeSendBinding)bind(component, view, R.layout.item_component_message_list_type_send);
  }
}
