/*
 * Declares the thirty-nine views of the rv_item_main_order_list row as public final fields set
 * once by the protected constructor, and provides the inflate and bind statics keyed by
 * R.layout.rv_item_main_order_list. Control goes from a static factory through ViewDataBinding
 * into the concrete subclass, which locates each view by id and hands it to that constructor. The
 * fields mix LinearLayout groups, text views, two image views and two plain View fields. The
 * binding holds no data variables, so it leaves every view's content as inflated.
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
 * Binding class for the <code>rv_item_main_order_list</code> layout.
 */
public abstract class RvItemMainOrderListBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike the AppCompatImageView below; each field's type must match the
   * widget class in the layout, or the cast in the subclass fails.
   */
  @NonNull
  public final android.widget.ImageView ivwFoodType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall;

  /**
   * Containers and text views are separate fields; the binding does not record which view sits
   * inside which.
   */
  @NonNull
  public final android.widget.LinearLayout layAcceptMap;

  @NonNull
  public final android.widget.LinearLayout layAcceptMapLeft;

  @NonNull
  public final android.widget.LinearLayout layCustomerCost;

  /**
   * layOrderItem, layOrderItem01 and layOrderItem02 map to distinct ids, so each refers to its own
   * view.
   */
  @NonNull
  public final android.widget.LinearLayout layOrderItem;

  @NonNull
  public final android.widget.LinearLayout layOrderItem01;

  @NonNull
  public final android.widget.LinearLayout layOrderItem02;

  @NonNull
  public final android.widget.LinearLayout layOrderType;

  @NonNull
  public final android.widget.LinearLayout layPayType;

  @NonNull
  public final android.widget.LinearLayout layShopCostCompanySupportAmount;

  @NonNull
  public final android.widget.LinearLayout layShopFastOrder;

  @NonNull
  public final android.widget.LinearLayout layShopRequestMemo;

  @NonNull
  public final android.widget.LinearLayout laySignatureOrder;

  @NonNull
  public final android.widget.TextView tvwAcceptMap;

  @NonNull
  public final android.widget.TextView tvwAcceptMapLeft;

  @NonNull
  public final android.widget.TextView tvwAcceptOrderDistance;

  @NonNull
  public final android.widget.TextView tvwAcceptOrderDistanceLeft;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwCostType;

  @NonNull
  public final android.widget.TextView tvwCustomerCost;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwLocateDistance;

  @NonNull
  public final android.widget.TextView tvwOrderPack;

  @NonNull
  public final android.widget.TextView tvwOrderShare;

  @NonNull
  public final android.widget.TextView tvwOrderType;

  @NonNull
  public final android.widget.TextView tvwPayType;

  @NonNull
  public final android.widget.TextView tvwQuickOrder;

  /**
   * An AppCompatTextView, the one text field not typed as a plain TextView.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash;

  @NonNull
  public final android.widget.TextView tvwResidualTime;

  @NonNull
  public final android.widget.TextView tvwShareB;

  @NonNull
  public final android.widget.TextView tvwShareF;

  @NonNull
  public final android.widget.TextView tvwShareT;

  @NonNull
  public final android.widget.TextView tvwShopCost;

  @NonNull
  public final android.widget.TextView tvwShopCostCompanySupportAmount;

  @NonNull
  public final android.widget.TextView tvwShopReqTime;

  /**
   * The field name follows the id tvw_shop_rqeuest_memo letter for letter; renaming the id renames
   * this field for every caller.
   */
  @NonNull
  public final android.widget.TextView tvwShopRqeuestMemo;

  /**
   * Typed only as View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View viewLeft;

  @NonNull
  public final android.view.View viewRight;

  /**
   * Takes thirty-nine views in the same order as bindings slots 1 to 39 in the concrete subclass;
   * inserting a view shifts every later slot, so both lists change together.
   */
  protected RvItemMainOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivwFoodType,
      androidx.appcompat.widget.AppCompatImageView ivwOrderResponsibilityCall,
      android.widget.LinearLayout layAcceptMap,
      android.widget.LinearLayout layAcceptMapLeft,
      android.widget.LinearLayout layCustomerCost,
      android.widget.LinearLayout layOrderItem,
      android.widget.LinearLayout layOrderItem01,
      android.widget.LinearLayout layOrderItem02,
      android.widget.LinearLayout layOrderType,
      android.widget.LinearLayout layPayType,
      android.widget.LinearLayout layShopCostCompanySupportAmount,
      android.widget.LinearLayout layShopFastOrder,
      android.widget.LinearLayout layShopRequestMemo,
      android.widget.LinearLayout laySignatureOrder,
      android.widget.TextView tvwAcceptMap,
      android.widget.TextView tvwAcceptMapLeft,
      android.widget.TextView tvwAcceptOrderDistance,
      android.widget.TextView tvwAcceptOrderDistanceLeft,
      android.widget.TextView tvwBody0,
      android.widget.TextView tvwCostType,
      android.widget.TextView tvwCustomerCost,
      android.widget.TextView tvwHead,
      android.widget.TextView tvwLocateDistance,
      android.widget.TextView tvwOrderPack,
      android.widget.TextView tvwOrderShare,
      android.widget.TextView tvwOrderType,
      android.widget.TextView tvwPayType,
      android.widget.TextView tvwQuickOrder,
      androidx.appcompat.widget.AppCompatTextView tvwRecvDriverCash,
      android.widget.TextView tvwResidualTime,
      android.widget.TextView tvwShareB,
      android.widget.TextView tvwShareF,
      android.widget.TextView tvwShareT,
      android.widget.TextView tvwShopCost,
      android.widget.TextView tvwShopCostCompanySupportAmount,
      android.widget.TextView tvwShopReqTime,
      android.widget.TextView tvwShopRqeuestMemo,
      android.view.View viewLeft,
      android.view.View viewRight) {
    // The base class receives the component, the root and the observable-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivwFoodType = ivwFoodType;
    this.ivwOrderResponsibilityCall = ivwOrderResponsibilityCall;
    this.layAcceptMap = layAcceptMap;
    this.layAcceptMapLeft = layAcceptMapLeft;
    this.layCustomerCost = layCustomerCost;
    this.layOrderItem = layOrderItem;
    this.layOrderItem01 = layOrderItem01;
    this.layOrderItem02 = layOrderItem02;
    this.layOrderType = layOrderType;
    this.layPayType = layPayType;
    this.layShopCostCompanySupportAmount = layShopCostCompanySupportAmount;
    this.layShopFastOrder = layShopFastOrder;
    this.layShopRequestMemo = layShopRequestMemo;
    this.laySignatureOrder = laySignatureOrder;
    this.tvwAcceptMap = tvwAcceptMap;
    this.tvwAcceptMapLeft = tvwAcceptMapLeft;
    this.tvwAcceptOrderDistance = tvwAcceptOrderDistance;
    this.tvwAcceptOrderDistanceLeft = tvwAcceptOrderDistanceLeft;
    this.tvwBody0 = tvwBody0;
    this.tvwCostType = tvwCostType;
    this.tvwCustomerCost = tvwCustomerCost;
    this.tvwHead = tvwHead;
    this.tvwLocateDistance = tvwLocateDistance;
    this.tvwOrderPack = tvwOrderPack;
    this.tvwOrderShare = tvwOrderShare;
    this.tvwOrderType = tvwOrderType;
    this.tvwPayType = tvwPayType;
    this.tvwQuickOrder = tvwQuickOrder;
    this.tvwRecvDriverCash = tvwRecvDriverCash;
    this.tvwResidualTime = tvwResidualTime;
    this.tvwShareB = tvwShareB;
    this.tvwShareF = tvwShareF;
    this.tvwShareT = tvwShareT;
    this.tvwShopCost = tvwShopCost;
    this.tvwShopCostCompanySupportAmount = tvwShopCostCompanySupportAmount;
    this.tvwShopReqTime = tvwShopReqTime;
    this.tvwShopRqeuestMemo = tvwShopRqeuestMemo;
    this.viewLeft = viewLeft;
    // After the last assignment, every field stays fixed for the binding's lifetime.
    this.viewRight = viewRight;
  }

  @NonNull
  public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes to the deprecated overload with the default component, which is null unless one was
    // set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rv_item_main_order_list under the given parent and returns the matching binding;
    // with attachToRoot true the row is also added to that parent.
    return ViewDataBinding.<RvItemMainOrderListBinding>inflateInternal(inflater, R.layout.rv_item_main_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form, for a view that will be placed later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemMainOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the result is detached and the layout_ attributes of
    // the root element are dropped.
    return ViewDataBinding.<RvItemMainOrderListBinding>inflateInternal(inflater, R.layout.rv_item_main_order_list, null, false, component);
  }

  public static RvItemMainOrderListBinding bind(@NonNull View view) {
    // Reuses an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemMainOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.rv_item_main_order_list selects the concrete binding built for the view.
    return (RvItemMainOrderListBinding)bind(component, view, R.layout.rv_item_main_order_list);
  }
}
