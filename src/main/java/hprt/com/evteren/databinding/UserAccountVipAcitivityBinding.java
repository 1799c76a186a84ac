/*
 * Holds typed references to the id'd views of the user_account_vip_acitivity layout and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that same layout resource, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor only
 * stores the views it is handed; UserAccountVipAcitivityBindingImpl finds them and calls it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserAccountVipAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout flBottomArea;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVipEquity;

  @NonNull
  public final MagicIndicator miRight;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final RecyclerView rvVipPackage;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final View topArea;

  @NonNull
  public final View topBgArea;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvTip3;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Callers must pass the views in exactly this
   * order, since several share a type and a swap would still compile.
   */
  protected UserAccountVipAcitivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout flBottomArea, ShapeableImageView ivAvatar, LinearLayout llContent,
      LinearLayout llVipEquity, MagicIndicator miRight, NestedScrollView nsvContent,
      RecyclerView rvRights, RecyclerView rvVipPackage, Toolbar tbTitle, View topArea,
      View topBgArea, TextView tvCenterTitle, TextView tvExchange, TextView tvName, TextView tvOpen,
      TextView tvResume, TextView tvRights, TextView tvStatement, TextView tvTip3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.flBottomArea = flBottomArea;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llVipEquity = llVipEquity;
    this.miRight = miRight;
    this.nsvContent = nsvContent;
    this.rvRights = rvRights;
    this.rvVipPackage = rvVipPackage;
    this.tbTitle = tbTitle;
    this.topArea = topArea;
    this.topBgArea = topBgArea;
    this.tvCenterTitle = tvCenterTitle;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvResume = tvResume;
    this.tvRights = tvRights;
    this.tvStatement = tvStatement;
    this.tvTip3 = tvTip3;
  }

  @NonNull
  public static UserAccountVipAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated root is added to root, as
    // with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated layout, typed as this class.
    return ViewDataBinding.<UserAccountVipAcitivityBinding>inflateInternal(inflater, R.layout.user_account_vip_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountVipAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountVipAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccountVipAcitivityBinding>inflateInternal(inflater, R.layout.user_account_vip_acitivity, null, false, component);
  }

  public static UserAccountVipAcitivityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, finds or creates its binding with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountVipAcitivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from user_account_vip_acitivity.
    return (UserAccountVipAcitivityBinding)bind(component, view, R.layout.user_account_vip_acitivity);
  }
}
