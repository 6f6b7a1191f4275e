/*
 * Gives typed references to the views of the picture-view layout: a border view, close and rotate
 * buttons, a FrameLayout and an ImageView. inflate creates the layout, attaches it to a parent
 * when asked, and passes the root to bind. bind finds each view by id and either returns a
 * complete binding or throws an exception with the name of the first missing id. The root must be
 * a ConstraintLayout.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import norsaria.driver.mobileapp.R;

public final class ActivityPictureLoadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View border;
    @NonNull
    public final Button btnPictureClose;
    @NonNull
    public final Button btnPictureRotate;
    /**
     * Typed as FrameLayout, so the layout must use that class or a subclass for this id.
     */
    @NonNull
    public final FrameLayout btnframebottom;
    @NonNull
    public final ImageView picImgview;

    private ActivityPictureLoadBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
            @NonNull Button btnPictureClose, @NonNull Button btnPictureRotate,
            @NonNull FrameLayout btnframebottom, @NonNull ImageView picImgview) {
        this.rootView = rootView;
        this.border = border;
        this.btnPictureClose = btnPictureClose;
        this.btnPictureRotate = btnPictureRotate;
        this.btnframebottom = btnframebottom;
        this.picImgview = picImgview;
    }

    @NonNull
    public static ActivityPictureLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand. attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_picture_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureLoadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, from border through pic_imgview, and stop at the first one
        // that returns null.
        missingId: {
            id = R.id.border;
            View border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = R.id.btn_picture_close;
            Button btnPictureClose = ViewBindings.findChildViewById(rootView, id);
            if (btnPictureClose == null) {
                break missingId;
            }

            id = R.id.btn_picture_rotate;
            Button btnPictureRotate = ViewBindings.findChildViewById(rootView, id);
            if (btnPictureRotate == null) {
                break missingId;
            }

            id = R.id.btnframebottom;
            // The cast to FrameLayout happens at the assignment, so a wrong view class throws
            // ClassCastException rather than breaking to the missing-id path.
            FrameLayout btnframebottom = ViewBindings.findChildViewById(rootView, id);
            if (btnframebottom == null) {
                break missingId;
            }

            id = R.id.pic_imgview;
            ImageView picImgview = ViewBindings.findChildViewById(rootView, id);
            if (picImgview == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, and the arguments must follow the constructor's
            // parameter order.
            return new ActivityPictureLoadBinding((ConstraintLayout) rootView, border,
                    btnPictureClose, btnPictureRotate, btnframebottom, picImgview);
        }
        // id still holds the lookup that failed. For example, a missing close button reports
        // btn_picture_close by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
