/*
 * Concrete binding for the align menu: it finds all twenty views of the layout in one mapping pass
 * and hands them to the parent constructor, then keeps a dirty-flag word that decides whether a
 * bind pass is pending. No variables or expressions are bound here, so executeBindings only clears
 * the flags and setVariable keeps nothing. The order is constructor, then invalidateAll, then a
 * bind pass scheduled through requestRebind, after which hasPendingBindings reports false.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditFragmentMenuAlignBindingImpl extends EditFragmentMenuAlignBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the root
   * LinearLayout, so the indices here run from 1 to 19.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.linearLayout33, 1);
    sViewsWithIds.put(R.id.edit_kig_align_area, 2);
    sViewsWithIds.put(R.id.edit_kig_align_area2, 3);
    sViewsWithIds.put(R.id.ll_muti_select, 4);
    sViewsWithIds.put(R.id.ll_vertical_top_distribution, 5);
    sViewsWithIds.put(R.id.edit_iv_vertical_top_distribution, 6);
    sViewsWithIds.put(R.id.edit_iv_vertical_top_distribution_sub, 7);
    sViewsWithIds.put(R.id.edit_iv_vertical_top_distribution_add, 8);
    sViewsWithIds.put(R.id.ll_horizontal_left_distribution, 9);
    sViewsWithIds.put(R.id.edit_iv_horizontal_left_distribution, 10);
    sViewsWithIds.put(R.id.edit_iv_horizontal_left_distribution_sub, 11);
    sViewsWithIds.put(R.id.edit_iv_horizontal_left_distribution_add, 12);
    sViewsWithIds.put(R.id.edit_align_operation_area, 13);
    sViewsWithIds.put(R.id.edit_iv_operation_left, 14);
    sViewsWithIds.put(R.id.edit_iv_operation_up, 15);
    sViewsWithIds.put(R.id.edit_iv_operation_right, 16);
    sViewsWithIds.put(R.id.edit_iv_operation_down, 17);
    sViewsWithIds.put(R.id.edit_fl_operation_select_all, 18);
    sViewsWithIds.put(R.id.menu_align_select_all_tv, 19);
  }
  /**
   * Starts with every bit set so the binding counts as pending before the constructor finishes;
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public EditFragmentMenuAlignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 20 must cover slots 0 through 19, one for the root plus one per entry in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private EditFragmentMenuAlignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false. Each
    // cast slot must match the parent's parameter order. For example, slot 13 becomes
    // editAlignOperationArea and slot 18 becomes editFlOperationSelectAll.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[13]
        , (android.widget.FrameLayout) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[12]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[17]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[14]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[16]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[15]
        , (android.widget.ImageView) bindings[6]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[8]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
        , (com.allavio.base.ui.widget.KImageGroupNew) bindings[2]
        , (com.allavio.base.ui.widget.KImageGroupNew) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[19]
        );
    // The root comes from slot 0 and is kept only in this subclass; the parent has no field for
    // it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the layout placed on the root view now that mapping has found it.
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later lookup from the view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read under
    // the same monitor.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole bind pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
