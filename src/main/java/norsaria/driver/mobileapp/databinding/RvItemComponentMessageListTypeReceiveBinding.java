/*
 * Holds direct references to the four text views of the
 * rv_item_component_message_list_type_receive row and creates or attaches that row through the
 * data binding runtime. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Those hand the layout id to ViewDataBinding to inflate the row or resolve an existing view.
 * RvItemComponentMessageListTypeReceiveBindingImpl supplies the views to the protected
 * constructor.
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
 * Binding class for the <code>rv_item_component_message_list_type_receive</code> layout.
 */
public abstract class RvItemComponentMessageListTypeReceiveBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is never null afterward; the subclass takes
   * tvDate from slot 1 and the other three, in order, from slots 2 to 4.
   */
  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTargetName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * _localFieldCount counts the observable fields the binding tracks; the subclass passes 0.
   */
  protected RvItemComponentMessageListTypeReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDate,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTargetName,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTargetName = tvTargetName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, though root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemComponentMessageListTypeReceiveBinding>inflateInternal(inflater, R.layout.rv_item_component_message_list_type_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Carries on to the overload that uses a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemComponentMessageListTypeReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root's layout_ attributes are dropped and it gets default parameters
    // once added to a parent.
    return ViewDataBinding.<RvItemComponentMessageListTypeReceiveBinding>inflateInternal(inflater, R.layout.rv_item_component_message_list_type_receive, null, false, component);
  }

  public static RvItemComponentMessageListTypeReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemComponentMessageListTypeReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (RvItemComponentMessageListTypeReceiveBinding)bind(component, view, R.layout.rv_item_component_message_list_type_receive);
  }
}
