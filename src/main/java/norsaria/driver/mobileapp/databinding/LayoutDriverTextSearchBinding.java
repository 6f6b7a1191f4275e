/*
 * Exposes a LinearLayout-rooted layout holding a FloatingActionButton and an EditText as final
 * fields. inflate loads the layout, optionally attaches it, then delegates to bind. bind finds
 * both children in a fixed order and either returns the binding or throws, so a caller never gets
 * a binding with a null field.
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

public final class LayoutDriverTextSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnTextClear;

  @NonNull
  public final EditText edtInputText;

  private LayoutDriverTextSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnTextClear, @NonNull EditText edtInputText) {
    this.rootView = rootView;
    this.btnTextClear = btnTextClear;
    this.edtInputText = edtInputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverTextSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverTextSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_driver_text_search, parent, false);
    // Attaching here, after inflating with false, gives one inflation path for both cases; parent
    // must be non-null in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverTextSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      FloatingActionButton btnTextClear = ViewBindings.findChildViewById(rootView, R.id.btn_text_clear);
      if (btnTextClear == null) {
        id = R.id.btn_text_clear;
        // The break skips the return, so control reaches the throw with id naming this view; if
        // both children are missing, only btn_text_clear is reported.
        break missingId;
      }
      EditText edtInputText = ViewBindings.findChildViewById(rootView, R.id.edt_input_text);
      if (edtInputText == null) {
        id = R.id.edt_input_text;
        break missingId;
      }
      return new LayoutDriverTextSearchBinding((LinearLayout) rootView, btnTextClear,
          edtInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
