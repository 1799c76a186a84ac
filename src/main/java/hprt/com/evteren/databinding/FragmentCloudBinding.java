/*
 * Gives typed access to the fragment_cloud layout: a StatusLayout, an AppCompatButton and a
 * RecyclerView, all held in final fields. The concrete binding supplies the views through the
 * protected constructor after mapping the layout. Every inflate and bind overload resolves through
 * ViewDataBinding with the fragment_cloud layout id, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.StatusLayout;

import hprt.com.evteren.R;

public abstract class FragmentCloudBinding extends ViewDataBinding {
  @NonNull
  public final StatusLayout hlStatusHint;

  @NonNull
  public final AppCompatButton mbAddPrinter;

  @NonNull
  public final RecyclerView rvCloudPrinterList;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentCloudBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusLayout hlStatusHint, AppCompatButton mbAddPrinter, RecyclerView rvCloudPrinterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hlStatusHint = hlStatusHint;
    this.mbAddPrinter = mbAddPrinter;
    this.rvCloudPrinterList = rvCloudPrinterList;
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root right away; false returns it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place the root view in a container.
    return ViewDataBinding.<FragmentCloudBinding>inflateInternal(inflater, R.layout.fragment_cloud, null, false, component);
  }

  public static FragmentCloudBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCloudBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_cloud for this lookup to match.
    return (FragmentCloudBinding)bind(component, view, R.layout.fragment_cloud);
  }
}
