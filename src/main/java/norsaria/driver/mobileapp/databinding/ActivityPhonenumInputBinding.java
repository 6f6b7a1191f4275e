/*
 * Gives typed references to six views of the phone-number input layout: two buttons, two text
 * fields, a toolbar and a timer text. inflate creates the layout, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up each id in turn and either builds the
 * instance or throws an exception naming the first id not found. The root must be a
 * ConstraintLayout, and every field is final.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityPhonenumInputBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnCertCheck;
    @NonNull
    public final Button btnCertReq;
    @NonNull
    public final EditText edtInputCert;
    @NonNull
    public final EditText edtInputNum;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvwTimer;

    /**
     * Private, so every instance comes from bind with all six views found and non-null.
     */
    private ActivityPhonenumInputBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCertCheck,
            @NonNull Button btnCertReq, @NonNull EditText edtInputCert, @NonNull EditText edtInputNum,
            @NonNull Toolbar toolbar, @NonNull TextView tvwTimer) {
        this.rootView = rootView;
        this.btnCertCheck = btnCertCheck;
        this.btnCertReq = btnCertReq;
        this.edtInputCert = edtInputCert;
        this.edtInputNum = edtInputNum;
        this.toolbar = toolbar;
        this.tvwTimer = tvwTimer;
    }

    @NonNull
    public static ActivityPhonenumInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhonenumInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the returned root is the
        // layout's own root. A null parent with attachToParent true makes addView fail.
        View root = inflater.inflate(R.layout.activity_phonenum_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhonenumInputBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order btn_cert_check, btn_cert_req, edt_input_cert, edt_input_num,
        // toolbar, tvw_timer. For example, if both edit texts are missing, only edt_input_cert is
        // reported.
        missingId: {
            id = R.id.btn_cert_check;
            Button btnCertCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCertCheck == null) {
                break missingId;
            }

            id = R.id.btn_cert_req;
            Button btnCertReq = ViewBindings.findChildViewById(rootView, id);
            if (btnCertReq == null) {
                break missingId;
            }

            id = R.id.edt_input_cert;
            // The result is cast to EditText at the assignment, so a view of another class under
            // this id throws ClassCastException rather than breaking out.
            EditText edtInputCert = ViewBindings.findChildViewById(rootView, id);
            if (edtInputCert == null) {
                break missingId;
            }

            id = R.id.edt_input_num;
            EditText edtInputNum = ViewBindings.findChildViewById(rootView, id);
            if (edtInputNum == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The type is the androidx.appcompat Toolbar, so the layout must declare that class
            // under this id, not the framework one.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvw_timer;
            TextView tvwTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvwTimer == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order, and the root cast
            // requires a ConstraintLayout.
            return new ActivityPhonenumInputBinding((ConstraintLayout) rootView, btnCertCheck,
                    btnCertReq, edtInputCert, edtInputNum, toolbar, tvwTimer);
        }
        // Reached only by a break, when id holds the failed lookup; its resource name goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
