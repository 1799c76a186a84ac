/*
 * Holds typed references to the views of the template_dialog_template_manager layout: a
 * RecyclerView, an AppCompatImageView, two TextViews and two LinearLayouts. The class is abstract,
 * so callers get instances only from the static inflate and bind methods. Those methods all hand
 * the same layout id to ViewDataBinding's inflateInternal or bind, and use DataBindingUtil's
 * default component unless one is passed in.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

@SuppressWarnings("unused")
public abstract class TemplateDialogTemplateManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogFileList;

  @NonNull
  public final AppCompatImageView dialogFileOperationExit;

  @NonNull
  public final TextView dialogGroupDelete;

  @NonNull
  public final TextView dialogGroupEdit;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Takes views the caller has already located and stores them in final fields. _localFieldCount
   * goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected TemplateDialogTemplateManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogFileList, AppCompatImageView dialogFileOperationExit,
      TextView dialogGroupDelete, TextView dialogGroupEdit, LinearLayout linearLayout2,
      LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFileList = dialogFileList;
    this.dialogFileOperationExit = dialogFileOperationExit;
    this.dialogGroupDelete = dialogGroupDelete;
    this.dialogGroupEdit = dialogGroupEdit;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a custom component is applied only through the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it. The explicit type argument fixes the return type, so no cast
    // is needed.
    return ViewDataBinding.<TemplateDialogTemplateManagerBinding>inflateInternal(inflater, R.layout.template_dialog_template_manager, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag inflate the view with no parent, so layout_* attributes on the
    // layout's root are not resolved against any container.
    return ViewDataBinding.<TemplateDialogTemplateManagerBinding>inflateInternal(inflater, R.layout.template_dialog_template_manager, null, false, component);
  }

  public static TemplateDialogTemplateManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogTemplateManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this same layout, because bind chooses the
    // binding class by the layout id.
    return (TemplateDialogTemplateManagerBinding)bind(component, view, R.layout.template_dialog_template_manager);
  }
}
