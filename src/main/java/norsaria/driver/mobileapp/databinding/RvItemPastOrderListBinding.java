/*
 * Gives typed access to the rv_item_past_order_list row: a LinearLayout root, thirteen numbered
 * item TextViews and a fourteenth TextView for a shop cost amount. The inflate methods create the
 * row from the layout and pass it to bind. bind looks up the fourteen children by id in a fixed
 * order and calls the private constructor only when all are present. If any lookup fails, bind
 * throws a NullPointerException whose message carries the resource name of the first missing id.
 * Instances are immutable holders; they do not read or set any view content.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class RvItemPastOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The thirteen item fields are filled in numeric order, matching the order bind checks them.
   */
  @NonNull
  public final android.widget.TextView tvwPastOrderItem01;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem02;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem03;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem04;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem05;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem06;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem07;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem08;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem09;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem10;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem11;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem12;

  @NonNull
  public final android.widget.TextView tvwPastOrderItem13;

  /**
   * Checked last in bind, so it is looked up only after all thirteen item views were found.
   */
  @NonNull
  public final android.widget.TextView tvwPastShopCostFastAmount;

  /**
   * Private so that only bind, after all null checks pass, can create an instance; the arguments
   * must stay in this order to match the call in bind.
   */
  private RvItemPastOrderListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwPastOrderItem01, @NonNull android.widget.TextView tvwPastOrderItem02, @NonNull android.widget.TextView tvwPastOrderItem03, @NonNull android.widget.TextView tvwPastOrderItem04, @NonNull android.widget.TextView tvwPastOrderItem05, @NonNull android.widget.TextView tvwPastOrderItem06, @NonNull android.widget.TextView tvwPastOrderItem07, @NonNull android.widget.TextView tvwPastOrderItem08, @NonNull android.widget.TextView tvwPastOrderItem09, @NonNull android.widget.TextView tvwPastOrderItem10, @NonNull android.widget.TextView tvwPastOrderItem11, @NonNull android.widget.TextView tvwPastOrderItem12, @NonNull android.widget.TextView tvwPastOrderItem13, @NonNull android.widget.TextView tvwPastShopCostFastAmount) {
    this.rootView = rootView;
    this.tvwPastOrderItem01 = tvwPastOrderItem01;
    this.tvwPastOrderItem02 = tvwPastOrderItem02;
    this.tvwPastOrderItem03 = tvwPastOrderItem03;
    this.tvwPastOrderItem04 = tvwPastOrderItem04;
    this.tvwPastOrderItem05 = tvwPastOrderItem05;
    this.tvwPastOrderItem06 = tvwPastOrderItem06;
    this.tvwPastOrderItem07 = tvwPastOrderItem07;
    this.tvwPastOrderItem08 = tvwPastOrderItem08;
    this.tvwPastOrderItem09 = tvwPastOrderItem09;
    this.tvwPastOrderItem10 = tvwPastOrderItem10;
    this.tvwPastOrderItem11 = tvwPastOrderItem11;
    this.tvwPastOrderItem12 = tvwPastOrderItem12;
    this.tvwPastOrderItem13 = tvwPastOrderItem13;
    this.tvwPastShopCostFastAmount = tvwPastShopCostFastAmount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the row's root LinearLayout, for example to hand to a RecyclerView view holder.
    return rootView;
  }

  @NonNull
  public static RvItemPastOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPastOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout params; attachToParent false here avoids adding the view
    // twice, since adding is done below.
    View root = inflater.inflate(R.layout.rv_item_past_order_list, parent, false);
    if (attachToParent) {
      // Adds the row to parent only when asked.
      parent.addView(root);
    }
    // All inflate paths converge here, so the same missing-view check applies to fresh rows.
    return bind(root);
  }

  @NonNull
  public static RvItemPastOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after the block
    // with a single break.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the missing view. For
      // example, if tvw_past_order_item05 is absent, the break happens while id holds that value,
      // and items 06 through 13 and the amount view are never searched.
      id = R.id.tvw_past_order_item01;
      android.widget.TextView tvwPastOrderItem01 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem01 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item02;
      android.widget.TextView tvwPastOrderItem02 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem02 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item03;
      android.widget.TextView tvwPastOrderItem03 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem03 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item04;
      android.widget.TextView tvwPastOrderItem04 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem04 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item05;
      android.widget.TextView tvwPastOrderItem05 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem05 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item06;
      android.widget.TextView tvwPastOrderItem06 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem06 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item07;
      android.widget.TextView tvwPastOrderItem07 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem07 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item08;
      android.widget.TextView tvwPastOrderItem08 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem08 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item09;
      android.widget.TextView tvwPastOrderItem09 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem09 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item10;
      android.widget.TextView tvwPastOrderItem10 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem10 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item11;
      android.widget.TextView tvwPastOrderItem11 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem11 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item12;
      android.widget.TextView tvwPastOrderItem12 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem12 == null) {
        break missingId;
      }

      id = R.id.tvw_past_order_item13;
      android.widget.TextView tvwPastOrderItem13 = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastOrderItem13 == null) {
        break missingId;
      }

      // Last check; passing it means all fourteen children were found.
      id = R.id.tvw_past_shop_cost_fast_amount;
      android.widget.TextView tvwPastShopCostFastAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwPastShopCostFastAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RvItemPastOrderListBinding((android.widget.LinearLayout) rootView, tvwPastOrderItem01, tvwPastOrderItem02, tvwPastOrderItem03, tvwPastOrderItem04, tvwPastOrderItem05, tvwPastOrderItem06, tvwPastOrderItem07, tvwPastOrderItem08, tvwPastOrderItem09, tvwPastOrderItem10, tvwPastOrderItem11, tvwPastOrderItem12, tvwPastOrderItem13, tvwPastShopCostFastAmount);
    }
    // Reached only through a break; getResourceName turns the id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
