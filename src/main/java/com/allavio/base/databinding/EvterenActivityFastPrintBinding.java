/*
 * Gives typed access to the views of the evteren_activity_fast_print layout and carries two layout
 * variables, a FastPrintViewModel and a FastPrintActivity.FastPrintClick. Callers start at the
 * static inflate or bind methods. Each overload without a component passes DataBindingUtil's
 * default component to its component overload, which hands the layout id to ViewDataBinding to
 * build the view tree and return a concrete instance. That path runs the constructor, which stores
 * every view in a final public field so callers reach widgets without findViewById. The protected
 * mVm and mClick fields are the state shared between the abstract setters and the getters.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;

import evteren.ui.activity.FastPrintActivity;
import evteren.ui.viewmodel.FastPrintViewModel;

/**
 * Binding for the evteren_activity_fast_print layout. Concrete subclasses supply setVm and setClick,
 * which store the value in the protected field so the getters below return it.
 */
public abstract class EvterenActivityFastPrintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addTemplate;

  @NonNull
  public final AppCompatButton appCompatButton;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditorPanel fastPrintEditorpanel;

  @NonNull
  public final TextView printTvPrintType;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView templateIvBack;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ImageView tvFastPrintHelp;

  @NonNull
  public final View view2;

  /**
   * Layout variable behind getVm. It is null until a setVm implementation stores a value, and only
   * the most recent value is kept.
   */
  @Bindable
  protected FastPrintViewModel mVm;

  /**
   * Layout variable behind getClick, with the same null-until-set rule as mVm.
   */
  @Bindable
  protected FastPrintActivity.FastPrintClick mClick;

  /**
   * Each view argument is stored without any check, so the caller must pass views from one
   * inflated layout in exactly this order. Swapping two arguments of the same type, such as
   * textView13 and textView14, would still compile but would bind the wrong widgets.
   */
  protected EvterenActivityFastPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addTemplate, AppCompatButton appCompatButton,
      AppCompatImageView appCompatImageView4, TextView centerTitle,
      ConstraintLayout constraintLayout, EditorPanel fastPrintEditorpanel,
      TextView printTvPrintType, RecyclerView recyclerView2, RelativeLayout relativeLayout3,
      ImageView templateIvBack, TextView textView11, TextView textView13, TextView textView14,
      TextView textView15, ImageView tvFastPrintHelp, View view2) {
    // Java requires the superclass constructor to run first. It hands the component, root and
    // local field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTemplate = addTemplate;
    this.appCompatButton = appCompatButton;
    this.appCompatImageView4 = appCompatImageView4;
    this.centerTitle = centerTitle;
    this.constraintLayout = constraintLayout;
    this.fastPrintEditorpanel = fastPrintEditorpanel;
    this.printTvPrintType = printTvPrintType;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout3 = relativeLayout3;
    this.templateIvBack = templateIvBack;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvFastPrintHelp = tvFastPrintHelp;
    this.view2 = view2;
  }

  public abstract void setVm(@Nullable FastPrintViewModel vm);

  @Nullable
  public FastPrintViewModel getVm() {
    // Returns the stored field as it is: null before any setVm call, otherwise the value from the
    // latest call.
    return mVm;
  }

  public abstract void setClick(@Nullable FastPrintActivity.FastPrintClick click);

  @Nullable
  public FastPrintActivity.FastPrintClick getClick() {
    return mClick;
  }

  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, so this call behaves like the deprecated
    // two-argument overload given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the new view has no parent. The caller must attach
    // getRoot() itself, and the XML root's layout_ attributes are not applied against any parent.
    return ViewDataBinding.<EvterenActivityFastPrintBinding>inflateInternal(inflater, R.layout.evteren_activity_fast_print, null, false, component);
  }

  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the overload above, root is passed to the inflater. Per LayoutInflater, a non-null
    // root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<EvterenActivityFastPrintBinding>inflateInternal(inflater, R.layout.evteren_activity_fast_print, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenActivityFastPrintBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  public static EvterenActivityFastPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast without a check, so the view must have been inflated from
    // evteren_activity_fast_print.
    return (EvterenActivityFastPrintBinding)bind(component, view, R.layout.evteren_activity_fast_print);
  }
}
