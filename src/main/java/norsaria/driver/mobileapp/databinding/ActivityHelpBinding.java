/*
 * Binds the activity_help layout without data binding: the inflate overloads create the view tree,
 * and bind walks it, collecting each required child view into final fields of a new instance. The
 * layout has thirteen numbered rows, 0 through 12, each with a content LinearLayout, a head and a
 * body TextView, and a line View. It also has Coopfimaps, Simg and Spidor groups built from the
 * same four parts, an empty-data layout, a back control, an intro title and a WebView. The private
 * constructor leaves bind as the only source of instances, and bind returns none unless every ID
 * is found.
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

/**
 * It is final and implements ViewBinding, so getRoot is its one obligation; no view model,
 * observers or binding expressions are involved, and every field is set once in the constructor.
 */
public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to LinearLayout, so
   * it must be the layout's top-level LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Container of the Coopfimaps group; its head, body and line views are separate fields further
   * down, not reached through this object.
   */
  @NonNull
  public final android.widget.LinearLayout layCoopfimapsBohumContant;

  /**
   * Separate from the numbered rows; which of them is shown, and when, is decided outside this
   * class.
   */
  @NonNull
  public final android.widget.LinearLayout layDataEmpty;

  /**
   * Row 0 of the numbered rows; fields are declared in name order, so 10, 11 and 12 come right
   * after 1 rather than after 9.
   */
  @NonNull
  public final android.widget.LinearLayout layListContent0;

  @NonNull
  public final android.widget.LinearLayout layListContent1;

  /**
   * Declared after row 1 by name order; its row number, not its position in this list, ties it to
   * tvwListBody10, tvwListHead10 and vwListLine10.
   */
  @NonNull
  public final android.widget.LinearLayout layListContent10;

  @NonNull
  public final android.widget.LinearLayout layListContent11;

  @NonNull
  public final android.widget.LinearLayout layListContent12;

  @NonNull
  public final android.widget.LinearLayout layListContent2;

  @NonNull
  public final android.widget.LinearLayout layListContent3;

  @NonNull
  public final android.widget.LinearLayout layListContent4;

  @NonNull
  public final android.widget.LinearLayout layListContent5;

  @NonNull
  public final android.widget.LinearLayout layListContent6;

  @NonNull
  public final android.widget.LinearLayout layListContent7;

  @NonNull
  public final android.widget.LinearLayout layListContent8;

  @NonNull
  public final android.widget.LinearLayout layListContent9;

  /**
   * Container of the Simg group, matched by tvwSimgBohumHead, tvwSimgBohumBody and
   * vwSimgBohumLine.
   */
  @NonNull
  public final android.widget.LinearLayout laySimgBohumContant;

  /**
   * Container of the Spidor group, whose parts are tvwSpidorBohumHead, tvwSpidorBohumBody and
   * vwSpidorBohumLine.
   */
  @NonNull
  public final android.widget.LinearLayout laySpidorBohumContant;

  /**
   * A LinearLayout, not a Button; a click listener, if any, must be set on it by the caller.
   */
  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  /**
   * Body text of the Coopfimaps group; its head is the next field.
   */
  @NonNull
  public final android.widget.TextView tvwCoopfimapsBohumBody;

  @NonNull
  public final android.widget.TextView tvwCoopfimapsBohumHead;

  @NonNull
  public final android.widget.TextView tvwIntroTitle;

  /**
   * Body text of row 0; the body, head and line fields share the index of their row's content
   * layout.
   */
  @NonNull
  public final android.widget.TextView tvwListBody0;

  @NonNull
  public final android.widget.TextView tvwListBody1;

  @NonNull
  public final android.widget.TextView tvwListBody10;

  @NonNull
  public final android.widget.TextView tvwListBody11;

  @NonNull
  public final android.widget.TextView tvwListBody12;

  @NonNull
  public final android.widget.TextView tvwListBody2;

  @NonNull
  public final android.widget.TextView tvwListBody3;

  @NonNull
  public final android.widget.TextView tvwListBody4;

  @NonNull
  public final android.widget.TextView tvwListBody5;

  @NonNull
  public final android.widget.TextView tvwListBody6;

  @NonNull
  public final android.widget.TextView tvwListBody7;

  @NonNull
  public final android.widget.TextView tvwListBody8;

  @NonNull
  public final android.widget.TextView tvwListBody9;

  /**
   * Head of row 0; heads, bodies and lines form parallel sets indexed 0 to 12, and they must stay
   * aligned with the content layouts when rows are added.
   */
  @NonNull
  public final android.widget.TextView tvwListHead0;

  @NonNull
  public final android.widget.TextView tvwListHead1;

  @NonNull
  public final android.widget.TextView tvwListHead10;

  @NonNull
  public final android.widget.TextView tvwListHead11;

  @NonNull
  public final android.widget.TextView tvwListHead12;

  @NonNull
  public final android.widget.TextView tvwListHead2;

  @NonNull
  public final android.widget.TextView tvwListHead3;

  @NonNull
  public final android.widget.TextView tvwListHead4;

  @NonNull
  public final android.widget.TextView tvwListHead5;

  @NonNull
  public final android.widget.TextView tvwListHead6;

  @NonNull
  public final android.widget.TextView tvwListHead7;

  @NonNull
  public final android.widget.TextView tvwListHead8;

  @NonNull
  public final android.widget.TextView tvwListHead9;

  @NonNull
  public final android.widget.TextView tvwSimgBohumBody;

  @NonNull
  public final android.widget.TextView tvwSimgBohumHead;

  @NonNull
  public final android.widget.TextView tvwSpidorBohumBody;

  @NonNull
  public final android.widget.TextView tvwSpidorBohumHead;

  /**
   * Line view of the Coopfimaps group; it is typed as a plain View, so bind accepts any view class
   * under this ID.
   */
  @NonNull
  public final android.view.View vwCoopfimapsBohumLine;

  /**
   * Line view of row 0; nothing in this class shows, hides or styles it.
   */
  @NonNull
  public final android.view.View vwListLine0;

  @NonNull
  public final android.view.View vwListLine1;

  @NonNull
  public final android.view.View vwListLine10;

  @NonNull
  public final android.view.View vwListLine11;

  @NonNull
  public final android.view.View vwListLine12;

  @NonNull
  public final android.view.View vwListLine2;

  @NonNull
  public final android.view.View vwListLine3;

  @NonNull
  public final android.view.View vwListLine4;

  @NonNull
  public final android.view.View vwListLine5;

  @NonNull
  public final android.view.View vwListLine6;

  @NonNull
  public final android.view.View vwListLine7;

  @NonNull
  public final android.view.View vwListLine8;

  @NonNull
  public final android.view.View vwListLine9;

  @NonNull
  public final android.view.View vwSimgBohumLine;

  @NonNull
  public final android.view.View vwSpidorBohumLine;

  /**
   * The only WebView; loading content and configuring its settings are left to the caller.
   */
  @NonNull
  public final android.webkit.WebView wvView;

  /**
   * Private so that bind is the only source of instances; it just stores each view bind has
   * already verified, so it never receives a null argument.
   */
  private ActivityHelpBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layCoopfimapsBohumContant, @NonNull android.widget.LinearLayout layDataEmpty, @NonNull android.widget.LinearLayout layListContent0, @NonNull android.widget.LinearLayout layListContent1, @NonNull android.widget.LinearLayout layListContent10, @NonNull android.widget.LinearLayout layListContent11, @NonNull android.widget.LinearLayout layListContent12, @NonNull android.widget.LinearLayout layListContent2, @NonNull android.widget.LinearLayout layListContent3, @NonNull android.widget.LinearLayout layListContent4, @NonNull android.widget.LinearLayout layListContent5, @NonNull android.widget.LinearLayout layListContent6, @NonNull android.widget.LinearLayout layListContent7, @NonNull android.widget.LinearLayout layListContent8, @NonNull android.widget.LinearLayout layListContent9, @NonNull android.widget.LinearLayout laySimgBohumContant, @NonNull android.widget.LinearLayout laySpidorBohumContant, @NonNull android.widget.LinearLayout toolbarBtnBack, @NonNull android.widget.TextView tvwCoopfimapsBohumBody, @NonNull android.widget.TextView tvwCoopfimapsBohumHead, @NonNull android.widget.TextView tvwIntroTitle, @NonNull android.widget.TextView tvwListBody0, @NonNull android.widget.TextView tvwListBody1, @NonNull android.widget.TextView tvwListBody10, @NonNull android.widget.TextView tvwListBody11, @NonNull android.widget.TextView tvwListBody12, @NonNull android.widget.TextView tvwListBody2, @NonNull android.widget.TextView tvwListBody3, @NonNull android.widget.TextView tvwListBody4, @NonNull android.widget.TextView tvwListBody5, @NonNull android.widget.TextView tvwListBody6, @NonNull android.widget.TextView tvwListBody7, @NonNull android.widget.TextView tvwListBody8, @NonNull android.widget.TextView tvwListBody9, @NonNull android.widget.TextView tvwListHead0, @NonNull android.widget.TextView tvwListHead1, @NonNull android.widget.TextView tvwListHead10, @NonNull android.widget.TextView tvwListHead11, @NonNull android.widget.TextView tvwListHead12, @NonNull android.widget.TextView tvwListHead2, @NonNull android.widget.TextView tvwListHead3, @NonNull android.widget.TextView tvwListHead4, @NonNull android.widget.TextView tvwListHead5, @NonNull android.widget.TextView tvwListHead6, @NonNull android.widget.TextView tvwListHead7, @NonNull android.widget.TextView tvwListHead8, @NonNull android.widget.TextView tvwListHead9, @NonNull android.widget.TextView tvwSimgBohumBody, @NonNull android.widget.TextView tvwSimgBohumHead, @NonNull android.widget.TextView tvwSpidorBohumBody, @NonNull android.widget.TextView tvwSpidorBohumHead, @NonNull android.view.View vwCoopfimapsBohumLine, @NonNull android.view.View vwListLine0, @NonNull android.view.View vwListLine1, @NonNull android.view.View vwListLine10, @NonNull android.view.View vwListLine11, @NonNull android.view.View vwListLine12, @NonNull android.view.View vwListLine2, @NonNull android.view.View vwListLine3, @NonNull android.view.View vwListLine4, @NonNull android.view.View vwListLine5, @NonNull android.view.View vwListLine6, @NonNull android.view.View vwListLine7, @NonNull android.view.View vwListLine8, @NonNull android.view.View vwListLine9, @NonNull android.view.View vwSimgBohumLine, @NonNull android.view.View vwSpidorBohumLine, @NonNull android.webkit.WebView wvView) {
    this.rootView = rootView;
    this.layCoopfimapsBohumContant = layCoopfimapsBohumContant;
    this.layDataEmpty = layDataEmpty;
    this.layListContent0 = layListContent0;
    this.layListContent1 = layListContent1;
    this.layListContent10 = layListContent10;
    this.layListContent11 = layListContent11;
    this.layListContent12 = layListContent12;
    this.layListContent2 = layListContent2;
    this.layListContent3 = layListContent3;
    this.layListContent4 = layListContent4;
    this.layListContent5 = layListContent5;
    this.layListContent6 = layListContent6;
    this.layListContent7 = layListContent7;
    this.layListContent8 = layListContent8;
    this.layListContent9 = layListContent9;
    this.laySimgBohumContant = laySimgBohumContant;
    this.laySpidorBohumContant = laySpidorBohumContant;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvwCoopfimapsBohumBody = tvwCoopfimapsBohumBody;
    this.tvwCoopfimapsBohumHead = tvwCoopfimapsBohumHead;
    this.tvwIntroTitle = tvwIntroTitle;
    this.tvwListBody0 = tvwListBody0;
    this.tvwListBody1 = tvwListBody1;
    this.tvwListBody10 = tvwListBody10;
    this.tvwListBody11 = tvwListBody11;
    this.tvwListBody12 = tvwListBody12;
    this.tvwListBody2 = tvwListBody2;
    this.tvwListBody3 = tvwListBody3;
    this.tvwListBody4 = tvwListBody4;
    this.tvwListBody5 = tvwListBody5;
    this.tvwListBody6 = tvwListBody6;
    this.tvwListBody7 = tvwListBody7;
    this.tvwListBody8 = tvwListBody8;
    this.tvwListBody9 = tvwListBody9;
    this.tvwListHead0 = tvwListHead0;
    this.tvwListHead1 = tvwListHead1;
    this.tvwListHead10 = tvwListHead10;
    this.tvwListHead11 = tvwListHead11;
    this.tvwListHead12 = tvwListHead12;
    this.tvwListHead2 = tvwListHead2;
    this.tvwListHead3 = tvwListHead3;
    this.tvwListHead4 = tvwListHead4;
    this.tvwListHead5 = tvwListHead5;
    this.tvwListHead6 = tvwListHead6;
    this.tvwListHead7 = tvwListHead7;
    this.tvwListHead8 = tvwListHead8;
    this.tvwListHead9 = tvwListHead9;
    this.tvwSimgBohumBody = tvwSimgBohumBody;
    this.tvwSimgBohumHead = tvwSimgBohumHead;
    this.tvwSpidorBohumBody = tvwSpidorBohumBody;
    this.tvwSpidorBohumHead = tvwSpidorBohumHead;
    this.vwCoopfimapsBohumLine = vwCoopfimapsBohumLine;
    this.vwListLine0 = vwListLine0;
    this.vwListLine1 = vwListLine1;
    this.vwListLine10 = vwListLine10;
    this.vwListLine11 = vwListLine11;
    this.vwListLine12 = vwListLine12;
    this.vwListLine2 = vwListLine2;
    this.vwListLine3 = vwListLine3;
    this.vwListLine4 = vwListLine4;
    this.vwListLine5 = vwListLine5;
    this.vwListLine6 = vwListLine6;
    this.vwListLine7 = vwListLine7;
    this.vwListLine8 = vwListLine8;
    this.vwListLine9 = vwListLine9;
    this.vwSimgBohumLine = vwSimgBohumLine;
    this.vwSpidorBohumLine = vwSpidorBohumLine;
    this.wvView = wvView;
  }

  /**
   * Returns the same LinearLayout that bind received, typed more narrowly than the View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_help under parent, attaches it when asked, then binds; the returned
   * binding's getRoot is the inflated view, never parent.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true: parent still supplies
    // layout parameters, but with true the inflater would return parent instead of the layout's
    // own top view, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // parent must be non-null here; with attachToParent true and a null parent, this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Collects every required view under rootView, in field-name order, and builds the binding only
   * if all of them are present.
   */
  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // A labeled block used as a single exit: each failed lookup does break missingId, which skips
    // the return at the end and lands on the exception code after the block.
    missingId: {
      id = R.id.lay_coopfimaps_bohum_contant;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null for a root that is not a ViewGroup. The generic result is cast to
      // LinearLayout on assignment, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-ID path.
      android.widget.LinearLayout layCoopfimapsBohumContant = ViewBindings.findChildViewById(rootView, id);
      if (layCoopfimapsBohumContant == null) {
        break missingId;
      }

      // Each step sets id before looking up. If lay_data_empty is absent, id is
      // R.id.lay_data_empty at the break, and the message names it, not the previous ID.
      id = R.id.lay_data_empty;
      android.widget.LinearLayout layDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layDataEmpty == null) {
        break missingId;
      }

      // Start of the numbered rows' content layouts; the 13 lookups of each kind run in name order
      // 0, 1, 10, 11, 12, 2 and on to 9, which only changes which missing ID is reported first.
      id = R.id.lay_list_content_0;
      android.widget.LinearLayout layListContent0 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent0 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_1;
      android.widget.LinearLayout layListContent1 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent1 == null) {
        break missingId;
      }

      // Row 10 is checked before row 2 because of that name order; if both 2 and 10 were absent,
      // the exception would name lay_list_content_10.
      id = R.id.lay_list_content_10;
      android.widget.LinearLayout layListContent10 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent10 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_11;
      android.widget.LinearLayout layListContent11 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent11 == null) {
        break missingId;
      }

      // The last two-digit row; after it come row 2 and then the single digits up to 9.
      id = R.id.lay_list_content_12;
      android.widget.LinearLayout layListContent12 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent12 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_2;
      android.widget.LinearLayout layListContent2 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent2 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_3;
      android.widget.LinearLayout layListContent3 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent3 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_4;
      android.widget.LinearLayout layListContent4 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent4 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_5;
      android.widget.LinearLayout layListContent5 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent5 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_6;
      android.widget.LinearLayout layListContent6 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent6 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_7;
      android.widget.LinearLayout layListContent7 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent7 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_8;
      android.widget.LinearLayout layListContent8 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent8 == null) {
        break missingId;
      }

      id = R.id.lay_list_content_9;
      android.widget.LinearLayout layListContent9 = ViewBindings.findChildViewById(rootView, id);
      if (layListContent9 == null) {
        break missingId;
      }

      // With the numbered content layouts done, the Simg and Spidor containers come next and then
      // the back control, again in alphabetical order of ID name.
      id = R.id.lay_simg_bohum_contant;
      android.widget.LinearLayout laySimgBohumContant = ViewBindings.findChildViewById(rootView, id);
      if (laySimgBohumContant == null) {
        break missingId;
      }

      id = R.id.lay_spidor_bohum_contant;
      android.widget.LinearLayout laySpidorBohumContant = ViewBindings.findChildViewById(rootView, id);
      if (laySpidorBohumContant == null) {
        break missingId;
      }

      // Located as a child like every other view; if rootView itself carried this ID, it would not
      // be found, since the search starts below the root.
      id = R.id.toolbar_btn_back;
      android.widget.LinearLayout toolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnBack == null) {
        break missingId;
      }

      // TextView lookups start here; the Coopfimaps head and body and the intro title come before
      // the numbered bodies because of name order.
      id = R.id.tvw_coopfimaps_bohum_body;
      android.widget.TextView tvwCoopfimapsBohumBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwCoopfimapsBohumBody == null) {
        break missingId;
      }

      id = R.id.tvw_coopfimaps_bohum_head;
      android.widget.TextView tvwCoopfimapsBohumHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwCoopfimapsBohumHead == null) {
        break missingId;
      }

      // Checked between the Coopfimaps group and the numbered bodies purely by name order.
      id = R.id.tvw_intro_title;
      android.widget.TextView tvwIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwIntroTitle == null) {
        break missingId;
      }

      // Bodies of the numbered rows follow, then heads, both in the same name order as the content
      // layouts.
      id = R.id.tvw_list_body_0;
      android.widget.TextView tvwListBody0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody0 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_1;
      android.widget.TextView tvwListBody1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody1 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_10;
      android.widget.TextView tvwListBody10 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody10 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_11;
      android.widget.TextView tvwListBody11 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody11 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_12;
      android.widget.TextView tvwListBody12 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody12 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_2;
      android.widget.TextView tvwListBody2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody2 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_3;
      android.widget.TextView tvwListBody3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody3 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_4;
      android.widget.TextView tvwListBody4 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody4 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_5;
      android.widget.TextView tvwListBody5 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody5 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_6;
      android.widget.TextView tvwListBody6 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody6 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_7;
      android.widget.TextView tvwListBody7 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody7 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_8;
      android.widget.TextView tvwListBody8 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody8 == null) {
        break missingId;
      }

      id = R.id.tvw_list_body_9;
      android.widget.TextView tvwListBody9 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListBody9 == null) {
        break missingId;
      }

      // Head TextViews of the rows; as with the bodies, any subclass of TextView under these IDs
      // passes the cast.
      id = R.id.tvw_list_head_0;
      android.widget.TextView tvwListHead0 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead0 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_1;
      android.widget.TextView tvwListHead1 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead1 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_10;
      android.widget.TextView tvwListHead10 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead10 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_11;
      android.widget.TextView tvwListHead11 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead11 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_12;
      android.widget.TextView tvwListHead12 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead12 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_2;
      android.widget.TextView tvwListHead2 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead2 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_3;
      android.widget.TextView tvwListHead3 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead3 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_4;
      android.widget.TextView tvwListHead4 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead4 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_5;
      android.widget.TextView tvwListHead5 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead5 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_6;
      android.widget.TextView tvwListHead6 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead6 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_7;
      android.widget.TextView tvwListHead7 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead7 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_8;
      android.widget.TextView tvwListHead8 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead8 == null) {
        break missingId;
      }

      id = R.id.tvw_list_head_9;
      android.widget.TextView tvwListHead9 = ViewBindings.findChildViewById(rootView, id);
      if (tvwListHead9 == null) {
        break missingId;
      }

      // Simg and Spidor head and body views come after the numbered rows, so a missing one there
      // is reported only when all row TextViews were found.
      id = R.id.tvw_simg_bohum_body;
      android.widget.TextView tvwSimgBohumBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwSimgBohumBody == null) {
        break missingId;
      }

      id = R.id.tvw_simg_bohum_head;
      android.widget.TextView tvwSimgBohumHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwSimgBohumHead == null) {
        break missingId;
      }

      id = R.id.tvw_spidor_bohum_body;
      android.widget.TextView tvwSpidorBohumBody = ViewBindings.findChildViewById(rootView, id);
      if (tvwSpidorBohumBody == null) {
        break missingId;
      }

      id = R.id.tvw_spidor_bohum_head;
      android.widget.TextView tvwSpidorBohumHead = ViewBindings.findChildViewById(rootView, id);
      if (tvwSpidorBohumHead == null) {
        break missingId;
      }

      // The line Views are typed as plain View, so any view class passes; only their absence can
      // stop bind here.
      id = R.id.vw_coopfimaps_bohum_line;
      android.view.View vwCoopfimapsBohumLine = ViewBindings.findChildViewById(rootView, id);
      if (vwCoopfimapsBohumLine == null) {
        break missingId;
      }

      // Row line views, again in name order 0, 1, 10, 11, 12, then 2 through 9.
      id = R.id.vw_list_line_0;
      android.view.View vwListLine0 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine0 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_1;
      android.view.View vwListLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine1 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_10;
      android.view.View vwListLine10 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine10 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_11;
      android.view.View vwListLine11 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine11 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_12;
      android.view.View vwListLine12 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine12 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_2;
      android.view.View vwListLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine2 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_3;
      android.view.View vwListLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine3 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_4;
      android.view.View vwListLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine4 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_5;
      android.view.View vwListLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine5 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_6;
      android.view.View vwListLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine6 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_7;
      android.view.View vwListLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine7 == null) {
        break missingId;
      }

      id = R.id.vw_list_line_8;
      android.view.View vwListLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine8 == null) {
        break missingId;
      }

      // Single-digit row 9 closes the row lines; the Simg and Spidor lines follow.
      id = R.id.vw_list_line_9;
      android.view.View vwListLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vwListLine9 == null) {
        break missingId;
      }

      // Simg and Spidor lines are checked after the row lines, so they are reported only if all
      // thirteen row lines exist.
      id = R.id.vw_simg_bohum_line;
      android.view.View vwSimgBohumLine = ViewBindings.findChildViewById(rootView, id);
      if (vwSimgBohumLine == null) {
        break missingId;
      }

      id = R.id.vw_spidor_bohum_line;
      android.view.View vwSpidorBohumLine = ViewBindings.findChildViewById(rootView, id);
      if (vwSpidorBohumLine == null) {
        break missingId;
      }

      // The WebView is checked last; reaching the return below means every earlier lookup
      // succeeded.
      id = R.id.wv_view;
      android.webkit.WebView wvView = ViewBindings.findChildViewById(rootView, id);
      if (wvView == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The cast of rootView to LinearLayout throws
      // ClassCastException if the layout's top view is of another class. The arguments must keep
      // the constructor's parameter order, since many share a type and a swap would still compile.
      return new ActivityHelpBinding((android.widget.LinearLayout) rootView, layCoopfimapsBohumContant, layDataEmpty, layListContent0, layListContent1, layListContent10, layListContent11, layListContent12, layListContent2, layListContent3, layListContent4, layListContent5, layListContent6, layListContent7, layListContent8, layListContent9, laySimgBohumContant, laySpidorBohumContant, toolbarBtnBack, tvwCoopfimapsBohumBody, tvwCoopfimapsBohumHead, tvwIntroTitle, tvwListBody0, tvwListBody1, tvwListBody10, tvwListBody11, tvwListBody12, tvwListBody2, tvwListBody3, tvwListBody4, tvwListBody5, tvwListBody6, tvwListBody7, tvwListBody8, tvwListBody9, tvwListHead0, tvwListHead1, tvwListHead10, tvwListHead11, tvwListHead12, tvwListHead2, tvwListHead3, tvwListHead4, tvwListHead5, tvwListHead6, tvwListHead7, tvwListHead8, tvwListHead9, tvwSimgBohumBody, tvwSimgBohumHead, tvwSpidorBohumBody, tvwSpidorBohumHead, vwCoopfimapsBohumLine, vwListLine0, vwListLine1, vwListLine10, vwListLine11, vwListLine12, vwListLine2, vwListLine3, vwListLine4, vwListLine5, vwListLine6, vwListLine7, vwListLine8, vwListLine9, vwSimgBohumLine, vwSpidorBohumLine, wvView);
    }
    // Reached only through a break; getResourceName turns the stored id into a package:type/entry
    // string, for example one ending in id/lay_data_empty, and throws Resources.NotFoundException
    // if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a required view absent from the inflated layout; nothing is
    // returned, so callers never hold a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
