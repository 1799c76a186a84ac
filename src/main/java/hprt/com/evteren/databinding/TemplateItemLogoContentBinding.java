/*
 * Declares the binding for the template_item_logo_content layout. It exposes the root LinearLayout
 * as item and the logo ImageView, and holds the LogoDetail the layout reads. Static factories
 * either inflate that layout or attach to a view already inflated from it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. A subclass supplies setM, which stores the model and
 * schedules the view update.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.data.bean.LogoDetail;

import hprt.com.evteren.R;

public abstract class TemplateItemLogoContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Last LogoDetail stored by setM and returned as is by getM; it is null until a model is set, or
   * after setM(null).
   */
  @Bindable
  protected LogoDetail mM;

  protected TemplateItemLogoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivLogo = ivLogo;
  }

  public abstract void setM(@Nullable LogoDetail logoDetail);

  @Nullable
  public LogoDetail getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemLogoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not choose one; the four-argument overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateItemLogoContentBinding>inflateInternal(inflater, R.layout.template_item_logo_content, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemLogoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemLogoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<TemplateItemLogoContentBinding>inflateInternal(inflater, R.layout.template_item_logo_content, null, false, component);
  }

  public static TemplateItemLogoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemLogoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that already exists instead of inflating a new one; the cast only succeeds if
    // the view was inflated from template_item_logo_content.
    return (TemplateItemLogoContentBinding)bind(component, view, R.layout.template_item_logo_content);
  }
}
