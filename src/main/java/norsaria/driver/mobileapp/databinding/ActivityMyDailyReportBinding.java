/*
 * Binds the daily report screen's layout into typed fields: a toolbar with back controls and
 * title, a date range search made of two date text views and a button, a CustomRecyclerView, three
 * LinearLayout groups and a set of report amount text views. The inflate overloads inflate without
 * attaching, add the root to parent only on request, then call bind. bind looks up all twenty-one
 * children by id in the same order as the fields and stops at the first that is absent, throwing
 * an exception that names it. A returned binding therefore never holds a null view.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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

public final class ActivityMyDailyReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnSearch;

  /**
   * These three fields are held as LinearLayout, so the elements with these ids must be
   * LinearLayout or a subclass; a different type makes bind throw ClassCastException at the
   * assignment instead of the missing-view exception.
   */
  @NonNull
  public final LinearLayout layReportCompanyShopCostCompanySupportAmount;

  @NonNull
  public final LinearLayout layReportDriverDailyDeductAmount;

  @NonNull
  public final LinearLayout layReportFeeCount;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * toolbarBtnBack and viewBtnBack are separate views of different types, LinearLayout and
   * AppCompatImageView; each is found by searching the whole tree under the root, so what matters
   * is that the id exists somewhere below it, not where it sits.
   */
  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvwReportAccidentInsuranceAmount;

  @NonNull
  public final TextView tvwReportBenefit;

  @NonNull
  public final TextView tvwReportCompanyShopCostCompanySupportAmount;

  @NonNull
  public final TextView tvwReportDoneCnt;

  @NonNull
  public final TextView tvwReportDriverDailyDeductAmount;

  @NonNull
  public final TextView tvwReportDriverOrderFee;

  @NonNull
  public final TextView tvwReportDriverShopCostTaxAmount;

  @NonNull
  public final TextView tvwReportEmploymentInsuranceAmount;

  @NonNull
  public final TextView tvwReportShopCost;

  @NonNull
  public final TextView tvwSearchDf;

  @NonNull
  public final TextView tvwSearchDt;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * The constructor takes the root and all twenty-one views in field order; because most share the
   * type TextView, the call in bind must keep exactly this order, as two swapped TextView
   * arguments would still compile yet bind the wrong views.
   */
  private ActivityMyDailyReportBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull Button btnSearch, @NonNull LinearLayout layReportCompanyShopCostCompanySupportAmount,
      @NonNull LinearLayout layReportDriverDailyDeductAmount,
      @NonNull LinearLayout layReportFeeCount, @NonNull CustomRecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarBtnBack,
      @NonNull TextView toolbarTitle, @NonNull TextView tvwReportAccidentInsuranceAmount,
      @NonNull TextView tvwReportBenefit,
      @NonNull TextView tvwReportCompanyShopCostCompanySupportAmount,
      @NonNull TextView tvwReportDoneCnt,
      @NonNull TextView tvwReportDriverDailyDeductAmount,
      @NonNull TextView tvwReportDriverOrderFee,
      @NonNull TextView tvwReportDriverShopCostTaxAmount,
      @NonNull TextView tvwReportEmploymentInsuranceAmount, @NonNull TextView tvwReportShopCost,
      @NonNull TextView tvwSearchDf, @NonNull TextView tvwSearchDt,
      @NonNull AppCompatImageView viewBtnBack) {
    this.rootView = rootView;
    this.border = border;
    this.btnSearch = btnSearch;
    this.layReportCompanyShopCostCompanySupportAmount = layReportCompanyShopCostCompanySupportAmount;
    this.layReportDriverDailyDeductAmount = layReportDriverDailyDeductAmount;
    this.layReportFeeCount = layReportFeeCount;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvwReportAccidentInsuranceAmount = tvwReportAccidentInsuranceAmount;
    this.tvwReportBenefit = tvwReportBenefit;
    this.tvwReportCompanyShopCostCompanySupportAmount = tvwReportCompanyShopCostCompanySupportAmount;
    this.tvwReportDoneCnt = tvwReportDoneCnt;
    this.tvwReportDriverDailyDeductAmount = tvwReportDriverDailyDeductAmount;
    this.tvwReportDriverOrderFee = tvwReportDriverOrderFee;
    this.tvwReportDriverShopCostTaxAmount = tvwReportDriverShopCostTaxAmount;
    this.tvwReportEmploymentInsuranceAmount = tvwReportEmploymentInsuranceAmount;
    this.tvwReportShopCost = tvwReportShopCost;
    this.tvwSearchDf = tvwSearchDf;
    this.tvwSearchDt = tvwSearchDt;
    this.viewBtnBack = viewBtnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the inflater never attaches, and addView below
    // does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_daily_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDailyReportBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // This id and three others (layReportDriverDailyDeductAmount,
      // tvwReportCompanyShopCostCompanySupportAmount, tvwReportDriverDailyDeductAmount) are
      // written in camelCase in the layout, while the rest use underscores; the R.id constant used
      // in bind must match the layout's spelling exactly, so renaming one means changing it here
      // too.
      id = R.id.layReportCompanyShopCostCompanySupportAmount;
      LinearLayout layReportCompanyShopCostCompanySupportAmount = ViewBindings.findChildViewById(rootView, id);
      if (layReportCompanyShopCostCompanySupportAmount == null) {
        break missingId;
      }

      id = R.id.layReportDriverDailyDeductAmount;
      LinearLayout layReportDriverDailyDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (layReportDriverDailyDeductAmount == null) {
        break missingId;
      }

      id = R.id.lay_report_fee_count;
      LinearLayout layReportFeeCount = ViewBindings.findChildViewById(rootView, id);
      if (layReportFeeCount == null) {
        break missingId;
      }

      // Reaching this lookup means the five earlier views were found; if it fails, id is left as
      // R.id.recycler_view and the fifteen lookups after it never run.
      id = R.id.recycler_view;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Toolbar here is the AndroidX appcompat class, so the layout element must be that class or
      // a subclass for the assignment to succeed.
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

      id = R.id.tvw_report_accident_insurance_amount;
      TextView tvwReportAccidentInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportAccidentInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tvw_report_benefit;
      TextView tvwReportBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportBenefit == null) {
        break missingId;
      }

      id = R.id.tvwReportCompanyShopCostCompanySupportAmount;
      TextView tvwReportCompanyShopCostCompanySupportAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportCompanyShopCostCompanySupportAmount == null) {
        break missingId;
      }

      id = R.id.tvw_report_done_cnt;
      TextView tvwReportDoneCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportDoneCnt == null) {
        break missingId;
      }

      id = R.id.tvwReportDriverDailyDeductAmount;
      TextView tvwReportDriverDailyDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportDriverDailyDeductAmount == null) {
        break missingId;
      }

      id = R.id.tvw_report_driver_order_fee;
      TextView tvwReportDriverOrderFee = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportDriverOrderFee == null) {
        break missingId;
      }

      id = R.id.tvw_report_driver_shop_cost_tax_amount;
      TextView tvwReportDriverShopCostTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportDriverShopCostTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvw_report_employment_insurance_amount;
      TextView tvwReportEmploymentInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportEmploymentInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tvw_report_shop_cost;
      TextView tvwReportShopCost = ViewBindings.findChildViewById(rootView, id);
      if (tvwReportShopCost == null) {
        break missingId;
      }

      // tvw_search_df and tvw_search_dt are found independently; one of them missing is reported
      // alone even if the other exists.
      id = R.id.tvw_search_df;
      TextView tvwSearchDf = ViewBindings.findChildViewById(rootView, id);
      if (tvwSearchDf == null) {
        break missingId;
      }

      id = R.id.tvw_search_dt;
      TextView tvwSearchDt = ViewBindings.findChildViewById(rootView, id);
      if (tvwSearchDt == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds every local is non-null, which is what lets the
      // constructor call below rely on the @NonNull fields.
      id = R.id.view_btn_back;
      AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBack == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all twenty-one lookups have succeeded.
      return new ActivityMyDailyReportBinding((ConstraintLayout) rootView, border, btnSearch,
          layReportCompanyShopCostCompanySupportAmount, layReportDriverDailyDeductAmount,
          layReportFeeCount, recyclerView, toolbar, toolbarBtnBack, toolbarTitle,
          tvwReportAccidentInsuranceAmount, tvwReportBenefit,
          tvwReportCompanyShopCostCompanySupportAmount, tvwReportDoneCnt,
          tvwReportDriverDailyDeductAmount, tvwReportDriverOrderFee,
          tvwReportDriverShopCostTaxAmount, tvwReportEmploymentInsuranceAmount, tvwReportShopCost,
          tvwSearchDf, tvwSearchDt, viewBtnBack);
    }
    // Example: if the first sixteen views are found but tvw_report_driver_shop_cost_tax_amount is
    // absent, id holds that constant and the message ends with its
    // package:id/tvw_report_driver_shop_cost_tax_amount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
