/*
 * Binds the bubble_popup layout, whose root is a LinearLayout, to typed references. inflate loads
 * the layout, and bind looks up the two text views by id and reuses the root itself as the
 * background field. A missing text view makes bind throw NullPointerException naming the first
 * absent id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

/**
 * Holds the root twice, as rootView and as bubblePopupBg, both pointing to the same LinearLayout.
 */
public final class BubblePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bubbleBody;

    @NonNull
    public final TextView bubbleHead;

    @NonNull
    public final LinearLayout bubblePopupBg;

    private BubblePopupBinding(@NonNull LinearLayout rootView, @NonNull TextView bubbleBody,
            @NonNull TextView bubbleHead, @NonNull LinearLayout bubblePopupBg) {
        this.rootView = rootView;
        this.bubbleBody = bubbleBody;
        this.bubbleHead = bubbleHead;
        this.bubblePopupBg = bubblePopupBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BubblePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BubblePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the popup's own root is returned, with parent layout
        // params applied when a parent is given.
        View root = inflater.inflate(R.layout.bubble_popup, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BubblePopupBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.bubble_body;
            TextView bubbleBody = ViewBindings.findChildViewById(rootView, id);
            if (bubbleBody == null) {
                break missingId;
            }

            // Only two children are looked up. The background needs no search, so the only way it
            // can fail is a root that is not a LinearLayout.
            id = R.id.bubble_head;
            TextView bubbleHead = ViewBindings.findChildViewById(rootView, id);
            if (bubbleHead == null) {
                break missingId;
            }

            // The root view itself is the popup background
            LinearLayout bubblePopupBg = (LinearLayout) rootView;

            // Because both LinearLayout arguments are one object, changes through either field
            // affect the same view. A root of another type has already thrown ClassCastException
            // at the cast above.
            return new BubblePopupBinding((LinearLayout) rootView, bubbleBody, bubbleHead,
                    bubblePopupBg);
        }
        // getResourceName turns the failed id into its resource name and throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
