/*
 * Declares the typed views of the rv_item_standard_text layout: an icon, a delete ImageButton, two
 * AppCompatTextViews and a plain View. Static entry points inflate the layout or bind an existing
 * view from it through the data binding library. The library builds the concrete binding whose
 * constructor supplies the five views.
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
 * Binding class for the <code>rv_item_standard_text</code> layout.
 */
public abstract class RvItemStandardTextBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBoilerplateIcon;

  @NonNull
  public final android.widget.ImageButton ivbDelItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvBoilerplateTypeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwStandardText;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View view2;

  /**
   * Subclasses pass the views in declaration order; the fields are final, so each keeps the same
   * view for the binding's life.
   */
  protected RvItemStandardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBoilerplateIcon,
      android.widget.ImageButton ivbDelItem,
      androidx.appcompat.widget.AppCompatTextView tvBoilerplateTypeTitle,
      androidx.appcompat.widget.AppCompatTextView tvwStandardText,
      android.view.View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoilerplateIcon = ivBoilerplateIcon;
    this.ivbDelItem = ivbDelItem;
    this.tvBoilerplateTypeTitle = tvBoilerplateTypeTitle;
    this.tvwStandardText = tvwStandardText;
    this.view2 = view2;
  }

  @NonNull
  public static RvItemStandardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemStandardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<RvItemStandardTextBinding>inflateInternal(inflater, R.layout.rv_item_standard_text, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemStandardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemStandardTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row carries no parent layout params until added.
    return ViewDataBinding.<RvItemStandardTextBinding>inflateInternal(inflater, R.layout.rv_item_standard_text, null, false, component);
  }

  public static RvItemStandardTextBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemStandardTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an rv_item_standard_text layout.
    return (RvItemStandardTextBinding)bind(component, view, R.layout.rv_item_standard_text);
  }
}
