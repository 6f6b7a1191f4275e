/*
 * Caches the four TextViews of the rv_item_cash_misu layout, whose root is a LinearLayout, so list
 * code can set their text without repeated lookups. Both inflate overloads end in bind, which
 * resolves the children in a fixed order: date, deposit name, memo, then point. It builds the
 * binding only when all four are found; otherwise it throws with the first missing id's resource
 * name.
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

public final class RvItemCashMisuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvwCashMisuDate;

  @NonNull
  public final android.widget.TextView tvwCashMisuDepositName;

  @NonNull
  public final android.widget.TextView tvwCashMisuMemo;

  @NonNull
  public final android.widget.TextView tvwCashMisuPoint;

  private RvItemCashMisuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwCashMisuDate, @NonNull android.widget.TextView tvwCashMisuDepositName, @NonNull android.widget.TextView tvwCashMisuMemo, @NonNull android.widget.TextView tvwCashMisuPoint) {
    this.rootView = rootView;
    this.tvwCashMisuDate = tvwCashMisuDate;
    this.tvwCashMisuDepositName = tvwCashMisuDepositName;
    this.tvwCashMisuMemo = tvwCashMisuMemo;
    this.tvwCashMisuPoint = tvwCashMisuPoint;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCashMisuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCashMisuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. If attachToParent is true, the
    // view is then added explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_cash_misu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCashMisuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before testing, so a break leaves id on the view that failed. For
    // example, if the memo view is absent, the date and deposit-name lookups succeed and the
    // message names tvw_cash_misu_memo.
    missingId: {
      id = R.id.tvw_cash_misu_date;
      android.widget.TextView tvwCashMisuDate = ViewBindings.findChildViewById(rootView, id);
      if (tvwCashMisuDate == null) {
        break missingId;
      }

      id = R.id.tvw_cash_misu_deposit_name;
      android.widget.TextView tvwCashMisuDepositName = ViewBindings.findChildViewById(rootView, id);
      if (tvwCashMisuDepositName == null) {
        break missingId;
      }

      id = R.id.tvw_cash_misu_memo;
      android.widget.TextView tvwCashMisuMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwCashMisuMemo == null) {
        break missingId;
      }

      id = R.id.tvw_cash_misu_point;
      android.widget.TextView tvwCashMisuPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvwCashMisuPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new RvItemCashMisuBinding((android.widget.LinearLayout) rootView, tvwCashMisuDate, tvwCashMisuDepositName, tvwCashMisuMemo, tvwCashMisuPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
