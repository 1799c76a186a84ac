/*
 * Declares an abstract data-binding class for the fragment_wifi layout that holds two TextViews, a
 * StatusLayout and a RecyclerView as public final fields. The static factories follow one pattern:
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_wifi.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.StatusLayout;

import hprt.com.evteren.R;

public abstract class FragmentWifiBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSetIp;

  @NonNull
  public final TextView btSetWifi;

  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final RecyclerView rvConnectedDevice;

  /**
   * A subclass must supply the component, root, local field count and the four views in field
   * order; super runs first, as Java requires.
   */
  protected FragmentWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSetIp, TextView btSetWifi, StatusLayout hlStatusHint,
      RecyclerView rvConnectedDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetIp = btSetIp;
    this.btSetWifi = btSetWifi;
    this.hlStatusHint = hlStatusHint;
    this.rvConnectedDevice = rvConnectedDevice;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with the {@link DataBindingComponent} as the third argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: true adds the inflated view to
    // root.
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, Object)} with the {@link DataBindingComponent} as the second argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentWifiBinding>inflateInternal(inflater, R.layout.fragment_wifi, null, false, component);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View, Object)} with the {@link DataBindingComponent} as the second argument.
   */
  @Deprecated
  @NonNull
  public static FragmentWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_wifi layout.
    return (FragmentWifiBinding)bind(component, view, R.layout.fragment_wifi);
  }
}
