/*
 * Fills a connection-step row from a ConnectStep. executeBindings reads step, text, lastOne and
 * normal once, derives the line visibilities and a 1-based step label, then pushes the results to
 * the Lottie icon, both connector lines and both text views. setM registers the step in observable
 * slot 0, so a change with field id 0 travels through onFieldChange to onChangeM and sets flag
 * 0x1. setM and invalidateAll also set flags and request a rebind. mDirtyFlags is read and written
 * only under the object's lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDistributionNetworkStepBindingImpl extends ItemDistributionNetworkStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is found through its tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDistributionNetworkStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots, traced from the casts below, are: root 0, lineTop 1, ivIcon 2, tvStep 3,
        // lineBottom 4 and tvMsg 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDistributionNetworkStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which setM fills through updateRegistration.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.ivIcon.setTag(null);
        this.lineBottom.setTag(null);
        this.lineTop.setTag(null);
        // The root is kept in its own field because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (9 == variableId) {
            setM((com.allavio.print.data.bean.ConnectStep) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.allavio.print.data.bean.ConnectStep M) {
        // Registering in slot 0 makes later property changes on M reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself that variable 9 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId returns false and
                // marks nothing dirty.
                return onChangeM((com.allavio.print.data.bean.ConnectStep) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(com.allavio.print.data.bean.ConnectStep M, int fieldId) {
        // Only field id 0 marks the step dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means flags set during this pass stay in
            // mDirtyFlags for the next pass instead of being erased by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mStep = 0;
        java.lang.String mText = null;
        java.lang.String stepTextJavaLangStringMStep1 = null;
        boolean mStepNotACla = false;
        boolean mNotLastOne = false;
        boolean mNormal = false;
        boolean mLastOneJavaLangObjectNull = false;
        com.allavio.print.data.bean.ConnectStep mM = this.mM;

        // The mask 0x3 covers flag 0 (the step was replaced or changed) and flag 1
        // (invalidateAll), and either one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null step the defaults remain: step 0, null text, and lastOne and normal
                // both false. As a result, visible gets false for lineTop, true for lineBottom and
                // false for tvStep, and tvStep's text becomes "1".
                if (mM != null) {
                    // read m.step
                    mStep = mM.getStep();
                    // read m.text
                    mText = mM.getText();
                    // read m.lastOne
                    mLastOneJavaLangObjectNull = mM.getLastOne();
                    // read m.normal
                    mNormal = mM.isNormal();
                }


                // read m.step != 0
                mStepNotACla = (mStep) != (0);
                // read !m.lastOne
                mNotLastOne = !mLastOneJavaLangObjectNull;

                // read "" + (m.step + 1)
                stepTextJavaLangStringMStep1 = ("" + (mStep + 1));
        }
        // Example: for step 2 with lastOne true and normal true, lineTop gets true, lineBottom
        // gets false, tvStep gets true and its text is "3".
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole step object, possibly null, is handed to setLottieUrl rather than a single
            // property.
            com.evbelor.lib.mvvm.ktx.LottieAnimationViewExtKt.setLottieUrl(this.ivIcon, mM);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.lineBottom, mNotLastOne);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.lineTop, mStepNotACla);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, mText);
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.tvStep, mNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStep, stepTextJavaLangStringMStep1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
