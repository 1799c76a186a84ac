/*
 * Pushes CloudViewModel LiveData values, the CloudAdapter and click forwarding into the views of
 * user_cloud_activity. A long of dirty bits records what has changed. The setters mark the
 * variable bits, and LiveData observers registered in executeBindings mark per-field bits through
 * onFieldChange. requestRebind then schedules executeBindings, which takes and clears the bits,
 * re-reads only the affected LiveData and updates only the views that depend on them. Clicks come
 * from eight numbered OnClickListener callbacks that all land in _internalCallbackOnClick, which
 * reads the current ClickProxy at click time. The constructor marks a full rebind, so variables
 * may be set at any point before the first pass.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import evteren.mine.adapter.CloudAdapter;
import evteren.mine.ui.cloud.main.CloudActivity;
import evteren.mine.ui.cloud.main.CloudViewModel;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnClickListener;

public class UserCloudActivityBindingImpl extends UserCloudActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and stored at
        // bindings indices 14 to 19. Indices 0 to 13 are filled by mapBindings from the layout's
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbTitle, 14);
        sViewsWithIds.put(R.id.tvCenterTitle, 15);
        sViewsWithIds.put(R.id.ivOpe, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        sViewsWithIds.put(R.id.textView7, 18);
        sViewsWithIds.put(R.id.textView8, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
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

    public UserCloudActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout yields 20 view slots (indices 0 to 19). mapBindings fills the array so the
        // private constructor can cast each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UserCloudActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData sources handled by onFieldChange (local field ids 0 to 5).
        // Each array index must match the layout, for example bindings[16] is ivOpe and
        // bindings[6] is userTvCloudExitEdit.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find each bound view, so those view
        // tags are free once the binding is built.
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
        // Stores this binding on the root view so it can be looked up from the root later.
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
        // Marks a full rebind, so the first executeBindings sets every view, including the click
        // listeners, which are only attached under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. 0x200 alone
                // makes every block in executeBindings run, because each mask there includes that
                // bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full rebind, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are the same values this class passes to notifyPropertyChanged: 19 for vm,
        // 1 for adapter and 2 for click. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (19 == variableId) {
            setVm((evteren.mine.ui.cloud.main.CloudViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((evteren.mine.adapter.CloudAdapter) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.mine.ui.cloud.main.CloudActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every LiveData block mask (0x241 to 0x260). So a new view model causes
     * all six LiveData to be re-read and re-registered, while the adapter step (0x280) is left
     * alone.
     */
    public void setVm(@Nullable CloudViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only triggers the RecyclerViewBindingAdapter.setAdapter step. The list submitted to
     * recyclerView is refreshed separately, from vm.list.
     */
    public void setAdapter(@Nullable CloudAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is tested by no block in executeBindings. The callbacks read mClick when a click
     * happens, so a new ClickProxy takes effect at the next click without touching any view.
     */
    public void setClick(@Nullable CloudActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // canRename, 1 list, 2 showEdit, 3 selectAll, 4 showSelectEdit, 5 canDelete. Returning
        // true tells the base class to schedule a rebind.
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
    private boolean onChangeVmCanRename(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanRename, int fieldId) {
        // Only fieldId 0 counts as a change. The five handlers below repeat this test, each
        // setting its own bit from 0x2 up to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudDataItem>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSelectEdit(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowSelectEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanDelete(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanDelete, int fieldId) {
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
        // Takes and clears the pending bits under the lock. Changes that arrive while the views
        // are being updated then set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so one pass works from one set of values even if a
        // setter runs meanwhile.
        evteren.mine.ui.cloud.main.CloudViewModel vm = mVm;
        int vmCanDeleteLiveDataAndroidPluginEdits2MboundView10AndroidColorEditOpeCanDeleteTextColorMboundView10AndroidColorEditOpeDisableTextColor = 0;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<evteren.mine.data.bean.CloudDataItem>> vmListLiveData = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanDeleteLiveData = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmCanRenameLiveData = null;
        boolean vmSelectAllLiveDataBoolean = false;
        java.lang.String vmSelectAllLiveDataAndroidPluginEdits4MboundView3AndroidStringBaseSelectAllMboundView3AndroidStringBaseReverseSelect = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowSelectEditLiveData = null;
        int vmCanRenameLiveDataAndroidPluginEdits1MboundView9AndroidColorEditOpeCanRenameTextColorMboundView9AndroidColorEditOpeDisableTextColor = 0;
        boolean vmCanDeleteLiveDataBoolean = false;
        boolean vmCanRenameLiveDataBoolean = false;
        evteren.mine.adapter.CloudAdapter adapter = mAdapter;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmSelectAllLiveData = null;
        java.util.List<evteren.mine.data.bean.CloudDataItem> vmListValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> vmShowEdit = null;
        boolean vmShowSelectEditLiveDataBoolean1 = false;
        boolean vmShowEditLiveDataBoolean = false;
        boolean vmShowEditLiveDataBoolean1 = false;
        evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;

        // 0x27f covers bits 0 to 6 plus 0x200: any LiveData change, a new vm, or a full rebind. A
        // change that only touches the adapter (0x80) or click (0x100) skips every LiveData read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // Example: canRename emitting a value sets 0x1, so this is the only LiveData block
            // that runs. Mask 0x241 also fires on a new vm (0x40) or a full rebind (0x200).
            if ((dirtyFlags & 0x241L) != 0) {
                    if (vm != null) {
                        // read vm.canRename
                        vmCanRenameLiveData = vm.getCanRename();
                    }
                    // Registering even a null LiveData replaces the observer in slot 0. After a vm
                    // swap, updates from the old view model's canRename stop arriving here.
                    updateLiveDataRegistration(0, vmCanRenameLiveData);


                    // safeUnbox turns a null value into false. A missing vm, LiveData or value
                    // therefore leaves mboundView9 disabled and in edit_ope_disable_text_color.
                    if (vmCanRenameLiveData != null) {
                        // read vm.canRename.getValue()
                        vmCanRenameLiveDataBoolean = ViewDataBinding.safeUnbox(vmCanRenameLiveData.getValue());
                    }
                if((dirtyFlags & 0x241L) != 0) {
                    if(vmCanRenameLiveDataBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.canRename.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                    vmCanRenameLiveDataAndroidPluginEdits1MboundView9AndroidColorEditOpeCanRenameTextColorMboundView9AndroidColorEditOpeDisableTextColor = ((vmCanRenameLiveDataBoolean) ? (getColorFromResource(mboundView9, R.color.BaseColorBlack)) : (getColorFromResource(mboundView9, R.color.edit_ope_disable_text_color)));
            }
            // The list value is passed on as is, so null reaches submitList when vm, the LiveData
            // or its value is null.
            if ((dirtyFlags & 0x242L) != 0) {


                    if (vm != null) {
                        // read vm.list
                        vmListLiveData = vm.getList();
                    }
                    updateLiveDataRegistration(1, vmListLiveData);


                    if (vmListLiveData != null) {
                        // read vm.list.getValue()
                        vmListValue = vmListLiveData.getValue();
                    }
            }
            // showEdit drives two opposite groups, so both the raw value and its negation are kept
            // for the visibility step below.
            if ((dirtyFlags & 0x244L) != 0) {


                    if (vm != null) {
                        // read vm.showEdit
                        vmShowEdit = vm.getShowEdit();
                    }
                    updateLiveDataRegistration(2, vmShowEdit);


                    if (vmShowEdit != null) {
                        // read vm.showEdit.getValue()
                        vmShowEditLiveDataBoolean1 = ViewDataBinding.safeUnbox(vmShowEdit.getValue());
                    }


                    // read !vm.showEdit.getValue()
                    vmShowEditLiveDataBoolean = !vmShowEditLiveDataBoolean1;
            }
            // Example: selectAll true gives mboundView3 the base_reverse_select text, while false
            // or null gives base_select_all.
            if ((dirtyFlags & 0x248L) != 0) {


                    if (vm != null) {
                        // read vm.selectAll
                        vmSelectAllLiveData = vm.getSelectAll();
                    }
                    updateLiveDataRegistration(3, vmSelectAllLiveData);


                    if (vmSelectAllLiveData != null) {
                        // read vm.selectAll.getValue()
                        vmSelectAllLiveDataBoolean = ViewDataBinding.safeUnbox(vmSelectAllLiveData.getValue());
                    }
                if((dirtyFlags & 0x248L) != 0) {
                    if(vmSelectAllLiveDataBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.selectAll.getValue() ? @string/base_reverse_select : @string/base_select_all
                    vmSelectAllLiveDataAndroidPluginEdits4MboundView3AndroidStringBaseSelectAllMboundView3AndroidStringBaseReverseSelect = ((vmSelectAllLiveDataBoolean) ? (mboundView3.getResources().getString(R.string.base_reverse_select)) : (mboundView3.getResources().getString(R.string.base_select_all)));
            }
            // showSelectEdit needs no derived value. Its unboxed flag goes straight to the
            // visibility of userRvCloudMore and userTvCloudExitEdit.
            if ((dirtyFlags & 0x250L) != 0) {


                    if (vm != null) {
                        // read vm.showSelectEdit
                        vmShowSelectEditLiveData = vm.getShowSelectEdit();
                    }
                    updateLiveDataRegistration(4, vmShowSelectEditLiveData);


                    if (vmShowSelectEditLiveData != null) {
                        // read vm.showSelectEdit.getValue()
                        vmShowSelectEditLiveDataBoolean1 = ViewDataBinding.safeUnbox(vmShowSelectEditLiveData.getValue());
                    }
            }
            // Mirrors the canRename block for mboundView10, using slot 5 and bit 0x20.
            if ((dirtyFlags & 0x260L) != 0) {


                    if (vm != null) {
                        // read vm.canDelete
                        vmCanDeleteLiveData = vm.getCanDelete();
                    }
                    updateLiveDataRegistration(5, vmCanDeleteLiveData);


                    if (vmCanDeleteLiveData != null) {
                        // read vm.canDelete.getValue()
                        vmCanDeleteLiveDataBoolean = ViewDataBinding.safeUnbox(vmCanDeleteLiveData.getValue());
                    }
                if((dirtyFlags & 0x260L) != 0) {
                    if(vmCanDeleteLiveDataBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.canDelete.getValue() ? @color/BaseColorBlack : @color/edit_ope_disable_text_color
                    vmCanDeleteLiveDataAndroidPluginEdits2MboundView10AndroidColorEditOpeCanDeleteTextColorMboundView10AndroidColorEditOpeDisableTextColor = ((vmCanDeleteLiveDataBoolean) ? (getColorFromResource(mboundView10, R.color.BaseColorBlack)) : (getColorFromResource(mboundView10, R.color.edit_ope_disable_text_color)));
            }
        }
        // View updates run only after all reads and are gated by the same masks, so only views
        // tied to a changed source are touched.
        if ((dirtyFlags & 0x260L) != 0) {

            // The enabled state and the text color come from the same canDelete value, so they
            // always agree.
            this.mboundView10.setEnabled(vmCanDeleteLiveDataBoolean);
            this.mboundView10.setTextColor(vmCanDeleteLiveDataAndroidPluginEdits2MboundView10AndroidColorEditOpeCanDeleteTextColorMboundView10AndroidColorEditOpeDisableTextColor);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmSelectAllLiveDataAndroidPluginEdits4MboundView3AndroidStringBaseSelectAllMboundView3AndroidStringBaseReverseSelect);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView9.setEnabled(vmCanRenameLiveDataBoolean);
            this.mboundView9.setTextColor(vmCanRenameLiveDataAndroidPluginEdits1MboundView9AndroidColorEditOpeCanRenameTextColorMboundView9AndroidColorEditOpeDisableTextColor);
        }
        // 0x280 is the adapter bit plus a full rebind, so a vm change does not reassign the
        // adapter.
        if ((dirtyFlags & 0x280L) != 0) {

            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Comes after the adapter step, so on a full rebind the adapter is set before the list
            // is submitted.
            com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter.submitList(this.recyclerView, vmListValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.userRvCloudMore, vmShowSelectEditLiveDataBoolean1);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.userTvCloudExitEdit, vmShowSelectEditLiveDataBoolean1);
        }
        // Listeners are attached only on a full rebind, which the constructor guarantees. They
        // never need reattaching, because each one reads mClick when clicked.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageView4.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback7);
            this.mboundView13.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback5);
            this.userTvCloudExitEdit.setOnClickListener(mCallback4);
        }
        // Example: showEdit true shows linearLayout8 and mboundView1 and passes false for
        // linearLayout9. A null vm or a false value gives the reverse.
        if ((dirtyFlags & 0x244L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.linearLayout8, vmShowEditLiveDataBoolean1);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.linearLayout9, vmShowEditLiveDataBoolean);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView1, vmShowEditLiveDataBoolean1);
        }
    }

    /**
     * sourceId is the number each OnClickListener was built with, and an unknown id falls into the
     * empty default. Each case does nothing while no ClickProxy is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mboundView2, 2 from mboundView3, 3 from imageView4, 4 from
            // userTvCloudExitEdit, 5 from mboundView9, 6 from mboundView10, 7 from mboundView12
            // and 8 from mboundView13.
            case 1: {
                // localize variables for thread safety
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.topCancelEdit();
                }
                break;
            }
            case 2: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.topSelectAll();
                }
                break;
            }
            case 3: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.clickNewBleGuide();
                }
                break;
            }
            case 4: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancelSelectEdit();
                }
                break;
            }
            case 5: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.renameFolder();
                }
                break;
            }
            case 6: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.deleteFolder();
                }
                break;
            }
            case 7: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.uploadFile();
                }
                break;
            }
            case 8: {
                evteren.mine.ui.cloud.main.CloudActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.uploadImage();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.canRename
        flag 1 (0x2L): vm.list
        flag 2 (0x4L): vm.showEdit
        flag 3 (0x8L): vm.selectAll
        flag 4 (0x10L): vm.showSelectEdit
        flag 5 (0x20L): vm.canDelete
        flag 6 (0x40L): vm
        flag 7 (0x80L): adapter
        flag 8 (0x100L): click
        flag 9 (0x200L): rebind all
        flag 10 (0x400L): vm.canDelete.getValue() is false
        flag 11 (0x800L): vm.canDelete.getValue() is true
        flag 12 (0x1000L): vm.canRename.getValue() is false
        flag 13 (0x2000L): vm.canRename.getValue() is true
        flag 14 (0x4000L): vm.selectAll.getValue() is false
        flag 15 (0x8000L): vm.selectAll.getValue() is true
    flag mapping end*/
}
