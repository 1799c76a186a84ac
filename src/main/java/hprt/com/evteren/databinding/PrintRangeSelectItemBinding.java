/*
 * Exposes the views of one row in the print range list, print_range_select_item, together with one
 * bindable ExcelPrintData in mM. The eight view fields are final and assigned once in the
 * constructor, so code holding the binding can reach them directly. Only the count field and the
 * check text are driven by the data, through the subclass's setM. Instances come from the inflate
 * overloads for a new view or from bind for an existing one. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.data.bean.ExcelPrintData;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.printselect.CustomHorizontalScrollView;

import hprt.com.evteren.R;

public abstract class PrintRangeSelectItemBinding extends ViewDataBinding {
  /**
   * Shows the print count string of mM. On each rebind after setM or invalidateAll its text is
   * replaced by the model's value, so a differing user edit does not survive that pass.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final CustomHorizontalScrollView horScrollview;

  @NonNull
  public final LongClickImageView liAdd;

  @NonNull
  public final LongClickImageView liSub;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvIdx;

  /**
   * Null until setM is called. The subclass then reads select and printCountStr from it, and a
   * null value leaves both at their defaults.
   */
  @Bindable
  protected ExcelPrintData mM;

  protected PrintRangeSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, CustomHorizontalScrollView horScrollview,
      LongClickImageView liAdd, LongClickImageView liSub, LinearLayout llCheck,
      RecyclerView rvItem, TextView tvCheck, TextView tvIdx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.horScrollview = horScrollview;
    this.liAdd = liAdd;
    this.liSub = liSub;
    this.llCheck = llCheck;
    this.rvItem = rvItem;
    this.tvCheck = tvCheck;
    this.tvIdx = tvIdx;
  }

  public abstract void setM(@Nullable ExcelPrintData m);

  @Nullable
  public ExcelPrintData getM() {
    return mM;
  }

  @NonNull
  public static PrintRangeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The three-argument inflate ends here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static PrintRangeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrintRangeSelectItemBinding>inflateInternal(inflater, R.layout.print_range_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrintRangeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintRangeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintRangeSelectItemBinding>inflateInternal(inflater, R.layout.print_range_select_item, null, false, component);
  }

  public static PrintRangeSelectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintRangeSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrintRangeSelectItemBinding)bind(component, view, R.layout.print_range_select_item);
  }
}
