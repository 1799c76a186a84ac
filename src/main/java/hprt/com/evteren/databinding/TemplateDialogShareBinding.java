/*
 * Holds typed references to the twelve views of the template_dialog_share layout and gives static
 * entry points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.template_dialog_share. Both bind overloads end in
 * the inherited bind with the same layout id. The data binding library uses that id to pick the
 * concrete subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

@SuppressWarnings("unchecked")
public abstract class TemplateDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rbTemplateDialogShare1;

  @NonNull
  public final RadioButton rbTemplateDialogShare30;

  @NonNull
  public final RadioButton rbTemplateDialogShare7;

  @NonNull
  public final RadioGroup rgTemplateDialogShareTime;

  @NonNull
  public final AppCompatImageView shareToCopy;

  @NonNull
  public final AppCompatImageView shareToQq;

  @NonNull
  public final AppCompatImageView shareToWechat;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final AppCompatImageView tvTemplateDialogShareCancel;

  @NonNull
  public final TextView tvTemplateDialogShareTitle;

  protected TemplateDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout3, RadioButton rbTemplateDialogShare1,
      RadioButton rbTemplateDialogShare30, RadioButton rbTemplateDialogShare7,
      RadioGroup rgTemplateDialogShareTime, AppCompatImageView shareToCopy,
      AppCompatImageView shareToQq, AppCompatImageView shareToWechat, TextView textView3,
      TextView textView4, AppCompatImageView tvTemplateDialogShareCancel,
      TextView tvTemplateDialogShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout3 = linearLayout3;
    this.rbTemplateDialogShare1 = rbTemplateDialogShare1;
    this.rbTemplateDialogShare30 = rbTemplateDialogShare30;
    this.rbTemplateDialogShare7 = rbTemplateDialogShare7;
    this.rgTemplateDialogShareTime = rgTemplateDialogShareTime;
    this.shareToCopy = shareToCopy;
    this.shareToQq = shareToQq;
    this.shareToWechat = shareToWechat;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvTemplateDialogShareCancel = tvTemplateDialogShareCancel;
    this.tvTemplateDialogShareTitle = tvTemplateDialogShareTitle;
  }

  @NonNull
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view, and becomes its parent only when
    // attachToRoot is true.
    return ViewDataBinding.<TemplateDialogShareBinding>inflateInternal(inflater, R.layout.template_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<TemplateDialogShareBinding>inflateInternal(inflater, R.layout.template_dialog_share, null, false, component);
  }

  public static TemplateDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.template_dialog_share, so view must be the root of that
    // layout for the cast to this type to hold.
    return (TemplateDialogShareBinding)bind(component, view, R.layout.template_dialog_share);
  }
}
