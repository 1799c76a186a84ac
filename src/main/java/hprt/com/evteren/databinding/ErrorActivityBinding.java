/*
 * Gives typed access to the error_activity layout's three TextViews: tvDetail, tvRestart and
 * tvUpload. The concrete binding maps the layout and hands the views to the protected constructor.
 * The static inflate overloads create a new tree through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing tree, and the shorter forms of both default the component from
 * DataBindingUtil.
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

import hprt.com.evteren.R;

public abstract class ErrorActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvUpload;

  /**
   * The TextViews are stored as final fields, so they stay the same views for the binding's whole
   * life.
   */
  protected ErrorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDetail, TextView tvRestart, TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvRestart = tvRestart;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorActivityBinding>inflateInternal(inflater, R.layout.error_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ErrorActivityBinding>inflateInternal(inflater, R.layout.error_activity, null, false, component);
  }

  public static ErrorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ErrorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from error_activity, since bind looks it up by that layout id.
    return (ErrorActivityBinding)bind(component, view, R.layout.error_activity);
  }
}
