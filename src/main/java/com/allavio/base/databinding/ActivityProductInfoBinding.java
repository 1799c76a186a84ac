/*
 * Declares the data-binding contract for the activity_product_info layout, holding seven view
 * references and eight bindable variables: view model, adapter, click proxy, header-bar back and
 * right listeners, app-bar offset listener, touch listener and text watcher. Callers get an
 * instance from inflate or bind, which both resolve through ViewDataBinding using
 * R.layout.activity_product_info, and then supply variables through the abstract setters. A
 * concrete subclass implements those setters and decides how each value reaches the views, while
 * the getters here only return what was last stored.
 */
package com.allavio.base.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.ProductInfoActivity;
import evteren.mine.ui.product.ProductInfoAdapter;
import evteren.mine.ui.product.ProductInfoViewModel;

public abstract class ActivityProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Bindable variables are protected so the subclass setters can assign them directly; each getter
   * returns null until its setter has been called.
   */
  @Bindable
  protected KHeaderBar.OnRightTextListener mRightClick;

  @Bindable
  protected AppBarLayout.OnOffsetChangedListener mScrollClick;

  @Bindable
  protected ProductInfoViewModel mVm;

  @Bindable
  protected ProductInfoActivity.ProductClickProxy mClick;

  @Bindable
  protected ProductInfoAdapter mAdapter;

  @Bindable
  protected KHeaderBar.OnBackListener mLeftClick;

  @Bindable
  protected View.OnTouchListener mOnTouch;

  @Bindable
  protected TextWatcher mTextWatcher;

  /**
   * The subclass looks up the view arguments in the inflated hierarchy and passes them in;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track for this
   * layout.
   */
  protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar, AppBarLayout appBarLayout, AppCompatButton appCompatButton,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, TextView textView3,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.appBarLayout = appBarLayout;
    this.appCompatButton = appCompatButton;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public KHeaderBar.OnRightTextListener getRightClick() {
    return mRightClick;
  }

  public AppBarLayout.OnOffsetChangedListener getScrollClick() {
    return mScrollClick;
  }

  public ProductInfoViewModel getVm() {
    return mVm;
  }

  public ProductInfoActivity.ProductClickProxy getClick() {
    return mClick;
  }

  public ProductInfoAdapter getAdapter() {
    return mAdapter;
  }

  public KHeaderBar.OnBackListener getLeftClick() {
    return mLeftClick;
  }

  public View.OnTouchListener getOnTouch() {
    return mOnTouch;
  }

  public TextWatcher getTextWatcher() {
    return mTextWatcher;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app installs one with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_product_info and returns the binding tied to that layout;
    // with attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, so the view must come from
   * activity_product_info for the cast below to hold.
   */
  public static ActivityProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductInfoBinding)bind(component, view, R.layout.activity_product_info);
  }

  /**
   * Setters are abstract, and the subclass chooses which views are refreshed when a value changes.
   */
  public abstract void setRightClick(@Nullable KHeaderBar.OnRightTextListener rightClick);

  public abstract void setScrollClick(@Nullable AppBarLayout.OnOffsetChangedListener scrollClick);

  public abstract void setVm(@Nullable ProductInfoViewModel vm);

  public abstract void setClick(@Nullable ProductInfoActivity.ProductClickProxy click);

  public abstract void setAdapter(@Nullable ProductInfoAdapter adapter);

  public abstract void setLeftClick(@Nullable KHeaderBar.OnBackListener leftClick);

  public abstract void setOnTouch(@Nullable View.OnTouchListener OnTouch);

  public abstract void setTextWatcher(@Nullable TextWatcher TextWatcher);
}
