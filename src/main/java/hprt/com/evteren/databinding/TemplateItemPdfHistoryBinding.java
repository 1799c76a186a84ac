/*
 * Declares the binding for the template_item_pdf_history layout. It exposes a ConstraintLayout
 * root, an icon ImageView, and two TextViews for a PDF entry's name and time. It holds the
 * PDFHistory those views display. Static inflate and bind factories use the
 * template_item_pdf_history layout id, defaulting the component to
 * DataBindingUtil.getDefaultComponent() when the caller passes none. The subclass implements setM
 * to store the entry and request a rebind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.provider.data.database.PDFHistory;

import hprt.com.evteren.R;

public abstract class TemplateItemPdfHistoryBinding extends ViewDataBinding {
  /**
   * Root of the row, cast from mapBindings index 0 in the subclass.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView templateTvPdfName;

  @NonNull
  public final TextView templateTvPdfTime;

  /**
   * Entry read by the layout's expressions; it is null until setM stores one, and getM returns it
   * unchanged.
   */
  @Bindable
  protected PDFHistory mM;

  protected TemplateItemPdfHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout item, ImageView ivIcon, TextView templateTvPdfName,
      TextView templateTvPdfTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivIcon = ivIcon;
    this.templateTvPdfName = templateTvPdfName;
    this.templateTvPdfTime = templateTvPdfTime;
  }

  public abstract void setM(@Nullable PDFHistory pdfHistory);

  @Nullable
  public PDFHistory getM() {
    return mM;
  }

  @NonNull
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a new row from the layout, optionally attaching it to root when attachToRoot is
    // true.
    return ViewDataBinding.<TemplateItemPdfHistoryBinding>inflateInternal(inflater, R.layout.template_item_pdf_history, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, leaving it to the caller to place the returned
    // view.
    return ViewDataBinding.<TemplateItemPdfHistoryBinding>inflateInternal(inflater, R.layout.template_item_pdf_history, null, false, component);
  }

  public static TemplateItemPdfHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemPdfHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated; the cast only succeeds when it came from
    // template_item_pdf_history.
    return (TemplateItemPdfHistoryBinding)bind(component, view, R.layout.template_item_pdf_history);
  }
}
