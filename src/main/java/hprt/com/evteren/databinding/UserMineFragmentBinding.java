/*
 * Holds references to the views of the user_mine_fragment layout and the MineViewModel bound to
 * it, plus static inflate and bind helpers keyed by that layout id. Thirty-three views arrive as
 * constructor arguments. Four more are found by id on the root at the end of the constructor:
 * areaVip, tvDuration, tvOpeIndustry and tvRenewalUser. setVm is left to a subclass, which must
 * store into mVm for getVm to return it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import evteren.ui.fragment.MineViewModel;

import hprt.com.evteren.R;

public abstract class UserMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout areaBanner;

  /**
   * Stored only. No code here configures the banner or gives it data.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView evterenIvPrinterElectricity;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout llConnectPrinter;

  @NonNull
  public final LinearLayout llMineLogin;

  @NonNull
  public final LinearLayout llOpeAboutUs;

  @NonNull
  public final LinearLayout llOpeFeedback;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpgradeVip;

  @NonNull
  public final LinearLayout llVipTitle;

  /**
   * Stored without an adapter or layout manager. A user of this binding must set both before any
   * items appear.
   */
  @NonNull
  public final RecyclerView rvAppList;

  /**
   * Stored as given. No binding expression here sets its progress.
   */
  @NonNull
  public final IndicatorSeekBar sbProgress;

  /**
   * These five cloud-space TextViews are stored as given, and nothing here writes their text.
   */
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
   * Several tv-prefixed fields are LinearLayouts, not TextViews, so text setters are not available
   * on them without reaching a child view.
   */
  @NonNull
  public final LinearLayout tvCommodityDatabase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout tvOpeCloudData;

  @NonNull
  public final LinearLayout tvOpeCommonGuide;

  @NonNull
  public final LinearLayout tvOpeDeveloper;

  @NonNull
  public final LinearLayout tvOpeGuide;

  @NonNull
  public final LinearLayout tvOpeSettings;

  @NonNull
  public final LinearLayout tvProductInfo;

  @NonNull
  public final LinearLayout tvProductTemplate;

  @NonNull
  public final TextView tvVipOpe;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  // Views of the layout that the fragment reaches and the generated fields lack; looked up on the root.
  @NonNull
  public final View areaVip;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearLayout tvOpeIndustry;

  @NonNull
  public final TextView tvRenewalUser;

  /**
   * Null until the subclass's setVm stores a model.
   */
  @Bindable
  protected MineViewModel mVm;

  protected UserMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout areaBanner, Banner banner, ImageView evterenIvPrinterElectricity,
      ShapeableImageView ivAvatar, ImageView ivVipTip, LinearLayout linearLayout32,
      LinearLayout llConnectPrinter, LinearLayout llMineLogin, LinearLayout llOpeAboutUs,
      LinearLayout llOpeFeedback, LinearLayout llShare, LinearLayout llUpgradeVip,
      LinearLayout llVipTitle, RecyclerView rvAppList, IndicatorSeekBar sbProgress,
      TextView tvCloudSpaceDivide, TextView tvCloudSpaceExp, TextView tvCloudSpaceTitle,
      TextView tvCloudSpaceTotal, TextView tvCloudSpaceUsed, LinearLayout tvCommodityDatabase,
      TextView tvName, LinearLayout tvOpeCloudData, LinearLayout tvOpeCommonGuide,
      LinearLayout tvOpeDeveloper, LinearLayout tvOpeGuide, LinearLayout tvOpeSettings,
      LinearLayout tvProductInfo, LinearLayout tvProductTemplate, TextView tvVipOpe,
      TextView tvVipTip, TextView tvVipTitle, View view6) {
    // Assignments follow the argument order, and no argument is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaBanner = areaBanner;
    this.banner = banner;
    this.evterenIvPrinterElectricity = evterenIvPrinterElectricity;
    this.ivAvatar = ivAvatar;
    this.ivVipTip = ivVipTip;
    this.linearLayout32 = linearLayout32;
    this.llConnectPrinter = llConnectPrinter;
    this.llMineLogin = llMineLogin;
    this.llOpeAboutUs = llOpeAboutUs;
    this.llOpeFeedback = llOpeFeedback;
    this.llShare = llShare;
    this.llUpgradeVip = llUpgradeVip;
    this.llVipTitle = llVipTitle;
    this.rvAppList = rvAppList;
    this.sbProgress = sbProgress;
    this.tvCloudSpaceDivide = tvCloudSpaceDivide;
    this.tvCloudSpaceExp = tvCloudSpaceExp;
    this.tvCloudSpaceTitle = tvCloudSpaceTitle;
    this.tvCloudSpaceTotal = tvCloudSpaceTotal;
    this.tvCloudSpaceUsed = tvCloudSpaceUsed;
    this.tvCommodityDatabase = tvCommodityDatabase;
    this.tvName = tvName;
    this.tvOpeCloudData = tvOpeCloudData;
    this.tvOpeCommonGuide = tvOpeCommonGuide;
    this.tvOpeDeveloper = tvOpeDeveloper;
    this.tvOpeGuide = tvOpeGuide;
    this.tvOpeSettings = tvOpeSettings;
    this.tvProductInfo = tvProductInfo;
    this.tvProductTemplate = tvProductTemplate;
    this.tvVipOpe = tvVipOpe;
    this.tvVipTip = tvVipTip;
    this.tvVipTitle = tvVipTitle;
    this.view6 = view6;
    // These lookups run after the superclass constructor. findViewById returns null when no such
    // id exists under _root. A view whose class does not match the field type throws
    // ClassCastException at assignment.
    this.areaVip = _root.findViewById(R.id.areaVip);
    this.tvDuration = _root.findViewById(R.id.tvDuration);
    this.tvOpeIndustry = _root.findViewById(R.id.tvOpeIndustry);
    this.tvRenewalUser = _root.findViewById(R.id.tvRenewalUser);
  }

  /**
   * Abstract: the implementation decides how the model is stored and when views are rebound.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_mine_fragment into root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<UserMineFragmentBinding>inflateInternal(inflater, R.layout.user_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<UserMineFragmentBinding>inflateInternal(inflater, R.layout.user_mine_fragment, null, false, component);
  }

  public static UserMineFragmentBinding bind(@NonNull View view) {
    // Fills in the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view so the binding matches this layout, and the cast depends on
    // that.
    return (UserMineFragmentBinding)bind(component, view, R.layout.user_mine_fragment);
  }
}
