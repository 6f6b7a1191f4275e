/*
 * Holds direct references to the views of the list_item_standard_text_adapter layout, a
 * LinearLayout root with one TextView child, so callers read tvwContent instead of searching the
 * tree on each use. Both inflate overloads end in bind, which looks up the TextView by id once and
 * wraps the root and that view.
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

public final class ListItemStandardTextAdapterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvwContent;

  private ListItemStandardTextAdapterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwContent) {
    this.rootView = rootView;
    this.tvwContent = tvwContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStandardTextAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStandardTextAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // The view is then added explicitly only on request, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.list_item_standard_text_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStandardTextAdapterBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the labeled block while id still holds the failed lookup's id.
    // The code after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.tvw_content;
      android.widget.TextView tvwContent = ViewBindings.findChildViewById(rootView, id);
      if (tvwContent == null) {
        break missingId;
      }

      return new ListItemStandardTextAdapterBinding((android.widget.LinearLayout) rootView, tvwContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
