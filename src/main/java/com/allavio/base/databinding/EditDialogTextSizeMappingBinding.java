/*
 * Binds the edit_dialog_text_size_mapping layout and exposes only its LinearLayout root. No child
 * views are looked up, so bind cannot fail on a missing id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

public final class EditDialogTextSizeMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EditDialogTextSizeMappingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogTextSizeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog_text_size_mapping, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogTextSizeMappingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation: a null view throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new EditDialogTextSizeMappingBinding((LinearLayout) rootView);
  }
}
