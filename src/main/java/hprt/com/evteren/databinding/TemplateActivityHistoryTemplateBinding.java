/*
 * Gives code typed access to the views of the template_activity_history_template layout through
 * nine final public fields, and offers static inflate and bind entry points for it. Each overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, so the
 * data binding runtime builds the returned instance rather than the caller invoking the
 * constructor. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(). The fields are assigned once, in the constructor, and
 * never reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class TemplateActivityHistoryTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final MagicIndicator templateIndicatorView;

  @NonNull
  public final TextView templateTvCancelSearchList;

  @NonNull
  public final TextView templateTvManager;

  @NonNull
  public final TextView tvEnterHistory;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * Subclasses pass the views they looked up in exactly this parameter order. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected TemplateActivityHistoryTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivBack, LinearLayout linearLayout2,
      RecyclerView searchList, MagicIndicator templateIndicatorView,
      TextView templateTvCancelSearchList, TextView templateTvManager, TextView tvEnterHistory,
      ViewPager2 vpTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.searchList = searchList;
    this.templateIndicatorView = templateIndicatorView;
    this.templateTvCancelSearchList = templateTvCancelSearchList;
    this.templateTvManager = templateTvManager;
    this.tvEnterHistory = tvEnterHistory;
    this.vpTemplate = vpTemplate;
  }

  @NonNull
  public static TemplateActivityHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters. Either way the binding covers the layout's own top view.
    return ViewDataBinding.<TemplateActivityHistoryTemplateBinding>inflateInternal(inflater, R.layout.template_activity_history_template, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the top view gets no layout parameters from a parent, so
    // the caller must supply them when adding it to a container.
    return ViewDataBinding.<TemplateActivityHistoryTemplateBinding>inflateInternal(inflater, R.layout.template_activity_history_template, null, false, component);
  }

  public static TemplateActivityHistoryTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityHistoryTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from template_activity_history_template, so
    // that bind returns this layout's binding type.
    return (TemplateActivityHistoryTemplateBinding)bind(component, view, R.layout.template_activity_history_template);
  }
}
