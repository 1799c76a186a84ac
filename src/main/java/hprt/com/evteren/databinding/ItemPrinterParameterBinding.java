/*
 * Abstract binding for a printer settings row that can take several forms. It exposes the row
 * container, a switch, a button group, a seek bar, increase and decrease buttons with a value
 * label, left and right icons, four text labels and the bindable SettingData model. A concrete
 * subclass implements setM and fills these views from the model. The static inflate overloads
 * create the views from item_printer_parameter, and the bind overloads attach to a view already
 * inflated from it; overloads without a component argument use DataBindingUtil's default
 * component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.data.bean.SettingData;

import hprt.com.evteren.R;

public abstract class ItemPrinterParameterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton btnCheck;

  @NonNull
  public final LongClickImageView btnIncreaseAdd;

  @NonNull
  public final LongClickImageView btnIncreaseSub;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final KButtonGroupNew kButtonGroupNew;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final IndicatorSeekBarFix seekBar;

  @NonNull
  public final TextView tvIncreaseValue;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  /**
   * Holds the last model handed to setM. getM returns it as is, without rebinding.
   */
  @Bindable
  protected SettingData mM;

  /**
   * The fourteen views arrive in this parameter order, and a subclass must follow it when casting
   * its bindings array. _localFieldCount is the number of observable slots that subclass
   * registers.
   */
  protected ItemPrinterParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton btnCheck, LongClickImageView btnIncreaseAdd, LongClickImageView btnIncreaseSub,
      ConstraintLayout item, ImageView ivLeft, ImageView ivRight, KButtonGroupNew kButtonGroupNew,
      LinearLayout linearLayout30, IndicatorSeekBarFix seekBar, TextView tvIncreaseValue,
      TextView tvLeft1, TextView tvLeft2, TextView tvRight1, TextView tvRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnIncreaseAdd = btnIncreaseAdd;
    this.btnIncreaseSub = btnIncreaseSub;
    this.item = item;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.kButtonGroupNew = kButtonGroupNew;
    this.linearLayout30 = linearLayout30;
    this.seekBar = seekBar;
    this.tvIncreaseValue = tvIncreaseValue;
    this.tvLeft1 = tvLeft1;
    this.tvLeft2 = tvLeft2;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  public abstract void setM(@Nullable SettingData m);

  @Nullable
  public SettingData getM() {
    return mM;
  }

  @NonNull
  public static ItemPrinterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the row is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrinterParameterBinding>inflateInternal(inflater, R.layout.item_printer_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrinterParameterBinding>inflateInternal(inflater, R.layout.item_printer_parameter, null, false, component);
  }

  /**
   * Expects a view already inflated from item_printer_parameter; it inflates nothing.
   */
  public static ItemPrinterParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrinterParameterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrinterParameterBinding)bind(component, view, R.layout.item_printer_parameter);
  }
}
