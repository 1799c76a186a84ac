/*
 * Binds the base_view_k_header_bar layout: a RelativeLayout holding two ImageViews and two
 * TextViews named for back, right and title slots. inflate builds the tree and hands it to bind,
 * which finds each child by id in a fixed order. bind either returns a binding with all four
 * children or throws. The fields never change once set, so a caller can keep the binding for as
 * long as the view lives.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BaseViewKHeaderBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final ImageView baseIvRight;

  @NonNull
  public final TextView baseTvRight;

  @NonNull
  public final TextView baseTvTitle;

  private BaseViewKHeaderBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView baseIvBack, @NonNull ImageView baseIvRight, @NonNull TextView baseTvRight,
      @NonNull TextView baseTvTitle) {
    this.rootView = rootView;
    this.baseIvBack = baseIvBack;
    this.baseIvRight = baseIvRight;
    this.baseTvRight = baseTvRight;
    this.baseTvTitle = baseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewKHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewKHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.base_view_k_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewKHeaderBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump out while id still holds the id that failed.
    // For example, if base_iv_right is absent, base_iv_back succeeds, id becomes
    // R.id.base_iv_right, and that name goes into the message.
    missingId: {
      id = R.id.base_iv_back;
      ImageView baseIvBack = ViewBindings.findChildViewById(rootView, id);
      if (baseIvBack == null) {
        break missingId;
      }

      id = R.id.base_iv_right;
      ImageView baseIvRight = ViewBindings.findChildViewById(rootView, id);
      if (baseIvRight == null) {
        break missingId;
      }

      id = R.id.base_tv_right;
      TextView baseTvRight = ViewBindings.findChildViewById(rootView, id);
      if (baseTvRight == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView baseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout or the cast
      // throws.
      return new BaseViewKHeaderBarBinding((RelativeLayout) rootView, baseIvBack, baseIvRight,
          baseTvRight, baseTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
