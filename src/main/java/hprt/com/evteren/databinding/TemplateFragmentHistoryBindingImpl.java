/*
 * Keeps part of the history screen in step with two app-wide LiveData values read from
 * App.INSTANCE: the user entity and isCN. The constructor maps the layout's views into a 29-slot
 * array, passes them to the base class and calls invalidateAll to schedule the first
 * executeBindings. mDirtyFlags gives each value its own bit: 0x1 for the user entity, 0x2 for
 * isCN, and 0x4 for everything. onFieldChange sets a bit when a registered LiveData changes.
 * executeBindings then reads only the values whose bit, or 0x4, is set. Every access to
 * mDirtyFlags holds the lock on this binding.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import hprt.com.evteren.R;

public class TemplateFragmentHistoryBindingImpl extends TemplateFragmentHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 28 of the bindings array. Slots 0 to 2 (the root,
        // templateTvPrintHistoryNum and rlLogin) are not found through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.template_search_name_or_size, 4);
        sViewsWithIds.put(R.id.template_tv_top_right_search, 5);
        sViewsWithIds.put(R.id.llPrintHistoryTotal, 6);
        sViewsWithIds.put(R.id.ivPrintHistoryHelp, 7);
        sViewsWithIds.put(R.id.templateTvPrintHistoryTotal, 8);
        sViewsWithIds.put(R.id.sbChangeShowHistory, 9);
        sViewsWithIds.put(R.id.statusLayout, 10);
        sViewsWithIds.put(R.id.page, 11);
        sViewsWithIds.put(R.id.templateRvHistory, 12);
        sViewsWithIds.put(R.id.llVipTip, 13);
        sViewsWithIds.put(R.id.tvVipTip, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.ll_manager, 16);
        sViewsWithIds.put(R.id.llSelectAll, 17);
        sViewsWithIds.put(R.id.tvSelectAll, 18);
        sViewsWithIds.put(R.id.tvSelectAllText, 19);
        sViewsWithIds.put(R.id.tvSelectCount, 20);
        sViewsWithIds.put(R.id.tvDelete, 21);
        sViewsWithIds.put(R.id.llOpenHistory, 22);
        sViewsWithIds.put(R.id.ivEmpty, 23);
        sViewsWithIds.put(R.id.tvHistoryRecordTip, 24);
        sViewsWithIds.put(R.id.tvOpenHistory, 25);
        sViewsWithIds.put(R.id.ivLogin, 26);
        sViewsWithIds.put(R.id.tvLogin, 27);
        sViewsWithIds.put(R.id.tvLoginTip, 28);
    }
    /**
     * The root ConstraintLayout, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateFragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills 29 slots: one per entry of sViewsWithIds, plus
        // the three views not in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TemplateFragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed values, matching the two local field ids handled in
        // onFieldChange. Array slots map to base fields by position; for example, slot 15 becomes
        // ivClose and slot 1 becomes templateTvPrintHistoryNum.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.drake.brv.PageRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[9]
            , (com.evbelor.lib.mvvm.widget.StatusLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[4]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the two views that receive bound values, once mapping
        // has used them to find those views.
        this.mboundView0.setTag(null);
        this.rlLogin.setTag(null);
        this.templateTvPrintHistoryNum.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds it.
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. 0x4 alone satisfies both masks tested in
                // executeBindings (0x5 and 0x6), so every value is read again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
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
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 for the user
        // entity, 1 for isCN. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEUserEntity((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.provider.data.bean.UserInfo>) object, fieldId);
            case 1 :
                return onChangeAppINSTANCEIsCN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppINSTANCEUserEntity(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.provider.data.bean.UserInfo> AppINSTANCEUserEntity, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Returning true tells the base class
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEIsCN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppINSTANCEIsCN, int fieldId) {
        // Same rule as for the user entity, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCN = false;
        com.allavio.provider.data.bean.UserInfo appINSTANCEUserEntityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppINSTANCEIsCN = null;
        java.lang.Boolean AppINSTANCEIsCNGetValue = null;
        android.graphics.drawable.Drawable appCompatResourcesGetDrawableTemplateTvPrintHistoryNumContext = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.provider.data.bean.UserInfo> AppINSTANCEUserEntity = null;
        boolean boxingAppINSTANCEUserEntityGetValueNull = false;

        // 0x5 matches a user entity change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read App.INSTANCE.userEntity
                    AppINSTANCEUserEntity = com.allavio.provider.common.App.INSTANCE.getUserEntity();
                    // Registering in slot 0 makes later changes to this LiveData call
                    // onFieldChange with id 0, and is repeated on every pass that reads it.
                    updateLiveDataRegistration(0, AppINSTANCEUserEntity);

                    // A null LiveData leaves the value null, so the flag for rlLogin becomes true.
                    if (AppINSTANCEUserEntity != null) {
                        // read App.INSTANCE.userEntity.getValue()
                        appINSTANCEUserEntityGetValue = AppINSTANCEUserEntity.getValue();
                    }
                    // read App.INSTANCE.userEntity.value == null
                    boxingAppINSTANCEUserEntityGetValueNull = (appINSTANCEUserEntityGetValue) == (null);
        }
        // 0x6 matches an isCN change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                    // read App.INSTANCE.isCN
                    AppINSTANCEIsCN = com.allavio.provider.common.App.INSTANCE.isCN();
                    updateLiveDataRegistration(1, AppINSTANCEIsCN);

                    // safeUnbox turns a null Boolean into false. So a null LiveData or a null
                    // value picks base_close_white, and only true picks base_icon_vip.
                    if (AppINSTANCEIsCN != null) {
                        // read App.INSTANCE.isCN.value
                        AppINSTANCEIsCNGetValue = AppINSTANCEIsCN.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(App.INSTANCE.isCN.value)
                    androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCN = androidx.databinding.ViewDataBinding.safeUnbox(AppINSTANCEIsCNGetValue);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCN) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(App.INSTANCE.isCN.value) ? AppCompatResources.getDrawable(templateTvPrintHistoryNum.getContext(), R.drawable.base_icon_vip) : AppCompatResources.getDrawable(templateTvPrintHistoryNum.getContext(), R.drawable.base_close_white)
                    appCompatResourcesGetDrawableTemplateTvPrintHistoryNumContext = ((androidxDatabindingViewDataBindingSafeUnboxAppINSTANCEIsCN) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(templateTvPrintHistoryNum.getContext(), R.drawable.base_icon_vip)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(templateTvPrintHistoryNum.getContext(), R.drawable.base_close_white)));
        }
        // Views are updated only for values read in this pass, so an isCN change alone leaves
        // rlLogin untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // login prompt is shown while no user is signed in
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.rlLogin, boxingAppINSTANCEUserEntityGetValueNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Puts the drawable chosen above on the start side of templateTvPrintHistoryNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.templateTvPrintHistoryNum, appCompatResourcesGetDrawableTemplateTvPrintHistoryNumContext);
        }
    }
    /**
     * The all-ones start is replaced with 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
