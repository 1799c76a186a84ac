/*
 * Binds a PDFPageModel to one page row. The row's background follows the model's show flag, and
 * the label shows the page position followed by P. setM or setVariable stores the model, listens
 * to it and marks bit 0x1 dirty; invalidateAll marks bit 0x2; either one requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock. When either bit was set, it
 * recomputes the drawable and the text from the model and writes both to the views.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.allavio.print.ui.model.PDFPageModel;

import hprt.com.evteren.R;

public class ItemPdfPageBindingImpl extends ItemPdfPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the image is found by id, in slot 2, and it gets no bound value. The row and the label
   * sit in slots 0 and 1 and are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 2);
  }

  /**
   * Starts with every bit set, so pending bindings are reported before the constructor's
   * invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemPdfPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPdfPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow slot order: 0 is the row, 2 the image, 1 the size label. The 1 passed first
    // is the single observed slot, the model.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags that mapBindings used to find the row and the label.
    this.item.setTag(null);
    this.templateTvLabelSize.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 is accepted; any other id returns false and nothing changes.
    if (9 == variableId) {
      setM((PDFPageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable PDFPageModel M) {
    // Observer slot 0 switches to the new model, so its change callbacks arrive in onFieldChange.
    updateRegistration(0, M);
    this.mM = M;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeM((PDFPageModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeM(PDFPageModel M, int fieldId) {
    // Only field id 0 marks the binding dirty; other ids return false and schedule no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a change during binding sets new bits and
    // leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable mMShowBackground = null;
    String mMPosValue = null;
    int mMPosValueInt = 0;
    boolean mMShow = false;
    PDFPageModel m = mM;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves show false and posValue 0, which gives the plain background and the
      // text 0P.
      if (m != null) {
        // read m.show
        mMShow = m.getShow();
        // read m.posValue
        mMPosValueInt = m.getPosValue();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (mMShow) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // outlined background for the shown page, plain otherwise
      mMShowBackground = AppCompatResources.getDrawable(this.item.getContext(),
          mMShow ? R.drawable.base_shape_white_corners_outline : R.drawable.base_shape_white_corners);
      // Example: a posValue of 12 becomes the label text 12P.
      mMPosValue = mMPosValueInt + "P";
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both the background and the label are written on every pass that had a dirty bit, even if
      // only one of the model's values changed.
      ViewBindingAdapter.setBackground(this.item, mMShowBackground);
      TextViewBindingAdapter.setText(this.templateTvLabelSize, mMPosValue);
    }
  }
}
