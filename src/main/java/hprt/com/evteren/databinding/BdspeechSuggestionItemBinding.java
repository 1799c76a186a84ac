/*
 * Binds bdspeech_suggestion_item, a layout made of a lone TextView, so the binding keeps just that
 * root and offers no child fields. Both inflate overloads end in bind, which checks for null and
 * then casts.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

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
    // The view is inflated detached and only added to parent afterwards. Because of that, parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bdspeech_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdspeechSuggestionItemBinding bind(@NonNull View rootView) {
    // A null root stops here with the message rootView. A non-TextView root instead fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BdspeechSuggestionItemBinding((TextView) rootView);
  }
}
