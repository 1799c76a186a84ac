/*
 * Holds the views of the user_account_vip_expansion_item layout together with an ExpansionModel
 * field mM. setM is left abstract, and getM returns mM as it is. The static inflate and bind
 * factories create or find the binding for that layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.account.expansion.ExpansionModel;
import evteren.ui.widget.ScrollingTextView;

import hprt.com.evteren.R;

public abstract class UserAccountVipExpansionItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flBottomArea;

  @NonNull
  public final View maskArea;

  @NonNull
  public final ScrollingTextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSpecialOffers;

  @NonNull
  public final TextView tvTermUnit;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ExpansionModel mM;

  /**
   * Views arrive in a fixed order, many of them TextView, so callers must keep to it; they are
   * stored without checks.
   */
  protected UserAccountVipExpansionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout flBottomArea, View maskArea,
      ScrollingTextView tvCurrentPrice, TextView tvOriginalPrice, TextView tvPriceUnit,
      TextView tvRecommend, TextView tvSpecialOffers, TextView tvTermUnit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomArea = flBottomArea;
    this.maskArea = maskArea;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRecommend = tvRecommend;
    this.tvSpecialOffers = tvSpecialOffers;
    this.tvTermUnit = tvTermUnit;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so each concrete binding decides how a new value is handled.
   */
  public abstract void setM(@Nullable ExpansionModel m);

  @Nullable
  public ExpansionModel getM() {
    return mM;
  }

  @NonNull
  public static UserAccountVipExpansionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the layout user_account_vip_expansion_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipExpansionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountVipExpansionItemBinding>inflateInternal(inflater, R.layout.user_account_vip_expansion_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountVipExpansionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipExpansionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<UserAccountVipExpansionItemBinding>inflateInternal(inflater, R.layout.user_account_vip_expansion_item, null, false, component);
  }

  public static UserAccountVipExpansionItemBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view inflated from this layout, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountVipExpansionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserAccountVipExpansionItemBinding)bind(component, view, R.layout.user_account_vip_expansion_item);
  }
}
