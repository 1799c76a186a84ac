/*
 * Binds the template_activity_variable_history layout, a LinearLayout root with a header bar, a
 * MultiStateView and a RecyclerView, into final typed fields. inflate creates the tree detached
 * and passes it to bind. bind finds the three children by id in a fixed order and throws on the
 * first one missing, naming its resource.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityVariableHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvDataList;

  @NonNull
  public final RecyclerView templateRvDataList;

  private TemplateActivityVariableHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull MultiStateView templateMsvDataList,
      @NonNull RecyclerView templateRvDataList) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvDataList = templateMsvDataList;
    this.templateRvDataList = templateRvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the layout's root view; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_activity_variable_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order header bar, state view, list. A break skips construction and falls
    // through to the exception.
    missingId: {
      id = R.id.template_k_header_bar;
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

      // Reached only when all three views were found, and the root must be a LinearLayout for the
      // cast.
      return new TemplateActivityVariableHistoryBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvDataList, templateRvDataList);
    }
    // id still holds the failed lookup, so the message names that view; for example, the name
    // would end in id/template_rv_data_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
