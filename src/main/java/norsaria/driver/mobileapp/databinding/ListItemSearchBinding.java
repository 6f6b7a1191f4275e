/*
 * Binds a search result row with a title and a summary text under a LinearLayout root. The two
 * inflate methods build the row and end in bind. bind finds both texts by id and builds the holder
 * only when each exists. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private ListItemSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when asked. attachToParent true with a
   * null parent fails there.
   */
  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The summary is searched before the title, so if both are absent the error names tv_summary.
    // id is set just before each lookup, so it always names the one that broke out.
    missingId: {
      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views were found. A different root type
      // throws a ClassCastException here.
      return new ListItemSearchBinding((LinearLayout) rootView, tvSummary, tvTitle);
    }
    // Maps the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
