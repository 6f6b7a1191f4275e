/*
 * Binds the views of the activity_standard_text_list layout into one object with public fields for
 * a border view, two buttons, a text field and a CustomRecyclerView. Both inflate methods end in
 * bind, which can also be called on an existing view tree. bind returns an instance only after it
 * has found all five children, so no field of a returned object is null.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class ActivityStandardTextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border2;

  @NonNull
  public final Button btnOpenStandardTextWriteDlg;

  @NonNull
  public final Button btnStandardTextAdd;

  @NonNull
  public final EditText edtStandardTextAdd;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Private so that instances come only from bind, after each argument has been found.
   */
  private ActivityStandardTextListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border2, @NonNull Button btnOpenStandardTextWriteDlg,
      @NonNull Button btnStandardTextAdd, @NonNull EditText edtStandardTextAdd,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.border2 = border2;
    this.btnOpenStandardTextWriteDlg = btnOpenStandardTextWriteDlg;
    this.btnStandardTextAdd = btnStandardTextAdd;
    this.edtStandardTextAdd = edtStandardTextAdd;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself, and parent only supplies layout parameters.
   * Attaching is left to addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityStandardTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standard_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardTextListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found. If
    // btn_standard_text_add and recycler_view were both absent, the message would name
    // btn_standard_text_add, because it is checked first.
    missingId: {
      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_open_standard_text_write_dlg;
      Button btnOpenStandardTextWriteDlg = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStandardTextWriteDlg == null) {
        break missingId;
      }

      id = R.id.btn_standard_text_add;
      Button btnStandardTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardTextAdd == null) {
        break missingId;
      }

      id = R.id.edt_standard_text_add;
      EditText edtStandardTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtStandardTextAdd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout,
      // even when every child was found.
      return new ActivityStandardTextListBinding((ConstraintLayout) rootView, border2,
          btnOpenStandardTextWriteDlg, btnStandardTextAdd, edtStandardTextAdd, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
