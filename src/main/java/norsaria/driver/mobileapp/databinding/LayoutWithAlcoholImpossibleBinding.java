/*
 * Holds typed references to a checkbox and two titled text sections in the alcohol-impossible
 * layout. Inflating goes through one of two inflate methods that both end in bind, or a caller
 * passes an existing root to bind directly. bind finds the checkbox and four text views by id and
 * builds the holder only if every one exists. Otherwise it throws a NullPointerException with the
 * name of the first absent id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutWithAlcoholImpossibleBinding implements ViewBinding {
  /**
   * bind casts the incoming root to ConstraintLayout, so the layout's root must be that type or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkImpossibleCheck;

  @NonNull
  public final TextView tvwSection1Content;

  @NonNull
  public final TextView tvwSection1Title;

  @NonNull
  public final TextView tvwSection2Content;

  @NonNull
  public final TextView tvwSection2Title;

  private LayoutWithAlcoholImpossibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chkImpossibleCheck, @NonNull TextView tvwSection1Content,
      @NonNull TextView tvwSection1Title, @NonNull TextView tvwSection2Content,
      @NonNull TextView tvwSection2Title) {
    this.rootView = rootView;
    this.chkImpossibleCheck = chkImpossibleCheck;
    this.tvwSection1Content = tvwSection1Content;
    this.tvwSection1Title = tvwSection1Title;
    this.tvwSection2Content = tvwSection2Content;
    this.tvwSection2Title = tvwSection2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static LayoutWithAlcoholImpossibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards only when
   * attachToParent is true. A null parent with true fails at addView.
   */
  @NonNull
  public static LayoutWithAlcoholImpossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_with_alcohol_impossible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithAlcoholImpossibleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The checkbox is checked first, so if it and tvwSection2Title are both absent, the message
    // names chkImpossibleCheck. The stored id always matches the lookup that broke out.
    missingId: {
      id = R.id.chkImpossibleCheck;
      CheckBox chkImpossibleCheck = ViewBindings.findChildViewById(rootView, id);
      if (chkImpossibleCheck == null) {
        break missingId;
      }

      id = R.id.tvwSection1Content;
      TextView tvwSection1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection1Content == null) {
        break missingId;
      }

      id = R.id.tvwSection1Title;
      TextView tvwSection1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection1Title == null) {
        break missingId;
      }

      id = R.id.tvwSection2Content;
      TextView tvwSection2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection2Content == null) {
        break missingId;
      }

      id = R.id.tvwSection2Title;
      TextView tvwSection2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection2Title == null) {
        break missingId;
      }

      // Only built after all five views were found non-null.
      return new LayoutWithAlcoholImpossibleBinding((ConstraintLayout) rootView, chkImpossibleCheck,
          tvwSection1Content, tvwSection1Title, tvwSection2Content, tvwSection2Title);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
