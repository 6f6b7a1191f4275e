/*
 * Gives typed access to the views of layout_message: a ScrollView and four TextViews under a
 * LinearLayout root. inflate creates the tree from the layout and passes its root to bind; bind
 * resolves each child by id in a fixed order and returns the holder only when all five are
 * present. Any missing child ends binding with a NullPointerException naming the first absent id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvwBody;

    @NonNull
    public final TextView tvwHead;

    @NonNull
    public final TextView tvwRegDate;

    @NonNull
    public final TextView tvwRegPerson;

    private LayoutMessageBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView,
            @NonNull TextView tvwBody, @NonNull TextView tvwHead, @NonNull TextView tvwRegDate,
            @NonNull TextView tvwRegPerson) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.tvwBody = tvwBody;
        this.tvwHead = tvwHead;
        this.tvwRegDate = tvwRegDate;
        this.tvwRegPerson = tvwRegPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the LinearLayout root that bind casts, not
        // the parent.
        View root = inflater.inflate(R.layout.layout_message, parent, false);
        if (attachToParent) {
            // parent is annotated nullable but must be non-null here, because addView is called on
            // it when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Order of checks: scrollView, tvw_body, tvw_head, tvw_reg_date, tvw_reg_person. If
        // tvw_head is absent, the first two have already been found, the last two are never looked
        // up, and the exception names tvw_head.
        missingId: {
            id = R.id.scrollView;
            // findChildViewById searches the root's descendants, so the id must belong to a view
            // inside the root, not to the root itself.
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvw_body;
            TextView tvwBody = ViewBindings.findChildViewById(rootView, id);
            if (tvwBody == null) {
                break missingId;
            }

            id = R.id.tvw_head;
            TextView tvwHead = ViewBindings.findChildViewById(rootView, id);
            if (tvwHead == null) {
                break missingId;
            }

            id = R.id.tvw_reg_date;
            TextView tvwRegDate = ViewBindings.findChildViewById(rootView, id);
            if (tvwRegDate == null) {
                break missingId;
            }

            id = R.id.tvw_reg_person;
            TextView tvwRegPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvwRegPerson == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout with a different root type throws
            // ClassCastException here.
            return new LayoutMessageBinding((LinearLayout) rootView, scrollView, tvwBody, tvwHead,
                    tvwRegDate, tvwRegPerson);
        }
        // getResourceName converts the id left by the failed step into its full resource name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
