/*
 * Declares the fifteen views of the rv_item_main_order_done row as public final fields, all filled
 * once by the protected constructor. It also provides the same inflate and bind factories as the
 * other row bindings, keyed by R.layout.rv_item_main_order_done. A caller goes through the
 * statics, receives the concrete subclass under this type and reads the fields directly. No data
 * variables are declared, so the binding itself sets no view content.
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
 * Binding class for the <code>rv_item_main_order_done</code> layout.
 */
public abstract class RvItemMainOrderDoneBinding extends ViewDataBinding {
  /**
   * An AppCompatImageView rather than a plain ImageView, so the subclass's cast must match the
   * widget class declared in the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall;

  /**
   * Typed as LinearLayout, the container class named in the layout; a different class there breaks
   * the cast during construction.
   */
  @NonNull
  public final android.widget.LinearLayout laySignatureOrder;

  @NonNull
  public final android.widget.LinearLayout layStateBackground;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwBody1;

  @NonNull
  public final android.widget.TextView tvwBody2;

  @NonNull
  public final android.widget.TextView tvwCustomerCost;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwLeft0;

  @NonNull
  public final android.widget.TextView tvwOrderDate4;

  @NonNull
  public final android.widget.TextView tvwOrderDate6;

  @NonNull
  public final android.widget.TextView tvwPayType;

  /**
   * The only AppCompatTextView here; every other text field is a plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash;

  @NonNull
  public final android.widget.TextView tvwShopCost;

  @NonNull
  public final android.widget.TextView tvwStateName;

  /**
   * Parameters arrive in the same order the concrete subclass reads its bindings slots 1 to 15, so
   * adding or reordering a view means changing both places together.
   */
  protected RvItemMainOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall,
      android.widget.LinearLayout laySignatureOrder,
      android.widget.LinearLayout layStateBackground,
      android.widget.TextView tvwBody0,
      android.widget.TextView tvwBody1,
      android.widget.TextView tvwBody2,
      android.widget.TextView tvwCustomerCost,
      android.widget.TextView tvwHead,
      android.widget.TextView tvwLeft0,
      android.widget.TextView tvwOrderDate4,
      android.widget.TextView tvwOrderDate6,
      android.widget.TextView tvwPayType,
      androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash,
      android.widget.TextView tvwShopCost,
      android.widget.TextView tvwStateName) {
    // The concrete subclass passes 0 as _localFieldCount, since nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.laySignatureOrder = laySignatureOrder;
    this.layStateBackground = layStateBackground;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwBody2 = tvwBody2;
    this.tvwCustomerCost = tvwCustomerCost;
    this.tvwHead = tvwHead;
    this.tvwLeft0 = tvwLeft0;
    this.tvwOrderDate4 = tvwOrderDate4;
    this.tvwOrderDate6 = tvwOrderDate6;
    this.tvwPayType = tvwPayType;
    this.tvwRecvDriverCash = tvwRecvDriverCash;
    this.tvwShopCost = tvwShopCost;
    this.tvwStateName = tvwStateName;
  }

  @NonNull
  public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A list adapter would pass its parent and false, so the row gets the parent's layout params
    // while attaching stays under the adapter's control.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component; the non-deprecated overloads reach it with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<RvItemMainOrderDoneBinding>inflateInternal(inflater, R.layout.rv_item_main_order_done, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflater ignores the layout_ attributes of the root element.
    return ViewDataBinding.<RvItemMainOrderDoneBinding>inflateInternal(inflater, R.layout.rv_item_main_order_done, null, false, component);
  }

  public static RvItemMainOrderDoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from rv_item_main_order_done instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMainOrderDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (RvItemMainOrderDoneBinding)bind(component, view, R.layout.rv_item_main_order_done);
  }
}
