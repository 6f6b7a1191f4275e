/*
 * Binds the layout_company_check_listview layout: inflate builds the tree, and bind resolves two
 * CustomRecyclerView children, two TextView children and one plain View by id in a fixed order,
 * then wraps them with the root LinearLayout. A missing child ends bind with a
 * NullPointerException that names the first id not found, so later ids are never checked. The
 * resulting object holds only references and does no work of its own.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class LayoutCompanyCheckListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerOrderView;

  @NonNull
  public final CustomRecyclerView recyclerShareView;

  @NonNull
  public final TextView tvwOrderCompany;

  @NonNull
  public final TextView tvwShareCompany;

  /**
   * Typed only as View, so any widget class under this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewLine2;

  private LayoutCompanyCheckListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView recyclerOrderView,
      @NonNull CustomRecyclerView recyclerShareView, @NonNull TextView tvwOrderCompany,
      @NonNull TextView tvwShareCompany, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.recyclerOrderView = recyclerOrderView;
    this.recyclerShareView = recyclerShareView;
    this.tvwOrderCompany = tvwOrderCompany;
    this.tvwShareCompany = tvwShareCompany;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyCheckListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyCheckListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; attachToParent is honored only by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_check_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyCheckListviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.recyclerOrderView;
      CustomRecyclerView recyclerOrderView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderView == null) {
        break missingId;
      }

      id = R.id.recyclerShareView;
      CustomRecyclerView recyclerShareView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShareView == null) {
        break missingId;
      }

      id = R.id.tvwOrderCompany;
      TextView tvwOrderCompany = ViewBindings.findChildViewById(rootView, id);
      // For example, if both recyclers are found but this lookup returns null, the break leaves id
      // equal to R.id.tvwOrderCompany, so the error names that id and the last two lookups are
      // skipped.
      if (tvwOrderCompany == null) {
        break missingId;
      }

      id = R.id.tvwShareCompany;
      TextView tvwShareCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvwShareCompany == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new LayoutCompanyCheckListviewBinding((LinearLayout) rootView, recyclerOrderView,
          recyclerShareView, tvwOrderCompany, tvwShareCompany, viewLine2);
    }
    // getResourceName turns the integer id into a readable name; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
