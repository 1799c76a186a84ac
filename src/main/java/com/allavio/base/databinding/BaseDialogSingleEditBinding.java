/*
 * Holds direct references to four views of the single edit box layout: a title, an edit field, and
 * cancel and confirm texts, all under a LinearLayout root. Both inflate overloads read the layout
 * and pass the new root to bind. bind looks each child up by id in a fixed order and builds the
 * binding only when all four are found. Otherwise it throws, naming the first id that was absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

/**
 * 通用单编辑框弹窗
 */
public final class BaseDialogSingleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText baseEtEditContent;

  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final TextView baseTvTitle;

  private BaseDialogSingleEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText baseEtEditContent, @NonNull TextView baseTvCancel,
      @NonNull TextView baseTvConfirm, @NonNull TextView baseTvTitle) {
    this.rootView = rootView;
    this.baseEtEditContent = baseEtEditContent;
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.baseTvTitle = baseTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from the layout root's own
    // attributes, so whoever adds the returned root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching happens by
    // hand below. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_single_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSingleEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view just found
    // missing. For example, a layout without base_tv_confirm breaks at the third step, and the
    // message names that id.
    missingId: {
      id = R.id.base_et_edit_content;
      EditText baseEtEditContent = ViewBindings.findChildViewById(rootView, id);
      if (baseEtEditContent == null) {
        break missingId;
      }

      id = R.id.base_tv_cancel;
      TextView baseTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCancel == null) {
        break missingId;
      }

      id = R.id.base_tv_confirm;
      TextView baseTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (baseTvConfirm == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView baseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new BaseDialogSingleEditBinding((LinearLayout) rootView, baseEtEditContent,
          baseTvCancel, baseTvConfirm, baseTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
