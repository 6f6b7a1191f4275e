/*
 * Gives typed access to the two child views of layout_input_text, a FloatingActionButton and an
 * EditText under a LinearLayout root. inflate creates the views and delegates to bind. bind finds
 * both views by id and builds the binding, or throws a NullPointerException naming the first id it
 * cannot find.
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

public final class LayoutInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnTextClear;

  @NonNull
  public final EditText edtInputText;

  private LayoutInputTextBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent while
    // still returning the root itself, so bind receives the layout root and not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // btn_text_clear is checked before edt_input_text, so if both are missing, the error names
      // btn_text_clear.
      id = R.id.btn_text_clear;
      FloatingActionButton btnTextClear = ViewBindings.findChildViewById(rootView, id);
      if (btnTextClear == null) {
        break missingId;
      }

      id = R.id.edt_input_text;
      EditText edtInputText = ViewBindings.findChildViewById(rootView, id);
      if (edtInputText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutInputTextBinding((LinearLayout) rootView, btnTextClear, edtInputText);
    }
    // The id left in id is the one whose lookup failed, and getResourceName gives its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
