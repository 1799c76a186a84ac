/*
 * Concrete insert-item binding that copies four properties of the bound InsertItem onto its views.
 * setM stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock, and if either bit is set it
 * reads text, showVipFlag, imageRes and select and passes them to adapters for visibility, image
 * resource, text and selected state. Values are read once per pass, so later changes inside the
 * same item reach the views only after another setM or invalidateAll.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditFragmentMenuInsertItemBindingImpl extends EditFragmentMenuInsertItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public EditFragmentMenuInsertItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the top image, 2 the text and 3 the flag
    // image, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EditFragmentMenuInsertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Tags placed by the layout are cleared on each of the four mapped views once all have been
    // found.
    this.editIvInsertFlag.setTag(null);
    this.editIvInsertTopImage.setTag(null);
    this.editTvInsertContent.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is replaced. Bit 0x2 alone still passes
        // the 0x3 test in executeBindings, so a full pass follows.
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
      // 9 is the generated id of the "m" variable
      if (9 == variableId) {
        setM((com.allavio.edit.data.bean.InsertItem) variable);
      }
      else {
        // Any other id is refused, so a caller setting variables generically learns that this
        // layout has no such variable.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setM(@Nullable com.allavio.edit.data.bean.InsertItem M) {
    this.mM = M;
    synchronized(this) {
      // Sets the bit for the item under the same lock that executeBindings uses to read and clear
      // the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    // The views change on the next scheduled pass, not inside setM.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing inside the lock means a setM that arrives during the pass sets
        // a fresh bit and gets its own pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String mText = null;
    boolean mShowVipFlag = false;
    int mImageRes = 0;
    boolean mSelect = false;
    // A local copy makes the whole pass use one item even if setM replaces mM in the meantime.
    com.allavio.edit.data.bean.InsertItem m = mM;

    // Example: after setM the flags are 0x1, and 0x1 & 0x3 is 1, so the item is read. After
    // invalidateAll they are 0x2 and are read the same way. If a pass runs again with no new call,
    // the flags are 0 and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the defaults above are kept: null text, false for both
                // booleans and 0 for the image resource, and these are what the views receive.
                if (m != null) {
                    // read m.text
                    mText = m.getText();
                    // read m.showVipFlag
                    mShowVipFlag = m.getShowVipFlag();
                    // read m.imageRes
                    mImageRes = m.getImageRes();
                    // read m.select
                    mSelect = m.getSelect();
                }
    }
    // This uses the same mask as the read above, so the views are written exactly when the values
    // were read or left at their defaults.
    if ((dirtyFlags & 0x3L) != 0) {
        com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.editIvInsertFlag, mShowVipFlag);
        com.allavio.template.ui.activity.open.RenderBindingComponent.setImageRes(this.editIvInsertTopImage, mImageRes);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTvInsertContent, mText);
        com.evbelor.lib.mvvm.binding.BindingViewKt.isSelected(this.item, mSelect);
    }
  }
}
