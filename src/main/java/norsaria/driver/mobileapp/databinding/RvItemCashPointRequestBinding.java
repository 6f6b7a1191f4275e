/*
 * Binds the rv_item_cash_point_request layout, a LinearLayout root holding five TextViews: two
 * body fields, a head, a left field and a memo. Both inflate overloads finish in bind. bind looks
 * up the five ids in sequence and constructs the binding only if every lookup succeeds; otherwise
 * it throws with the missing view's resource name.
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

public final class RvItemCashPointRequestBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwBody1;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwLeft0;

  @NonNull
  public final android.widget.TextView tvwMemo;

  private RvItemCashPointRequestBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwBody0, @NonNull android.widget.TextView tvwBody1, @NonNull android.widget.TextView tvwHead, @NonNull android.widget.TextView tvwLeft0, @NonNull android.widget.TextView tvwMemo) {
    this.rootView = rootView;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwHead = tvwHead;
    this.tvwLeft0 = tvwLeft0;
    this.tvwMemo = tvwMemo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCashPointRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, for callers that add the view to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCashPointRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false during inflation, so the view is added at most once, in the step
    // below and only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_item_cash_point_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCashPointRequestBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is body0, body1, head, left0, memo, and the first null breaks out with id
    // still set to that view's id. For instance, a layout lacking tvw_head throws with its
    // resource name even though both body views were found.
    missingId: {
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

      return new RvItemCashPointRequestBinding((android.widget.LinearLayout) rootView, tvwBody0, tvwBody1, tvwHead, tvwLeft0, tvwMemo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
