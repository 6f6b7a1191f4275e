/*
 * Abstract data-binding class for activity_chat. It holds twenty-two views passed in by the
 * subclass, plus tvContentForTextSize, and one bindable variable, a ChatActivity, set through the
 * abstract setActivity. All the views are public final fields that callers use directly. The
 * inflate and bind overloads hand the activity_chat layout id to ViewDataBinding, which builds the
 * concrete subclass; the overloads without a component use DataBindingUtil's default.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_chat</code> layout.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View border;

  @NonNull
  public final android.widget.ImageView btnSendMessage;

  @NonNull
  public final android.widget.TextView btnStandardText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatScren;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etChatMessage;

  @NonNull
  public final android.widget.ImageView ivTextSizeChange;

  @NonNull
  public final android.widget.ImageView ivTextSizeVieClose;

  @NonNull
  public final android.widget.LinearLayout linearLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChatList;

  @NonNull
  public final android.widget.SeekBar seekbarTextSize;

  @NonNull
  public final android.view.View textSizeBorder;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout textSizeView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.LinearLayout toolbarBtnBack;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvTextLargeSize;

  @NonNull
  public final android.widget.TextView tvTextSize;

  @NonNull
  public final android.widget.TextView tvTextSizeEnd;

  @NonNull
  public final android.widget.TextView tvTextSizeStart;

  @NonNull
  public final android.widget.TextView tvTextSmallSize;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView viewBtnBack;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.widget.TextView tvContentForTextSize;

  /**
   * Protected so that the subclass's setActivity can store the activity; getActivity reads it
   * back.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.message.chat.ChatActivity mActivity;

  /**
   * The twenty-two views come in the subclass's slot order. _localFieldCount tells ViewDataBinding
   * how many observables the subclass watches.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View border,
      android.widget.ImageView btnSendMessage,
      android.widget.TextView btnStandardText,
      androidx.constraintlayout.widget.ConstraintLayout chatScren,
      androidx.appcompat.widget.AppCompatEditText etChatMessage,
      android.widget.ImageView ivTextSizeChange,
      android.widget.ImageView ivTextSizeVieClose,
      android.widget.LinearLayout linearLayout,
      androidx.recyclerview.widget.RecyclerView rvChatList,
      android.widget.SeekBar seekbarTextSize,
      android.view.View textSizeBorder,
      androidx.constraintlayout.widget.ConstraintLayout textSizeView,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.LinearLayout toolbarBtnBack,
      android.widget.TextView toolbarTitle,
      android.widget.TextView tvTextLargeSize,
      android.widget.TextView tvTextSize,
      android.widget.TextView tvTextSizeEnd,
      android.widget.TextView tvTextSizeStart,
      android.widget.TextView tvTextSmallSize,
      androidx.appcompat.widget.AppCompatImageView viewBtnBack,
      android.view.View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.btnSendMessage = btnSendMessage;
    this.btnStandardText = btnStandardText;
    this.chatScren = chatScren;
    this.etChatMessage = etChatMessage;
    this.ivTextSizeChange = ivTextSizeChange;
    this.ivTextSizeVieClose = ivTextSizeVieClose;
    this.linearLayout = linearLayout;
    this.rvChatList = rvChatList;
    this.seekbarTextSize = seekbarTextSize;
    this.textSizeBorder = textSizeBorder;
    this.textSizeView = textSizeView;
    this.toolbar = toolbar;
    this.toolbarBtnBack = toolbarBtnBack;
    this.toolbarTitle = toolbarTitle;
    this.tvTextLargeSize = tvTextLargeSize;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeEnd = tvTextSizeEnd;
    this.tvTextSizeStart = tvTextSizeStart;
    this.tvTextSmallSize = tvTextSmallSize;
    this.viewBtnBack = viewBtnBack;
    this.viewLine2 = viewLine2;
    // Unlike the fields above, this view is found by id during construction instead of being
    // passed in. findViewById returns null when no view under _root has that id, so this field can
    // hold null.
    this.tvContentForTextSize = _root.findViewById(R.id.tv_content_for_text_size);
  }

  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.message.chat.ChatActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.message.chat.ChatActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller adds the returned
    // root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_chat; bind returns the base type, so the result
    // is cast.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
