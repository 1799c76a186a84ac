/*
 * Holds typed references to the three views of the template_item_pdf_history layout: a
 * ConstraintLayout root, one image view and two text views. inflate creates the layout and hands
 * the root to bind. bind looks up each child by id and builds the holder only if all three are
 * found. A missing child aborts with a NullPointerException that names the resource id which
 * failed.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class TemplateItemPdfHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPDF;

  @NonNull
  public final TextView templateTvPdfName;

  @NonNull
  public final TextView templateTvPdfTime;

  private TemplateItemPdfHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPDF, @NonNull TextView templateTvPdfName,
      @NonNull TextView templateTvPdfTime) {
    this.rootView = rootView;
    this.ivPDF = ivPDF;
    this.templateTvPdfName = templateTvPdfName;
    this.templateTvPdfTime = templateTvPdfTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent only supplies
    // layout params here; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_item_pdf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemPdfHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id holding the id
    // last tried. For example, if template_tv_pdf_name is absent, id still holds that value and
    // the message names it.
    missingId: {
      id = R.id.ivPDF;
      ImageView ivPDF = ViewBindings.findChildViewById(rootView, id);
      if (ivPDF == null) {
        break missingId;
      }

      id = R.id.template_tv_pdf_name;
      TextView templateTvPdfName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPdfName == null) {
        break missingId;
      }

      id = R.id.template_tv_pdf_time;
      TextView templateTvPdfTime = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPdfTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new TemplateItemPdfHistoryBinding((ConstraintLayout) rootView, ivPDF,
          templateTvPdfName, templateTvPdfTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
