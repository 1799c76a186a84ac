/*
 * Exposes six views of the fragment_connect layout as typed fields: a MagicIndicator, a
 * KHeaderBar, a TextView, a ViewPager and two plain Views. Static inflate and bind methods pass
 * the layout id to the base class, which builds the concrete binding. That binding's constructor
 * receives each view already located.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentConnectBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator printIndicatorConnectionMethod;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  @NonNull
  public final TextView printTvMethodIot;

  @NonNull
  public final ViewPager printVpConnection;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Parameters follow alphabetical field order. view4 and view6 share the type View, so swapping
   * them would compile yet wire the wrong views to the fields.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator printIndicatorConnectionMethod, KHeaderBar printKHeaderBar,
      TextView printTvMethodIot, ViewPager printVpConnection, View view4, View view6) {
    // The count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.printIndicatorConnectionMethod = printIndicatorConnectionMethod;
    this.printKHeaderBar = printKHeaderBar;
    this.printTvMethodIot = printTvMethodIot;
    this.printVpConnection = printVpConnection;
    this.view4 = view4;
    this.view6 = view6;
  }

  /**
   * Supplies DataBindingUtil's default component. root and attachToRoot keep their LayoutInflater
   * meaning: root can size the top view's layout parameters, and attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which concrete binding to create for the inflated tree.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root view
   * to its container.
   */
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_connect tree; the base result is
   * cast straight to this type.
   */
  public static FragmentConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
