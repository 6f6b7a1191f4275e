/*
 * Gives typed access to the OK button and alert text of the permission-check layout. inflate
 * creates the layout, adds it to a parent if asked, and passes the root to bind. bind finds both
 * views by id and throws an exception carrying the resource name of the first one missing.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityPermissionCheckBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView tvwPermissionAlert;

    private ActivityPermissionCheckBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
            @NonNull TextView tvwPermissionAlert) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.tvwPermissionAlert = tvwPermissionAlert;
    }

    @NonNull
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_permission_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionCheckBinding bind(@NonNull View rootView) {
        int id;
        // btn_ok is looked up first, so if both views are missing the message names btn_ok.
        missingId: {
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.tvw_permission_alert;
            TextView tvwPermissionAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvwPermissionAlert == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityPermissionCheckBinding((ConstraintLayout) rootView, btnOk,
                    tvwPermissionAlert);
        }
        // id still holds the id whose lookup failed, and it is turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
