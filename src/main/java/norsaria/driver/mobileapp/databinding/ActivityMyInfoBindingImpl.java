/*
 * Connects the views of the My Info layout to the fields of ActivityMyInfoBinding, and on a
 * binding pass sets up its two line charts through ChartBindingAdapterKt.initChart. The static
 * table maps each view id to a slot in the Object array that mapBindings fills. The private
 * constructor casts those slots into the superclass fields, clears tags on the root and both
 * charts, and calls invalidateAll. That call sets the single dirty bit and requests a rebind, and
 * executeBindings later consumes the bit under the object's lock. No layout variable or observable
 * field is tracked, so the charts are set up again only after another invalidateAll.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.tsutility.chart.ChartBindingAdapterKt;

/**
 * Holds only the root ConstraintLayout itself; every other view reference lives in the superclass
 * fields that the private constructor fills.
 */
public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so no slot is filled from
     * an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot index in the bindings array, with slots 3 to 72 listed here;
        // slots 0 to 2 (the root and both charts) have no entry in this table and are found by
        // mapBindings without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_btn_back, 4);
        sViewsWithIds.put(R.id.view_btn_back, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.border, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        // Slots 9 to 60 come in groups of four per list row, in the order layout, head text, body
        // text and divider line; for example row 3 uses slots 21, 22, 23 and 24.
        sViewsWithIds.put(R.id.lay_list_content_0, 9);
        sViewsWithIds.put(R.id.tvw_list_head_0, 10);
        sViewsWithIds.put(R.id.tvw_list_body_0, 11);
        sViewsWithIds.put(R.id.vw_list_line_0, 12);
        sViewsWithIds.put(R.id.lay_list_content_1, 13);
        sViewsWithIds.put(R.id.tvw_list_head_1, 14);
        sViewsWithIds.put(R.id.tvw_list_body_1, 15);
        sViewsWithIds.put(R.id.vw_list_line_1, 16);
        sViewsWithIds.put(R.id.lay_list_content_2, 17);
        sViewsWithIds.put(R.id.tvw_list_head_2, 18);
        sViewsWithIds.put(R.id.tvw_list_body_2, 19);
        sViewsWithIds.put(R.id.vw_list_line_2, 20);
        sViewsWithIds.put(R.id.lay_list_content_3, 21);
        sViewsWithIds.put(R.id.tvw_list_head_3, 22);
        sViewsWithIds.put(R.id.tvw_list_body_3, 23);
        sViewsWithIds.put(R.id.vw_list_line_3, 24);
        sViewsWithIds.put(R.id.lay_list_content_4, 25);
        sViewsWithIds.put(R.id.tvw_list_head_4, 26);
        sViewsWithIds.put(R.id.tvw_list_body_4, 27);
        sViewsWithIds.put(R.id.vw_list_line_4, 28);
        sViewsWithIds.put(R.id.lay_list_content_5, 29);
        sViewsWithIds.put(R.id.tvw_list_head_5, 30);
        sViewsWithIds.put(R.id.tvw_list_body_5, 31);
        sViewsWithIds.put(R.id.vw_list_line_5, 32);
        sViewsWithIds.put(R.id.lay_list_content_6, 33);
        sViewsWithIds.put(R.id.tvw_list_head_6, 34);
        sViewsWithIds.put(R.id.tvw_list_body_6, 35);
        sViewsWithIds.put(R.id.vw_list_line_6, 36);
        sViewsWithIds.put(R.id.lay_list_content_7, 37);
        sViewsWithIds.put(R.id.tvw_list_head_7, 38);
        sViewsWithIds.put(R.id.tvw_list_body_7, 39);
        sViewsWithIds.put(R.id.vw_list_line_7, 40);
        sViewsWithIds.put(R.id.lay_list_content_8, 41);
        sViewsWithIds.put(R.id.tvw_list_head_8, 42);
        sViewsWithIds.put(R.id.tvw_list_body_8, 43);
        sViewsWithIds.put(R.id.vw_list_line_8, 44);
        sViewsWithIds.put(R.id.lay_list_content_9, 45);
        sViewsWithIds.put(R.id.tvw_list_head_9, 46);
        sViewsWithIds.put(R.id.tvw_list_body_9, 47);
        sViewsWithIds.put(R.id.vw_list_line_9, 48);
        sViewsWithIds.put(R.id.lay_list_content_10, 49);
        sViewsWithIds.put(R.id.tvw_list_head_10, 50);
        sViewsWithIds.put(R.id.tvw_list_body_10, 51);
        sViewsWithIds.put(R.id.vw_list_line_10, 52);
        sViewsWithIds.put(R.id.lay_list_content_11, 53);
        sViewsWithIds.put(R.id.tvw_list_head_11, 54);
        sViewsWithIds.put(R.id.tvw_list_body_11, 55);
        sViewsWithIds.put(R.id.vw_list_line_11, 56);
        sViewsWithIds.put(R.id.lay_list_content_12, 57);
        sViewsWithIds.put(R.id.tvw_list_head_12, 58);
        sViewsWithIds.put(R.id.tvw_list_body_12, 59);
        sViewsWithIds.put(R.id.vw_list_line_12, 60);
        // Slots 61 to 72 hold the statistics labels, the borders, the terms text, the intro title
        // and the license button; a new view needs an unused slot and a larger size in the
        // mapBindings call.
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_trend_by_day, 61);
        sViewsWithIds.put(R.id.tv_driver_info_btn_complete_order_statistics_recent_3_months, 62);
        sViewsWithIds.put(R.id.tv_driver_info_label_complete_order_statistics, 63);
        sViewsWithIds.put(R.id.v_border6, 64);
        sViewsWithIds.put(R.id.tv_driving_statistics_label_recent_7_days_income_statistics, 65);
        sViewsWithIds.put(R.id.v_border7, 66);
        sViewsWithIds.put(R.id.v_border8, 67);
        sViewsWithIds.put(R.id.border2, 68);
        sViewsWithIds.put(R.id.tvwTerms, 69);
        sViewsWithIds.put(R.id.border3, 70);
        sViewsWithIds.put(R.id.tvw_intro_title, 71);
        sViewsWithIds.put(R.id.btn_license, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 73 is the size of the bindings array, one past the highest slot (72, for btn_license),
        // so every index the private constructor reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type that the matching ActivityMyInfoBinding constructor parameter
     * expects, so putting a slot in the wrong position fails with ClassCastException when the
     * binding is built.
     */
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange never reporting
        // a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[70]
            , (android.widget.Button) bindings[72]
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[48]
            );
        // Clears the tags on both charts and, below, on the root, after mapBindings has used them
        // to place those views in the array.
        this.ctDriverInfoCompleteOrderStatistics.setTag(null);
        this.ctDrivingStatisticsRecent7DaysIncomeStatistics.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests runs
        // executeBindings, which reads both chart fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them. The field starts with every bit
                // set, and this narrows it to bit 0, the only bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; the charts are set up later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees the
            // latest value either of them wrote.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change reported here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so an invalidateAll that arrives
            // during this pass sets bit 0 again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so 0x1 & 0x1 is nonzero and both
        // charts are set up; a later pass with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both charts get null as the second argument; what initChart does with it is decided
            // in ChartBindingAdapterKt.
            ChartBindingAdapterKt.initChart(this.ctDriverInfoCompleteOrderStatistics, null);
            ChartBindingAdapterKt.initChart(this.ctDrivingStatisticsRecent7DaysIncomeStatistics, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
