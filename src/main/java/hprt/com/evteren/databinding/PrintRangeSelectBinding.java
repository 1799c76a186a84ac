/*
 * Declares the data-binding holder for a range selection layout: nineteen child views, including a
 * search field, a numeric field with add and subtract long-click images, a horizontal scroller,
 * two RecyclerViews and a confirm button. No bindable variables are declared here, so the class
 * only exposes views. As with the other data-binding holder, each factory goes through
 * ViewDataBinding with the print_range_select layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.printselect.CustomHorizontalScrollView;

import hprt.com.evteren.R;

public abstract class PrintRangeSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTvKAlertViewTitle;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final CustomHorizontalScrollView horScrollview;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LongClickImageView liAdd;

  @NonNull
  public final LongClickImageView liSub;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llColumn;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelectColumn;

  @NonNull
  public final LinearLayout llTopRoot;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTopRight;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvColumn;

  /**
   * Typed as Button though named like the text views; Button extends TextView, so code using
   * TextView methods on it still works.
   */
  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvSelectColumn;

  /**
   * The three leading arguments go unchanged to ViewDataBinding, and the nineteen views are stored
   * as given in final fields.
   */
  protected PrintRangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTvKAlertViewTitle, EditText etNum, ClearEditText etSearch,
      CustomHorizontalScrollView horScrollview, AppCompatImageView ivBack, LongClickImageView liAdd,
      LongClickImageView liSub, LinearLayout llCheck, LinearLayout llColumn, LinearLayout llRoot,
      LinearLayout llSelectColumn, LinearLayout llTopRoot, RecyclerView rvContent,
      RecyclerView rvTopRight, TextView tvCheck, TextView tvColumn, Button tvConfirm,
      TextView tvIdx, TextView tvSelectColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTvKAlertViewTitle = baseTvKAlertViewTitle;
    this.etNum = etNum;
    this.etSearch = etSearch;
    this.horScrollview = horScrollview;
    this.ivBack = ivBack;
    this.liAdd = liAdd;
    this.liSub = liSub;
    this.llCheck = llCheck;
    this.llColumn = llColumn;
    this.llRoot = llRoot;
    this.llSelectColumn = llSelectColumn;
    this.llTopRoot = llTopRoot;
    this.rvContent = rvContent;
    this.rvTopRight = rvTopRight;
    this.tvCheck = tvCheck;
    this.tvColumn = tvColumn;
    this.tvConfirm = tvConfirm;
    this.tvIdx = tvIdx;
    this.tvSelectColumn = tvSelectColumn;
  }

  @NonNull
  public static PrintRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates print_range_select and returns the binding type mapped to it, and
    // attachToRoot lets the inflater do any attaching.
    return ViewDataBinding.<PrintRangeSelectBinding>inflateInternal(inflater, R.layout.print_range_select, root, attachToRoot, component);
  }

  @NonNull
  public static PrintRangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument path that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintRangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and false, so the root gets no parent
    // LayoutParams.
    return ViewDataBinding.<PrintRangeSelectBinding>inflateInternal(inflater, R.layout.print_range_select, null, false, component);
  }

  public static PrintRangeSelectBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintRangeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from print_range_select, because the library picks the
    // binding class from that layout id.
    return (PrintRangeSelectBinding)bind(component, view, R.layout.print_range_select);
  }
}
