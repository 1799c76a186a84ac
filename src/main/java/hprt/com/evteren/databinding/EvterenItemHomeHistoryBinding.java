/*
 * Declares the binding for a home history item laid out by evteren_item_home_history, holding
 * eight views and a RecentlyUseInfo variable m. Callers get an instance either by inflating the
 * layout or by binding a view already inflated from it. The concrete class implements setM, and
 * getM returns mM, which is null until something sets it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.provider.data.database.RecentlyUseInfo;

import hprt.com.evteren.R;

public abstract class EvterenItemHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final TextView homeItemHistoryDate;

  @NonNull
  public final ImageView homeItemHistoryMore;

  @NonNull
  public final TextView homeItemHistorySize;

  @NonNull
  public final ImageView homeItemHistoryType;

  @NonNull
  public final RelativeLayout homeRvHistoryMore;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final DrawableTextView textView7;

  /**
   * Read by getM. Nothing in this class writes it, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected RecentlyUseInfo mM;

  /**
   * Receives the views already cast by the subclass and stores them as they are; the base
   * constructor gets the observable slot count.
   */
  protected EvterenItemHomeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView3, TextView homeItemHistoryDate,
      ImageView homeItemHistoryMore, TextView homeItemHistorySize, ImageView homeItemHistoryType,
      RelativeLayout homeRvHistoryMore, ConstraintLayout item, DrawableTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.homeItemHistoryDate = homeItemHistoryDate;
    this.homeItemHistoryMore = homeItemHistoryMore;
    this.homeItemHistorySize = homeItemHistorySize;
    this.homeItemHistoryType = homeItemHistoryType;
    this.homeRvHistoryMore = homeRvHistoryMore;
    this.item = item;
    this.textView7 = textView7;
  }

  /**
   * Accepts null, which clears the model; the implementing class decides how the views respond.
   */
  public abstract void setM(@Nullable RecentlyUseInfo M);

  @Nullable
  public RecentlyUseInfo getM() {
    return mM;
  }

  @NonNull
  public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties this holder to evteren_item_home_history; other layouts give another binding class.
    return ViewDataBinding.<EvterenItemHomeHistoryBinding>inflateInternal(inflater, R.layout.evteren_item_home_history, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EvterenItemHomeHistoryBinding>inflateInternal(inflater, R.layout.evteren_item_home_history, null, false, component);
  }

  /**
   * Returns the binding already tied to view, or creates one, using the default component.
   */
  public static EvterenItemHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvterenItemHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from evteren_item_home_history.
    return (EvterenItemHomeHistoryBinding)bind(component, view, R.layout.evteren_item_home_history);
  }
}
