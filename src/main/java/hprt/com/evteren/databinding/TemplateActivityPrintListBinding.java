/*
 * Looks up the four required child views of the template_activity_print_list layout under a
 * LinearLayout root and keeps them in final fields: a KHeaderBar, a MultiStateView, a RecyclerView
 * and a TextView. inflate inflates detached, optionally adds the view to parent, and hands the
 * root to bind. bind either builds the binding from all four views or throws, naming the first one
 * it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityPrintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvDataList;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView templateTvToPrint;

  private TemplateActivityPrintListBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull MultiStateView templateMsvDataList,
      @NonNull RecyclerView templateRvDataList, @NonNull TextView templateTvToPrint) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvDataList = templateMsvDataList;
    this.templateRvDataList = templateRvDataList;
    this.templateTvToPrint = templateTvToPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts
    // to LinearLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_activity_print_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityPrintListBinding bind(@NonNull View rootView) {
    // id holds the required view being looked up; on a miss it names the missing one
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the view that was missing.
    missingId: {
      id = R.id.template_k_header_bar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_msv_data_list;
      MultiStateView templateMsvDataList = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvDataList == null) {
        break missingId;
      }

      id = R.id.template_rv_data_list;
      RecyclerView templateRvDataList = ViewBindings.findChildViewById(rootView, id);
      if (templateRvDataList == null) {
        break missingId;
      }

      id = R.id.template_tv_to_print;
      TextView templateTvToPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateTvToPrint == null) {
        break missingId;
      }

      return new TemplateActivityPrintListBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvDataList, templateRvDataList, templateTvToPrint);
    }
    // getResourceName turns the numeric id into a readable name; for example, a missing
    // template_rv_data_list is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
