/*
 * Data binding base for the user mine fragment layout: it holds final references to that layout's
 * views and a bindable MineViewModel, and offers static factories to inflate or attach the layout.
 * Its views include a Banner and an IndicatorSeekBar from their libraries, a ShapeableImageView
 * avatar, and several plain Views, TextViews and LinearLayouts. Each factory without a component
 * uses DataBindingUtil's default component and ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.user_mine_fragment. setVm is abstract and must be implemented by a subclass; getVm
 * returns mVm as stored.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.allavio.base.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import evteren.mine.ui.mine.MineViewModel;

public abstract class UserMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout areaBanner;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View areaVip;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llConnectPrinter;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llOpeFeedback;

  @NonNull
  public final LinearLayout llUpgradeVip;

  /**
   * Typed as the library's IndicatorSeekBar, not the platform SeekBar, so its progress API comes
   * from that library.
   */
  @NonNull
  public final IndicatorSeekBar sbProgress;

  @NonNull
  public final TextView tvCloudSpaceDivide;

  @NonNull
  public final TextView tvCloudSpaceExp;

  @NonNull
  public final TextView tvCloudSpaceTitle;

  @NonNull
  public final TextView tvCloudSpaceTotal;

  @NonNull
  public final TextView tvCloudSpaceUsed;

  /**
   * Despite the tv prefix this field, like tvOpeCloudData, tvOpeGuide, tvOpeIndustry,
   * tvOpeSettings, tvProductInfo and tvProductTemplate, is typed LinearLayout, so TextView methods
   * cannot be called on it.
   */
  @NonNull
  public final LinearLayout tvCommodityDatabase;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvOpeCloudData;

  @NonNull
  public final LinearLayout tvOpeGuide;

  @NonNull
  public final LinearLayout tvOpeIndustry;

  @NonNull
  public final LinearLayout tvOpeSettings;

  @NonNull
  public final LinearLayout tvProductInfo;

  @NonNull
  public final LinearLayout tvProductTemplate;

  @NonNull
  public final TextView tvRenewalUser;

  @NonNull
  public final TextView tvVipOpe;

  /**
   * view6 and view8 are likewise plain Views with only the View API.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view8;

  /**
   * Null until setVm is called, so getVm may return null.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * Arguments follow the field order; a subclass passes each view it has located, and this
   * constructor only stores them after the super call.
   */
  protected UserMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaBanner, View areaVip, Banner banner, ShapeableImageView ivAvatar,
      LinearLayout llConnectPrinter, LinearLayout llMineLogin, LinearLayout llOpeFeedback,
      LinearLayout llUpgradeVip, IndicatorSeekBar sbProgress, TextView tvCloudSpaceDivide,
      TextView tvCloudSpaceExp, TextView tvCloudSpaceTitle, TextView tvCloudSpaceTotal,
      TextView tvCloudSpaceUsed, LinearLayout tvCommodityDatabase, TextView tvDuration,
      TextView tvName, LinearLayout tvOpeCloudData, LinearLayout tvOpeGuide,
      LinearLayout tvOpeIndustry, LinearLayout tvOpeSettings, LinearLayout tvProductInfo,
      LinearLayout tvProductTemplate, TextView tvRenewalUser, TextView tvVipOpe, View view6,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBanner = areaBanner;
    this.areaVip = areaVip;
    this.banner = banner;
    this.ivAvatar = ivAvatar;
    this.llConnectPrinter = llConnectPrinter;
    this.llMineLogin = llMineLogin;
    this.llOpeFeedback = llOpeFeedback;
    this.llUpgradeVip = llUpgradeVip;
    this.sbProgress = sbProgress;
    this.tvCloudSpaceDivide = tvCloudSpaceDivide;
    this.tvCloudSpaceExp = tvCloudSpaceExp;
    this.tvCloudSpaceTitle = tvCloudSpaceTitle;
    this.tvCloudSpaceTotal = tvCloudSpaceTotal;
    this.tvCloudSpaceUsed = tvCloudSpaceUsed;
    this.tvCommodityDatabase = tvCommodityDatabase;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvOpeCloudData = tvOpeCloudData;
    this.tvOpeGuide = tvOpeGuide;
    this.tvOpeIndustry = tvOpeIndustry;
    this.tvOpeSettings = tvOpeSettings;
    this.tvProductInfo = tvProductInfo;
    this.tvProductTemplate = tvProductTemplate;
    this.tvRenewalUser = tvRenewalUser;
    this.tvVipOpe = tvVipOpe;
    this.view6 = view6;
    this.view8 = view8;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserMineFragmentBinding>inflateInternal(inflater, R.layout.user_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout root receives no parent layout params and the
    // caller must add it to a view tree.
    return ViewDataBinding.<UserMineFragmentBinding>inflateInternal(inflater, R.layout.user_mine_fragment, null, false, component);
  }

  public static UserMineFragmentBinding bind(@NonNull View view) {
    // Equivalent to the two-argument bind called with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated user_mine_fragment layout, since the inherited
    // bind's result is cast to this type.
    return (UserMineFragmentBinding)bind(component, view, R.layout.user_mine_fragment);
  }
}
