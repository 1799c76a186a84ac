/*
 * Declares the data-binding class for the print_fragment_pdf_preview layout, which holds one
 * PDFPreviewer reference. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.print.ui.widget.PDFPreviewer;

/**
 * Abstract: the object returned from inflate or bind is a concrete subclass that the data-binding
 * mapper picks for this layout id.
 */
public abstract class PrintFragmentPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PDFPreviewer printPdfViewer;

  protected PrintFragmentPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFPreviewer printPdfViewer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.printPdfViewer = printPdfViewer;
  }

  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged here instead of being applied by a separate addView
    // call afterwards.
    return ViewDataBinding.<PrintFragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintFragmentPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintFragmentPdfPreviewBinding>inflateInternal(inflater, R.layout.print_fragment_pdf_preview, null, false, component);
  }

  public static PrintFragmentPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintFragmentPdfPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this class for the given layout id.
    return (PrintFragmentPdfPreviewBinding)bind(component, view, R.layout.print_fragment_pdf_preview);
  }
}
