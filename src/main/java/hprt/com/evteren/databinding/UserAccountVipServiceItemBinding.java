/*
 * Declares typed view references and one bindable VipServiceItem for the
 * user_account_vip_service_item layout, and leaves setM to a subclass that turns the item into
 * view state. Callers create an instance through the static inflate or bind factories, then call
 * setM. getM returns whatever was stored last, which may be null.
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

import com.allavio.provider.data.bean.VipServiceItem;

import hprt.com.evteren.R;

public abstract class UserAccountVipServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final View maskArea;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSpecialOffers;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ConstraintLayout vipItem;

  @Bindable
  protected VipServiceItem mM;

  /**
   * Receives views already located by the subclass; in the implementation shown, vipItem is the
   * layout root.
   */
  protected UserAccountVipServiceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View maskArea, TextView tvCurrentPrice, TextView tvOriginalPrice,
      TextView tvPriceUnit, TextView tvRecommend, TextView tvSpecialOffers, TextView tvTime,
      ConstraintLayout vipItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskArea = maskArea;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRecommend = tvRecommend;
    this.tvSpecialOffers = tvSpecialOffers;
    this.tvTime = tvTime;
    this.vipItem = vipItem;
  }

  /**
   * In the implementation shown, this stores the item, marks the binding dirty and schedules a
   * pass; null leaves every text null and every flag false.
   */
  public abstract void setM(@Nullable VipServiceItem m);

  @Nullable
  public VipServiceItem getM() {
    return mM;
  }

  @NonNull
  public static UserAccountVipServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserAccountVipServiceItemBinding>inflateInternal(inflater, R.layout.user_account_vip_service_item, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountVipServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so the inflated root is returned
    // unattached.
    return ViewDataBinding.<UserAccountVipServiceItemBinding>inflateInternal(inflater, R.layout.user_account_vip_service_item, null, false, component);
  }

  public static UserAccountVipServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountVipServiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for the root of user_account_vip_service_item; any other view fails the cast or
    // the lookup.
    return (UserAccountVipServiceItemBinding)bind(component, view, R.layout.user_account_vip_service_item);
  }
}
