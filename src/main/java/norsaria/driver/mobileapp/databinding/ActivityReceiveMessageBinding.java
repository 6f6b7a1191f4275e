/*
 * Inflates or accepts the activity_receive_message view tree and collects seven child views into
 * final fields: two buttons, a back-bar layout and four text views. Both inflate overloads go
 * through bind. Bind looks each child up by id in a fixed order. It then either builds the binding
 * from all seven or throws with the name of the first id it could not find.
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

public final class ActivityReceiveMessageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnAnswer;

  @NonNull
  public final android.widget.Button btnClose;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView tvwBody;

  @NonNull
  public final android.widget.TextView tvwHead;

  @NonNull
  public final android.widget.TextView tvwRegDate;

  @NonNull
  public final android.widget.TextView tvwRegPerson;

  private ActivityReceiveMessageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnAnswer, @NonNull android.widget.Button btnClose, @NonNull android.widget.LinearLayout toolbarBtnBack, @NonNull android.widget.TextView tvwBody, @NonNull android.widget.TextView tvwHead, @NonNull android.widget.TextView tvwRegDate, @NonNull android.widget.TextView tvwRegPerson) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnClose = btnClose;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwBody = tvwBody;
    this.tvwHead = tvwHead;
    this.tvwRegDate = tvwRegDate;
    this.tvwRegPerson = tvwRegPerson;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then adding the view only on request, still applies layout
    // params from a non-null parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveMessageBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view whose lookup
    // returned null.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, instead of nesting seven ifs.
    missingId: {
      id = R.id.btn_answer;
      android.widget.Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_close;
      android.widget.Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_back;
      android.widget.LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.tvw_body;
      android.widget.TextView tvwBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwBody == null) {
        break missingId;
      }

      id = R.id.tvw_head;
      android.widget.TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwHead == null) {
        break missingId;
      }

      id = R.id.tvw_reg_date;
      android.widget.TextView tvwRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvwRegDate == null) {
        break missingId;
      }

      id = R.id.tvw_reg_person;
      android.widget.TextView tvwRegPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvwRegPerson == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityReceiveMessageBinding((android.widget.LinearLayout) rootView, btnAnswer, btnClose, toolbarBtnBack, tvwBody, tvwHead, tvwRegDate, tvwRegPerson);
    }
    // Example: if btn_answer and btn_close are found but toolbar_btn_back is not, id is
    // R.id.toolbar_btn_back and the message ends with that id's full resource name, of the form
    // package:id/toolbar_btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
