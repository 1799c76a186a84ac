/*
 * Wraps the web_activity_main layout with view binding. inflate builds the tree and hands the root
 * to bind, which looks up the header bar. bind returns an object holding both views, or throws
 * NullPointerException naming the missing id.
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

public final class WebActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar webKHeaderBar;

  @NonNull
  public final LinearLayout webLlContainer;

  private WebActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar webKHeaderBar, @NonNull LinearLayout webLlContainer) {
    this.rootView = rootView;
    this.webKHeaderBar = webKHeaderBar;
    this.webLlContainer = webLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, so the add below runs only when asked. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.web_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.web_k_header_bar;
      KHeaderBar webKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (webKHeaderBar == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for;
      // webLlContainer and getRoot return the same LinearLayout. A root of any other type fails
      // this cast with ClassCastException.
      LinearLayout webLlContainer = (LinearLayout) rootView;

      return new WebActivityMainBinding((LinearLayout) rootView, webKHeaderBar, webLlContainer);
    }
    // getResourceName gives the full name of the id, one ending in id/web_k_header_bar, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
