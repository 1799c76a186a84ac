/*
 * Concrete binding for edit_dialog_excel_data. The static table maps nine view ids to slots 1 to 9
 * of the array that mapBindings fills; slot 0 is the root ConstraintLayout. The constructor passes
 * these slots to the parent's fields. With no variables or observed fields, the dirty flags only
 * record whether a first binding pass is pending, and executeBindings clears them without touching
 * any view.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import hprt.com.evteren.R;

public class EditDialogExcelDataBindingImpl extends EditDialogExcelDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are positions in the bindings array. The 10 in the constructor is one root slot plus
    // these nine ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnAdd, 3);
    sViewsWithIds.put(R.id.btnReset, 4);
    sViewsWithIds.put(R.id.wvContainer, 5);
    sViewsWithIds.put(R.id.options1, 6);
    sViewsWithIds.put(R.id.options2, 7);
    sViewsWithIds.put(R.id.options3, 8);
    sViewsWithIds.put(R.id.btnConfirm, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public EditDialogExcelDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 10-slot array using sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EditDialogExcelDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields. Arguments follow the parent's parameter
    // order, so btnAdd comes from slot 3 and btnCancel from slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatButton) bindings[9]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (WheelView) bindings[6]
        , (WheelView) bindings[7]
        , (WheelView) bindings[8]
        , (LinearLayout) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // setRootTag then stores this binding on root, so later lookups on the same view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because the layout has no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending only while a requested pass has not yet run executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, because the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flags; there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll, which runs after this initializer,
   * narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
