/*
 * Abstract data-binding base for the PDF preview fragment layout. It exposes the PDFPreviewer view
 * and a bindable PDFPage item; a subclass supplies setItem, which stores the page and schedules
 * binding. Every static inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with this layout's id. Overloads without a component use DataBindingUtil's default
 * component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.allavio.print.ui.widget.PDFPreviewer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.data.bean.PDFPage;

import hprt.com.evteren.R;

public abstract class PrintFragmentPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFPreviewer printPdfViewer;

  @Bindable
  protected PDFPage mItem;

  protected PrintFragmentPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFPreviewer printPdfViewer) {
    // _localFieldCount tells the base how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.printPdfViewer = printPdfViewer;
  }

  public abstract void setItem(@Nullable PDFPage item);

  @Nullable
  public PDFPage getItem() {
    return mItem;
  }

  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates print_fragment_pdf_preview and returns its binding; attachToRoot true adds the new
    // view to root.
    return ViewDataBinding.<PrintFragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<PrintFragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_preview, null, false, component);
  }

  @NonNull
  public static PrintFragmentPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from print_fragment_pdf_preview.
    return (PrintFragmentPdfPreviewBinding)bind(component, view, R.layout.print_fragment_pdf_preview);
  }
}
