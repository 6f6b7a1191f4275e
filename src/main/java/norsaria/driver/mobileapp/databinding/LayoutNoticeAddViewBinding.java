/*
 * Binds layout_notice_add_view, a LinearLayout root with a Button and a TextView, to typed fields.
 * inflate creates the view tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the button and then the text view, and either returns a holder with both or throws with
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutNoticeAddViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNoticeNotShow;

    @NonNull
    public final TextView tvwNoticeCount;

    /**
     * Private, so instances come only from bind, which has already checked that both children
     * exist.
     */
    private LayoutNoticeAddViewBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNoticeNotShow, @NonNull TextView tvwNoticeCount) {
        this.rootView = rootView;
        this.btnNoticeNotShow = btnNoticeNotShow;
        this.tvwNoticeCount = tvwNoticeCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoticeAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNoticeAddViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the layout's root; the parent, when given, still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.layout_notice_add_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoticeAddViewBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // If btn_notice_not_show is missing, tvw_notice_count is never looked up and only the
        // button's id appears in the message.
        missingId: {
            id = R.id.btn_notice_not_show;
            Button btnNoticeNotShow = ViewBindings.findChildViewById(rootView, id);
            if (btnNoticeNotShow == null) {
                break missingId;
            }

            id = R.id.tvw_notice_count;
            TextView tvwNoticeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvwNoticeCount == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the unchecked cast to LinearLayout throws
            // if the layout root has another type.
            return new LayoutNoticeAddViewBinding((LinearLayout) rootView, btnNoticeNotShow,
                    tvwNoticeCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
