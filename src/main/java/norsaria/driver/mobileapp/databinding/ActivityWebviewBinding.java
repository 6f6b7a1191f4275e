/*
 * Declares the typed view references of the activity_webview layout for the data binding library
 * and routes every inflate and bind call into ViewDataBinding. A subclass constructor fills the
 * six fields from views the library has already mapped. The static methods only choose the binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(), and pass
 * R.layout.activity_webview, which lets the library create the matching concrete binding.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_webview</code> layout.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final View border;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final LinearLayout toolbarBtnBack;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final AppCompatImageView viewBtnBack;

    @NonNull
    public final WebView webView;

    /**
     * Protected so that only a subclass supplies the views. _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View border, Toolbar toolbar, LinearLayout toolbarBtnBack, TextView toolbarTitle,
            AppCompatImageView viewBtnBack, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border = border;
        this.toolbar = toolbar;
        this.toolbarBtnBack = toolbarBtnBack;
        this.toolbarTitle = toolbarTitle;
        this.viewBtnBack = viewBtnBack;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with a null parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component; parent and attaching behave as in the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and asks the library for the binding class
        // registered for this layout id, so the return type depends on that registration.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the view must come from activity_webview, because
        // the library selects the binding by that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, which is narrowed here.
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
