/*
 * Holds typed references to the title and content text views of three sections in the alcohol
 * layout. The two inflate methods build the layout and end in bind; bind can also take a root that
 * was inflated elsewhere. bind looks up all six views by id and builds the holder only when every
 * one is found. Otherwise it throws a NullPointerException naming the first id it could not find,
 * so a half-filled binding never reaches a caller.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutWithAlcoholBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvwSection1Content;

  @NonNull
  public final TextView tvwSection1Title;

  @NonNull
  public final TextView tvwSection2Content;

  @NonNull
  public final TextView tvwSection2Title;

  @NonNull
  public final TextView tvwSection3Content;

  @NonNull
  public final TextView tvwSection3Title;

  private LayoutWithAlcoholBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvwSection1Content, @NonNull TextView tvwSection1Title,
      @NonNull TextView tvwSection2Content, @NonNull TextView tvwSection2Title,
      @NonNull TextView tvwSection3Content, @NonNull TextView tvwSection3Title) {
    this.rootView = rootView;
    this.tvwSection1Content = tvwSection1Content;
    this.tvwSection1Title = tvwSection1Title;
    this.tvwSection2Content = tvwSection2Content;
    this.tvwSection2Title = tvwSection2Title;
    this.tvwSection3Content = tvwSection3Content;
    this.tvwSection3Title = tvwSection3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutWithAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater always gets false. Attaching
   * happens afterwards through addView. Passing attachToParent true with a null parent makes that
   * addView call fail with a NullPointerException.
   */
  @NonNull
  public static LayoutWithAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_with_alcohol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithAlcoholBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // absent. Lookups run in field order: if section 1's title and section 3's content are both
    // missing, the error names tvwSection1Title only.
    missingId: {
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

      id = R.id.tvwSection3Content;
      TextView tvwSection3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection3Content == null) {
        break missingId;
      }

      id = R.id.tvwSection3Title;
      TextView tvwSection3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvwSection3Title == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new LayoutWithAlcoholBinding((ConstraintLayout) rootView, tvwSection1Content,
          tvwSection1Title, tvwSection2Content, tvwSection2Title, tvwSection3Content,
          tvwSection3Title);
    }
    // Turns the numeric id into its full resource name so the exception says which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
