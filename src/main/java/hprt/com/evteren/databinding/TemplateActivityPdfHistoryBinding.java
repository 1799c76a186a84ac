/*
 * Gives code typed access to fourteen views of the template_activity_pdf_history layout, among
 * them a StatusLayout, a MagicIndicator, a SwipeRefreshLayout and a RecyclerView, through final
 * public fields assigned once in the constructor. Static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the runtime
 * returns the instance. The constructor is therefore only called by a subclass that has already
 * looked the views up. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbelor.lib.mvvm.widget.StatusLayout;

import hprt.com.evteren.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("unchecked")
public abstract class TemplateActivityPdfHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout llImportFromLocal;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final LinearLayout templateLlPdfImportFrom;

  @NonNull
  public final LinearLayout templateLlPdfImportFromQq;

  @NonNull
  public final LinearLayout templateLlPdfImportFromTip;

  @NonNull
  public final LinearLayout templateLlPdfImportFromWechat;

  @NonNull
  public final MagicIndicator templateMiPdfHistory;

  @NonNull
  public final ImageView templatePdfHistoryBack;

  @NonNull
  public final SwipeRefreshLayout templatePdfHistoryRefresh;

  @NonNull
  public final RecyclerView templateRvPdfHistory;

  @NonNull
  public final TextView templateTvOpenQqOrWechatTip;

  @NonNull
  public final ImageView tvPdfPrintHelp;

  /**
   * The parameters follow the alphabetical order of the field names. Six of them are LinearLayout,
   * so swapping two of those would still compile yet bind the wrong views.
   */
  protected TemplateActivityPdfHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout6, LinearLayout llImportFromLocal,
      RelativeLayout relativeLayout, StatusLayout statusLayout, LinearLayout templateLlPdfImportFrom,
      LinearLayout templateLlPdfImportFromQq, LinearLayout templateLlPdfImportFromTip,
      LinearLayout templateLlPdfImportFromWechat, MagicIndicator templateMiPdfHistory,
      ImageView templatePdfHistoryBack, SwipeRefreshLayout templatePdfHistoryRefresh,
      RecyclerView templateRvPdfHistory, TextView templateTvOpenQqOrWechatTip,
      ImageView tvPdfPrintHelp) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.llImportFromLocal = llImportFromLocal;
    this.relativeLayout = relativeLayout;
    this.statusLayout = statusLayout;
    this.templateLlPdfImportFrom = templateLlPdfImportFrom;
    this.templateLlPdfImportFromQq = templateLlPdfImportFromQq;
    this.templateLlPdfImportFromTip = templateLlPdfImportFromTip;
    this.templateLlPdfImportFromWechat = templateLlPdfImportFromWechat;
    this.templateMiPdfHistory = templateMiPdfHistory;
    this.templatePdfHistoryBack = templatePdfHistoryBack;
    this.templatePdfHistoryRefresh = templatePdfHistoryRefresh;
    this.templateRvPdfHistory = templateRvPdfHistory;
    this.templateTvOpenQqOrWechatTip = templateTvOpenQqOrWechatTip;
    this.tvPdfPrintHelp = tvPdfPrintHelp;
  }

  @NonNull
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root, if given, only
    // supplies layout parameters. The binding covers the layout's own top view either way.
    return ViewDataBinding.<TemplateActivityPdfHistoryBinding>inflateInternal(inflater, R.layout.template_activity_pdf_history, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent gives the top view no layout parameters from a parent, so whoever
    // adds it to a container must set them.
    return ViewDataBinding.<TemplateActivityPdfHistoryBinding>inflateInternal(inflater, R.layout.template_activity_pdf_history, null, false, component);
  }

  public static TemplateActivityPdfHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateActivityPdfHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from template_activity_pdf_history, so that bind returns this
    // layout's binding type.
    return (TemplateActivityPdfHistoryBinding)bind(component, view, R.layout.template_activity_pdf_history);
  }
}
