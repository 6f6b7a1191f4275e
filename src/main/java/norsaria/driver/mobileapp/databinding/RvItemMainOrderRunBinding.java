/*
 * Declares the twenty-two views of the rv_item_main_order_run row as public final fields, assigned
 * once by the protected constructor. It has the same set of inflate and bind statics as the
 * sibling row bindings, keyed by R.layout.rv_item_main_order_run. The statics go through
 * ViewDataBinding, which builds the concrete subclass for that layout id and returns it under this
 * type. Besides LinearLayouts, image views and text views, it exposes a CardView and four plain
 * View fields.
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
 * Binding class for the <code>rv_item_main_order_run</code> layout.
 */
public abstract class RvItemMainOrderRunBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the layout must use that class for the cast to succeed.
   */
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * A plain ImageView, next to the AppCompatImageView field that follows.
   */
  @NonNull
  public final android.widget.ImageView ivwFoodType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall;

  /**
   * layMap and layMapLeft are separate fields with their own ids; the binding records no link
   * between them.
   */
  @NonNull
  public final android.widget.LinearLayout layMap;

  @NonNull
  public final android.widget.LinearLayout layMapLeft;

  @NonNull
  public final android.widget.LinearLayout layOrderItem;

  @NonNull
  public final android.widget.LinearLayout laySignatureOrder;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwCustomerCost;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwMap;

  @NonNull
  public final android.widget.TextView tvwMapLeft;

  @NonNull
  public final android.widget.TextView tvwPayType;

  /**
   * The only AppCompatTextView among the text fields.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash;

  @NonNull
  public final android.widget.TextView tvwResidualTime;

  @NonNull
  public final android.widget.TextView tvwShopCost;

  @NonNull
  public final android.widget.TextView tvwShopRequestMemo;

  @NonNull
  public final android.widget.TextView tvwStateName;

  /**
   * Four fields here are typed only as View (viewLeft, viewRight, viewShopRequestMemo,
   * vwShopCostLine), so they expose only View methods.
   */
  @NonNull
  public final android.view.View viewLeft;

  @NonNull
  public final android.view.View viewRight;

  @NonNull
  public final android.view.View viewShopRequestMemo;

  @NonNull
  public final android.view.View vwShopCostLine;

  /**
   * The twenty-two views after the base arguments must come in the same order as the slots the
   * concrete subclass passes.
   */
  protected RvItemMainOrderRunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.ImageView ivwFoodType,
      androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall,
      android.widget.LinearLayout layMap,
      android.widget.LinearLayout layMapLeft,
      android.widget.LinearLayout layOrderItem,
      android.widget.LinearLayout laySignatureOrder,
      android.widget.TextView tvwBody0,
      android.widget.TextView tvwCustomerCost,
      android.widget.TextView tvwHead,
      android.widget.TextView tvwMap,
      android.widget.TextView tvwMapLeft,
      android.widget.TextView tvwPayType,
      androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash,
      android.widget.TextView tvwResidualTime,
      android.widget.TextView tvwShopCost,
      android.widget.TextView tvwShopRequestMemo,
      android.widget.TextView tvwStateName,
      android.view.View viewLeft,
      android.view.View viewRight,
      android.view.View viewShopRequestMemo,
      android.view.View vwShopCostLine) {
    // The base class is set up with the component, root and observable-field count before any view
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivwFoodType = ivwFoodType;
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.layMap = layMap;
    this.layMapLeft = layMapLeft;
    this.layOrderItem = layOrderItem;
    this.laySignatureOrder = laySignatureOrder;
    this.tvwBody0 = tvwBody0;
    this.tvwCustomerCost = tvwCustomerCost;
    this.tvwHead = tvwHead;
    this.tvwMap = tvwMap;
    this.tvwMapLeft = tvwMapLeft;
    this.tvwPayType = tvwPayType;
    this.tvwRecvDriverCash = tvwRecvDriverCash;
    this.tvwResidualTime = tvwResidualTime;
    this.tvwShopCost = tvwShopCost;
    this.tvwShopRequestMemo = tvwShopRequestMemo;
    this.tvwStateName = tvwStateName;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewShopRequestMemo = viewShopRequestMemo;
    this.vwShopCostLine = vwShopCostLine;
  }

  @NonNull
  public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated rv_item_main_order_run tree; when attachToRoot is true,
    // the tree is already added to root.
    return ViewDataBinding.<RvItemMainOrderRunBinding>inflateInternal(inflater, R.layout.rv_item_main_order_run, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for a row that is attached later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderRunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null, the inflater discards the layout_ attributes of the root element, so the
    // view's size depends on the parent it joins later.
    return ViewDataBinding.<RvItemMainOrderRunBinding>inflateInternal(inflater, R.layout.rv_item_main_order_run, null, false, component);
  }

  public static RvItemMainOrderRunBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; the view must come from rv_item_main_order_run.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMainOrderRunBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by the base bind to this row's type.
    return (RvItemMainOrderRunBinding)bind(component, view, R.layout.rv_item_main_order_run);
  }
}
