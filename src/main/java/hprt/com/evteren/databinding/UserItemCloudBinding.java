/*
 * Declares the data-binding base for a cloud item row: a LinearLayout, a selection CheckBox, two
 * fold-related icons, and name and content texts. A subclass constructor hands in the located
 * views, and callers get instances only from the static factories, which pass
 * R.layout.user_item_cloud to ViewDataBinding. Overloads without a component fill in the default
 * one from DataBindingUtil and forward, so the two deprecated variants do the actual inflating or
 * binding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class UserItemCloudBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox userCbCloudSelect;

  @NonNull
  public final ImageView userIvCloudFold;

  @NonNull
  public final ImageView userIvCloudHandleFold;

  @NonNull
  public final TextView userTvCloudContent;

  @NonNull
  public final TextView userTvCloudName;

  /**
   * Visible only to subclasses; the six view arguments are stored as-is, and _localFieldCount sets
   * how many observable fields ViewDataBinding tracks.
   */
  protected UserItemCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, CheckBox userCbCloudSelect, ImageView userIvCloudFold,
      ImageView userIvCloudHandleFold, TextView userTvCloudContent, TextView userTvCloudName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.userCbCloudSelect = userCbCloudSelect;
    this.userIvCloudFold = userIvCloudFold;
    this.userIvCloudHandleFold = userIvCloudHandleFold;
    this.userTvCloudContent = userTvCloudContent;
    this.userTvCloudName = userTvCloudName;
  }

  @NonNull
  public static UserItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID, hands root and attachToRoot to the inflater, and
    // returns the typed binding.
    return ViewDataBinding.<UserItemCloudBinding>inflateInternal(inflater, R.layout.user_item_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached binding: no parent and no attaching.
    return ViewDataBinding.<UserItemCloudBinding>inflateInternal(inflater, R.layout.user_item_cloud, null, false, component);
  }

  public static UserItemCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the data-binding mapper keyed by layout ID; the cast narrows the general result
    // to this class.
    return (UserItemCloudBinding)bind(component, view, R.layout.user_item_cloud);
  }
}
