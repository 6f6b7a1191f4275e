/*
 * Builds a typed holder for layout_order_copy, a LinearLayout root with seventeen required
 * children: a button, three edit texts, a LinearLayout, three radio buttons, a RadioGroup, a
 * RecyclerView, five text views and two plain Views. The inflate overloads create the view tree
 * and pass its root to bind, which can also be called directly with a root inflated elsewhere.
 * bind looks up the children one by one in field order, and the first missing one stops it with an
 * exception naming that id. The constructor is private, so every instance has all seventeen
 * references non-null.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class LayoutOrderCopyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnLocateSearch;

    @NonNull
    public final AppCompatEditText edtCustomerCost;

    @NonNull
    public final AppCompatEditText edtInputLocateMemo;

    @NonNull
    public final AppCompatEditText edtInputLocateName;

    @NonNull
    public final LinearLayout layPayAmount;

    @NonNull
    public final AppCompatRadioButton rbPaymentTypeCard;

    @NonNull
    public final AppCompatRadioButton rbPaymentTypeCash;

    @NonNull
    public final AppCompatRadioButton rbPaymentTypePrepay;

    @NonNull
    public final RecyclerView recyclerLocateView;

    @NonNull
    public final RadioGroup rgPayTypeCd;

    @NonNull
    public final AppCompatTextView tvwCustomerPayTypeCd;

    @NonNull
    public final AppCompatTextView tvwInputLocateMemo;

    @NonNull
    public final TextView tvwInputLocateMemoSymbol;

    @NonNull
    public final TextView tvwListHead0;

    @NonNull
    public final AppCompatTextView tvwLocateSelectItem;

    /**
     * viewLine and vwLine0 are bound as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View vwLine0;

    /**
     * Arguments follow the same order as the fields and as the lookups in bind; adding a view
     * means extending all three in step.
     */
    private LayoutOrderCopyBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnLocateSearch,
            @NonNull AppCompatEditText edtCustomerCost,
            @NonNull AppCompatEditText edtInputLocateMemo,
            @NonNull AppCompatEditText edtInputLocateName,
            @NonNull LinearLayout layPayAmount,
            @NonNull AppCompatRadioButton rbPaymentTypeCard,
            @NonNull AppCompatRadioButton rbPaymentTypeCash,
            @NonNull AppCompatRadioButton rbPaymentTypePrepay,
            @NonNull RecyclerView recyclerLocateView,
            @NonNull RadioGroup rgPayTypeCd,
            @NonNull AppCompatTextView tvwCustomerPayTypeCd,
            @NonNull AppCompatTextView tvwInputLocateMemo,
            @NonNull TextView tvwInputLocateMemoSymbol,
            @NonNull TextView tvwListHead0,
            @NonNull AppCompatTextView tvwLocateSelectItem,
            @NonNull View viewLine,
            @NonNull View vwLine0) {
        this.rootView = rootView;
        this.btnLocateSearch = btnLocateSearch;
        this.edtCustomerCost = edtCustomerCost;
        this.edtInputLocateMemo = edtInputLocateMemo;
        this.edtInputLocateName = edtInputLocateName;
        this.layPayAmount = layPayAmount;
        this.rbPaymentTypeCard = rbPaymentTypeCard;
        this.rbPaymentTypeCash = rbPaymentTypeCash;
        this.rbPaymentTypePrepay = rbPaymentTypePrepay;
        this.recyclerLocateView = recyclerLocateView;
        this.rgPayTypeCd = rgPayTypeCd;
        this.tvwCustomerPayTypeCd = tvwCustomerPayTypeCd;
        this.tvwInputLocateMemo = tvwInputLocateMemo;
        this.tvwInputLocateMemoSymbol = tvwInputLocateMemoSymbol;
        this.tvwListHead0 = tvwListHead0;
        this.tvwLocateSelectItem = tvwLocateSelectItem;
        this.viewLine = viewLine;
        this.vwLine0 = vwLine0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderCopyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's LinearLayout root; inflating attached
        // would return the parent instead.
        View root = inflater.inflate(R.layout.layout_order_copy, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the nullable annotation only holds when attachToParent
            // is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderCopyBinding bind(@NonNull View rootView) {
        // Reports the id of the first required view that is missing.
        int id;
        // Each step stores the id in id before searching, so after a break id is the view that
        // failed. With seventeen steps, a missing rgPayTypeCd means nine lookups succeeded and the
        // last seven are skipped.
        missingId: {
            id = R.id.btnLocateSearch;
            // The result is cast to the declared type on assignment, so a layout view of an
            // incompatible class makes this line throw ClassCastException rather than reach the
            // missing-view path.
            AppCompatButton btnLocateSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnLocateSearch == null) {
                break missingId;
            }

            id = R.id.edtCustomerCost;
            AppCompatEditText edtCustomerCost = ViewBindings.findChildViewById(rootView, id);
            if (edtCustomerCost == null) {
                break missingId;
            }

            id = R.id.edtInputLocateMemo;
            AppCompatEditText edtInputLocateMemo = ViewBindings.findChildViewById(rootView, id);
            if (edtInputLocateMemo == null) {
                break missingId;
            }

            id = R.id.edtInputLocateName;
            AppCompatEditText edtInputLocateName = ViewBindings.findChildViewById(rootView, id);
            if (edtInputLocateName == null) {
                break missingId;
            }

            id = R.id.layPayAmount;
            LinearLayout layPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (layPayAmount == null) {
                break missingId;
            }

            // The three payment radio buttons are found individually by id; bind does not check
            // that they are children of rgPayTypeCd.
            id = R.id.rbPaymentTypeCard;
            AppCompatRadioButton rbPaymentTypeCard = ViewBindings.findChildViewById(rootView, id);
            if (rbPaymentTypeCard == null) {
                break missingId;
            }

            id = R.id.rbPaymentTypeCash;
            AppCompatRadioButton rbPaymentTypeCash = ViewBindings.findChildViewById(rootView, id);
            if (rbPaymentTypeCash == null) {
                break missingId;
            }

            id = R.id.rbPaymentTypePrepay;
            AppCompatRadioButton rbPaymentTypePrepay = ViewBindings.findChildViewById(rootView, id);
            if (rbPaymentTypePrepay == null) {
                break missingId;
            }

            id = R.id.recyclerLocateView;
            RecyclerView recyclerLocateView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLocateView == null) {
                break missingId;
            }

            id = R.id.rgPayTypeCd;
            RadioGroup rgPayTypeCd = ViewBindings.findChildViewById(rootView, id);
            if (rgPayTypeCd == null) {
                break missingId;
            }

            id = R.id.tvwCustomerPayTypeCd;
            AppCompatTextView tvwCustomerPayTypeCd = ViewBindings.findChildViewById(rootView, id);
            if (tvwCustomerPayTypeCd == null) {
                break missingId;
            }

            id = R.id.tvwInputLocateMemo;
            AppCompatTextView tvwInputLocateMemo = ViewBindings.findChildViewById(rootView, id);
            if (tvwInputLocateMemo == null) {
                break missingId;
            }

            id = R.id.tvwInputLocateMemoSymbol;
            TextView tvwInputLocateMemoSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvwInputLocateMemoSymbol == null) {
                break missingId;
            }

            // Ids here mix camelCase and underscore styles; the field is tvwListHead0 but the
            // resource id is tvw_list_head_0, so changes must use the R.id name.
            id = R.id.tvw_list_head_0;
            TextView tvwListHead0 = ViewBindings.findChildViewById(rootView, id);
            if (tvwListHead0 == null) {
                break missingId;
            }

            id = R.id.tvwLocateSelectItem;
            AppCompatTextView tvwLocateSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (tvwLocateSelectItem == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Like tvw_list_head_0, this id uses underscores while its field is named vwLine0.
            id = R.id.vw_line_0;
            View vwLine0 = ViewBindings.findChildViewById(rootView, id);
            if (vwLine0 == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the root is cast to LinearLayout
            // without a check and throws ClassCastException for any other root type.
            return new LayoutOrderCopyBinding((LinearLayout) rootView, btnLocateSearch,
                    edtCustomerCost, edtInputLocateMemo, edtInputLocateName, layPayAmount,
                    rbPaymentTypeCard, rbPaymentTypeCash, rbPaymentTypePrepay, recyclerLocateView,
                    rgPayTypeCd, tvwCustomerPayTypeCd, tvwInputLocateMemo, tvwInputLocateMemoSymbol,
                    tvwListHead0, tvwLocateSelectItem, viewLine, vwLine0);
        }
        // Only reached through a break; getResourceName turns the failed integer id into its full
        // resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
