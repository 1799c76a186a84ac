/*
 * Holds typed references to the seven views of the activity_guide layout, among them two preview
 * images, a skip label and a ViewPager2 for the guide pages. It declares no bindable variable, so
 * a binding of this type only serves to look up views. The inflate overloads build the view tree
 * from the layout. The bind overloads wrap a tree that was already inflated from it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import hprt.com.evteren.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFirstPreview;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvFirstDetail;

  @NonNull
  public final TextView tvFirstSkip;

  @NonNull
  public final ViewPager2 vpGuidePager;

  /**
   * Only assigns views that a subclass has already located; the caller must pass them in this
   * parameter order, because several neighbours share a type and a swap would still compile.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirstPreview, ImageView ivPreview, View statusDivider, TextView textView20,
      TextView tvFirstDetail, TextView tvFirstSkip, ViewPager2 vpGuidePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirstPreview = ivFirstPreview;
    this.ivPreview = ivPreview;
    this.statusDivider = statusDivider;
    this.textView20 = textView20;
    this.tvFirstDetail = tvFirstDetail;
    this.tvFirstSkip = tvFirstSkip;
    this.vpGuidePager = vpGuidePager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the activity_guide layout id is what makes the cast to this class hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
