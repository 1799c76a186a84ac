/*
 * Declares the view fields and the m variable of the fast-print preview item, and offers static
 * ways to obtain an instance. inflate builds evteren_item_fast_print_preview and returns its
 * binding, while bind attaches to a view already inflated from that layout. The concrete subclass
 * fills the fields through the protected constructor and implements setM, which stores the model
 * in mM and schedules the view update. getM just returns whatever was last stored.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.provider.data.bean.TemplateNet;

import hprt.com.evteren.R;

/**
 * Base for the fast-print preview item; it holds the twelve views of evteren_item_fast_print_preview
 * and the bound TemplateNet.
 */
public abstract class EvterenItemFastPrintPreviewBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LongClickImageView liAdd;

  @NonNull
  public final LongClickImageView liSub;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * The subclass binds no model value to templateHaveSelect, templateTvTemplateBrief or
   * templateTvTemplateGroup; they are exposed only as views.
   */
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
  public final TextView templateTvTemplateTitle;

  /**
   * In the shown subclass, only setM writes this field, so it stays null until setM runs.
   */
  @Bindable
  protected TemplateNet mM;

  /**
   * _localFieldCount is the number of observable slots the subclass needs. The view arguments
   * arrive already cast from the mapped array, in the order the subclass lists its casts.
   */
  protected EvterenItemFastPrintPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, RelativeLayout item, LongClickImageView liAdd,
      LongClickImageView liSub, LinearLayout linearLayout4, LinearLayout llCheck,
      TextView templateHaveSelect, ImageView templateIvTemplateImg, TextView templateTvTemplateBrief,
      ConstraintLayout templateTvTemplateGroup, TextView templateTvTemplateSize,
      TextView templateTvTemplateTitle) {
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

  public abstract void setM(@Nullable TemplateNet M);

  @Nullable
  public TemplateNet getM() {
    return mM;
  }

  /**
   * Uses the process-wide default component, which is null unless the app has set one.
   */
  @NonNull
  public static EvterenItemFastPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemFastPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it. root supplies
    // layout params even when attachToRoot is false; when attachToRoot is true, the view is also
    // added to root.
    return ViewDataBinding.<EvterenItemFastPrintPreviewBinding>inflateInternal(inflater, R.layout.evteren_item_fast_print_preview, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenItemFastPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EvterenItemFastPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view gets no layout params from a parent and is not attached
    // anywhere.
    return ViewDataBinding.<EvterenItemFastPrintPreviewBinding>inflateInternal(inflater, R.layout.evteren_item_fast_print_preview, null, false, component);
  }

  /**
   * Returns the binding already tied to view, or creates one, using the default component.
   */
  public static EvterenItemFastPrintPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EvterenItemFastPrintPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was not inflated from evteren_item_fast_print_preview.
    return (EvterenItemFastPrintPreviewBinding)bind(component, view, R.layout.evteren_item_fast_print_preview);
  }
}
