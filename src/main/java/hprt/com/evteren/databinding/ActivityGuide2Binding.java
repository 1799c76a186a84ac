/*
 * Gives typed access to the six views of the activity_guide_2 layout, which include a JzvdStd
 * video player, and to one bindable GuideViewModel. The static inflate overloads build the view
 * tree and its binding from that layout. The bind overloads attach a binding to a tree that
 * already exists. Both routes go through the ViewDataBinding helpers, which return the concrete
 * subclass. Callers then pass a view model to setVm, whose concrete implementation stores it in
 * mVm and schedules a refresh of the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import evteren.ui.splash.guide.GuideViewModel;

import hprt.com.evteren.R;

public abstract class ActivityGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final TextView baseTvTitle;

  @NonNull
  public final ConstraintLayout clFirstContainer;

  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView tvFirstDetail;

  /**
   * Holds the view model last passed to setVm, or null until then; the concrete binding reads it
   * each time it refreshes the views.
   */
  @Bindable
  protected GuideViewModel mVm;

  /**
   * Only stores views that the subclass has already located; _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected ActivityGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvBack, TextView baseTvTitle, ConstraintLayout clFirstContainer,
      JzvdStd jzVideo, RelativeLayout relativeLayout4, TextView tvFirstDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvBack = baseIvBack;
    this.baseTvTitle = baseTvTitle;
    this.clFirstContainer = clFirstContainer;
    this.jzVideo = jzVideo;
    this.relativeLayout4 = relativeLayout4;
    this.tvFirstDetail = tvFirstDetail;
  }

  /**
   * The concrete binding implements this; besides storing the value it marks the binding dirty and
   * requests a rebind, and it accepts null.
   */
  public abstract void setVm(@Nullable GuideViewModel vm);

  @Nullable
  public GuideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityGuide2Binding>inflateInternal(inflater, R.layout.activity_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ActivityGuide2Binding>inflateInternal(inflater, R.layout.activity_guide_2, null, false, component);
  }

  public static ActivityGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast to this class hold.
    return (ActivityGuide2Binding)bind(component, view, R.layout.activity_guide_2);
  }
}
