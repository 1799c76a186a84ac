/*
 * Gives typed access to the six views of the fragment_connect layout, either by inflating that
 * layout or by attaching to a view already inflated from it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and that twin hands the
 * layout id to ViewDataBinding. The final fields are set once by the constructor, which
 * FragmentConnectBindingImpl calls with views it has already found and cast.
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
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only gains the inflated view as a child when attachToRoot is true; otherwise it
    // just supplies layout parameters.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned binding's root is detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, component);
  }

  public static FragmentConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for this view, and the cast
    // narrows its general ViewDataBinding result.
    return (FragmentConnectBinding)bind(component, view, R.layout.fragment_connect);
  }
}
