/*
 * Typed handle for the dialog_pdf_preview layout, holding its header bar and RecyclerView as
 * public final fields. The static inflate and bind methods delegate to ViewDataBinding, which
 * creates the concrete binding and passes the two views to the protected constructor. The layout
 * declares no variables, so callers fill the list and wire the header themselves.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class DialogPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar5;

  @NonNull
  public final RecyclerView rvPDFList;

  /**
   * Called by the concrete binding after it has located both views; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected DialogPdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar5, RecyclerView rvPDFList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar5 = KHeaderBar5;
    this.rvPDFList = rvPDFList;
  }

  @NonNull
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view.
    return ViewDataBinding.<DialogPdfPreviewBinding>inflateInternal(inflater, R.layout.dialog_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<DialogPdfPreviewBinding>inflateInternal(inflater, R.layout.dialog_pdf_preview, null, false, component);
  }

  public static DialogPdfPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_pdf_preview.
    return (DialogPdfPreviewBinding)bind(component, view, R.layout.dialog_pdf_preview);
  }
}
