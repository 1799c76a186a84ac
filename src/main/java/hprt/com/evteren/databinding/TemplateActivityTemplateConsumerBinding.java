/*
 * Gives typed access to the views of the template_activity_template_consumer layout as final
 * fields, so callers need no id lookups or casts. Callers get an instance from the static inflate
 * methods, which build the view tree from the layout resource, or from bind, which wraps a tree
 * already built from it. Both routes go through ViewDataBinding helpers keyed on the layout id.
 * Overloads without a component argument supply DataBindingUtil's default component. The fields
 * are set once in the constructor and stay tied to that one view tree.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class TemplateActivityTemplateConsumerBinding extends ViewDataBinding {
  /**
   * Declared only as View, so any type-specific method needs a cast.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowMoreGroup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView templateAddToFastList;

  /**
   * The implementation fills this from bindings slot 0, the layout's root view, so it refers to
   * the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout templateLlTemplateConsumer;

  @NonNull
  public final RelativeLayout templateLlTop;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateConsumer;

  @NonNull
  public final RecyclerView templateRvTemplateStorage;

  @NonNull
  public final ClearEditText templateSearchConsumer;

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMoveTo;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectAllText;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * View arguments arrive in this fixed order, and the subclass casts each one from its bindings
   * array. Reordering this parameter list would put views in the wrong fields or fail the casts.
   * _localFieldCount is the number of observed fields, and the implementation passes 0.
   */
  protected TemplateActivityTemplateConsumerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, ImageView ivBack, ImageView ivShowMoreGroup,
      LinearLayout linearLayout, LinearLayout llManager, RelativeLayout rlLogin,
      TextView templateAddToFastList, ConstraintLayout templateLlTemplateConsumer,
      RelativeLayout templateLlTop, MultiStateView templateMsvStateTemplate,
      BGARefreshLayout templateRlTemplateFresh, RecyclerView templateRvTemplateConsumer,
      RecyclerView templateRvTemplateStorage, ClearEditText templateSearchConsumer,
      AppCompatImageView templateTvTopRightSearch, TextView tvDelete, TextView tvLogin,
      TextView tvManager, TextView tvMoveTo, TextView tvSelectAll, TextView tvSelectAllText,
      TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.ivBack = ivBack;
    this.ivShowMoreGroup = ivShowMoreGroup;
    this.linearLayout = linearLayout;
    this.llManager = llManager;
    this.rlLogin = rlLogin;
    this.templateAddToFastList = templateAddToFastList;
    this.templateLlTemplateConsumer = templateLlTemplateConsumer;
    this.templateLlTop = templateLlTop;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateConsumer = templateRvTemplateConsumer;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.templateSearchConsumer = templateSearchConsumer;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.tvDelete = tvDelete;
    this.tvLogin = tvLogin;
    this.tvManager = tvManager;
    this.tvMoveTo = tvMoveTo;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectAllText = tvSelectAllText;
    this.tvSelectCount = tvSelectCount;
  }

  /**
   * Uses the default component, and attachToRoot decides whether the inflated tree is also added
   * to root.
   */
  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<TemplateActivityTemplateConsumerBinding>inflateInternal(inflater, R.layout.template_activity_template_consumer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root layout parameters have
   * no parent to be resolved against.
   */
  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<TemplateActivityTemplateConsumerBinding>inflateInternal(inflater, R.layout.template_activity_template_consumer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TemplateActivityTemplateConsumerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityTemplateConsumerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the view to this layout's binding, and the cast narrows the
    // general ViewDataBinding result.
    return (TemplateActivityTemplateConsumerBinding)bind(component, view, R.layout.template_activity_template_consumer);
  }
}
