/*
 * Abstract binding for the PDF page row layout. It holds the row container, the page image, the
 * size label and the bindable page model; a concrete subclass supplies setM to bind that model.
 * Each static inflate overload ends in the library's inflateInternal with the item_pdf_page layout
 * id, and each bind overload in the library's bind for that id. The overloads without a component
 * argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.ui.model.PDFPageModel;

import hprt.com.evteren.R;

public abstract class ItemPdfPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView templateTvLabelSize;

  /**
   * Holds the last model handed to setM. getM returns it without triggering a rebind.
   */
  @Bindable
  protected PDFPageModel mM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected ItemPdfPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivImage, TextView templateTvLabelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivImage = ivImage;
    this.templateTvLabelSize = templateTvLabelSize;
  }

  public abstract void setM(@Nullable PDFPageModel m);

  @Nullable
  public PDFPageModel getM() {
    return mM;
  }

  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the row take layout params from that parent even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, R.layout.item_pdf_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout params from a parent.
   */
  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPdfPageBinding>inflateInternal(inflater, R.layout.item_pdf_page, null, false, component);
  }

  /**
   * Expects a view already inflated from item_pdf_page; nothing is inflated here.
   */
  public static ItemPdfPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdfPageBinding)bind(component, view, R.layout.item_pdf_page);
  }
}
