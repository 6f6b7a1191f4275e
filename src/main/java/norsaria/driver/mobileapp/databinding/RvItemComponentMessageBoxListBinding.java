/*
 * Holds direct references to the three text views of the rv_item_component_message_box_list row
 * and creates or attaches that row through the data binding runtime. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Those pass the layout id to ViewDataBinding, which inflates
 * the row or resolves an existing view. RvItemComponentMessageBoxListBindingImpl supplies the
 * views to the protected constructor.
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
 * Binding class for the <code>rv_item_component_message_box_list</code> layout.
 */
public abstract class RvItemComponentMessageBoxListBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is never null afterward; the subclass takes
   * these three from slots 1 to 3 of the array it maps from the row.
   */
  @NonNull
  public final android.widget.TextView messageContentText;

  @NonNull
  public final android.widget.TextView messageDatetimeText;

  @NonNull
  public final android.widget.TextView targetNameText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected RvItemComponentMessageBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageContentText,
      android.widget.TextView messageDatetimeText,
      android.widget.TextView targetNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContentText = messageContentText;
    this.messageDatetimeText = messageDatetimeText;
    this.targetNameText = targetNameText;
  }

  @NonNull
  public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, though root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemComponentMessageBoxListBinding>inflateInternal(inflater, R.layout.rv_item_component_message_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemComponentMessageBoxListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row root's layout_ attributes are dropped and it gets default
    // parameters once it is added to a parent.
    return ViewDataBinding.<RvItemComponentMessageBoxListBinding>inflateInternal(inflater, R.layout.rv_item_component_message_box_list, null, false, component);
  }

  public static RvItemComponentMessageBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemComponentMessageBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the lookup is keyed by the layout id and its
    // result is cast to this type.
    return (RvItemComponentMessageBoxListBinding)bind(component, view, R.layout.rv_item_component_message_box_list);
  }
}
