/*
 * Binds the template_activity_data_binding layout without any data-binding variables: a root
 * LinearLayout plus a header bar, a list and a confirm button. inflate creates the view tree and
 * hands it to bind, which looks up each required child by id and either returns a fully populated
 * instance or throws, naming the first missing view.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityDataBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataBinding;

  @NonNull
  public final AppCompatButton templateTvConfirm;

  private TemplateActivityDataBindingBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull RecyclerView templateRvDataBinding,
      @NonNull AppCompatButton templateTvConfirm) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateRvDataBinding = templateRvDataBinding;
    this.templateTvConfirm = templateTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the root passed to bind is
    // always the inflated layout itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_data_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityDataBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the id that was not
    // found; when all three are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_rv_data_binding;
      RecyclerView templateRvDataBinding = ViewBindings.findChildViewById(rootView, id);
      if (templateRvDataBinding == null) {
        break missingId;
      }

      id = R.id.template_tv_confirm;
      AppCompatButton templateTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (templateTvConfirm == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root.
      return new TemplateActivityDataBindingBinding((LinearLayout) rootView, templateKHeaderBar,
          templateRvDataBinding, templateTvConfirm);
    }
    // Example: if the list is absent, id still holds R.id.template_rv_data_binding and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
