/*
 * Base binding for the fast-print list item layout: it holds typed references to the item's views
 * and a bindable TemplateNet named mM. Static inflate and bind methods produce a concrete subclass
 * for that layout, and that subclass's setM pushes the template into the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.provider.data.bean.TemplateNet;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import hprt.com.evteren.R;

/**
 * Subclasses must implement setM; the view fields are final and fixed at construction, and only mM
 * changes over time.
 */
public abstract class EvterenItemFastPrintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final SwipeToActionLayout item;

  @NonNull
  public final LongClickImageView liAdd;

  @NonNull
  public final LongClickImageView liSub;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView templateHaveSelect;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvTemplateBrief;

  @NonNull
  public final ConstraintLayout templateTvTemplateGroup;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final DrawableTextView templateTvTemplateTitle;

  @Bindable
  protected TemplateNet mM;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass uses.
   */
  protected EvterenItemFastPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNum, SwipeToActionLayout item, LongClickImageView liAdd,
      LongClickImageView liSub, LinearLayout linearLayout4, LinearLayout llCheck,
      TextView templateHaveSelect, ImageView templateIvTemplateImg,
      TextView templateTvTemplateBrief, ConstraintLayout templateTvTemplateGroup,
      TextView templateTvTemplateSize, DrawableTextView templateTvTemplateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.item = item;
    this.liAdd = liAdd;
    this.liSub = liSub;
    this.linearLayout4 = linearLayout4;
    this.llCheck = llCheck;
    this.templateHaveSelect = templateHaveSelect;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvTemplateBrief = templateTvTemplateBrief;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateTitle = templateTvTemplateTitle;
  }

  /**
   * Implementations are expected to store the value in mM and refresh the bound views.
   */
  public abstract void setM(@Nullable TemplateNet m);

  @Nullable
  public TemplateNet getM() {
    return mM;
  }

  @NonNull
  public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EvterenItemFastPrintBinding>inflateInternal(inflater, R.layout.evteren_item_fast_print, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EvterenItemFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, so the caller must add it to a container.
    return ViewDataBinding.<EvterenItemFastPrintBinding>inflateInternal(inflater, R.layout.evteren_item_fast_print, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from evteren_item_fast_print, for example one handed in
   * by a list adapter, instead of inflating a new one.
   */
  public static EvterenItemFastPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvterenItemFastPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws if the view was not inflated from evteren_item_fast_print.
    return (EvterenItemFastPrintBinding)bind(component, view, R.layout.evteren_item_fast_print);
  }
}
