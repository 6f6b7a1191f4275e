/*
 * Binds a LinearLayout-rooted layout with a FloatingActionButton, an EditText and a TextView,
 * exposed as final fields. inflate creates the tree, optionally attaches it, then calls bind. bind
 * finds the three children in the order btn_address_clear, edt_input_address, tvw_input_type; the
 * first absent one ends the search with a NullPointerException, otherwise the binding is built.
 * Fields are set once in the private constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class LayoutInputOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddressClear;

  @NonNull
  public final EditText edtInputAddress;

  @NonNull
  public final TextView tvwInputType;

  private LayoutInputOrderSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAddressClear, @NonNull EditText edtInputAddress,
      @NonNull TextView tvwInputType) {
    this.rootView = rootView;
    this.btnAddressClear = btnAddressClear;
    this.edtInputAddress = edtInputAddress;
    this.tvwInputType = tvwInputType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_order_search, parent, false);
    // Attaching is a separate step after inflating unattached; a null parent here makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputOrderSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      FloatingActionButton btnAddressClear = ViewBindings.findChildViewById(rootView, R.id.btn_address_clear);
      if (btnAddressClear == null) {
        id = R.id.btn_address_clear;
        break missingId;
      }
      EditText edtInputAddress = ViewBindings.findChildViewById(rootView, R.id.edt_input_address);
      if (edtInputAddress == null) {
        id = R.id.edt_input_address;
        break missingId;
      }
      // Checked last, so a missing tvw_input_type is reported only when both earlier views exist.
      TextView tvwInputType = ViewBindings.findChildViewById(rootView, R.id.tvw_input_type);
      if (tvwInputType == null) {
        id = R.id.tvw_input_type;
        break missingId;
      }
      return new LayoutInputOrderSearchBinding((LinearLayout) rootView, btnAddressClear,
          edtInputAddress, tvwInputType);
    }
    // id always holds the resource ID set just before one of the breaks; getResourceName renders
    // it as a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
