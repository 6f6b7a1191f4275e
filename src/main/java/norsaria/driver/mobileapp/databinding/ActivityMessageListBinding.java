/*
 * Gives the message list screen's layout typed access to its border, search button, search date
 * text and CustomRecyclerView. Both inflate overloads lead to bind, which resolves the four
 * children by id in a fixed order and throws on the first one absent. A returned binding therefore
 * holds non-null views from a single tree.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnSearch;

  /**
   * Typed as the app's CustomRecyclerView, so the element with id recycler_view must be that class
   * or a subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView tvwSearchDate;

  private ActivityMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnSearch, @NonNull CustomRecyclerView recyclerView,
      @NonNull TextView tvwSearchDate) {
    this.rootView = rootView;
    this.border = border;
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.tvwSearchDate = tvwSearchDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the root afterwards lets the root take layout params
    // from parent, and bind then runs on the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup order decides only which id the error names when several are missing; no view
      // depends on another being found first.
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvw_search_date;
      TextView tvwSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvwSearchDate == null) {
        break missingId;
      }

      return new ActivityMessageListBinding((ConstraintLayout) rootView, border, btnSearch,
          recyclerView, tvwSearchDate);
    }
    // If both btn_search and tvw_search_date are absent, id holds R.id.btn_search, the earlier
    // one, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
