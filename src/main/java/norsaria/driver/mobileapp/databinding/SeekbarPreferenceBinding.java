/*
 * Wraps a preference layout whose root is a linear layout with a message text, a seek bar and a
 * text view for the seek bar's value, and exposes each as a final field. The inflate overloads
 * inflate the layout and pass the root to bind. bind checks the three children in order and
 * returns a binding only when every one is present.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class SeekbarPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekbarValueText;

  private SeekbarPreferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogMessage,
      @NonNull SeekBar seekBar, @NonNull TextView seekbarValueText) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.seekBar = seekBar;
    this.seekbarValueText = seekbarValueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and with attachToParent true the root is then
    // added to parent by hand. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.seekbar_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing child.
    // For example, if the seek bar is absent the message names seek_bar and the value text is
    // never searched.
    missingId: {
      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekbar_value_text;
      TextView seekbarValueText = ViewBindings.findChildViewById(rootView, id);
      if (seekbarValueText == null) {
        break missingId;
      }

      return new SeekbarPreferenceBinding((LinearLayout) rootView, dialogMessage, seekBar,
          seekbarValueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
