/*
 * View binding for activity_cash_misu_list. bind looks up the list (a CustomRecyclerView), the
 * back-button area and the sum text by id under the root and keeps them as final fields. The
 * lookups run in a labeled block: the first id not found breaks out with id still holding it. The
 * code after the block turns that id into its resource name for a NullPointerException. inflate
 * inflates unattached and adds the root to parent only when attachToParent is true.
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

public final class ActivityCashMisuListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView tvwCashMisuSum;

  private ActivityCashMisuListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerView, @NonNull android.widget.LinearLayout toolbarBtnBack, @NonNull android.widget.TextView tvwCashMisuSum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwCashMisuSum = tvwCashMisuSum;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashMisuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cash_misu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashMisuListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing.
    missingId: {
      id = R.id.recycler_view;
      norsaria.driver.mobileapp.custom.CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_back;
      android.widget.LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.tvw_cash_misu_sum;
      android.widget.TextView tvwCashMisuSum = ViewBindings.findChildViewById(rootView, id);
      if (tvwCashMisuSum == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout, or the cast
      // throws.
      return new ActivityCashMisuListBinding((android.widget.LinearLayout) rootView, recyclerView, toolbarBtnBack, tvwCashMisuSum);
    }
    // getResourceName gives the full package:type/entry form, for example
    // norsaria.driver.mobileapp:id/recycler_view when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
