/*
 * Binds the layout_change_shop_cost layout to typed fields: both inflate overloads build the view
 * tree and pass its root to bind, which looks up two Button children and one EditText by id and
 * stops at the first missing one with a NullPointerException naming it. Callers then reach the top
 * LinearLayout through getRoot and the children through the public final fields, which never
 * change after construction.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutChangeShopCostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMinus100;

  @NonNull
  public final Button btnMinus1000;

  @NonNull
  public final EditText edtInputNumber;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private LayoutChangeShopCostBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMinus100, @NonNull Button btnMinus1000,
      @NonNull EditText edtInputNumber) {
    this.rootView = rootView;
    this.btnMinus100 = btnMinus100;
    this.btnMinus1000 = btnMinus1000;
    this.edtInputNumber = edtInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeShopCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeShopCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to it, while false keeps
    // it detached; attaching happens in the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_change_shop_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeShopCostBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnMinus100;
      Button btnMinus100 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus100 == null) {
        break missingId;
      }

      id = R.id.btnMinus1000;
      Button btnMinus1000 = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus1000 == null) {
        break missingId;
      }

      id = R.id.edtInputNumber;
      EditText edtInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtInputNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutChangeShopCostBinding((LinearLayout) rootView, btnMinus100, btnMinus1000,
          edtInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
