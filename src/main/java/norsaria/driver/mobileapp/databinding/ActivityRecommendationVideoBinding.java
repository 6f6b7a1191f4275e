/*
 * Declares the data-binding view type for activity_recommendation_video. It keeps the layout's
 * video view as a public field and holds one variable, the playing activity, whose setter is left
 * abstract for the concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, which build the concrete binding
 * for the layout. The shorter overloads supply DataBindingUtil's default component.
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
 * Binding class for the <code>activity_recommendation_video</code> layout.
 */
public abstract class ActivityRecommendationVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoPlayer;

  /**
   * Set through the subclass's setActivity and read back by getActivity; null until an activity
   * has been set.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields to track; videoPlayer must be
   * the view found for that id in this layout.
   */
  protected ActivityRecommendationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.recommendation_video.RecommendationVideoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendationVideoBinding>inflateInternal(inflater, R.layout.activity_recommendation_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendationVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach give a view with no parent and no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivityRecommendationVideoBinding>inflateInternal(inflater, R.layout.activity_recommendation_video, null, false, component);
  }

  public static ActivityRecommendationVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendationVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build; the cast assumes view is the
    // root of an activity_recommendation_video tree.
    return (ActivityRecommendationVideoBinding)bind(component, view, R.layout.activity_recommendation_video);
  }
}
