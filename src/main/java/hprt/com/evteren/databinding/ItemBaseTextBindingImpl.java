/*
 * Binds a SettingData value, held as m, to a settings row made of a background layout, image views
 * and four text views, and it tints the battery image from the app-wide printer status. Each
 * change sets a bit in mDirtyFlags: 0x1 for m, 0x2 for the printer-status LiveData and 0x4 for a
 * full refresh. setM and the two onChange handlers only set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views that
 * depend on the bits it found set.
 */
package hprt.com.evteren.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class ItemBaseTextBindingImpl extends ItemBaseTextBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivLeft has no binding expression, so it is found by its id and stored at slot 7 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 7);
    }

    public ItemBaseTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the view tree, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBaseTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for m and slot 1 for the printer-status
        // LiveData, matching the cases in onFieldChange. Array slots must follow the super
        // constructor's parameter order; for example, slot 7 (ivLeft) is passed third.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags left from mapping keeps them off the views; setRootTag then stores
        // this binding on the root view.
        this.item.setTag(null);
        this.ivElectricity.setTag(null);
        this.ivRight.setTag(null);
        this.tvLeft1.setTag(null);
        this.tvLeft2.setTag(null);
        this.tvRight1.setTag(null);
        this.tvRight2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed: 0x4 alone passes both the 0x5 and the 0x6 test
                // in executeBindings, so both view groups refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the one this class maps to m; any other id returns false so the caller
        // knows the value was not applied.
        if (9 == variableId) {
            setM((com.allavio.print.data.bean.SettingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.allavio.print.data.bean.SettingData M) {
        // Registers m in observable slot 0 before storing it, so property changes on m come back
        // through onFieldChange case 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every m getter and reapply them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0) or updateLiveDataRegistration
        // (1). Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeM((com.allavio.print.data.bean.SettingData) object, fieldId);
            case 1 :
                return onChangeAppINSTANCEPrinterStatus((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.allavio.print.data.bean.SettingData M, int fieldId) {
        // Only fieldId 0 is handled; any other id reports no change and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEPrinterStatus(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
        // Sets only bit 0x2, so a status change refreshes just the battery tint and skips all
        // m-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mMBackground = 0;
        boolean mMShowLeft1Text = false;
        boolean mMShowRightArrow = false;
        java.lang.String mMLeft1Text = null;
        boolean mMShowRight1Text = false;
        boolean javaLangBooleanFalseJavaLangObjectNull = false;
        com.allavio.print.data.bean.PrinterStatus AppINSTANCEPrinterStatusValue = null;
        float tvRight2AndroidPaddingRight = 0;
        float tvRight1AndroidPaddingRight = 0;
        java.lang.String mMRight1Text = null;
        java.lang.String mMTitle = null;
        boolean mMShowRightImage1 = false;
        boolean mMShowRight2Text = false;
        // Reads mM once into a local, so the whole pass uses one value even if setM runs
        // meanwhile.
        com.allavio.print.data.bean.SettingData m = mM;
        java.lang.String mMRight2Text = null;
        boolean AppINSTANCEPrinterStatusValueIsLowBattery = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.allavio.print.data.bean.PrinterStatus> AppINSTANCEPrinterStatus = null;

        // 0x5 covers m (0x1) and full refresh (0x4). The later 0x6 test covers printer status
        // (0x2) and full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // When m is null every value keeps its default (texts null, flags false,
                // background 0), and those defaults are applied to the views.
                if (m != null) {
                    // read m.background
                    mMBackground = m.getBackground();
                    // read m.showLeft1Text
                    mMShowLeft1Text = m.getShowLeft1Text();
                    // read m.showRightArrow
                    mMShowRightArrow = m.getShowRightArrow();
                    // read m.left1Text
                    mMLeft1Text = m.getLeft1Text();
                    // read m.showRight1Text
                    mMShowRight1Text = m.getShowRight1Text();
                    // read m.right1Text
                    mMRight1Text = m.getRight1Text();
                    // read m.title
                    mMTitle = m.getTitle();
                    // read m.showRightImage1
                    mMShowRightImage1 = m.getShowRightImage1();
                    // read m.showRight2Text
                    mMShowRight2Text = m.getShowRight2Text();
                    // read m.right2Text
                    mMRight2Text = m.getRight2Text();
                }


                if ((dirtyFlags & 0x5L) != 0) {
                    if (mMShowRightArrow) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }


                // read tvRight2.getResources()
                Resources tvRight2Resources = this.tvRight2.getResources();
                // read tvRight1.getResources()
                Resources tvRight1Resources = this.tvRight1.getResources();
                // read mM.showRightArrow ? @dimen/normal_40dp : @dimen/normal_0dp
                float tvRight2AndroidPaddingRightMMShowRightArrow = 0;
                // read mM.showRightArrow ? @dimen/normal_40dp : @dimen/normal_0dp
                float tvRight1AndroidPaddingRightMMShowRightArrow = 0;
                // When showRightArrow is true, tvRight1 and tvRight2 get the normal_40dp dimension
                // as end padding; otherwise they get normal_0dp. getDimension returns the value in
                // pixels for the current display.
                if (mMShowRightArrow) {


                        // read @dimen/normal_40dp
                        tvRight2AndroidPaddingRightMMShowRightArrow = tvRight2Resources.getDimension(R.dimen.normal_40dp);
                        // read @dimen/normal_40dp
                        tvRight1AndroidPaddingRightMMShowRightArrow = tvRight1Resources.getDimension(R.dimen.normal_40dp);
                }
                else {


                        // read @dimen/normal_0dp
                        tvRight2AndroidPaddingRightMMShowRightArrow = tvRight2Resources.getDimension(R.dimen.normal_0dp);
                        // read @dimen/normal_0dp
                        tvRight1AndroidPaddingRightMMShowRightArrow = tvRight1Resources.getDimension(R.dimen.normal_0dp);
                }
                tvRight2AndroidPaddingRight = tvRight2AndroidPaddingRightMMShowRightArrow;
                tvRight1AndroidPaddingRight = tvRight1AndroidPaddingRightMMShowRightArrow;
        }

        // The status LiveData is fetched again each time this block runs and registered in slot 1,
        // so a new LiveData instance replaces the old one being observed.
        if ((dirtyFlags & 0x6L) != 0) {




                    // read com.allavio.provider.common.App.INSTANCE.getPrinterStatus()
                    AppINSTANCEPrinterStatus = com.allavio.provider.common.App.INSTANCE.getPrinterStatus();

                updateLiveDataRegistration(1, AppINSTANCEPrinterStatus);


                // A null LiveData or a null value leaves isLowBattery false, and that false is
                // passed to backgroundTintRed.
                if (AppINSTANCEPrinterStatus != null) {
                    // read com.allavio.provider.common.App.INSTANCE.getPrinterStatus().getValue()
                    AppINSTANCEPrinterStatusValue = AppINSTANCEPrinterStatus.getValue();
                }


                    // read (com.allavio.provider.common.App.INSTANCE.getPrinterStatus().getValue()) != (null)
                    javaLangBooleanFalseJavaLangObjectNull = (AppINSTANCEPrinterStatusValue) != (null);
                if (javaLangBooleanFalseJavaLangObjectNull) {



                        // read com.allavio.provider.common.App.INSTANCE.getPrinterStatus().getValue().isLowBattery()
                        AppINSTANCEPrinterStatusValueIsLowBattery = AppINSTANCEPrinterStatusValue.isLowBattery();
                }
        }
        // Applies every m-driven value. For example, with showRightArrow true, ivRight is made
        // visible and both right text views get the 40dp end padding computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.allavio.template.ui.activity.open.RenderBindingComponent.setNewBackground(this.item, mMBackground);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivElectricity, mMShowRightImage1);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.ivRight, mMShowRightArrow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft1, mMTitle);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvLeft2, mMShowLeft1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft2, mMLeft1Text);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvRight1, mMShowRight1Text);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvRight1, tvRight1AndroidPaddingRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight1, mMRight1Text);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvRight2, mMShowRight2Text);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvRight2, tvRight2AndroidPaddingRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight2, mMRight2Text);
        }
        // Only this call depends on printer status, so a pass triggered by bit 0x2 alone skips all
        // the updates above.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.backgroundTintRed(this.ivElectricity, AppINSTANCEPrinterStatusValueIsLowBattery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): com.allavio.provider.common.App.INSTANCE.getPrinterStatus()
        flag 2 (0x4L): null
    flag mapping end*/
}
