/*
 * Declares the data binding class for custom_timer_dialog, which exposes one referenced view,
 * confirmTextView. Every inflate and bind overload is routed into ViewDataBinding with
 * R.layout.custom_timer_dialog. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and the library then builds the binding registered for
 * that layout id.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>custom_timer_dialog</code> layout.
 */
public abstract class CustomTimerDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmTextView;

    /**
     * Protected so only a subclass passes in the mapped view and the count of observed fields.
     */
    protected CustomTimerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTextView = confirmTextView;
    }

    @NonNull
    public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; otherwise parent and attaching behave as in the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the dialog layout and creates whichever binding the library has
        // registered for it.
        return ViewDataBinding.<CustomTimerDialogBinding>inflateInternal(inflater, R.layout.custom_timer_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CustomTimerDialogBinding>inflateInternal(inflater, R.layout.custom_timer_dialog, null, false, component);
    }

    public static CustomTimerDialogBinding bind(@NonNull View view) {
        // Binds an existing view; it must have been inflated from custom_timer_dialog, since the
        // binding is chosen by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTimerDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general ViewDataBinding that the base bind returns.
        return (CustomTimerDialogBinding)bind(component, view, R.layout.custom_timer_dialog);
    }
}
