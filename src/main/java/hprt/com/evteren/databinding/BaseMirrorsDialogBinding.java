/*
 * Declares a data-binding holder for base_mirrors_dialog. It has six child views fixed at
 * construction plus three bindable Integer values for radius, stroke width and stroke color. The
 * setters are abstract, so a concrete subclass decides how each value is stored and applied; the
 * getters here only return the protected fields. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout ID and a binding component, using DataBindingUtil's default
 * component unless one is passed.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class BaseMirrorsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final LinearLayout linearLayout38;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  /**
   * Null until something assigns it. getRadius returns it unchanged, including null.
   */
  @Bindable
  protected Integer mRadius;

  @Bindable
  protected Integer mStrokeWidth;

  @Bindable
  protected Integer mStrokeColor;

  protected BaseMirrorsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout linearLayout37, LinearLayout linearLayout38, TextView textView12,
      TextView textView28, TextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.linearLayout37 = linearLayout37;
    this.linearLayout38 = linearLayout38;
    this.textView12 = textView12;
    this.textView28 = textView28;
    this.textView29 = textView29;
  }

  /**
   * Abstract, so a subclass decides whether a new radius updates mRadius and triggers a rebind.
   */
  public abstract void setRadius(@Nullable Integer radius);

  @Nullable
  public Integer getRadius() {
    return mRadius;
  }

  public abstract void setStrokeWidth(@Nullable Integer strokeWidth);

  @Nullable
  public Integer getStrokeWidth() {
    return mStrokeWidth;
  }

  public abstract void setStrokeColor(@Nullable Integer strokeColor);

  @Nullable
  public Integer getStrokeColor() {
    return mStrokeColor;
  }

  @NonNull
  public static BaseMirrorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMirrorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseMirrorsDialogBinding>inflateInternal(inflater, R.layout.base_mirrors_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMirrorsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMirrorsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated dialog layout is returned detached.
    return ViewDataBinding.<BaseMirrorsDialogBinding>inflateInternal(inflater, R.layout.base_mirrors_dialog, null, false, component);
  }

  public static BaseMirrorsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMirrorsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding for this layout ID, and the cast
    // narrows it to this type.
    return (BaseMirrorsDialogBinding)bind(component, view, R.layout.base_mirrors_dialog);
  }
}
