/*
 * Concrete binding for the image-crop popup that only locates views and has no bound expressions.
 * The constructor maps the root and the eighteen id-bearing views into 19 slots, passes them to
 * the parent constructor, links the root to this binding and calls invalidateAll. The first
 * executeBindings pass just clears the dirty flag, after which hasPendingBindings reports false
 * until the next invalidateAll.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.widget.CropImageView;

import hprt.com.evteren.R;

public class DialogPopupImageCropBindingImpl extends DialogPopupImageCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Every named view is found by id, not by binding tag, so slots 1 to 18 come from this table
    // and slot 0 is the root, which is why mapBindings gets 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerBar, 1);
    sViewsWithIds.put(R.id.linearLayout11, 2);
    sViewsWithIds.put(R.id.switchButton, 3);
    sViewsWithIds.put(R.id.linearLayout12, 4);
    sViewsWithIds.put(R.id.ucrop, 5);
    sViewsWithIds.put(R.id.editorPanel, 6);
    sViewsWithIds.put(R.id.ivRotate, 7);
    sViewsWithIds.put(R.id.ivReset, 8);
    sViewsWithIds.put(R.id.ivHorizontalMirror, 9);
    sViewsWithIds.put(R.id.ivVerticalMirror, 10);
    sViewsWithIds.put(R.id.linearLayout13, 11);
    sViewsWithIds.put(R.id.ivLineSub, 12);
    sViewsWithIds.put(R.id.tvLineCount, 13);
    sViewsWithIds.put(R.id.ivLineAdd, 14);
    sViewsWithIds.put(R.id.ivColumnSub, 15);
    sViewsWithIds.put(R.id.tvColumn, 16);
    sViewsWithIds.put(R.id.ivColumnAdd, 17);
    sViewsWithIds.put(R.id.btnComplete, 18);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  public DialogPopupImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DialogPopupImageCropBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts fix each slot's view type; if the layout puts a different view type under one of
    // these ids, construction fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[18]
        , (EditorPanel) bindings[6]
        , (KHeaderBar) bindings[1]
        , (LongClickImageView) bindings[17]
        , (LongClickImageView) bindings[15]
        , (ImageView) bindings[9]
        , (LongClickImageView) bindings[14]
        , (LongClickImageView) bindings[12]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[11]
        , (SwitchButton) bindings[3]
        , (TextView) bindings[16]
        , (TextView) bindings[13]
        , (CropImageView) bindings[5]
        );
    // The root ConstraintLayout has no public field, so it is kept privately; clearing its tag and
    // calling setRootTag lets bind find this binding from the root later.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since there is nothing to bind and only the pending state matters.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (count 0 in the constructor), so field changes never
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // this layout has no bound expressions; only the dirty state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
