/*
 * Holds the seven view references of the template_dialog_template_detail_edit layout for the data
 * binding library, with static inflate and bind entry points. Every entry point passes
 * R.layout.template_dialog_template_detail_edit to ViewDataBinding, which returns the concrete
 * subclass that fills these fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The two EditText fields hold the editable title and
 * brief; the other fields are an image and text views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

@SuppressWarnings("unchecked")
public abstract class TemplateDialogTemplateDetailEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText templateEtTemplateBrief;

  @NonNull
  public final EditText templateEtTemplateTitle;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvCancel;

  @NonNull
  public final TextView templateTvConfirm;

  @NonNull
  public final TextView templateTvTemplateGroup;

  @NonNull
  public final TextView templateTvTemplateSize;

  /**
   * Assigns each view without checks; the subclass must pass views already found in the inflated
   * layout.
   */
  protected TemplateDialogTemplateDetailEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText templateEtTemplateBrief, EditText templateEtTemplateTitle,
      ImageView templateIvTemplateImg, TextView templateTvCancel, TextView templateTvConfirm,
      TextView templateTvTemplateGroup, TextView templateTvTemplateSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.templateEtTemplateBrief = templateEtTemplateBrief;
    this.templateEtTemplateTitle = templateEtTemplateTitle;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvCancel = templateTvCancel;
    this.templateTvConfirm = templateTvConfirm;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
    this.templateTvTemplateSize = templateTvTemplateSize;
  }

  @NonNull
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<TemplateDialogTemplateDetailEditBinding>inflateInternal(inflater, R.layout.template_dialog_template_detail_edit, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root starts detached.
    return ViewDataBinding.<TemplateDialogTemplateDetailEditBinding>inflateInternal(inflater, R.layout.template_dialog_template_detail_edit, null, false, component);
  }

  public static TemplateDialogTemplateDetailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogTemplateDetailEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed on this layout id, so view must be the root of a
    // template_dialog_template_detail_edit layout.
    return (TemplateDialogTemplateDetailEditBinding)bind(component, view, R.layout.template_dialog_template_detail_edit);
  }
}
