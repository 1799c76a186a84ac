/*
 * Wraps the inflated suggestion-item layout, whose root view is a single TextView that getRoot()
 * returns. Each inflate overload inflates the layout without attaching it, adds it to the parent
 * when asked, then passes the view to bind, which only casts it.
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

public final class BdspeechSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BdspeechSuggestionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflated view gets its layout params. Attaching
    // happens in the next step, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bdspeech_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a TextView.
    return new BdspeechSuggestionItemBinding((TextView) rootView);
  }
}
