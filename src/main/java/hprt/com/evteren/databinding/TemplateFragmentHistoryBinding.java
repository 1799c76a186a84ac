/*
 * Gives typed access to the views of the template_fragment_history layout, and ways to create that
 * access. The static inflate methods build the view tree from the layout and return a binding for
 * it. bind wraps a tree that already exists. The one- and three-argument forms pass the default
 * binding component to the deprecated forms, which take it as an argument and do the work. The
 * concrete subclass maps each view and hands it to the protected constructor, which stores it in a
 * public final field, so callers reach views through these fields instead of searching by id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.evbelor.lib.mvvm.widget.StatusLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

/**
 * Abstract, so instances come from inflate or bind rather than a direct constructor call. This
 * class only holds references and entry points, while reading and applying values happens in the
 * subclass.
 */
public abstract class TemplateFragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivPrintHistoryHelp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llOpenHistory;

  @NonNull
  public final LinearLayout llPrintHistoryTotal;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llVipTip;

  @NonNull
  public final PageRefreshLayout page;

  /**
   * The subclass drives this view's visibility from whether the user entity's value is null.
   */
  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final SwitchButton sbChangeShowHistory;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final RecyclerView templateRvHistory;

  @NonNull
  public final ClearEditText templateSearchNameOrSize;

  /**
   * The subclass sets this view's start drawable from the isCN value.
   */
  @NonNull
  public final DrawableTextView templateTvPrintHistoryNum;

  @NonNull
  public final TextView templateTvPrintHistoryTotal;

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHistoryRecordTip;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvOpenHistory;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectAllText;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvVipTip;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount, the
   * number of observed values the subclass tracks, goes only to the superclass.
   */
  protected TemplateFragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivEmpty, ImageView ivLogin, ImageView ivPrintHistoryHelp,
      LinearLayout linearLayout, LinearLayout llManager, LinearLayout llOpenHistory,
      LinearLayout llPrintHistoryTotal, LinearLayout llSelectAll, LinearLayout llVipTip,
      PageRefreshLayout page, RelativeLayout rlLogin, SwitchButton sbChangeShowHistory,
      StatusLayout statusLayout, RecyclerView templateRvHistory, ClearEditText templateSearchNameOrSize,
      DrawableTextView templateTvPrintHistoryNum, TextView templateTvPrintHistoryTotal,
      AppCompatImageView templateTvTopRightSearch, TextView tvDelete, TextView tvHistoryRecordTip,
      TextView tvLogin, TextView tvLoginTip, TextView tvOpenHistory, TextView tvSelectAll,
      TextView tvSelectAllText, TextView tvSelectCount, TextView tvVipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivLogin = ivLogin;
    this.ivPrintHistoryHelp = ivPrintHistoryHelp;
    this.linearLayout = linearLayout;
    this.llManager = llManager;
    this.llOpenHistory = llOpenHistory;
    this.llPrintHistoryTotal = llPrintHistoryTotal;
    this.llSelectAll = llSelectAll;
    this.llVipTip = llVipTip;
    this.page = page;
    this.rlLogin = rlLogin;
    this.sbChangeShowHistory = sbChangeShowHistory;
    this.statusLayout = statusLayout;
    this.templateRvHistory = templateRvHistory;
    this.templateSearchNameOrSize = templateSearchNameOrSize;
    this.templateTvPrintHistoryNum = templateTvPrintHistoryNum;
    this.templateTvPrintHistoryTotal = templateTvPrintHistoryTotal;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.tvDelete = tvDelete;
    this.tvHistoryRecordTip = tvHistoryRecordTip;
    this.tvLogin = tvLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvOpenHistory = tvOpenHistory;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectAllText = tvSelectAllText;
    this.tvSelectCount = tvSelectCount;
    this.tvVipTip = tvVipTip;
  }

  @NonNull
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one, and resolves to the
    // four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates template_fragment_history and returns the binding for the new tree. With
    // attachToRoot the tree is added to root; otherwise root, when given, only supplies layout
    // parameters.
    return ViewDataBinding.<TemplateFragmentHistoryBinding>inflateInternal(inflater, R.layout.template_fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut as the three-argument inflate, for callers with no parent at
    // hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, layout parameters declared on the layout's root are not
    // applied until the caller adds the view to a parent.
    return ViewDataBinding.<TemplateFragmentHistoryBinding>inflateInternal(inflater, R.layout.template_fragment_history, null, false, component);
  }

  /**
   * For a view already inflated from template_fragment_history; uses the default component, like
   * inflate.
   */
  public static TemplateFragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static TemplateFragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes the view was
    // inflated from this layout.
    return (TemplateFragmentHistoryBinding)bind(component, view, R.layout.template_fragment_history);
  }
}
