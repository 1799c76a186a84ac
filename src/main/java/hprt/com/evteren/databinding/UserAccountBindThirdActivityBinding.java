/*
 * Declares typed references for the user_account_bind_third_activity layout: a Toolbar, three
 * TextViews, two LinearLayout rows and two SwitchButtons. The class is abstract, and
 * UserAccountBindThirdActivityBindingImpl fills these fields from its mapped view array. The
 * static inflate and bind methods pass this layout id to ViewDataBinding, and the default
 * component is used unless one is supplied.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;

import hprt.com.evteren.R;

@SuppressWarnings("unused")
public abstract class UserAccountBindThirdActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOpeQQ;

  @NonNull
  public final LinearLayout llOpeWechat;

  @NonNull
  public final SwitchButton sbQQLock;

  @NonNull
  public final SwitchButton sbWechatLock;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountLabel;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * The parameter order follows the field names, not the layout order. The Impl passes array slots
   * 7, 5, 8, 6, 1, 4, 3, 2 in this order, so any reorder here must be matched there.
   */
  protected UserAccountBindThirdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOpeQQ, LinearLayout llOpeWechat, SwitchButton sbQQLock,
      SwitchButton sbWechatLock, Toolbar tbTitle, TextView tvAccount, TextView tvAccountLabel,
      TextView tvCenterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOpeQQ = llOpeQQ;
    this.llOpeWechat = llOpeWechat;
    this.sbQQLock = sbQQLock;
    this.sbWechatLock = sbWechatLock;
    this.tbTitle = tbTitle;
    this.tvAccount = tvAccount;
    this.tvAccountLabel = tvAccountLabel;
    this.tvCenterTitle = tvCenterTitle;
  }

  @NonNull
  public static UserAccountBindThirdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is the usual case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountBindThirdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<UserAccountBindThirdActivityBinding>inflateInternal(inflater, R.layout.user_account_bind_third_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserAccountBindThirdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserAccountBindThirdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is inflated detached, and its root layout_* attributes
    // are not applied.
    return ViewDataBinding.<UserAccountBindThirdActivityBinding>inflateInternal(inflater, R.layout.user_account_bind_third_activity, null, false, component);
  }

  public static UserAccountBindThirdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccountBindThirdActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, since bind picks the binding class
    // by the layout id.
    return (UserAccountBindThirdActivityBinding)bind(component, view, R.layout.user_account_bind_third_activity);
  }
}
