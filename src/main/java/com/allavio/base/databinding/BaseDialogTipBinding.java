/*
 * Binds a layout whose root is itself the only bound view, a TextView, so getRoot() and baseTvTip
 * return the same object.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

/**
 * 文本样式弹窗
 */
public final class BaseDialogTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baseTvTip;

  private BaseDialogTipBinding(@NonNull TextView rootView, @NonNull TextView baseTvTip) {
    this.rootView = rootView;
    this.baseTvTip = baseTvTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. When attachToParent is
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogTipBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException whose message names rootView, despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: a root that is not a TextView fails here with ClassCastException.
    TextView baseTvTip = (TextView) rootView;

    return new BaseDialogTipBinding((TextView) rootView, baseTvTip);
  }
}
