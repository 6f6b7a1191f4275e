/*
 * Wraps the rv_item_notice_list layout, a LinearLayout root holding three TextViews, with direct
 * field access. Both inflate paths end in bind, which looks up each child by id and throws a
 * NullPointerException naming the first absent one, so every built instance holds all three views.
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

public final class RvItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvwBody0;

  @NonNull
  public final android.widget.TextView tvwBody1;

  @NonNull
  public final android.widget.TextView tvwHead;

  private RvItemNoticeListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvwBody0, @NonNull android.widget.TextView tvwBody1, @NonNull android.widget.TextView tvwHead) {
    this.rootView = rootView;
    this.tvwBody0 = tvwBody0;
    this.tvwBody1 = tvwBody1;
    this.tvwHead = tvwHead;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for its layout params but does not attach here; attaching happens
    // just below, and only when asked.
    View root = inflater.inflate(R.layout.rv_item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id still names the missing view; if tvw_body1
      // is absent, the message names tvw_body1 and tvw_head is never searched.
      id = R.id.tvw_body0;
      android.widget.TextView tvwBody0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody0 == null) {
        break missingId;
      }

      id = R.id.tvw_body1;
      android.widget.TextView tvwBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody1 == null) {
        break missingId;
      }

      id = R.id.tvw_head;
      android.widget.TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new RvItemNoticeListBinding((android.widget.LinearLayout) rootView, tvwBody0, tvwBody1, tvwHead);
    }
    // Reached only by a break; converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
