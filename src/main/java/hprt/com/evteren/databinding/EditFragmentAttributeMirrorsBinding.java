/*
 * Holds typed references to the mirror-attribute layout's views plus two bindable values, an
 * EditViewModel and a MirrorsClickProxy. It also offers static factories that inflate or bind
 * R.layout.edit_fragment_attribute_mirrors. The setters for both values are abstract, and the
 * getters return the protected fields directly, so a subclass decides how setting a value reaches
 * the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.edit.ui.activity.edit.EditViewModel;
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment;

import hprt.com.evteren.R;

public abstract class EditFragmentAttributeMirrorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editLlAutoFont;

  @NonNull
  public final SwitchButton editSwSingleMirrors;

  @NonNull
  public final SwitchButton editSwTwiceMirrors;

  @NonNull
  public final TextView editTvMirrorsSingle;

  @NonNull
  public final TextView editTvMirrorsTwice;

  @Bindable
  protected EditViewModel mVm;

  /**
   * Also null until assigned. getClick returns it unchanged.
   */
  @Bindable
  protected AttributeMirrorsFragment.MirrorsClickProxy mClick;

  /**
   * View parameters are taken in alphabetical field-name order, and each final field is assigned
   * once.
   */
  protected EditFragmentAttributeMirrorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout editLlAutoFont, SwitchButton editSwSingleMirrors,
      SwitchButton editSwTwiceMirrors, TextView editTvMirrorsSingle, TextView editTvMirrorsTwice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLlAutoFont = editLlAutoFont;
    this.editSwSingleMirrors = editSwSingleMirrors;
    this.editSwTwiceMirrors = editSwTwiceMirrors;
    this.editTvMirrorsSingle = editTvMirrorsSingle;
    this.editTvMirrorsTwice = editTvMirrorsTwice;
  }

  /**
   * getVm reads mVm, so an implementation must assign mVm for the new model to be returned.
   */
  public abstract void setVm(@Nullable EditViewModel vm);

  @Nullable
  public EditViewModel getVm() {
    return mVm;
  }

  /**
   * The same rule holds here: getClick returns mClick, so an implementation must assign that
   * field.
   */
  public abstract void setClick(@Nullable AttributeMirrorsFragment.MirrorsClickProxy click);

  @Nullable
  public AttributeMirrorsFragment.MirrorsClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses root for layout parameters and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static EditFragmentAttributeMirrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeMirrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeMirrorsBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_mirrors, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false to inflateInternal, so nothing is attached.
   */
  @NonNull
  public static EditFragmentAttributeMirrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeMirrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeMirrorsBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_mirrors, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The cast in the overload below assumes the
   * view came from the mirrors layout.
   */
  public static EditFragmentAttributeMirrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeMirrorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentAttributeMirrorsBinding)bind(component, view, R.layout.edit_fragment_attribute_mirrors);
  }
}
