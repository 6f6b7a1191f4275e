/*
 * Declares the typed view fields for the rv_item_map_maker layout and the static ways to obtain an
 * instance, either by inflating the layout fresh or by binding a view already inflated from it.
 * Each path goes through the data binding library, which builds the concrete binding whose
 * constructor fills the three TextView fields.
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
 * Binding class for the <code>rv_item_map_maker</code> layout.
 */
public abstract class RvItemMapMakerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvwMakerName;

  @NonNull
  public final android.widget.TextView tvwMakerState4Count;

  @NonNull
  public final android.widget.TextView tvwMakerState5Count;

  /**
   * Subclasses pass views already found in the hierarchy; the fields are final, so each keeps the
   * same view for the binding's life.
   */
  protected RvItemMapMakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvwMakerName,
      android.widget.TextView tvwMakerState4Count,
      android.widget.TextView tvwMakerState5Count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvwMakerName = tvwMakerName;
    this.tvwMakerState4Count = tvwMakerState4Count;
    this.tvwMakerState5Count = tvwMakerState5Count;
  }

  @NonNull
  public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component so callers need not pass one; attachToRoot decides
    // whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create for it.
    return ViewDataBinding.<RvItemMapMakerBinding>inflateInternal(inflater, R.layout.rv_item_map_maker, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMapMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<RvItemMapMakerBinding>inflateInternal(inflater, R.layout.rv_item_map_maker, null, false, component);
  }

  public static RvItemMapMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMapMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an rv_item_map_maker layout.
    return (RvItemMapMakerBinding)bind(component, view, R.layout.rv_item_map_maker);
  }
}
