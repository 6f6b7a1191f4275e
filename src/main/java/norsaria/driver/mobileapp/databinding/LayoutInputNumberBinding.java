/*
 * Binds a LinearLayout-rooted layout holding a FloatingActionButton and an EditText. Creation runs
 * from inflate to bind to the private constructor. bind finds btn_number_clear, then
 * edt_input_number, and either returns a binding with both fields set or throws, so no field is
 * ever null.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class LayoutInputNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnNumberClear;

  @NonNull
  public final EditText edtInputNumber;

  private LayoutInputNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnNumberClear, @NonNull EditText edtInputNumber) {
    this.rootView = rootView;
    this.btnNumberClear = btnNumberClear;
    this.edtInputNumber = edtInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root lacks container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root; attaching
    // below gives the same end state as inflating attached.
    View root = inflater.inflate(R.layout.layout_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      FloatingActionButton btnNumberClear = ViewBindings.findChildViewById(rootView, R.id.btn_number_clear);
      if (btnNumberClear == null) {
        id = R.id.btn_number_clear;
        // The break bypasses the return; when both children are missing, only btn_number_clear is
        // reported, because edt_input_number is never looked up.
        break missingId;
      }
      EditText edtInputNumber = ViewBindings.findChildViewById(rootView, R.id.edt_input_number);
      if (edtInputNumber == null) {
        id = R.id.edt_input_number;
        break missingId;
      }
      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutInputNumberBinding((LinearLayout) rootView, btnNumberClear,
          edtInputNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
