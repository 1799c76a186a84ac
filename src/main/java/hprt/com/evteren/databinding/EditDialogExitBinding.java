/*
 * Data-binding holder for edit_dialog_exit, exposing two text views and an AppCompatImageView as
 * final fields, with no bindable variables. inflate and bind hand the layout id and a binding
 * component to ViewDataBinding, which builds the concrete subclass and fills these fields.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class EditDialogExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTvExitGiveUp;

  @NonNull
  public final TextView editTvExitSaveLabel;

  @NonNull
  public final AppCompatImageView editTvExitThinkAgain;

  /**
   * Called only by the concrete subclass; the local field count comes from it and is passed
   * through.
   */
  protected EditDialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editTvExitGiveUp, TextView editTvExitSaveLabel,
      AppCompatImageView editTvExitThinkAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTvExitGiveUp = editTvExitGiveUp;
    this.editTvExitSaveLabel = editTvExitSaveLabel;
    this.editTvExitThinkAgain = editTvExitThinkAgain;
  }

  @NonNull
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditDialogExitBinding>inflateInternal(inflater, R.layout.edit_dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not turned into layout parameters.
    return ViewDataBinding.<EditDialogExitBinding>inflateInternal(inflater, R.layout.edit_dialog_exit, null, false, component);
  }

  public static EditDialogExitBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditDialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from edit_dialog_exit.
    return (EditDialogExitBinding)bind(component, view, R.layout.edit_dialog_exit);
  }
}
