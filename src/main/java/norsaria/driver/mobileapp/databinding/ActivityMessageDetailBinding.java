/*
 * Gives the message detail screen's layout typed fields for its border, image, scroll container
 * and three text views, so callers need no lookups of their own. Both inflate overloads end in
 * bind, which finds each child by id and builds the object only when all six exist. The fields are
 * final and set once, so each binding stays tied to the one view tree it was built from.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivwImg;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvwBody;

  @NonNull
  public final TextView tvwDate;

  @NonNull
  public final TextView tvwHead;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ImageView ivwImg, @NonNull ScrollView scrollView, @NonNull TextView tvwBody,
      @NonNull TextView tvwDate, @NonNull TextView tvwHead) {
    this.rootView = rootView;
    this.border = border;
    this.ivwImg = ivwImg;
    this.scrollView = scrollView;
    this.tvwBody = tvwBody;
    this.tvwDate = tvwDate;
    this.tvwHead = tvwHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout params from a container and is
    // left unattached; placing getRoot() is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred here and done by addView below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.ivw_img;
      ImageView ivwImg = ViewBindings.findChildViewById(rootView, id);
      if (ivwImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvw_body;
      TextView tvwBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody == null) {
        break missingId;
      }

      id = R.id.tvw_date;
      TextView tvwDate = ViewBindings.findChildViewById(rootView, id);
      if (tvwDate == null) {
        break missingId;
      }

      id = R.id.tvw_head;
      TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, border, ivwImg,
          scrollView, tvwBody, tvwDate, tvwHead);
    }
    // Example: if border is found but ivw_img is not, id still holds R.id.ivw_img, so
    // getResourceName gives its package:id/ivw_img name and the message names that view only, even
    // if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
