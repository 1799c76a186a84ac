/*
 * Typed view holder for the edit_item_font_preview layout: it exposes the tvFontName TextView and
 * keeps a TextSizeMapping in mM, which a subclass's setM stores and turns into view updates. Each
 * static inflate or bind overload ends in ViewDataBinding, either inflating the layout or wrapping
 * an existing view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.template.data.bean.TextSizeMapping;

import hprt.com.evteren.R;

public abstract class EditItemFontPreviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in, and non-null for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView tvFontName;

  /**
   * Mapping last passed to setM, or null; getM returns it as is.
   */
  @Bindable
  protected TextSizeMapping mM;

  protected EditItemFontPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFontName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFontName = tvFontName;
  }

  /**
   * Implementations store the mapping and schedule a rebind; a null mapping is accepted.
   */
  public abstract void setM(@Nullable TextSizeMapping mapping);

  @Nullable
  public TextSizeMapping getM() {
    return mM;
  }

  @NonNull
  public static EditItemFontPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemFontPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated tree is added to root.
    return ViewDataBinding.<EditItemFontPreviewBinding>inflateInternal(inflater, R.layout.edit_item_font_preview, root, attachToRoot, component);
  }

  @NonNull
  public static EditItemFontPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditItemFontPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout is inflated detached.
    return ViewDataBinding.<EditItemFontPreviewBinding>inflateInternal(inflater, R.layout.edit_item_font_preview, null, false, component);
  }

  public static EditItemFontPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditItemFontPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast requires that view to come from
    // edit_item_font_preview.
    return (EditItemFontPreviewBinding)bind(component, view, R.layout.edit_item_font_preview);
  }
}
