/*
 * Binds the cloud file manager screen. Six LiveData values on the view model drive button enabled
 * state and colors, the select-all label, the visibility of the edit bars and the file list, while
 * six click listeners forward taps to the click proxy. Setters and LiveData changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, re-registers the LiveData observers and
 * writes to the views. The bit layout is given in the flag mapping at the end of the class.
 */
package com.allavio.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.allavio.base.BR;
import com.allavio.base.R;

public class UserCloudManagerActivityBindingImpl extends UserCloudManagerActivityBinding implements com.allavio.base.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so bindings[11] is tbTitle, bindings[12]
     * tvCenterTitle, bindings[13] ivOpe and bindings[14] cloud_msv_state.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 11);
        sViewsWithIds.put(R.id.tvCenterTitle, 12);
        sViewsWithIds.put(R.id.ivOpe, 13);
        sViewsWithIds.put(R.id.cloud_msv_state, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views reached only through binding expressions. Each name suffix is the view's index in the
     * bindings array; for example, mboundView8 comes from bindings[8].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on. The field
     * suffix is not that id: mCallback100 uses id 1, and mCallback105 uses id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public UserCloudManagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 10 for the tagged views and 11 to 14
        // for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the resolved views and hands the id-bearing ones to the abstract base constructor,
     * whose public fields then hold them.
     */
    private UserCloudManagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the slot
        // ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (com.kennyc.view.MultiStateView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.bottomItems.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.userRvCloudMore.setTag(null);
        this.userTvCloudExitEdit.setTag(null);
        // Marks the root with this binding so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.allavio.base.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.allavio.base.generated.callback.OnClickListener(this, 3);
        mCallback100 = new com.allavio.base.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.allavio.base.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.allavio.base.generated.callback.OnClickListener(this, 4);
        mCallback101 = new com.allavio.base.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Flag 9 alone already selects every block in
                // executeBindings, because every mask there (0x27f, 0x241 to 0x260, 0x200 and
                // 0x280) includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a variable setter before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a BR id to its typed setter. An unknown id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.cloud.manage.CloudManagerViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((evteren.mine.adapter.CloudFileAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable evteren.mine.ui.cloud.manage.CloudManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 6 is part of every LiveData block mask (0x241 to 0x260), so a new view model
            // makes executeBindings re-read and re-register all six LiveData values.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding that vm changed; the view writes still wait for
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setAdapter(@Nullable evteren.mine.adapter.CloudFileAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Flag 7 is matched only by mask 0x280, so only the RecyclerView adapter is
            // reassigned.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setClick(@Nullable evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings selects flag 8. The listeners read mClick when tapped, so
            // a new proxy needs no view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case marks the
        // matching flag 0 to 5. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectAll((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmCanRename((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmShowSelectEdit((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudFileItem>>) object, fieldId);
            case 4 :
                return onChangeVmCanDelete((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowEdit((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots outside 0 to 5 are never registered here, so they schedule nothing.
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanRename(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanRename, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 selects only the rename block (mask 0x242).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowSelectEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 selects only the select-edit visibility block (mask 0x244).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudFileItem>> VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 selects only the list block, which re-reads the list and submits it
                    // again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanDelete(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 4 selects only the canDelete block (mask 0x250), which updates
                    // mboundView9 and mboundView10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 5 selects only the bottom-bar visibility block (mask 0x260).
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a flag set on another thread during
        // the view writes schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so one pass works with a single snapshot of vm,
        // adapter and click.
        evteren.mine.ui.cloud.manage.CloudManagerViewModel vm = mVm;
        java.lang.String vmSelectAllTextViewAndroidStringBaseReverseSelectVmSelectAllTextViewAndroidStringBaseSelectAll = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEdit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectAll = false;
        evteren.mine.adapter.CloudFileAdapter adapter = mAdapter;
        int vmCanDeleteMboundView10AndroidColorBaseColorBlackMboundView10AndroidColorEditOpeDisableTextColor = 0;
        int vmCanDeleteMboundView9AndroidColorBaseColorBlackMboundView9AndroidColorEditOpeDisableTextColor = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAll = null;
        java.lang.Boolean vmSelectAllGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudFileItem>> vmList = null;
        java.util.List<evteren.mine.data.bean.CloudFileItem> vmListGetValue = null;
        int vmCanRenameMboundView8AndroidColorBaseColorBlackMboundView8AndroidColorEditOpeDisableTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanRename = false;
        java.lang.Boolean vmCanRenameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanDelete = false;
        java.lang.Boolean vmCanDeleteGetValue = null;
        evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanDelete = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEdit = false;
        java.lang.Boolean vmShowSelectEditGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowSelectEdit = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanRename = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowEdit = null;
        java.lang.Boolean vmShowEditGetValue = null;

        // 0x27f covers flags 0 to 6 and 9, which are all the flags whose blocks read from the view
        // model.
        if ((dirtyFlags & 0x27fL) != 0) {


            // For example, a selectAll change sets only flag 0. Since 0x1 & 0x241 is nonzero, this
            // block runs, and the other blocks, whose masks lack bit 0, are skipped.
            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.selectAll
                        vmSelectAll = vm.getSelectAll();
                    }
                    // Re-registering on each pass keeps slot 0 observing whichever LiveData the
                    // current vm returns, so a replaced view model stops driving this binding.
                    updateLiveDataRegistration(0, vmSelectAll);


                    if (vmSelectAll != null) {
                        // read vm.selectAll.getValue()
                        vmSelectAllGetValue = vmSelectAll.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmSelectAll = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectAllGetValue);
                if((dirtyFlags & 0x241L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmSelectAll) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // safeUnbox turns a null value into false. An unset selectAll therefore shows
                // base_select_all, and true shows base_reverse_select.
                if (androidxDatabindingViewDataBindingSafeUnboxVmSelectAll) {
                        vmSelectAllTextViewAndroidStringBaseReverseSelectVmSelectAllTextViewAndroidStringBaseSelectAll = ((mboundView3.getResources().getString(R.string.base_reverse_select)));
                } else {
                        vmSelectAllTextViewAndroidStringBaseReverseSelectVmSelectAllTextViewAndroidStringBaseSelectAll = ((mboundView3.getResources().getString(R.string.base_select_all)));
                }
            }
            // canRename sets both the enabled state and the text color of mboundView8: true gives
            // BaseColorBlack, while false or null gives edit_ope_disable_text_color.
            if ((dirtyFlags & 0x242L) != 0) {
                    if (vm != null) {
                        // read vm.canRename
                        vmCanRename = vm.getCanRename();
                    }
                    updateLiveDataRegistration(1, vmCanRename);


                    if (vmCanRename != null) {
                        // read vm.canRename.getValue()
                        vmCanRenameGetValue = vmCanRename.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanRename = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRenameGetValue);
                if((dirtyFlags & 0x242L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanRename) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                    vmCanRenameMboundView8AndroidColorBaseColorBlackMboundView8AndroidColorEditOpeDisableTextColor = androidxDatabindingViewDataBindingSafeUnboxVmCanRename ? getColorFromResource(mboundView8, R.color.BaseColorBlack) : getColorFromResource(mboundView8, R.color.edit_ope_disable_text_color);
            }
            // showSelectEdit needs only the unboxed boolean, which is used later for two
            // visibility calls.
            if ((dirtyFlags & 0x244L) != 0) {
                    if (vm != null) {
                        // read vm.showSelectEdit
                        vmShowSelectEdit = vm.getShowSelectEdit();
                    }
                    updateLiveDataRegistration(2, vmShowSelectEdit);


                    if (vmShowSelectEdit != null) {
                        // read vm.showSelectEdit.getValue()
                        vmShowSelectEditGetValue = vmShowSelectEdit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSelectEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEdit = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSelectEditGetValue);
            }
            // The list is not unboxed: a null vm, a null LiveData or a null value passes null on
            // to submitList.
            if ((dirtyFlags & 0x248L) != 0) {
                    if (vm != null) {
                        // read vm.list
                        vmList = vm.getList();
                    }
                    updateLiveDataRegistration(3, vmList);


                    if (vmList != null) {
                        // read vm.list.getValue()
                        vmListGetValue = vmList.getValue();
                    }
            }
            // One canDelete value sets the enabled state and color for both mboundView9 and
            // mboundView10, the views behind callbacks 5 and 6.
            if ((dirtyFlags & 0x250L) != 0) {
                    if (vm != null) {
                        // read vm.canDelete
                        vmCanDelete = vm.getCanDelete();
                    }
                    updateLiveDataRegistration(4, vmCanDelete);


                    if (vmCanDelete != null) {
                        // read vm.canDelete.getValue()
                        vmCanDeleteGetValue = vmCanDelete.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmCanDelete = androidx.databinding.ViewDataBinding.safeUnbox(vmCanDeleteGetValue);
                if((dirtyFlags & 0x250L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanDelete) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x250L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmCanDelete) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                    vmCanDeleteMboundView10AndroidColorBaseColorBlackMboundView10AndroidColorEditOpeDisableTextColor = androidxDatabindingViewDataBindingSafeUnboxVmCanDelete ? getColorFromResource(mboundView10, R.color.BaseColorBlack) : getColorFromResource(mboundView10, R.color.edit_ope_disable_text_color);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                    vmCanDeleteMboundView9AndroidColorBaseColorBlackMboundView9AndroidColorEditOpeDisableTextColor = androidxDatabindingViewDataBindingSafeUnboxVmCanDelete ? getColorFromResource(mboundView9, R.color.BaseColorBlack) : getColorFromResource(mboundView9, R.color.edit_ope_disable_text_color);
            }
            // showEdit is read once and drives both bottomItems and mboundView1.
            if ((dirtyFlags & 0x260L) != 0) {
                    if (vm != null) {
                        // read vm.showEdit
                        vmShowEdit = vm.getShowEdit();
                    }
                    updateLiveDataRegistration(5, vmShowEdit);


                    if (vmShowEdit != null) {
                        // read vm.showEdit.getValue()
                        vmShowEditGetValue = vmShowEdit.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEdit.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowEdit = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEditGetValue);
            }
        }

        // Each view block runs only when its own mask matches. Values from skipped blocks keep
        // their null, false or 0 defaults and must not reach the views.
        if ((dirtyFlags & 0x260L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.bottomItems, androidxDatabindingViewDataBindingSafeUnboxVmShowEdit);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmShowEdit);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            // A disabled view does not deliver clicks, so turning canDelete false also blocks
            // moveTo and deleteFiles even though the listeners stay set.
            this.mboundView10.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanDelete);
            this.mboundView10.setTextColor(vmCanDeleteMboundView10AndroidColorBaseColorBlackMboundView10AndroidColorEditOpeDisableTextColor);
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanDelete);
            this.mboundView9.setTextColor(vmCanDeleteMboundView9AndroidColorBaseColorBlackMboundView9AndroidColorEditOpeDisableTextColor);
        }
        // Listeners are set only on a full rebind. They never need replacing, because each one
        // looks up mClick when tapped.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback105);
            this.mboundView2.setOnClickListener(mCallback100);
            this.mboundView3.setOnClickListener(mCallback101);
            this.mboundView8.setOnClickListener(mCallback103);
            this.mboundView9.setOnClickListener(mCallback104);
            this.userTvCloudExitEdit.setOnClickListener(mCallback102);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Writes the label chosen above from selectAll to mboundView3, the view wired to
            // callback 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAllTextViewAndroidStringBaseReverseSelectVmSelectAllTextViewAndroidStringBaseSelectAll);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanRename);
            this.mboundView8.setTextColor(vmCanRenameMboundView8AndroidColorBaseColorBlackMboundView8AndroidColorEditOpeDisableTextColor);
        }
        // For example, setAdapter sets flag 7, and 0x80 & 0x280 is nonzero, so only this call runs
        // and the list is not submitted again.
        if ((dirtyFlags & 0x280L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Comes after the adapter block, so on a full rebind the adapter is assigned before the
        // list is submitted.
        if ((dirtyFlags & 0x248L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmListGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            // The more-actions list and the exit-edit text are shown or hidden together from the
            // same unboxed value.
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.userRvCloudMore, androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEdit);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.userTvCloudExitEdit, androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEdit);
        }
    }

    /**
     * sourceId is the id given to each listener in the constructor: 1 calls topCancelEdit
     * (mboundView2), 2 topSelectAll (mboundView3), 3 cancelSelectEdit (userTvCloudExitEdit), 4
     * renameFile (mboundView8), 5 moveTo (mboundView9) and 6 deleteFiles (mboundView10).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;



        // Each case re-reads mClick and does nothing while it is null, so taps before setClick or
        // after setClick(null) are dropped. An id outside 1 to 6 matches no case.
        switch(sourceId) {
            case 1: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.topCancelEdit();
                }
                break;
            }
            case 2: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.topSelectAll();
                }
                break;
            }
            case 3: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.cancelSelectEdit();
                }
                break;
            }
            case 4: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.renameFile();
                }
                break;
            }
            case 5: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.moveTo();
                }
                break;
            }
            case 6: {
                // click
                click = mClick;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.deleteFiles();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectAll
        flag 1 (0x2L): vm.canRename
        flag 2 (0x4L): vm.showSelectEdit
        flag 3 (0x8L): vm.list
        flag 4 (0x10L): vm.canDelete
        flag 5 (0x20L): vm.showEdit
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): click
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): vm.canDelete.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
        flag 11 (0x800L): vm.canDelete.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
        flag 12 (0x1000L): vm.canDelete.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
        flag 13 (0x2000L): vm.canDelete.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
        flag 14 (0x4000L): vm.selectAll.getValue() ? @string/base_reverse_select : @string/base_select_all
        flag 15 (0x8000L): vm.selectAll.getValue() ? @string/base_reverse_select : @string/base_select_all
        flag 16 (0x10000L): vm.canRename.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
        flag 17 (0x20000L): vm.canRename.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
    flag mapping end*/
}
