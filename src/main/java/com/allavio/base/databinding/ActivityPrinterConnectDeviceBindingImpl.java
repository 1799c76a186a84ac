/*
 * Binds the printer connect-device layout, which has no bound variables and no observed fields:
 * the constructor only locates the five views, clears the root's tag and registers the binding on
 * the root view. Invalidation sets a single dirty bit, and executeBindings only clears it, because
 * there are no expressions to evaluate.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allavio.base.R;

public class ActivityPrinterConnectDeviceBindingImpl extends ActivityPrinterConnectDeviceBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Fills slots 1 to 4 of the five-slot bindings array; slot 0 holds the root ConstraintLayout.
    sViewsWithIds.put(R.id.KHeaderBar3, 1);
    sViewsWithIds.put(R.id.custom_progress4, 2);
    sViewsWithIds.put(R.id.textView20, 3);
    sViewsWithIds.put(R.id.rvConnectDeviceAction, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPrinterConnectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns a five-element array that the private constructor casts
    // into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPrinterConnectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, so onFieldChange is never given a field to handle.
    super(bindingComponent, root, 0
        , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
        , (com.allavio.base.ui.widget.CircleProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used (0x1); executeBindings clears it without touching any view.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all the bind pass does, and it makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
          flag 0 (0x1L): null
      flag mapping end*/
}
