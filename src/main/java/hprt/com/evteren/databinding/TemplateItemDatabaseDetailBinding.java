/*
 * Abstract data-binding base for `template_item_database_detail`. It exposes a `LinearLayout`, a
 * selection `CheckBox` and six `TextView`s, and holds a bindable `TemplateData` in `mItem` for a
 * concrete subclass to display. Each `inflate` overload ends in `ViewDataBinding.inflateInternal`
 * with this layout id; the shorter forms supply `DataBindingUtil`'s default component. `bind`
 * wraps an already inflated view, and `getItem` returns what the subclass's `setItem` last stored.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.provider.data.database.TemplateData;

import hprt.com.evteren.R;

public abstract class TemplateItemDatabaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CheckBox templateCbSelect;

  @NonNull
  public final TextView templateItemTextColumn1;

  @NonNull
  public final TextView templateItemTextColumn2;

  @NonNull
  public final TextView templateItemTextColumn3;

  @NonNull
  public final TextView templateItemTextColumn4;

  @NonNull
  public final TextView templateTvContent;

  @NonNull
  public final TextView templateTvDatabaseItemName;

  /**
   * Protected so the concrete subclass can write it in `setItem` and read it while binding. Null
   * until an item is set.
   */
  @Bindable
  protected TemplateData mItem;

  /**
   * The subclass passes the views it mapped from the layout. The count tells the base class how
   * many observable fields it tracks.
   */
  protected TemplateItemDatabaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, CheckBox templateCbSelect,
      TextView templateItemTextColumn1, TextView templateItemTextColumn2,
      TextView templateItemTextColumn3, TextView templateItemTextColumn4,
      TextView templateTvContent, TextView templateTvDatabaseItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.templateCbSelect = templateCbSelect;
    this.templateItemTextColumn1 = templateItemTextColumn1;
    this.templateItemTextColumn2 = templateItemTextColumn2;
    this.templateItemTextColumn3 = templateItemTextColumn3;
    this.templateItemTextColumn4 = templateItemTextColumn4;
    this.templateTvContent = templateTvContent;
    this.templateTvDatabaseItemName = templateTvDatabaseItemName;
  }

  /**
   * The implementation decides how the item reaches the views. A null item means nothing is bound.
   */
  public abstract void setItem(@Nullable TemplateData item);

  @Nullable
  public TemplateData getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateItemDatabaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemDatabaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the inflated view is added to `root`. With false, `root` only
    // supplies layout parameters.
    return ViewDataBinding.<TemplateItemDatabaseDetailBinding>inflateInternal(inflater, R.layout.template_item_database_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemDatabaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemDatabaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned unattached and without parent layout parameters.
    return ViewDataBinding.<TemplateItemDatabaseDetailBinding>inflateInternal(inflater, R.layout.template_item_database_detail, null, false, component);
  }

  public static TemplateItemDatabaseDetailBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemDatabaseDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // `ViewDataBinding`'s `bind` finds the binding for this layout id. The cast assumes the view
    // was inflated from `template_item_database_detail`.
    return (TemplateItemDatabaseDetailBinding)bind(component, view, R.layout.template_item_database_detail);
  }
}
