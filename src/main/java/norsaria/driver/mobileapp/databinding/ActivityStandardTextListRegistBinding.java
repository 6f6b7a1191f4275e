/*
 * Binds the views of the activity_standard_text_list_regist layout into one object: toolbar,
 * toolbarBtnBack, toolbarTitle and viewBtnBack, a RadioGroup and three RadioButtons, a text field
 * with two buttons, several LinearLayouts, border2 and a CustomRecyclerView. Both inflate methods
 * end in bind, which may also be called on a view tree already in hand. bind looks up sixteen
 * children by id in a fixed order and builds the object only when all are present, so every public
 * field of a returned instance is non-null. The first missing child aborts with an exception.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.custom.CustomRecyclerView;

public final class ActivityStandardTextListRegistBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addStandardText;

  @NonNull
  public final LinearLayout addStandardTextBottom;

  @NonNull
  public final View border2;

  /**
   * btnCommonType, btnCustomerType and btnShopType are only checked to exist. Nothing here ties
   * them to radioGroup, so any grouping comes from the layout.
   */
  @NonNull
  public final RadioButton btnCommonType;

  @NonNull
  public final RadioButton btnCustomerType;

  @NonNull
  public final Button btnOpenStandardTextWriteDlg;

  @NonNull
  public final RadioButton btnShopType;

  @NonNull
  public final Button btnStandardTextAdd;

  @NonNull
  public final EditText edtStandardTextAdd;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Named recycler here, while the other list binding calls its CustomRecyclerView recyclerView,
   * because each field name follows its layout id.
   */
  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Private. The sixteen child views arrive from bind in the same order as its lookups, after each
   * has passed a null check.
   */
  private ActivityStandardTextListRegistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addStandardText, @NonNull LinearLayout addStandardTextBottom,
      @NonNull View border2, @NonNull RadioButton btnCommonType,
      @NonNull RadioButton btnCustomerType, @NonNull Button btnOpenStandardTextWriteDlg,
      @NonNull RadioButton btnShopType, @NonNull Button btnStandardTextAdd,
      @NonNull EditText edtStandardTextAdd, @NonNull RadioGroup radioGroup,
      @NonNull CustomRecyclerView recycler, @NonNull LinearLayout tabs, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarBtnBack, @NonNull TextView toolbarTitle,
      @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.addStandardText = addStandardText;
    this.addStandardTextBottom = addStandardTextBottom;
    this.border2 = border2;
    this.btnCommonType = btnCommonType;
    this.btnCustomerType = btnCustomerType;
    this.btnOpenStandardTextWriteDlg = btnOpenStandardTextWriteDlg;
    this.btnShopType = btnShopType;
    this.btnStandardTextAdd = btnStandardTextAdd;
    this.edtStandardTextAdd = edtStandardTextAdd;
    this.radioGroup = radioGroup;
    this.recycler = recycler;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardTextListRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only to derive layout parameters, with attaching always off.
   * When attachToParent is true, the root is then added with addView, which needs a non-null
   * parent. Either way the result goes through bind.
   */
  @NonNull
  public static ActivityStandardTextListRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standard_text_list_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardTextListRegistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    // Lookups run in alphabetical order of id, so the reported view is the first absent one in
    // that order. If both tabs and toolbar_title were missing, the message would name tabs.
    missingId: {
      id = R.id.add_standard_text;
      LinearLayout addStandardText = ViewBindings.findChildViewById(rootView, id);
      if (addStandardText == null) {
        break missingId;
      }

      id = R.id.add_standard_text_bottom;
      LinearLayout addStandardTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (addStandardTextBottom == null) {
        break missingId;
      }

      id = R.id.border2;
      View border2 = ViewBindings.findChildViewById(rootView, id);
      if (border2 == null) {
        break missingId;
      }

      id = R.id.btn_common_type;
      // Each typed assignment casts the found view, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      RadioButton btnCommonType = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonType == null) {
        break missingId;
      }

      id = R.id.btn_customer_type;
      RadioButton btnCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerType == null) {
        break missingId;
      }

      id = R.id.btn_open_standard_text_write_dlg;
      Button btnOpenStandardTextWriteDlg = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStandardTextWriteDlg == null) {
        break missingId;
      }

      id = R.id.btn_shop_type;
      RadioButton btnShopType = ViewBindings.findChildViewById(rootView, id);
      if (btnShopType == null) {
        break missingId;
      }

      id = R.id.btn_standard_text_add;
      Button btnStandardTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnStandardTextAdd == null) {
        break missingId;
      }

      id = R.id.edt_standard_text_add;
      EditText edtStandardTextAdd = ViewBindings.findChildViewById(rootView, id);
      if (edtStandardTextAdd == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      CustomRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_back;
      LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityStandardTextListRegistBinding((ConstraintLayout) rootView, addStandardText,
          addStandardTextBottom, border2, btnCommonType, btnCustomerType,
          btnOpenStandardTextWriteDlg, btnShopType, btnStandardTextAdd, edtStandardTextAdd,
          radioGroup, recycler, tabs, toolbar, toolbarBtnBack, toolbarTitle, viewBtnBack);
    }
    // getResourceName gives the full resource name (package, type and entry) rather than the raw
    // integer, so the message says which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
