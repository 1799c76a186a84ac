/*
 * Keeps the cloud file manager screen in step with its view model. Six UnPeekLiveData values of
 * the view model, plus the adapter and click proxy, drive view visibility, enabled state, text
 * colour, the select-all label, the RecyclerView adapter and its list. Each change only sets a bit
 * in mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears the
 * bits, reads only the values whose bits are set, re-registers the LiveData observers and writes
 * to the affected views. Five click callbacks route by source id through _internalCallbackOnClick
 * to the current ClickProxy.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.binding.BindingViewKt;

import evteren.mine.adapter.CloudFileAdapter;
import evteren.mine.ui.cloud.manage.CloudManagerViewModel;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each callback object forward its source id and
 * clicked view back into _internalCallbackOnClick.
 */
public class UserCloudManagerActivityBindingImpl extends UserCloudManagerActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 11 to 14 of
        // the bindings array; the other views fill slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 11);
        sViewsWithIds.put(R.id.tvCenterTitle, 12);
        sViewsWithIds.put(R.id.ivOpe, 13);
        sViewsWithIds.put(R.id.cloud_msv_state, 14);
    }
    /**
     * These private views carry bound expressions or listeners but are not exposed as public
     * fields, so they are reachable only here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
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

    // Callback
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    /**
     * Each callback wraps one source id from 1 to 5; the numbers in the field names do not match
     * the ids, for example mCallback98 carries id 1 and mCallback102 carries id 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public UserCloudManagerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 15-slot array, indices 0 to 14, before
        // delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserCloudManagerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, matching the registrations 0 to 5 in
        // executeBindings; the casts pick slots 7, 14, 13, 4, 11, 12, 6 and 5 in the order the
        // superclass parameters expect.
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
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other uses.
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
        // setRootTag attaches this binding to the root view, so a later lookup from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback102 = new OnClickListener(this, 5);
        // Source ids map as follows: 1 is mboundView2, 2 is mboundView3, 3 is mboundView8, 4 is
        // mboundView9 and 5 is mboundView10, as wired in executeBindings.
        mCallback100 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 2);
        mCallback98 = new OnClickListener(this, 1);
        mCallback101 = new OnClickListener(this, 4);
        // Calling invalidateAll last makes the first executeBindings apply every binding,
        // including the click listeners, which are attached only when bit 0x200 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (19 == variableId) {
            setVm((CloudManagerViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((CloudFileAdapter) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every LiveData mask from 0x241 to 0x260, so a new view model makes the
     * next pass re-read all six values and move each observer onto the new model's LiveData; the
     * adapter binding is not touched.
     */
    public void setVm(@Nullable CloudManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in mask 0x280, so a new adapter rebinds just the RecyclerView adapter
     * and leaves the other views alone.
     */
    public void setAdapter(@Nullable CloudFileAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in no executeBindings mask; the click handlers read mClick at the moment of the
     * click, so a new proxy takes effect without any view update.
     */
    public void setClick(@Nullable evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        return false;
    }
    /**
     * This handler and the five below differ only in the bit they set. Only fieldId 0 counts as a
     * change; any other id leaves the flags untouched and returns false.
     */
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanRename(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanRename, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowSelectEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudFileItem>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanDelete(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSelectAllGetValueMboundView3Android = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEditGetValue = false;
        java.util.List<evteren.mine.data.bean.CloudFileItem> vmList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanRenameGetValue = false;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setVm runs concurrently.
        CloudManagerViewModel vm = mVm;
        int colorFromResourceMboundView10AndroidColorEditOpeDisableTextColorMboundView10AndroidColorBaseColorBlack = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValueColorFromResourceMboundView9AndroidColorEditOpeDisableTextColorColorFromResourceMboundView9AndroidColorBaseColorBlack = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAll = null;
        int colorFromResourceMboundView8AndroidColorEditOpeDisableTextColorMboundView8AndroidColorBaseColorBlack = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanDelete = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowEdit = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowEditGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowSelectEdit1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanRename1 = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudFileItem>> vmList1 = null;

        // 0x27f is 0x200, 0x40 and bits 0x1 to 0x20 combined, so all view-model reads are skipped
        // when only the adapter or the click proxy changed.
        if ((dirtyFlags & 0x27fL) != 0) {


                // When selectAll holds true, mboundView3 shows base_reverse_select; false or null
                // shows base_select_all, because safeUnbox turns a null Boolean into false.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (vm != null) {
                            // read vm.selectAll
                            vmSelectAll = vm.getSelectAll();
                        }
                        // The slot is registered even when vm is null; passing null drops any
                        // earlier observation held in slot 0.
                        updateLiveDataRegistration(0, vmSelectAll);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectAll != null ? vmSelectAll.getValue() : null);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.selectAll.getValue()) ? @string/base_reverse_select : @string/base_select_all
                        vmSelectAllGetValueMboundView3Android = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectAllGetValue) ? (mboundView3.getResources().getString(R.string.base_reverse_select)) : (mboundView3.getResources().getString(R.string.base_select_all)));
                }
                // When canRename is true, mboundView8 is enabled and coloured BaseColorBlack; when
                // it is false or null, mboundView8 is disabled and given
                // edit_ope_disable_text_color.
                if ((dirtyFlags & 0x242L) != 0) {
                        if (vm != null) {
                            // read vm.canRename
                            vmCanRename1 = vm.getCanRename();
                        }
                        updateLiveDataRegistration(1, vmCanRename1);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmCanRenameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanRename1 != null ? vmCanRename1.getValue() : null);
                    if((dirtyFlags & 0x242L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCanRenameGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canRename.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                        colorFromResourceMboundView8AndroidColorEditOpeDisableTextColorMboundView8AndroidColorBaseColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmCanRenameGetValue) ? (getColorFromResource(mboundView8, R.color.BaseColorBlack)) : (getColorFromResource(mboundView8, R.color.edit_ope_disable_text_color)));
                }
                // showSelectEdit drives the visibility of userRvCloudMore and userTvCloudExitEdit
                // together.
                if ((dirtyFlags & 0x244L) != 0) {
                        if (vm != null) {
                            // read vm.showSelectEdit
                            vmShowSelectEdit1 = vm.getShowSelectEdit();
                        }
                        updateLiveDataRegistration(2, vmShowSelectEdit1);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showSelectEdit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSelectEdit1 != null ? vmShowSelectEdit1.getValue() : null);
                }
                // vmList stays null when vm or its list LiveData is null, and that null is passed
                // on to submitList.
                if ((dirtyFlags & 0x248L) != 0) {
                        if (vm != null) {
                            // read vm.list
                            vmList1 = vm.getList();
                        }
                        updateLiveDataRegistration(3, vmList1);
                        if (vmList1 != null) {
                            // read vm.list.getValue()
                            vmList = vmList1.getValue();
                        }
                }
                // canDelete drives both mboundView9 and mboundView10, and each colour is resolved
                // against its own view, giving the same choice as for rename.
                if ((dirtyFlags & 0x250L) != 0) {
                        if (vm != null) {
                            // read vm.canDelete
                            vmCanDelete = vm.getCanDelete();
                        }
                        updateLiveDataRegistration(4, vmCanDelete);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCanDelete != null ? vmCanDelete.getValue() : null);
                    if((dirtyFlags & 0x250L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue) {
                                dirtyFlags |= 0x2800L;
                        }
                        else {
                                dirtyFlags |= 0x1400L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.canDelete.getValue()) ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                        colorFromResourceMboundView10AndroidColorEditOpeDisableTextColorMboundView10AndroidColorBaseColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue) ? (getColorFromResource(mboundView10, R.color.BaseColorBlack)) : (getColorFromResource(mboundView10, R.color.edit_ope_disable_text_color)));
                        androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValueColorFromResourceMboundView9AndroidColorEditOpeDisableTextColorColorFromResourceMboundView9AndroidColorBaseColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue) ? (getColorFromResource(mboundView9, R.color.BaseColorBlack)) : (getColorFromResource(mboundView9, R.color.edit_ope_disable_text_color)));
                }
                // showEdit is read here and later applied to bottomItems and mboundView1 with the
                // same flag.
                if ((dirtyFlags & 0x260L) != 0) {
                        if (vm != null) {
                            // read vm.showEdit
                            vmShowEdit = vm.getShowEdit();
                        }
                        updateLiveDataRegistration(5, vmShowEdit);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showEdit.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVmShowEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowEdit != null ? vmShowEdit.getValue() : null);
                }
        }
        // The view writes use the same masks as the reads above, so each view is touched only when
        // its source value, the view model or the full-invalidation bit changed.
        if ((dirtyFlags & 0x260L) != 0) {

            BindingViewKt.visible(this.bottomItems, androidxDatabindingViewDataBindingSafeUnboxVmShowEditGetValue);
            BindingViewKt.visible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmShowEditGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.mboundView10.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue);
            this.mboundView10.setTextColor(colorFromResourceMboundView10AndroidColorEditOpeDisableTextColorMboundView10AndroidColorBaseColorBlack);
            this.mboundView9.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValue);
            this.mboundView9.setTextColor(androidxDatabindingViewDataBindingSafeUnboxVmCanDeleteGetValueColorFromResourceMboundView9AndroidColorEditOpeDisableTextColorColorFromResourceMboundView9AndroidColorBaseColorBlack);
        }
        // The callbacks are final and never replaced, so they are attached only on a full
        // invalidation, which the constructor always triggers.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView10.setOnClickListener(mCallback102);
            this.mboundView2.setOnClickListener(mCallback98);
            this.mboundView3.setOnClickListener(mCallback99);
            this.mboundView8.setOnClickListener(mCallback100);
            this.mboundView9.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text, so repeated passes do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAllGetValueMboundView3Android);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.mboundView8.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmCanRenameGetValue);
            this.mboundView8.setTextColor(colorFromResourceMboundView8AndroidColorEditOpeDisableTextColorMboundView8AndroidColorBaseColorBlack);
        }
        // Mask 0x280 covers a new adapter or a full invalidation; mAdapter is passed as it stands,
        // including null.
        if ((dirtyFlags & 0x280L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, mAdapter);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // The list comes from vm.list on every full or list-triggered pass; an empty or null
            // list is handed over unchanged.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmList);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            BindingViewKt.visible(this.userRvCloudMore, androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEditGetValue);
            BindingViewKt.visible(this.userTvCloudExitEdit, androidxDatabindingViewDataBindingSafeUnboxVmShowSelectEditGetValue);
        }
    }
    /**
     * Routes a click by source id to one ClickProxy method and does nothing when no proxy is set.
     * For example, tapping mboundView9 fires the callback with id 4, which calls moveTo.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mboundView2 and cancels edit mode through topCancelEdit.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.topCancelEdit();
                }
                break;
            }
            // Id 2 comes from mboundView3, the label that toggles between select-all and
            // reverse-select text.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.topSelectAll();
                }
                break;
            }
            // Id 3 comes from mboundView8, which is disabled while canRename is false, so this
            // call is reached only when renaming is allowed.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.renameFile();
                }
                break;
            }
            // Id 4 comes from mboundView9, which is enabled and disabled together with the delete
            // button by canDelete.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.moveTo();
                }
                break;
            }
            // Id 5 comes from mboundView10, which is also governed by canDelete.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                evteren.mine.ui.cloud.manage.CloudFileManagerActivity.ClickProxy click = mClick;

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
}
