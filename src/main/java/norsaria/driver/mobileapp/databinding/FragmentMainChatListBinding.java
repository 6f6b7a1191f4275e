/*
 * Binding type for the fragment_main_chat_list layout. It exposes six child views: a send button,
 * a text field, two separate recycler views, a swipe-refresh container and a second text view. The
 * subclass constructor fills all six final fields once, in declaration order. Callers obtain an
 * instance by inflating the layout or by binding an existing view, and the default-component
 * overloads route through the deprecated ones that call ViewDataBinding.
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
 * Binding class for the <code>fragment_main_chat_list</code> layout.
 */
public abstract class FragmentMainChatListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnChatDataSend;

  @NonNull
  public final android.widget.TextView edtChatData;

  /**
   * This list and fragmentUserRecyclerView are distinct views of the same type, so a mix-up
   * between them would not fail any cast.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentChatRecyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fragmentUserRecyclerView;

  /**
   * The container type is SwipeRefreshLayout, so refresh callbacks and the spinner state go
   * through this field.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

  @NonNull
  public final android.widget.TextView tvwChatUse;

  /**
   * The parameters follow field order, and the subclass fills them from bindings slots 1 through
   * 6. Swapping two same-typed arguments, such as the two RecyclerViews or the two TextViews,
   * would compile yet bind the wrong views.
   */
  protected FragmentMainChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnChatDataSend,
      android.widget.TextView edtChatData,
      androidx.recyclerview.widget.RecyclerView fragmentChatRecyclerView,
      androidx.recyclerview.widget.RecyclerView fragmentUserRecyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout,
      android.widget.TextView tvwChatUse) {
    // The base constructor runs first, then the six fields are assigned before any caller can see
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatDataSend = btnChatDataSend;
    this.edtChatData = edtChatData;
    this.fragmentChatRecyclerView = fragmentChatRecyclerView;
    this.fragmentUserRecyclerView = fragmentUserRecyclerView;
    this.swipeLayout = swipeLayout;
    this.tvwChatUse = tvwChatUse;
  }

  @NonNull
  public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated chat layout is added under root. Otherwise root only
    // supplies its layout params.
    return ViewDataBinding.<FragmentMainChatListBinding>inflateInternal(inflater, R.layout.fragment_main_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainChatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false yields a detached view tree.
    return ViewDataBinding.<FragmentMainChatListBinding>inflateInternal(inflater, R.layout.fragment_main_chat_list, null, false, component);
  }

  public static FragmentMainChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from fragment_main_chat_list. Any other layout id gives a different
    // binding type.
    return (FragmentMainChatListBinding)bind(component, view, R.layout.fragment_main_chat_list);
  }
}
