/*
 * Binds the template_activity_variacble_template_manager layout, whose root must be a
 * LinearLayout, to a header bar and three LinearLayouts held in final fields. Both inflate
 * overloads route into bind. bind checks the four required children in a fixed order and either
 * constructs the instance or throws, naming the first missing id. A returned instance therefore
 * always has all four fields non-null.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityVariacbleTemplateManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final LinearLayout templateLlItemDatabase;

  @NonNull
  public final LinearLayout templateLlVariableTemplateAll;

  @NonNull
  public final LinearLayout templateLlVariableTemplateLocal;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private TemplateActivityVariacbleTemplateManagerBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull LinearLayout templateLlItemDatabase,
      @NonNull LinearLayout templateLlVariableTemplateAll,
      @NonNull LinearLayout templateLlVariableTemplateLocal) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateLlItemDatabase = templateLlItemDatabase;
    this.templateLlVariableTemplateAll = templateLlVariableTemplateAll;
    this.templateLlVariableTemplateLocal = templateLlVariableTemplateLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityVariacbleTemplateManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityVariacbleTemplateManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so the view returned here is
    // the layout's root, and bind is given that root.
    View root = inflater.inflate(R.layout.template_activity_variacble_template_manager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityVariacbleTemplateManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each search, so a break leaves it pointing at the view not found.
      // For example, if template_ll_item_database is absent, the header bar check passes, the
      // second check breaks, and that id is reported.
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_ll_item_database;
      LinearLayout templateLlItemDatabase = ViewBindings.findChildViewById(rootView, id);
      if (templateLlItemDatabase == null) {
        break missingId;
      }

      id = R.id.template_ll_variable_template_all;
      LinearLayout templateLlVariableTemplateAll = ViewBindings.findChildViewById(rootView, id);
      if (templateLlVariableTemplateAll == null) {
        break missingId;
      }

      id = R.id.template_ll_variable_template_local;
      LinearLayout templateLlVariableTemplateLocal = ViewBindings.findChildViewById(rootView, id);
      if (templateLlVariableTemplateLocal == null) {
        break missingId;
      }

      // The root is not checked by id, but the cast requires a LinearLayout and otherwise throws
      // ClassCastException.
      return new TemplateActivityVariacbleTemplateManagerBinding((LinearLayout) rootView,
          templateKHeaderBar, templateLlItemDatabase, templateLlVariableTemplateAll,
          templateLlVariableTemplateLocal);
    }
    // Runs only after a break. It converts the saved id to its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
