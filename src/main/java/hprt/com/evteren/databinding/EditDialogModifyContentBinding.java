/*
 * View binding for edit_dialog_modify_content, holding the root LinearLayout, a ClearEditText and
 * a finish TextView. bind finds the two children by id and throws, naming the first one absent.
 * The input-area field is not looked up; it is the root view itself, so rootView and
 * editLlInputArea refer to the same object.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public final class EditDialogModifyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText editEtInputContent;

  @NonNull
  public final TextView editIvFinish;

  @NonNull
  public final LinearLayout editLlInputArea;

  private EditDialogModifyContentBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText editEtInputContent, @NonNull TextView editIvFinish,
      @NonNull LinearLayout editLlInputArea) {
    this.rootView = rootView;
    this.editEtInputContent = editEtInputContent;
    this.editIvFinish = editIvFinish;
    this.editLlInputArea = editLlInputArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogModifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogModifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; it is added to parent
    // below only when asked.
    View root = inflater.inflate(R.layout.edit_dialog_modify_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogModifyContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception below.
    missingId: {
      id = R.id.edit_et_input_content;
      ClearEditText editEtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (editEtInputContent == null) {
        break missingId;
      }

      id = R.id.edit_iv_finish;
      TextView editIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (editIvFinish == null) {
        break missingId;
      }

      // The input area is the root view itself, so no lookup is needed. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout editLlInputArea = (LinearLayout) rootView;

      return new EditDialogModifyContentBinding((LinearLayout) rootView, editEtInputContent,
          editIvFinish, editLlInputArea);
    }
    // id still holds the id whose lookup failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
