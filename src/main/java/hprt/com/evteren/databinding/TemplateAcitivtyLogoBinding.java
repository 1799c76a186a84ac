/*
 * Exposes the search field, the two MultiStateView containers and the two lists of the
 * template_acitivty_logo layout as public final fields, so a screen can reach them without
 * lookups. Instances come only from the static inflate and bind methods, which defer to
 * ViewDataBinding with that layout id; the shorter forms fill in DataBindingUtil's default
 * component and then delegate to the deprecated overloads.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public abstract class TemplateAcitivtyLogoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ClearEditText templateEtSearch;

  @NonNull
  public final MultiStateView templateMsvStateLogo;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final RecyclerView templateRvLogoContent;

  @NonNull
  public final RecyclerView templateRvLogoType;

  /**
   * Receives views already located by the concrete subclass and stores each one once; all six
   * fields are final, so none can be swapped after construction.
   */
  protected TemplateAcitivtyLogoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, ClearEditText templateEtSearch,
      MultiStateView templateMsvStateLogo, MultiStateView templateMsvStateParent,
      RecyclerView templateRvLogoContent, RecyclerView templateRvLogoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.templateEtSearch = templateEtSearch;
    this.templateMsvStateLogo = templateMsvStateLogo;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateRvLogoContent = templateRvLogoContent;
    this.templateRvLogoType = templateRvLogoType;
  }

  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAcitivtyLogoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TemplateAcitivtyLogoBinding>inflateInternal(inflater, R.layout.template_acitivty_logo, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateAcitivtyLogoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateAcitivtyLogoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<TemplateAcitivtyLogoBinding>inflateInternal(inflater, R.layout.template_acitivty_logo, null, false, component);
  }

  public static TemplateAcitivtyLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateAcitivtyLogoBinding bind(@NonNull View view, Object component) {
    // Works on a view the caller already inflated from this layout; the cast relies on the base
    // class producing this binding type for that layout id.
    return (TemplateAcitivtyLogoBinding)bind(component, view, R.layout.template_acitivty_logo);
  }
}
