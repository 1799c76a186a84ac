/*
 * Abstract data-binding base for the PDF print fragment layout. It exposes one ImageView and a
 * bindable PDFPage, and leaves setPdfPage to a subclass that stores the page and triggers binding.
 * The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with the
 * print_fragment_pdf_print layout id. When no component is passed, they use DataBindingUtil's
 * default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.data.bean.PDFPage;

import hprt.com.evteren.R;

public abstract class PrintFragmentPdfPrintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView printIvPdfPreview;

  @Bindable
  protected PDFPage mPdfPage;

  protected PrintFragmentPdfPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView printIvPdfPreview) {
    // _localFieldCount is passed through to the base, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.printIvPdfPreview = printIvPdfPreview;
  }

  public abstract void setPdfPage(@Nullable PDFPage pdfPage);

  @Nullable
  public PDFPage getPdfPage() {
    return mPdfPage;
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way root is used for
    // layout params.
    return ViewDataBinding.<PrintFragmentPdfPrintBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_print, root, attachToRoot, component);
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<PrintFragmentPdfPrintBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_print, null, false, component);
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintFragmentPdfPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, which requires the view to come from the
    // print_fragment_pdf_print layout.
    return (PrintFragmentPdfPrintBinding)bind(component, view, R.layout.print_fragment_pdf_print);
  }
}
