/*
 * Binds the activity_term layout to typed references. inflate loads the layout and bind resolves
 * eight required children into final fields next to the root ConstraintLayout: one button, three
 * check boxes, three text views and one image view. Any id that cannot be found stops bind with a
 * NullPointerException naming it, so a returned instance always has every field set.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

/**
 * Fields are filled only through bind, by way of the private constructor, and never change
 * afterwards.
 */
public final class ActivityTermBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnTermsOk;

    @NonNull
    public final CheckBox chkTerms01;

    @NonNull
    public final CheckBox chkTerms02;

    @NonNull
    public final CheckBox chkTerms03;

    @NonNull
    public final ImageView ivwMainLogo;

    @NonNull
    public final TextView tvwTerms01;

    @NonNull
    public final TextView tvwTerms02;

    @NonNull
    public final TextView tvwTerms03;

    /**
     * Stores the views as given; null checks have already happened in bind.
     */
    private ActivityTermBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTermsOk,
            @NonNull CheckBox chkTerms01, @NonNull CheckBox chkTerms02, @NonNull CheckBox chkTerms03,
            @NonNull ImageView ivwMainLogo, @NonNull TextView tvwTerms01,
            @NonNull TextView tvwTerms02, @NonNull TextView tvwTerms03) {
        this.rootView = rootView;
        this.btnTermsOk = btnTermsOk;
        this.chkTerms01 = chkTerms01;
        this.chkTerms02 = chkTerms02;
        this.chkTerms03 = chkTerms03;
        this.ivwMainLogo = ivwMainLogo;
        this.tvwTerms01 = tvwTerms01;
        this.tvwTerms02 = tvwTerms02;
        this.tvwTerms03 = tvwTerms03;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the tree comes back detached and without
        // parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflated root, not the parent, is returned; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.activity_term, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still identifies the view that was
        // missing.
        int id;
        missingId: {
            // Checks follow the constructor's parameter order, and the first missing view ends the
            // search. If chk_terms_02 and tvw_terms_03 were both absent, only chk_terms_02 would
            // be reported.
            id = R.id.btn_terms_ok;
            Button btnTermsOk = ViewBindings.findChildViewById(rootView, id);
            if (btnTermsOk == null) {
                break missingId;
            }

            id = R.id.chk_terms_01;
            CheckBox chkTerms01 = ViewBindings.findChildViewById(rootView, id);
            if (chkTerms01 == null) {
                break missingId;
            }

            id = R.id.chk_terms_02;
            CheckBox chkTerms02 = ViewBindings.findChildViewById(rootView, id);
            if (chkTerms02 == null) {
                break missingId;
            }

            id = R.id.chk_terms_03;
            CheckBox chkTerms03 = ViewBindings.findChildViewById(rootView, id);
            if (chkTerms03 == null) {
                break missingId;
            }

            id = R.id.ivw_main_logo;
            ImageView ivwMainLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivwMainLogo == null) {
                break missingId;
            }

            id = R.id.tvw_terms_01;
            TextView tvwTerms01 = ViewBindings.findChildViewById(rootView, id);
            if (tvwTerms01 == null) {
                break missingId;
            }

            id = R.id.tvw_terms_02;
            TextView tvwTerms02 = ViewBindings.findChildViewById(rootView, id);
            if (tvwTerms02 == null) {
                break missingId;
            }

            id = R.id.tvw_terms_03;
            TextView tvwTerms03 = ViewBindings.findChildViewById(rootView, id);
            if (tvwTerms03 == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout; any
            // other type throws ClassCastException.
            return new ActivityTermBinding((ConstraintLayout) rootView, btnTermsOk, chkTerms01,
                    chkTerms02, chkTerms03, ivwMainLogo, tvwTerms01, tvwTerms02, tvwTerms03);
        }
        // Resolves the id left by the failed lookup into its resource name for the message.
        // getResourceName itself throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
