/*
 * Binds the eight text views of the rv_item_driver_call_money row by plain view lookup, without
 * the data binding runtime. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind checks each required id in turn and builds the instance
 * through the private constructor. A root missing any of these ids fails in bind with a
 * NullPointerException naming the first id not found.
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

public final class RvItemDriverCallMoneyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that the row root must be.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The public view fields are final, and once bind returns none of them is null.
   */
  @NonNull
  public final android.widget.TextView tvwArrive;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwBody1;

  @NonNull
  public final android.widget.TextView tvwDeparture;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwLeft0;

  @NonNull
  public final android.widget.TextView tvwMemo;

  @NonNull
  public final android.widget.TextView tvwRemainMoney;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all eight views are
   * found.
   */
  private RvItemDriverCallMoneyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwArrive, @NonNull android.widget.TextView tvwBody0, @NonNull android.widget.TextView tvwBody1, @NonNull android.widget.TextView tvwDeparture, @NonNull android.widget.TextView tvwHead, @NonNull android.widget.TextView tvwLeft0, @NonNull android.widget.TextView tvwMemo, @NonNull android.widget.TextView tvwRemainMoney) {
    this.rootView = rootView;
    this.tvwArrive = tvwArrive;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwDeparture = tvwDeparture;
    this.tvwHead = tvwHead;
    this.tvwLeft0 = tvwLeft0;
    this.tvwMemo = tvwMemo;
    this.tvwRemainMoney = tvwRemainMoney;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDriverCallMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row root's layout_ attributes are dropped and it gets
    // default parameters when added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDriverCallMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the row rather than the
    // parent; the parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.rv_item_driver_call_money, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDriverCallMoneyBinding bind(@NonNull View rootView) {
    // Holds the id under check, so after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this block to the error below; only a full set of views
    // reaches the return inside it.
    missingId: {
      id = R.id.tvw_arrive;
      // findChildViewById searches the descendants of rootView for the id.
      android.widget.TextView tvwArrive = ViewBindings.findChildViewById(rootView, id);
      if (tvwArrive == null) {
        break missingId;
      }

      id = R.id.tvw_body0;
      android.widget.TextView tvwBody0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody0 == null) {
        break missingId;
      }

      id = R.id.tvw_body1;
      android.widget.TextView tvwBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody1 == null) {
        break missingId;
      }

      id = R.id.tvw_departure;
      android.widget.TextView tvwDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvwDeparture == null) {
        break missingId;
      }

      id = R.id.tvw_head;
      android.widget.TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      id = R.id.tvw_left0;
      android.widget.TextView tvwLeft0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwLeft0 == null) {
        break missingId;
      }

      id = R.id.tvw_memo;
      android.widget.TextView tvwMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwMemo == null) {
        break missingId;
      }

      id = R.id.tvw_remain_money;
      android.widget.TextView tvwRemainMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvwRemainMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RvItemDriverCallMoneyBinding((android.widget.LinearLayout) rootView, tvwArrive, tvwBody0, tvwBody1, tvwDeparture, tvwHead, tvwLeft0, tvwMemo, tvwRemainMoney);
    }
    // Example: if tvw_memo is absent, the seventh check breaks with id set to R.id.tvw_memo, and
    // getResourceName turns that into the package-qualified form package:id/tvw_memo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
