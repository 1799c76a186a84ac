/*
 * Gives typed access to the views of the evteren_fragment_home_new layout through 40 final view
 * fields, and holds three layout variables. As in the fast print binding, each overload without a
 * component passes DataBindingUtil's default component to a component overload. That overload asks
 * ViewDataBinding to inflate or bind the layout and returns a concrete instance, whose constructor
 * fills the view fields. The protected mHeader, mVm and mClick fields are written by the abstract
 * setters' implementations and read back unchanged by the matching getters.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allavio.base.R;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.youth.banner.Banner;

import evteren.ui.fragment.HomeFragment;
import evteren.ui.fragment.HomeViewModel;

/**
 * Binding for the evteren_fragment_home_new layout. It exposes three layout variables: header, vm
 * and click.
 */
public abstract class EvterenFragmentHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final FrameLayout areaBanner;

  @NonNull
  public final LottieAnimationView baseLottie;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView evterenIvPrinterConnectStatus;

  @NonNull
  public final ImageView evterenIvPrinterElectricity;

  @NonNull
  public final LinearLayout evterenLlPrinterConnectStatus;

  @NonNull
  public final TextView evterenTvPrinterState;

  @NonNull
  public final TextView evterenTvTabIndicator;

  /**
   * Two Banner widgets from the com.youth.banner library are bound here. This one and
   * homeBannerConsumables are separate views and must not be confused when wiring adapters.
   */
  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final Banner homeBannerConsumables;

  @NonNull
  public final LinearLayout homeLlConsumables;

  @NonNull
  public final LinearLayout homeLlConsumablesContent;

  @NonNull
  public final RelativeLayout homeRlTitleHistory;

  @NonNull
  public final RecyclerView homeRvTemplateHistory;

  /**
   * An androidx SwipeRefreshLayout. It is the only view field of a refresh-layout type, separate
   * from the ClassicsHeader variable below.
   */
  @NonNull
  public final SwipeRefreshLayout homeTemplateRlListRefresh;

  @NonNull
  public final TextView homeTvConsumablesName;

  @NonNull
  public final TextView homeTvConsumablesSize;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RelativeLayout rlHomeTemplateHistoryEmpty;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final ImageView tvHelp;

  @NonNull
  public final View view10;

  @NonNull
  public final View view9;

  /**
   * A layout variable, not one of the views above: the layout gets it only through setHeader.
   * getHeader returns null until a setter implementation stores a value.
   */
  @Bindable
  protected ClassicsHeader mHeader;

  /**
   * Holds the HomeViewModel passed to setVm; null before the first call.
   */
  @Bindable
  protected HomeViewModel mVm;

  @Bindable
  protected HomeFragment.HomeFragmentClick mClick;

  /**
   * All 40 view arguments are stored without checks, in the same order as the field declarations.
   * A caller that swaps two arguments of the same type, for example textView3 and textView4 or
   * imageView2 and imageView3, still compiles but binds the wrong widgets.
   */
  protected EvterenFragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView2, FrameLayout areaBanner,
      LottieAnimationView baseLottie, CollapsingToolbarLayout collapsingToolbar,
      Guideline guideline4, ImageView evterenIvPrinterConnectStatus,
      ImageView evterenIvPrinterElectricity, LinearLayout evterenLlPrinterConnectStatus,
      TextView evterenTvPrinterState, TextView evterenTvTabIndicator, Banner homeBanner,
      Banner homeBannerConsumables, LinearLayout homeLlConsumables,
      LinearLayout homeLlConsumablesContent, RelativeLayout homeRlTitleHistory,
      RecyclerView homeRvTemplateHistory, SwipeRefreshLayout homeTemplateRlListRefresh,
      TextView homeTvConsumablesName, TextView homeTvConsumablesSize, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5,
      AppCompatImageView ivEmpty, LinearLayout linearLayout4,
      RelativeLayout rlHomeTemplateHistoryEmpty, View statusBarLine, TextView textView10,
      TextView textView12, TextView textView3, TextView textView4, TextView textView5,
      TextView textView8, TextView textView9, AppCompatImageView topImage, ImageView tvHelp,
      View view10, View view9) {
    // Must come first by Java rules. It registers the component, root and local field count with
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.areaBanner = areaBanner;
    this.baseLottie = baseLottie;
    this.collapsingToolbar = collapsingToolbar;
    this.guideline4 = guideline4;
    this.evterenIvPrinterConnectStatus = evterenIvPrinterConnectStatus;
    this.evterenIvPrinterElectricity = evterenIvPrinterElectricity;
    this.evterenLlPrinterConnectStatus = evterenLlPrinterConnectStatus;
    this.evterenTvPrinterState = evterenTvPrinterState;
    this.evterenTvTabIndicator = evterenTvTabIndicator;
    this.homeBanner = homeBanner;
    this.homeBannerConsumables = homeBannerConsumables;
    this.homeLlConsumables = homeLlConsumables;
    this.homeLlConsumablesContent = homeLlConsumablesContent;
    this.homeRlTitleHistory = homeRlTitleHistory;
    this.homeRvTemplateHistory = homeRvTemplateHistory;
    this.homeTemplateRlListRefresh = homeTemplateRlListRefresh;
    this.homeTvConsumablesName = homeTvConsumablesName;
    this.homeTvConsumablesSize = homeTvConsumablesSize;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivEmpty = ivEmpty;
    this.linearLayout4 = linearLayout4;
    this.rlHomeTemplateHistoryEmpty = rlHomeTemplateHistoryEmpty;
    this.statusBarLine = statusBarLine;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.topImage = topImage;
    this.tvHelp = tvHelp;
    this.view10 = view10;
    this.view9 = view9;
  }

  public abstract void setHeader(@Nullable ClassicsHeader header);

  @Nullable
  public ClassicsHeader getHeader() {
    // Returns the field directly: null until a value is stored, then the most recent value.
    return mHeader;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable HomeFragment.HomeFragmentClick click);

  @Nullable
  public HomeFragment.HomeFragmentClick getClick() {
    return mClick;
  }

  @NonNull
  public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and otherwise behaves like the deprecated
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must attach getRoot()
    // itself, for example by returning it from a fragment's view creation.
    return ViewDataBinding.<EvterenFragmentHomeNewBinding>inflateInternal(inflater, R.layout.evteren_fragment_home_new, null, false, component);
  }

  @NonNull
  public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EvterenFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root even when attachToRoot is
    // false, per LayoutInflater.
    return ViewDataBinding.<EvterenFragmentHomeNewBinding>inflateInternal(inflater, R.layout.evteren_fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenFragmentHomeNewBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static EvterenFragmentHomeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is unchecked, so the view must be the root of a evteren_fragment_home_new inflation.
    return (EvterenFragmentHomeNewBinding)bind(component, view, R.layout.evteren_fragment_home_new);
  }
}
