/*
 * Concrete binding for the cloud screen. It maps the inflated tree into view fields, attaches
 * eight click listeners that forward to the click proxy, and keeps views in step with six LiveData
 * values read from the view model. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits
 * and recomputes only the views whose inputs changed. Bits 0x1 to 0x20 are the six LiveData fields
 * in local-field order, 0x40 the view model, 0x80 the adapter, 0x100 the click proxy and 0x200 a
 * full rebind.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.base.generated.callback.OnClickListener;

/**
 * Implements the listener interface so that every OnClickListener built below calls back into
 * _internalCallbackOnClick with its own source id, giving one dispatch method for all eight
 * clickable views.
 */
public class UserCloudActivityBindingImpl extends UserCloudActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 14 to 20 of the bindings array; those views take no part in
     * executeBindings, while the views it updates sit in slots 0 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 14);
        sViewsWithIds.put(R.id.tvCenterTitle, 15);
        sViewsWithIds.put(R.id.ivOpe, 16);
        sViewsWithIds.put(R.id.cloud_msv_state, 17);
        sViewsWithIds.put(R.id.textView5, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.textView8, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views that executeBindings updates but that are not exposed as public fields; mboundViewN
     * holds slot N of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is created once in the constructor and never replaced; its source id from 1 to
     * 8 selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserCloudActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, one more than the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserCloudActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of LiveData fields tracked through
        // updateLiveDataRegistration, ids 0 to 5, which match the cases of onFieldChange.
        super(bindingComponent, root, 6
            , (com.kennyc.view.MultiStateView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView4.setTag(null);
        this.linearLayout8.setTag(null);
        this.linearLayout9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.userRvCloudMore.setTag(null);
        this.userTvCloudExitEdit.setTag(null);
        // Runs after the tag resets above, which include slot 0, so the link from the root to this
        // binding is not wiped by them.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        // Queues the first full pass; until it runs, no listener is attached and no LiveData is
        // observed.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it, which also replaces the all-ones starting value of
     * mDirtyFlags. 0x200 is part of every mask tested in executeBindings, so this bit alone forces
     * every view to be recomputed and every listener to be set again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules a binding pass instead of running executeBindings here, so several changes in
        // a row can be applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or LiveData change until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter. A value of the wrong type for the
     * id throws ClassCastException; an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((evteren.mine.ui.cloud.main.CloudViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((evteren.mine.adapter.CloudAdapter) variable);
        }
        else if (BR.click == variableId) {
            setClick((evteren.mine.ui.cloud.main.CloudActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every call, even with the same view model, sets 0x40. That bit is in all six LiveData masks,
     * so each LiveData is read and registered again and a new view model's values replace the old
     * ones. With null, every Boolean reads as false and the list as null.
     */
    @Override
    public void setVm(@Nullable evteren.mine.ui.cloud.main.CloudViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The lock matters because executeBindings reads and clears the same field under it;
            // without it a bit set during a pass could be lost.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's vm property; the views themselves are refreshed by
        // the rebind requested next.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * 0x80 is tested only by the setAdapter block in executeBindings, besides 0x200, so a new
     * adapter leaves every other view alone.
     */
    @Override
    public void setAdapter(@Nullable evteren.mine.adapter.CloudAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * No block in executeBindings tests 0x100. The click handlers read mClick at click time, so a
     * new proxy takes effect without updating any view.
     */
    @Override
    public void setClick(@Nullable evteren.mine.ui.cloud.main.CloudActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the id given to
     * updateLiveDataRegistration: 0 to 5 are canRename, list, showEdit, selectAll, showSelectEdit
     * and canDelete. Returning true asks the base class for a rebind, and any other id returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCanRename((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudDataItem>>) object, fieldId);
            case 2 :
                return onChangeVmShowEdit((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmSelectAll((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmShowSelectEdit((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCanDelete((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets the single bit for its LiveData, from 0x1 for canRename up to
     * 0x20 for canDelete. Each reacts only to BR._all, the id used for a whole-value change.
     */
    private boolean onChangeVmCanRename(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanRename, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudDataItem>> VmList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowSelectEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanDelete(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears the shared field in one locked step, so a change that
     * arrives during this pass marks fresh bits for another pass instead of being dropped. All
     * values are read first and views are written in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanRename = null;
        boolean vmCanRenameValue = false;
        int vmCanRenameTextColor = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudDataItem>> vmList = null;
        java.util.List<evteren.mine.data.bean.CloudDataItem> vmListValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowEdit = null;
        boolean vmShowEditValue = false;
        boolean vmShowEditViewDataBindingSafeUnboxVmShowEditGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAll = null;
        boolean vmSelectAllValue = false;
        java.lang.String vmSelectAllValueVmReverseSelectVmSelectAll = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowSelectEdit = null;
        boolean vmShowSelectEditValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanDelete = null;
        boolean vmCanDeleteValue = false;
        int vmCanDeleteTextColor = 0;
        // The variables are copied into locals so the whole pass works with one view model,
        // adapter and proxy even if a setter runs meanwhile.
        evteren.mine.ui.cloud.main.CloudViewModel vm = mVm;
        evteren.mine.adapter.CloudAdapter adapter = mAdapter;
        evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;

        // 0x27f covers the full-rebind bit, the view model bit and all six LiveData bits. If only
        // the adapter or the click proxy changed, no view model value is read.
        if ((dirtyFlags & 0x27fL) != 0) {

            // Example: canRename emits true and sets 0x1. 0x1 & 0x241 is nonzero, so this block
            // runs, while 0x1 & 0x242 through 0x260 is zero, so every other LiveData is skipped.
            // The result is mboundView9 enabled in BaseColorBlack.
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.canRename
                    vmCanRename = vm.getCanRename();
                }
                // Registers slot 0 again on each pass that reads it, so the observer follows
                // whichever LiveData the current view model returns; with a null view model the
                // slot gets null.
                updateLiveDataRegistration(0, vmCanRename);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue())
                vmCanRenameValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRename != null ? vmCanRename.getValue() : null);
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmCanRenameValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                vmCanRenameTextColor = ((vmCanRenameValue) ? (getColorFromResource(mboundView9, R.color.BaseColorBlack)) : (getColorFromResource(mboundView9, R.color.edit_ope_disable_text_color)));
            }
            // The list is passed on as-is, so a null view model or a LiveData with no value
            // submits null to recyclerView below.
            if ((dirtyFlags & 0x242L) != 0) {
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                updateLiveDataRegistration(1, vmList);

                if (vmList != null) {
                    // read vm.list.getValue()
                    vmListValue = vmList.getValue();
                }
            }
            // showEdit drives two opposite visibilities. The negated value is computed once here,
            // so linearLayout9 always gets the opposite flag to linearLayout8 and mboundView1.
            if ((dirtyFlags & 0x244L) != 0) {
                if (vm != null) {
                    // read vm.showEdit
                    vmShowEdit = vm.getShowEdit();
                }
                updateLiveDataRegistration(2, vmShowEdit);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEdit.getValue())
                vmShowEditValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEdit != null ? vmShowEdit.getValue() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.showEdit.getValue())
                vmShowEditViewDataBindingSafeUnboxVmShowEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!vmShowEditValue);
            }
            // A null view model or unset selectAll unboxes to false, so mboundView3 shows
            // base_select_all; true switches it to base_reverse_select.
            if ((dirtyFlags & 0x248L) != 0) {
                if (vm != null) {
                    // read vm.selectAll
                    vmSelectAll = vm.getSelectAll();
                }
                updateLiveDataRegistration(3, vmSelectAll);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue())
                vmSelectAllValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectAll != null ? vmSelectAll.getValue() : null);
                if((dirtyFlags & 0x248L) != 0) {
                    if(vmSelectAllValue) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue()) ? @string/base_reverse_select : @string/base_select_all
                vmSelectAllValueVmReverseSelectVmSelectAll = ((vmSelectAllValue) ? (mboundView3.getResources().getString(R.string.base_reverse_select)) : (mboundView3.getResources().getString(R.string.base_select_all)));
            }
            // showSelectEdit is used as a plain flag with no derived value and feeds the two
            // visibility calls at the end.
            if ((dirtyFlags & 0x250L) != 0) {
                if (vm != null) {
                    // read vm.showSelectEdit
                    vmShowSelectEdit = vm.getShowSelectEdit();
                }
                updateLiveDataRegistration(4, vmShowSelectEdit);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSelectEdit.getValue())
                vmShowSelectEditValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSelectEdit != null ? vmShowSelectEdit.getValue() : null);
            }
            // When canDelete is false, unset, or the view model is null, mboundView10 ends up
            // disabled and colored edit_ope_disable_text_color; when true, it is enabled in
            // BaseColorBlack.
            if ((dirtyFlags & 0x260L) != 0) {
                if (vm != null) {
                    // read vm.canDelete
                    vmCanDelete = vm.getCanDelete();
                }
                updateLiveDataRegistration(5, vmCanDelete);

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue())
                vmCanDeleteValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanDelete != null ? vmCanDelete.getValue() : null);
                if((dirtyFlags & 0x260L) != 0) {
                    if(vmCanDeleteValue) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                vmCanDeleteTextColor = ((vmCanDeleteValue) ? (getColorFromResource(mboundView10, R.color.BaseColorBlack)) : (getColorFromResource(mboundView10, R.color.edit_ope_disable_text_color)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners are set only on a full rebind. The callback objects are final, so setting
            // them again later attaches the same instances.
            this.imageView4.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback5);
            this.userTvCloudExitEdit.setOnClickListener(mCallback4);
        }
        // Each write block tests the same mask as the block that computed its value. A view is
        // therefore written only in passes where its input was recomputed; otherwise the local
        // would still hold its default, such as false or null.
        if ((dirtyFlags & 0x244L) != 0) {
            BindingViewKt.visible(this.linearLayout8, vmShowEditValue);
            BindingViewKt.visible(this.linearLayout9, vmShowEditViewDataBindingSafeUnboxVmShowEditGetValue);
            BindingViewKt.visible(this.mboundView1, vmShowEditValue);
        }
        // Enabled state and text color are set together, so the delete label looks disabled
        // whenever it cannot be clicked.
        if ((dirtyFlags & 0x260L) != 0) {
            this.mboundView10.setEnabled(vmCanDeleteValue);
            this.mboundView10.setTextColor(vmCanDeleteTextColor);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAllValueVmReverseSelectVmSelectAll);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.mboundView9.setEnabled(vmCanRenameValue);
            this.mboundView9.setTextColor(vmCanRenameTextColor);
        }
        // 0x280 reacts only to a full rebind or setAdapter; the view model's list goes through a
        // separate submitList block.
        if ((dirtyFlags & 0x280L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        // Resubmits the list whenever the list LiveData emits or the view model is set, even if
        // the value is the same object.
        if ((dirtyFlags & 0x242L) != 0) {
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmListValue);
        }
        // userRvCloudMore and userTvCloudExitEdit receive one shared flag, so their visibility
        // always changes together.
        if ((dirtyFlags & 0x250L) != 0) {
            BindingViewKt.visible(this.userRvCloudMore, vmShowSelectEditValue);
            BindingViewKt.visible(this.userTvCloudExitEdit, vmShowSelectEditValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed in the constructor: 1 mboundView2, 2 mboundView3, 3
        // imageView4, 4 userTvCloudExitEdit, 5 mboundView9, 6 mboundView10, 7 mboundView12, 8
        // mboundView13.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // mClick is read at click time, so a click before setClick is called, or after
                    // it is set to null, does nothing.
                    click.topCancelEdit();
                }
                break;
            }
            // Source 2 is mboundView3, the label whose text switches between select all and
            // reverse select.
            case 2: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.topSelectAll();
                }
                break;
            }
            // Source 3 is imageView4; no LiveData in this binding changes its state.
            case 3: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickNewBleGuide();
                }
                break;
            }
            // Source 4 is userTvCloudExitEdit, whose visibility follows showSelectEdit.
            case 4: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancelSelectEdit();
                }
                break;
            }
            // Source 5 is mboundView9, which is disabled while canRename is false; a disabled view
            // does not deliver clicks, so renameFolder is reached only while renaming is enabled.
            case 5: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.renameFolder();
                }
                break;
            }
            // Source 6 is mboundView10, gated the same way by canDelete.
            case 6: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.deleteFolder();
                }
                break;
            }
            // Sources 7 and 8 come from mboundView12 and mboundView13, which no LiveData in this
            // binding controls.
            case 7: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.uploadFile();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.uploadImage();
                }
                break;
            }
            // Ids outside 1 to 8 fall through here and are ignored.
            default:
                break;
        }
    }
}
