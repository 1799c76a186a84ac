/*
 * Binds the views of the edit dialog layout with view binding rather than data binding. inflate
 * creates the base_dialog_edit hierarchy and always hands its root to bind. bind looks up each
 * required child by id and fails with a NullPointerException naming the first id it cannot find.
 * The root FrameLayout serves both as getRoot and as baseFlContainer, so the root itself must be a
 * FrameLayout. Once built, the instance only holds final references and makes no further lookups.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class BaseDialogEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText baseEtInput;

  @NonNull
  public final FrameLayout baseFlContainer;

  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final TextView baseTvDialogTitle;

  @NonNull
  public final TextView baseTvUnit;

  private BaseDialogEditBinding(@NonNull FrameLayout rootView, @NonNull EditText baseEtInput,
      @NonNull FrameLayout baseFlContainer, @NonNull TextView baseTvCancel,
      @NonNull TextView baseTvConfirm, @NonNull TextView baseTvDialogTitle,
      @NonNull TextView baseTvUnit) {
    this.rootView = rootView;
    this.baseEtInput = baseEtInput;
    this.baseFlContainer = baseFlContainer;
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.baseTvDialogTitle = baseTvDialogTitle;
    this.baseTvUnit = baseTvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters and attachment
    // happens explicitly below; parent must be non-null when attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.base_dialog_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child id is missing the exception comes after the view
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static BaseDialogEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view, and id always holds the id last tried, which is what
    // the error reports. For example, if base_tv_cancel is absent, the block breaks before
    // base_tv_confirm is read and the message names base_tv_cancel.
    missingId: {
      id = R.id.base_et_input;
      EditText baseEtInput = ViewBindings.findChildViewById(rootView, id);
      if (baseEtInput == null) {
        break missingId;
      }

      // baseFlContainer is the root itself rather than a child lookup, so this cast throws
      // ClassCastException if the root is another ViewGroup.
      FrameLayout baseFlContainer = (FrameLayout) rootView;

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

      id = R.id.base_tv_dialog_title;
      TextView baseTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.base_tv_unit;
      TextView baseTvUnit = ViewBindings.findChildViewById(rootView, id);
      if (baseTvUnit == null) {
        break missingId;
      }

      return new BaseDialogEditBinding((FrameLayout) rootView, baseEtInput, baseFlContainer,
          baseTvCancel, baseTvConfirm, baseTvDialogTitle, baseTvUnit);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
