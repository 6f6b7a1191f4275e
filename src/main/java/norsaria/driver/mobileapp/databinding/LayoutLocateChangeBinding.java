/*
 * Gives typed access to the seven child views of layout_locate_change under a LinearLayout root: a
 * button, two edit texts, a RecyclerView, two text views and a plain View. inflate creates the
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * passes them to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id, and no binding is made.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutLocateChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLocateSearch;

  @NonNull
  public final AppCompatEditText edtInputLocateMemo;

  @NonNull
  public final AppCompatEditText edtInputLocateName;

  @NonNull
  public final RecyclerView recyclerLocateView;

  @NonNull
  public final AppCompatTextView tvwInputLocateMemo;

  @NonNull
  public final AppCompatTextView tvwLocateSelectItem;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with views already checked for null. The fields are
   * final and keep pointing at these views.
   */
  private LayoutLocateChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLocateSearch, @NonNull AppCompatEditText edtInputLocateMemo,
      @NonNull AppCompatEditText edtInputLocateName, @NonNull RecyclerView recyclerLocateView,
      @NonNull AppCompatTextView tvwInputLocateMemo, @NonNull AppCompatTextView tvwLocateSelectItem,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnLocateSearch = btnLocateSearch;
    this.edtInputLocateMemo = edtInputLocateMemo;
    this.edtInputLocateName = edtInputLocateName;
    this.recyclerLocateView = recyclerLocateView;
    this.tvwInputLocateMemo = tvwInputLocateMemo;
    this.tvwLocateSelectItem = tvwLocateSelectItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind. Callers who inflated without a parent attach this
    // view themselves.
    return rootView;
  }

  @NonNull
  public static LayoutLocateChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocateChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not parent, while still
    // building layout params for parent when one is given.
    View root = inflater.inflate(R.layout.layout_locate_change, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. A later failure in bind leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocateChangeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order listed, and the first failure stops the search. If both
      // edtInputLocateName and viewLine are missing, the error names edtInputLocateName.
      id = R.id.btnLocateSearch;
      AppCompatButton btnLocateSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnLocateSearch == null) {
        break missingId;
      }

      id = R.id.edtInputLocateMemo;
      AppCompatEditText edtInputLocateMemo = ViewBindings.findChildViewById(rootView, id);
      if (edtInputLocateMemo == null) {
        break missingId;
      }

      id = R.id.edtInputLocateName;
      AppCompatEditText edtInputLocateName = ViewBindings.findChildViewById(rootView, id);
      if (edtInputLocateName == null) {
        break missingId;
      }

      // bind only finds the RecyclerView and sets no adapter on it; that is left to the code using
      // the binding.
      id = R.id.recyclerLocateView;
      RecyclerView recyclerLocateView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocateView == null) {
        break missingId;
      }

      id = R.id.tvwInputLocateMemo;
      AppCompatTextView tvwInputLocateMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvwInputLocateMemo == null) {
        break missingId;
      }

      id = R.id.tvwLocateSelectItem;
      AppCompatTextView tvwLocateSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvwLocateSelectItem == null) {
        break missingId;
      }

      // viewLine is typed as a plain View, so only View methods are available on it without a
      // cast.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutLocateChangeBinding((LinearLayout) rootView, btnLocateSearch,
          edtInputLocateMemo, edtInputLocateName, recyclerLocateView, tvwInputLocateMemo,
          tvwLocateSelectItem, viewLine);
    }
    // id holds the id whose lookup failed, and getResourceName turns it into a full name such as
    // one ending in id/viewLine, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
