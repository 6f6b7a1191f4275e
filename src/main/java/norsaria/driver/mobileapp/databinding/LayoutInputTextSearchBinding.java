/*
 * Gives typed access to three child views of layout_input_text_search: a FloatingActionButton, a
 * Button and an EditText under a LinearLayout root. inflate creates the view tree and hands its
 * root to bind. bind finds each child by id and passes them to the private constructor, or throws
 * a NullPointerException naming the first id it could not find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class LayoutInputTextSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnAddressClear;

  @NonNull
  public final Button btnAddressSearch;

  @NonNull
  public final EditText edtInputAddress;

  private LayoutInputTextSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnAddressClear, @NonNull Button btnAddressSearch,
      @NonNull EditText edtInputAddress) {
    this.rootView = rootView;
    this.btnAddressClear = btnAddressClear;
    this.btnAddressSearch = btnAddressSearch;
    this.edtInputAddress = edtInputAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached, and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching happens on the next lines, and only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_input_text_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputTextSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order is btn_address_clear, btn_address_search, then edt_input_address. If the last
      // two are both missing, the error names btn_address_search, because the search stops at the
      // first failure.
      id = R.id.btn_address_clear;
      FloatingActionButton btnAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressClear == null) {
        break missingId;
      }

      id = R.id.btn_address_search;
      Button btnAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnAddressSearch == null) {
        break missingId;
      }

      id = R.id.edt_input_address;
      EditText edtInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtInputAddress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new LayoutInputTextSearchBinding((LinearLayout) rootView, btnAddressClear,
          btnAddressSearch, edtInputAddress);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full name, ending for
    // example in id/btn_address_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
