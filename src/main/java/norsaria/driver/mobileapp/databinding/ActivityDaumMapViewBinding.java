/*
 * Holds typed references to the views of the activity_daum_map_view layout: a ConstraintLayout
 * root with map zoom buttons, order detail texts, a marker switch and action buttons. An instance
 * comes from inflate, which inflates the layout and hands the root to bind, or from bind on a view
 * that is already inflated. bind looks up each child by id and passes them all to the private
 * constructor, which only stores them. If any child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import norsaria.driver.mobileapp.R;

public final class ActivityDaumMapViewBinding implements ViewBinding {
    @NonNull
    public final View border;
    @NonNull
    public final Button btnAutoMove;
    @NonNull
    public final Button btnClose;
    @NonNull
    public final Button btnMapArv;
    @NonNull
    public final Button btnMapDpt;
    @NonNull
    public final Button btnOrderAccept;
    @NonNull
    public final FloatingActionButton buttonViewMap;
    @NonNull
    public final FloatingActionButton buttonViewMapZoomIn;
    @NonNull
    public final FloatingActionButton buttonViewMapZoomOut;
    @NonNull
    public final LinearLayout layOrderInfo;
    @NonNull
    public final RelativeLayout mapView;
    @NonNull
    public final Switch switchOrderArriveMarkerView;
    @NonNull
    public final TextView tvwNextAddr;
    @NonNull
    public final TextView tvwOrderArvName;
    @NonNull
    public final TextView tvwOrderCost;
    @NonNull
    public final TextView tvwOrderDptName;
    @NonNull
    public final TextView tvwWaitMessage;
    /**
     * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameters are stored by position without checks, so their order must match the call in
     * bind, which has already ensured none is null.
     */
    private ActivityDaumMapViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull Button button, @NonNull Button button2, @NonNull Button button3, @NonNull Button button4, @NonNull Button button5, @NonNull FloatingActionButton floatingActionButton, @NonNull FloatingActionButton floatingActionButton2, @NonNull FloatingActionButton floatingActionButton3, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull Switch switchView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = constraintLayout;
        this.border = view;
        this.btnAutoMove = button;
        this.btnClose = button2;
        this.btnMapArv = button3;
        this.btnMapDpt = button4;
        this.btnOrderAccept = button5;
        this.buttonViewMap = floatingActionButton;
        this.buttonViewMapZoomIn = floatingActionButton2;
        this.buttonViewMapZoomOut = floatingActionButton3;
        this.layOrderInfo = linearLayout;
        this.mapView = relativeLayout;
        this.switchOrderArriveMarkerView = switchView;
        this.tvwNextAddr = textView;
        this.tvwOrderArvName = textView2;
        this.tvwOrderCost = textView3;
        this.tvwOrderDptName = textView4;
        this.tvwWaitMessage = textView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDaumMapViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view tree.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDaumMapViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root,
        // which is then added by hand if asked. When attachToParent is true, viewGroup must be
        // non-null for addView.
        View root = layoutInflater.inflate(R.layout.activity_daum_map_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Both inflate paths end in bind, so the id lookups and the missing-view failure are the
        // same for inflated and existing views.
        return bind(root);
    }

    @NonNull
    public static ActivityDaumMapViewBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up. When the chain falls through, it names
        // the first missing child; for example, if btn_close is absent, i is R.id.btn_close at the
        // throw.
        int i = R.id.border;
        // findChildViewById searches the descendants of view for the id and returns null when none
        // has it.
        View borderView = ViewBindings.findChildViewById(view, R.id.border);
        if (borderView != null) {
            i = R.id.btnAutoMove;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.btnAutoMove);
            if (button != null) {
                i = R.id.btn_close;
                Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.btn_close);
                if (button2 != null) {
                    i = R.id.btn_map_arv;
                    Button button3 = (Button) ViewBindings.findChildViewById(view, R.id.btn_map_arv);
                    if (button3 != null) {
                        i = R.id.btn_map_dpt;
                        Button button4 = (Button) ViewBindings.findChildViewById(view, R.id.btn_map_dpt);
                        if (button4 != null) {
                            i = R.id.btn_order_accept;
                            Button button5 = (Button) ViewBindings.findChildViewById(view, R.id.btn_order_accept);
                            if (button5 != null) {
                                i = R.id.button_view_map;
                                FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.button_view_map);
                                if (floatingActionButton != null) {
                                    i = R.id.button_view_map_zoom_in;
                                    FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.button_view_map_zoom_in);
                                    if (floatingActionButton2 != null) {
                                        i = R.id.button_view_map_zoom_out;
                                        FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.button_view_map_zoom_out);
                                        if (floatingActionButton3 != null) {
                                            i = R.id.lay_order_info;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_order_info);
                                            if (linearLayout != null) {
                                                i = R.id.map_view;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.map_view);
                                                if (relativeLayout != null) {
                                                    i = R.id.switchOrderArriveMarkerView;
                                                    Switch switchView = (Switch) ViewBindings.findChildViewById(view, R.id.switchOrderArriveMarkerView);
                                                    if (switchView != null) {
                                                        i = R.id.tvw_next_addr;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_next_addr);
                                                        if (textView != null) {
                                                            i = R.id.tvw_order_arv_name;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_order_arv_name);
                                                            if (textView2 != null) {
                                                                i = R.id.tvw_order_cost;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_order_cost);
                                                                if (textView3 != null) {
                                                                    i = R.id.tvw_order_dpt_name;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_order_dpt_name);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tvw_wait_message;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvw_wait_message);
                                                                        if (textView5 != null) {
                                                                            // Reached only when all seventeen lookups succeeded.
                                                                            // The root view itself must be a ConstraintLayout,
                                                                            // or this cast fails.
                                                                            return new ActivityDaumMapViewBinding((ConstraintLayout) view, borderView, button, button2, button3, button4, button5, floatingActionButton, floatingActionButton2, floatingActionButton3, linearLayout, relativeLayout, switchView, textView, textView2, textView3, textView4, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id, for the
        // error message.
        String resourceName = view.getResources().getResourceName(i);
        // Thrown for the first missing child only; lookups after it are never attempted.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
