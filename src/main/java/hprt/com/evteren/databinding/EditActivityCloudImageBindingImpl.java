/*
 * Keeps the RecyclerView's adapter and item list in step with the bound adapter and the view
 * model's list. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the work their
 * masks select. The view model's list LiveData is watched as local field 0, so a new list value
 * alone resubmits items without touching the adapter.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class EditActivityCloudImageBindingImpl extends EditActivityCloudImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 and 3 of the bindings array are looked up by id; slots 0 and 1, the root and the
    // RecyclerView, are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edit_k_header_bar, 2);
    sViewsWithIds.put(R.id.edit_msv_state, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;

  private long mDirtyFlags = -1L;

  public EditActivityCloudImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots cover the root, the RecyclerView and the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private EditActivityCloudImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.allavio.base.ui.widget.KHeaderBar) bindings[2]
      , (com.kennyc.view.MultiStateView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 3 is in both masks 0xb and 0xc, so a full invalidation runs every branch of
        // executeBindings.
        mDirtyFlags = 0x8L;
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
    // 19 is the id of "vm", 1 the id of "adapter"
    if (19 == variableId) {
      setVm((com.allavio.edit.ui.viewmodel.ImageViewModel) variable);
    }
    else if (1 == variableId) {
      setAdapter((com.allavio.edit.ui.adapter.ImageAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.allavio.edit.ui.viewmodel.ImageViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // A new vm sets flag 1, which is inside mask 0xb, so the list is re-read and the LiveData
      // watch moves to the new vm's list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  public void setAdapter(@Nullable com.allavio.edit.ui.adapter.ImageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Flag 2 falls only in mask 0xc, so a new adapter is set on the RecyclerView without
      // resubmitting the list.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>> VmList, int fieldId) {
    // 0 stands for a change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          // Example: the list LiveData emits and bit 0x1 is set; 0x1 & 0xb is nonzero, so
          // submitList runs, while 0x1 & 0xc is zero, so setAdapter is skipped.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a change flagged during the bind is kept for the
    // next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.allavio.edit.ui.viewmodel.ImageViewModel vm = mVm;
    java.util.List<com.allavio.edit.data.bean.CloudFileItem> vmListValue = null;
    com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.edit.data.bean.CloudFileItem>> vmList = null;
    com.allavio.edit.ui.adapter.ImageAdapter adapter = mAdapter;

    if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
              // read vm.list
              vmList = vm.getList();
            }
        // Runs even when vmList is null, which stops watching the previous vm's list.
        updateLiveDataRegistration(0, vmList);


        if (vmList != null) {
          // read vm.list.getValue()
          vmListValue = vmList.getValue();
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, adapter);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // With no vm or no list value, submitList receives null.
        com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.mboundView1, vmListValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): vm.list
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
