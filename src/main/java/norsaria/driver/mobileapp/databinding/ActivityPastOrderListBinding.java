/*
 * Holds typed references to the views of the past-order list layout, each looked up once by id so
 * callers need no repeated findViewById. inflate builds the layout and hands its root to bind.
 * bind looks up each required id in turn and either builds an instance holding all 16 child views
 * or throws an exception naming the first id it could not find. The root must be a
 * ConstraintLayout because bind casts it, and all fields are final once the instance is built.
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

public final class ActivityPastOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View border;
    @NonNull
    public final View border2;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout toolbarBtnBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvwHeaderShopCostFastAmount;
    @NonNull
    public final TextView tvwPayTypeSel0;
    @NonNull
    public final TextView tvwPayTypeSel1;
    @NonNull
    public final TextView tvwPayTypeSel2;
    @NonNull
    public final TextView tvwSearchDf;
    @NonNull
    public final TextView tvwSearchDt;
    @NonNull
    public final TextView tvwStateSelT;
    @NonNull
    public final AppCompatImageView viewBtnBack;

    /**
     * Private, so only bind creates instances, and it passes a view for every parameter; no field
     * can be null.
     */
    private ActivityPastOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
            @NonNull View border2, @NonNull Button btnClose, @NonNull Button btnSearch,
            @NonNull CustomRecyclerView recyclerView, @NonNull Toolbar toolbar,
            @NonNull LinearLayout toolbarBtnBack, @NonNull TextView toolbarTitle,
            @NonNull TextView tvwHeaderShopCostFastAmount, @NonNull TextView tvwPayTypeSel0,
            @NonNull TextView tvwPayTypeSel1, @NonNull TextView tvwPayTypeSel2,
            @NonNull TextView tvwSearchDf, @NonNull TextView tvwSearchDt,
            @NonNull TextView tvwStateSelT, @NonNull AppCompatImageView viewBtnBack) {
        this.rootView = rootView;
        this.border = border;
        this.border2 = border2;
        this.btnClose = btnClose;
        this.btnSearch = btnSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.tvwHeaderShopCostFastAmount = tvwHeaderShopCostFastAmount;
        this.tvwPayTypeSel0 = tvwPayTypeSel0;
        this.tvwPayTypeSel1 = tvwPayTypeSel1;
        this.tvwPayTypeSel2 = tvwPayTypeSel2;
        this.tvwSearchDf = tvwSearchDf;
        this.tvwSearchDt = tvwSearchDt;
        this.tvwStateSelT = tvwStateSelT;
        this.viewBtnBack = viewBtnBack;
    }

    @NonNull
    public static ActivityPastOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPastOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand. The returned root is
        // then the layout's own root rather than the parent, which inflating with attach set to
        // true would return. When attachToParent is true, parent must be non-null or addView
        // fails.
        View root = inflater.inflate(R.layout.activity_past_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPastOrderListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup most recently tried, so after a break it names the missing
        // view.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. Reaching the
        // return means every view was found.
        missingId: {
            id = R.id.border;
            // Searches only under rootView, so views elsewhere in the window are not found.
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.border2;
            View border2 = ViewBindings.findChildViewById(rootView, id);
            if (border2 == null) {
                break missingId;
            }

            id = R.id.btn_close;
            // The generic return type is taken from the variable. A view of the wrong class under
            // this id causes a ClassCastException here rather than a null result.
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The layout must declare this project class for the id, not a plain RecyclerView, or
            // the assignment fails its cast.
            CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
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

            id = R.id.tvw_header_shop_cost_fast_amount;
            TextView tvwHeaderShopCostFastAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvwHeaderShopCostFastAmount == null) {
                break missingId;
            }

            id = R.id.tvw_pay_type_sel_0;
            TextView tvwPayTypeSel0 = ViewBindings.findChildViewById(rootView, id);
            if (tvwPayTypeSel0 == null) {
                break missingId;
            }

            id = R.id.tvw_pay_type_sel_1;
            TextView tvwPayTypeSel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvwPayTypeSel1 == null) {
                break missingId;
            }

            id = R.id.tvw_pay_type_sel_2;
            TextView tvwPayTypeSel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvwPayTypeSel2 == null) {
                break missingId;
            }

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

            id = R.id.tvw_state_sel_t;
            TextView tvwStateSelT = ViewBindings.findChildViewById(rootView, id);
            if (tvwStateSelT == null) {
                break missingId;
            }

            id = R.id.view_btn_back;
            AppCompatImageView viewBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (viewBtnBack == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout. The
            // arguments must follow the constructor's parameter order.
            return new ActivityPastOrderListBinding((ConstraintLayout) rootView, border, border2,
                    btnClose, btnSearch, recyclerView, toolbar, toolbarBtnBack, toolbarTitle,
                    tvwHeaderShopCostFastAmount, tvwPayTypeSel0, tvwPayTypeSel1, tvwPayTypeSel2,
                    tvwSearchDf, tvwSearchDt, tvwStateSelT, viewBtnBack);
        }
        // Turns the numeric id back into its package:type/name form for the message. For example,
        // a layout without tvw_search_dt reports that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view that bind received.
        return rootView;
    }
}
