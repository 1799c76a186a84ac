/*
 * Gives typed access to the nineteen views of the VIP expansion layout. Among them are an app bar
 * with a collapsing toolbar and title, an avatar with name and VIP flag images, a seek bar with
 * used and total space labels, a scrolling area holding a RecyclerView, and a buy text view. It
 * declares no bindable variable and no setter, so callers only reach the views and set their
 * contents in code. The static inflate and bind overloads all pass the activity_vip_expansion
 * layout id and a binding component to the base class. The shorter forms substitute
 * DataBindingUtil's default component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allavio.base.R;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

public abstract class ActivityVipExpansionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivVipFlag;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvExpansionList;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalSpace;

  @NonNull
  public final TextView tvUseSpace;

  /**
   * The nineteen view parameters follow the field names in alphabetical order, from appBarLayout
   * to tvUseSpace. A subclass must pass its views positionally in exactly this order, because two
   * neighbours of the same type, such as ivRight and ivVipFlag or tvTotalSpace and tvUseSpace,
   * would compile if swapped. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityVipExpansionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ConstraintLayout constraintLayout2, LinearLayout constraintLayout3, ImageView imageView9,
      QMUIRadiusImageView ivAvatar, AppCompatImageView ivRight, AppCompatImageView ivVipFlag,
      LinearLayout linearLayout21, NestedScrollView nestedScrollView, RecyclerView rvExpansionList,
      AppCompatSeekBar sbProgress, Toolbar tbTitle, TextView textView19, TextView tvBuy,
      TextView tvCenterTitle, TextView tvName, TextView tvTotalSpace, TextView tvUseSpace) {
    // The base constructor runs first; every view field below is final and is assigned once from
    // the matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView9 = imageView9;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.ivVipFlag = ivVipFlag;
    this.linearLayout21 = linearLayout21;
    this.nestedScrollView = nestedScrollView;
    this.rvExpansionList = rvExpansionList;
    this.sbProgress = sbProgress;
    this.tbTitle = tbTitle;
    this.textView19 = textView19;
    this.tvBuy = tvBuy;
    this.tvCenterTitle = tvCenterTitle;
    this.tvName = tvName;
    this.tvTotalSpace = tvTotalSpace;
    this.tvUseSpace = tvUseSpace;
  }

  @NonNull
  public static ActivityVipExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes the component as a plain Object and passes it through to the base
    // class.
    return ViewDataBinding.<ActivityVipExpansionBinding>inflateInternal(inflater, R.layout.activity_vip_expansion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new tree has no parent and is not attached.
    return ViewDataBinding.<ActivityVipExpansionBinding>inflateInternal(inflater, R.layout.activity_vip_expansion, null, false, component);
  }

  public static ActivityVipExpansionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipExpansionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_vip_expansion.
    return (ActivityVipExpansionBinding)bind(component, view, R.layout.activity_vip_expansion);
  }
}
