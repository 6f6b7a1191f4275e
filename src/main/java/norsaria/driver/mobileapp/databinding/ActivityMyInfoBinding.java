/*
 * Exposes each view of the activity_my_info layout as a final field. The class declares no binding
 * variables, so it has no setter to call after inflation, and all work on this screen goes through
 * the view fields. Thirteen numbered rows, 0 to 12, each have four fields with the same index: a
 * LinearLayout, a head TextView, a body TextView and a line View. Nothing groups them in an array,
 * so each row is reached by name. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_my_info.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_my_info</code> layout.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  /**
   * Divider fields carry uneven names (border, border2, border3, and vBorder6 to vBorder8), so
   * refer to them exactly as declared.
   */
  @NonNull
  public final android.view.View border;

  @NonNull
  public final android.view.View border2;

  @NonNull
  public final android.view.View border3;

  @NonNull
  public final android.widget.Button btnLicense;

  /**
   * Both charts are LineChart views from the com.github.mikephil.charting library. A LineChart
   * shows its no-data state until data is set on it and it is redrawn.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart ctDriverInfoCompleteOrderStatistics;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart ctDrivingStatisticsRecent7DaysIncomeStatistics;

  /**
   * Row 0 begins the set of layListContent, tvwListHead, tvwListBody and vwListLine fields.
   * Editing one row means using all four fields with the same number.
   */
  @NonNull
  public final android.widget.LinearLayout layListContent0;

  @NonNull
  public final android.widget.LinearLayout layListContent1;

  /**
   * Fields follow text order rather than numeric order, so 10, 11 and 12 come before 2. The
   * constructor parameters use the same order, which matters when reading or adding rows.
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

  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * toolbar, toolbarBtnBack and toolbarTitle are three separate fields, each reached by its own
   * name rather than through the Toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  /**
   * These four are AppCompatTextViews even where the name holds Btn. Calling setOnClickListener
   * also makes a view clickable, so no separate flag is needed to take taps.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDriverInfoLabelCompleteOrderStatistics;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDrivingStatisticsLabelRecent7DaysIncomeStatistics;

  @NonNull
  public final android.widget.TextView tvwIntroTitle;

  /**
   * The body TextView of each row. It has the same index as its head and its LinearLayout, for
   * example tvwListBody3 pairs with tvwListHead3 and layListContent3.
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
   * Head TextViews for rows 0 to 12, declared in the same text order as the body fields.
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
  public final android.widget.TextView tvwTerms;

  @NonNull
  public final android.view.View vBorder6;

  @NonNull
  public final android.view.View vBorder7;

  @NonNull
  public final android.view.View vBorder8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

  /**
   * One line View per row, indexed like the row's other three fields.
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

  /**
   * Takes 72 views by position in field order. There are long runs of one type: 13 LinearLayouts,
   * 28 TextViews from tvwIntroTitle to tvwTerms, and 13 Views ending the list. An argument moved
   * within a run still compiles but binds the wrong view. Every android.view.View parameter also
   * accepts any widget, so type checks offer no guard there.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      android.view.View border2,
      android.view.View border3,
      android.widget.Button btnLicense,
      com.github.mikephil.charting.charts.LineChart ctDriverInfoCompleteOrderStatistics,
      com.github.mikephil.charting.charts.LineChart ctDrivingStatisticsRecent7DaysIncomeStatistics,
      android.widget.LinearLayout layListContent0,
      android.widget.LinearLayout layListContent1,
      android.widget.LinearLayout layListContent10,
      android.widget.LinearLayout layListContent11,
      android.widget.LinearLayout layListContent12,
      android.widget.LinearLayout layListContent2,
      android.widget.LinearLayout layListContent3,
      android.widget.LinearLayout layListContent4,
      android.widget.LinearLayout layListContent5,
      android.widget.LinearLayout layListContent6,
      android.widget.LinearLayout layListContent7,
      android.widget.LinearLayout layListContent8,
      android.widget.LinearLayout layListContent9,
      android.widget.ScrollView scrollView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout toolbarBtnBack,
      android.widget.TextView toolbarTitle,
      androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsRecent3Months,
      androidx.appcompat.widget.AppCompatTextView tvDriverInfoBtnCompleteOrderStatisticsTrendByDay,
      androidx.appcompat.widget.AppCompatTextView tvDriverInfoLabelCompleteOrderStatistics,
      androidx.appcompat.widget.AppCompatTextView tvDrivingStatisticsLabelRecent7DaysIncomeStatistics,
      android.widget.TextView tvwIntroTitle,
      android.widget.TextView tvwListBody0,
      android.widget.TextView tvwListBody1,
      android.widget.TextView tvwListBody10,
      android.widget.TextView tvwListBody11,
      android.widget.TextView tvwListBody12,
      android.widget.TextView tvwListBody2,
      android.widget.TextView tvwListBody3,
      android.widget.TextView tvwListBody4,
      android.widget.TextView tvwListBody5,
      android.widget.TextView tvwListBody6,
      android.widget.TextView tvwListBody7,
      android.widget.TextView tvwListBody8,
      android.widget.TextView tvwListBody9,
      android.widget.TextView tvwListHead0,
      android.widget.TextView tvwListHead1,
      android.widget.TextView tvwListHead10,
      android.widget.TextView tvwListHead11,
      android.widget.TextView tvwListHead12,
      android.widget.TextView tvwListHead2,
      android.widget.TextView tvwListHead3,
      android.widget.TextView tvwListHead4,
      android.widget.TextView tvwListHead5,
      android.widget.TextView tvwListHead6,
      android.widget.TextView tvwListHead7,
      android.widget.TextView tvwListHead8,
      android.widget.TextView tvwListHead9,
      android.widget.TextView tvwTerms,
      android.view.View vBorder6,
      android.view.View vBorder7,
      android.view.View vBorder8,
      androidx.appcompat.widget.AppCompatImageView viewBtnBack,
      android.view.View vwListLine0,
      android.view.View vwListLine1,
      android.view.View vwListLine10,
      android.view.View vwListLine11,
      android.view.View vwListLine12,
      android.view.View vwListLine2,
      android.view.View vwListLine3,
      android.view.View vwListLine4,
      android.view.View vwListLine5,
      android.view.View vwListLine6,
      android.view.View vwListLine7,
      android.view.View vwListLine8,
      android.view.View vwListLine9) {
    // The base class is initialised with the root view and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.border2 = border2;
    this.border3 = border3;
    this.btnLicense = btnLicense;
    this.ctDriverInfoCompleteOrderStatistics = ctDriverInfoCompleteOrderStatistics;
    this.ctDrivingStatisticsRecent7DaysIncomeStatistics = ctDrivingStatisticsRecent7DaysIncomeStatistics;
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
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvDriverInfoBtnCompleteOrderStatisticsRecent3Months = tvDriverInfoBtnCompleteOrderStatisticsRecent3Months;
    this.tvDriverInfoBtnCompleteOrderStatisticsTrendByDay = tvDriverInfoBtnCompleteOrderStatisticsTrendByDay;
    this.tvDriverInfoLabelCompleteOrderStatistics = tvDriverInfoLabelCompleteOrderStatistics;
    this.tvDrivingStatisticsLabelRecent7DaysIncomeStatistics = tvDrivingStatisticsLabelRecent7DaysIncomeStatistics;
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
    this.tvwTerms = tvwTerms;
    this.vBorder6 = vBorder6;
    this.vBorder7 = vBorder7;
    this.vBorder8 = vBorder8;
    this.viewBtnBack = viewBtnBack;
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
  }

  /**
   * Supplies the default binding component. attachToRoot true adds the inflated tree to root;
   * false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_my_info so the base class inflates that layout and builds its
    // binding together.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no parent layout parameters until it
    // is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same inflation as the overload above, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an activity_my_info layout, because the layout id
    // selects the binding built.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
