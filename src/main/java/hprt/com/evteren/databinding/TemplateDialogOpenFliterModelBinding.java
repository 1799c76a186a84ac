/*
 * Holds the two views of the template_dialog_open_fliter_model layout, an AppCompatImageView and a
 * RecyclerView. It offers static inflate and bind overloads, all of which end in the data binding
 * library. The library supplies the concrete subclass, which fills both fields through the
 * protected constructor. Overloads without a component use DataBindingUtil's default.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hprt.com.evteren.R;

public abstract class TemplateDialogOpenFliterModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dialogExitSelectModel;

  /**
   * This binding sets no adapter or layout manager on the list, so the caller must supply them
   * before items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses must pass the two views in this order. _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected TemplateDialogOpenFliterModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView dialogExitSelectModel, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogExitSelectModel = dialogExitSelectModel;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TemplateDialogOpenFliterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogOpenFliterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules and only takes effect when root is non-null.
    return ViewDataBinding.<TemplateDialogOpenFliterModelBinding>inflateInternal(inflater, R.layout.template_dialog_open_fliter_model, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogOpenFliterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateDialogOpenFliterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters stay unresolved until the caller
    // attaches the view.
    return ViewDataBinding.<TemplateDialogOpenFliterModelBinding>inflateInternal(inflater, R.layout.template_dialog_open_fliter_model, null, false, component);
  }

  public static TemplateDialogOpenFliterModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateDialogOpenFliterModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout; the cast narrows the library's generic
    // result.
    return (TemplateDialogOpenFliterModelBinding)bind(component, view, R.layout.template_dialog_open_fliter_model);
  }
}
