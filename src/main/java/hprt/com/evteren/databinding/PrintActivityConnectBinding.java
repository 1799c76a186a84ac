/*
 * Exposes the views of the print_activity_connect layout as final fields and offers the inflate
 * and bind factories that produce them. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the print_activity_connect layout id, and the overloads
 * without a component first fetch DataBindingUtil's default component. bind wraps a view that
 * already carries this layout. A subclass such as PrintActivityConnectBindingImpl finds the views
 * and passes them to the protected constructor, which stores them.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PrintActivityConnectBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator printIndicatorConnectionMethod;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  @NonNull
  public final TextView printTvMethodIot;

  /**
   * Shows pages only after a PagerAdapter is set on it.
   */
  @NonNull
  public final ViewPager printVpConnection;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  /**
   * Arguments are stored by position. view4 and view6 share the plain View type, so mixing them up
   * would go unnoticed by the compiler.
   */
  protected PrintActivityConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator printIndicatorConnectionMethod, KHeaderBar printKHeaderBar,
      TextView printTvMethodIot, ViewPager printVpConnection, View view4, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.printIndicatorConnectionMethod = printIndicatorConnectionMethod;
    this.printKHeaderBar = printKHeaderBar;
    this.printTvMethodIot = printTvMethodIot;
    this.printVpConnection = printVpConnection;
    this.view4 = view4;
    this.view6 = view6;
  }

  @NonNull
  public static PrintActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the inflated layout as a child or only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintActivityConnectBinding>inflateInternal(inflater, R.layout.print_activity_connect, root, attachToRoot, component);
  }

  @NonNull
  public static PrintActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintActivityConnectBinding>inflateInternal(inflater, R.layout.print_activity_connect, null, false, component);
  }

  public static PrintActivityConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintActivityConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first to the inherited static bind, which resolves the binding for view
    // using the layout id, and the result is cast to this type.
    return (PrintActivityConnectBinding)bind(component, view, R.layout.print_activity_connect);
  }
}
