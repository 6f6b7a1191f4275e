/*
 * Holds direct references to the image button and two text views of the
 * rv_item_locate_bookmark_list row and creates or attaches that row through the data binding
 * runtime. The inflate and bind overloads that take no component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. Those pass the layout id to
 * ViewDataBinding. RvItemLocateBookmarkListBindingImpl supplies the views.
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
 * Binding class for the <code>rv_item_locate_bookmark_list</code> layout.
 */
public abstract class RvItemLocateBookmarkListBinding extends ViewDataBinding {
  /**
   * ivbDelete is typed ImageButton, unlike the text views; the subclass casts slot 1 to that type,
   * so the layout view must be one.
   */
  @NonNull
  public final android.widget.ImageButton ivbDelete;

  @NonNull
  public final android.widget.TextView tvwLocateAddress;

  @NonNull
  public final android.widget.TextView tvwLocateName;

  /**
   * _localFieldCount counts the observable fields tracked; the subclass passes 0.
   */
  protected RvItemLocateBookmarkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton ivbDelete,
      android.widget.TextView tvwLocateAddress,
      android.widget.TextView tvwLocateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivbDelete = ivbDelete;
    this.tvwLocateAddress = tvwLocateAddress;
    this.tvwLocateName = tvwLocateName;
  }

  @NonNull
  public static RvItemLocateBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, though root still shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocateBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemLocateBookmarkListBinding>inflateInternal(inflater, R.layout.rv_item_locate_bookmark_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemLocateBookmarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Carries on to the overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemLocateBookmarkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row root's layout_ attributes are dropped and it gets default parameters
    // when added.
    return ViewDataBinding.<RvItemLocateBookmarkListBinding>inflateInternal(inflater, R.layout.rv_item_locate_bookmark_list, null, false, component);
  }

  public static RvItemLocateBookmarkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemLocateBookmarkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (RvItemLocateBookmarkListBinding)bind(component, view, R.layout.rv_item_locate_bookmark_list);
  }
}
