/*
 * Declares the data-binding class for the activity_order_image layout, exposing 18 final view
 * fields: buttons, a radio group with three radio buttons, an image, a constraint Group and
 * toolbar parts. The static inflate and bind overloads all pass the layout's resource ID to
 * ViewDataBinding. The library then creates the concrete binding for that layout, which is cast
 * back to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component. No layout variables are declared here; the concrete class holds only the views and
 * its dirty flags.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

public abstract class ActivityOrderImageBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPhotoGraphing;

  @NonNull
  public final Button btnPhotoSave;

  @NonNull
  public final Button btnPhotoSelect;

  @NonNull
  public final Button btnPhotoSend;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSaveShared;

  @NonNull
  public final Group groupPhotoBitmap;

  @NonNull
  public final ImageView ivwPhoto;

  @NonNull
  public final RadioButton rbEtc;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbOrderDone;

  @NonNull
  public final RadioButton rbOverload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarBtnBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final AppCompatImageView viewBtnBack;

  /**
   * Stores each view as given, with no null check. _localFieldCount goes to ViewDataBinding;
   * ActivityOrderImageBindingImpl passes 0 because it observes no fields.
   */
  protected ActivityOrderImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, Button btnCancel, Button btnPhotoGraphing, Button btnPhotoSave,
      Button btnPhotoSelect, Button btnPhotoSend, Button btnSave, Button btnSaveShared,
      Group groupPhotoBitmap, ImageView ivwPhoto, RadioButton rbEtc, RadioGroup rbGroup,
      RadioButton rbOrderDone, RadioButton rbOverload, Toolbar toolbar,
      LinearLayout toolbarBtnBack, TextView toolbarTitle, AppCompatImageView viewBtnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnCancel = btnCancel;
    this.btnPhotoGraphing = btnPhotoGraphing;
    this.btnPhotoSave = btnPhotoSave;
    this.btnPhotoSelect = btnPhotoSelect;
    this.btnPhotoSend = btnPhotoSend;
    this.btnSave = btnSave;
    this.btnSaveShared = btnSaveShared;
    this.groupPhotoBitmap = groupPhotoBitmap;
    this.ivwPhoto = ivwPhoto;
    this.rbEtc = rbEtc;
    this.rbGroup = rbGroup;
    this.rbOrderDone = rbOrderDone;
    this.rbOverload = rbOverload;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.viewBtnBack = viewBtnBack;
  }

  @NonNull
  public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityOrderImageBinding>inflateInternal(inflater, R.layout.activity_order_image, null, false, component);
  }

  @NonNull
  public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout ID;
    // attachToRoot is passed through unchanged.
    return ViewDataBinding.<ActivityOrderImageBinding>inflateInternal(inflater, R.layout.activity_order_image, root, attachToRoot, component);
  }

  public static ActivityOrderImageBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected bind, which must find a binding for this layout ID;
    // the result is cast to this class.
    return (ActivityOrderImageBinding)bind(component, view, R.layout.activity_order_image);
  }
}
