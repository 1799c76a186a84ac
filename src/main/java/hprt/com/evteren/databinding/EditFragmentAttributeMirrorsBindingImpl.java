/*
 * Binds a mirror settings panel to the selectBaseGraphical LiveData of an EditViewModel and to an
 * AttributeMirrorsFragment.MirrorsClickProxy. Whenever the LiveData, the view model or a full
 * invalidation marks the binding dirty, executeBindings reads the mirror type of the selected
 * graphic. It checks the single-mirror switch for type 1 and the twice-mirror switch for type 2,
 * and leaves both unchecked when nothing is selected. Two label taps and two switch changes go
 * through numbered callbacks to the proxy, and the switch changes pass along the new checked
 * state. Dirty bits are 0x1 for the LiveData, 0x2 for the view model, 0x4 for the proxy and 0x8
 * for a full rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;
import hprt.com.evteren.generated.callback.OnCheckedChangeListener;
import hprt.com.evteren.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class EditFragmentAttributeMirrorsBindingImpl extends EditFragmentAttributeMirrorsBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only edit_ll_auto_font is found by id, in slot 5; slots 0 to 4 hold the root, the two
        // labels and the two switches wired below.
        sViewsWithIds.put(R.id.edit_ll_auto_font, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback19 (1) and mCallback21 (3) handle label taps, while mCallback20 (2) and mCallback22
     * (4) handle switch changes; each number selects a case in the matching _internalCallback
     * method.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback22;

    public EditFragmentAttributeMirrorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditFragmentAttributeMirrorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot is reserved, for selectBaseGraphical; slot 1 is the single-mirror label,
        // 2 its switch, 3 the twice-mirror label and 4 its switch.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.editSwSingleMirrors.setTag(null);
        this.editSwTwiceMirrors.setTag(null);
        this.editTvMirrorsSingle.setTag(null);
        this.editTvMirrorsTwice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback21 = new OnClickListener(this, 3);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnCheckedChangeListener(this, 2);
        mCallback22 = new OnCheckedChangeListener(this, 4);
        // Only bit 0x8 is set, so the first pass attaches all four callbacks and evaluates the
        // switch states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been applied by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 19 goes to setVm and 2 to setClick; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setVm((com.allavio.edit.ui.activity.edit.EditViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is inside the 0xb mask, so the next pass re-reads selectBaseGraphical from the new
     * view model and moves slot 0 onto it.
     */
    public void setVm(@Nullable com.allavio.edit.ui.activity.edit.EditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is outside every mask below, so replacing the proxy rebinds nothing; callbacks read
     * mClick at event time.
     */
    public void setClick(@Nullable com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed LiveData; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectBaseGraphical((com.kunminx.architecture.ui.callback.UnPeekLiveData<com.lee.editorpanel.item.BaseGraphical>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectBaseGraphical(com.kunminx.architecture.ui.callback.UnPeekLiveData<com.lee.editorpanel.item.BaseGraphical> VmSelectBaseGraphical, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind.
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
        // Flags are copied and zeroed under the lock, so a change during this pass schedules
        // another one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSelectBaseGraphicalGetValueNull = 0;
        boolean vmSelectBaseGraphicalGetValueNullGetMirrorType1 = false;
        boolean vmSelectBaseGraphicalGetValueNullGetMirrorType2 = false;

        com.allavio.edit.ui.activity.edit.EditViewModel vm = mVm;
        com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy click = mClick;
        boolean vmSelectBaseGraphicalGetValueNullJavaLangObjectNullBoolean = false;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<com.lee.editorpanel.item.BaseGraphical> vmSelectBaseGraphical = null;
        com.lee.editorpanel.item.BaseGraphical vmSelectBaseGraphicalGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8, so a click proxy change alone skips reading the selected
        // graphic.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.selectBaseGraphical
                    vmSelectBaseGraphical = vm.getSelectBaseGraphical();
                }
                // Runs on every pass through this block, even with a null LiveData, so slot 0
                // follows the current view model.
                updateLiveDataRegistration(0, vmSelectBaseGraphical);


                // Without a view model, LiveData or selected value, vmSelectBaseGraphicalGetValue
                // stays null and the not-null test below is false.
                if (vmSelectBaseGraphical != null) {
                    // read vm.selectBaseGraphical.getValue()
                    vmSelectBaseGraphicalGetValue = vmSelectBaseGraphical.getValue();
                }


                // read (vm.selectBaseGraphical.getValue()) != (null)
                vmSelectBaseGraphicalGetValueNullJavaLangObjectNullBoolean = (vmSelectBaseGraphicalGetValue) != (null);
            // A selected graphic adds 0xa0, where 0x80 enables the type 2 test and 0x20 the type 1
            // test; with no graphic, 0x50 is added instead and the 0xa0 block is skipped, so
            // getMirrorType is never called on null.
            if((dirtyFlags & 0xbL) != 0) {
                if(vmSelectBaseGraphicalGetValueNullJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
        }
        // Worked example: for a graphic with mirror type 1, the flags include 0xa0, the computed
        // type is 1, the == 2 test is false and the == 1 test is true; a type of 0 or any value
        // other than 1 or 2 makes both false.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read (vm.selectBaseGraphical.getValue()) != (null) ? vm.selectBaseGraphical.getValue().getMirrorType() : 0
                vmSelectBaseGraphicalGetValueNull = ((vmSelectBaseGraphicalGetValue != null) ? (vmSelectBaseGraphicalGetValue.getMirrorType()) : (0));
                // read 2 == (vm.selectBaseGraphical.getValue()) != (null) ? vm.selectBaseGraphical.getValue().getMirrorType() : 0
                vmSelectBaseGraphicalGetValueNullGetMirrorType2 = ((dirtyFlags & 0x80L) != 0) && (vmSelectBaseGraphicalGetValueNull == 2);
                // read 1 == (vm.selectBaseGraphical.getValue()) != (null) ? vm.selectBaseGraphical.getValue().getMirrorType() : 0
                vmSelectBaseGraphicalGetValueNullGetMirrorType1 = ((dirtyFlags & 0x20L) != 0) && (vmSelectBaseGraphicalGetValueNull == 1);
        }

        // Both default to false, which is the result whenever no graphic is selected.
        boolean twiceMirrorsChecked = false;
        boolean singleMirrorsChecked = false;

        // Each ternary repeats the not-null test, so a null selection yields false for both
        // switches, whatever the earlier block left behind.
        if ((dirtyFlags & 0xbL) != 0) {

                // read (vm.selectBaseGraphical.getValue()) != (null) ? 2 == (vm.selectBaseGraphical.getValue()) != (null) ? vm.selectBaseGraphical.getValue().getMirrorType() : 0 : false
                twiceMirrorsChecked = ((vmSelectBaseGraphicalGetValueNullJavaLangObjectNullBoolean) ? (vmSelectBaseGraphicalGetValueNullGetMirrorType2) : (false));
                // read (vm.selectBaseGraphical.getValue()) != (null) ? 1 == (vm.selectBaseGraphical.getValue()) != (null) ? vm.selectBaseGraphical.getValue().getMirrorType() : 0 : false
                singleMirrorsChecked = ((vmSelectBaseGraphicalGetValueNullJavaLangObjectNullBoolean) ? (vmSelectBaseGraphicalGetValueNullGetMirrorType1) : (false));
        }
        // The two switches get checked-change callbacks through listener and the two labels get
        // click callbacks through onClickWithDebouncing, only on bit 0x8, because the callbacks
        // look up mClick when fired.
        if ((dirtyFlags & 0x8L) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.listener(this.editSwSingleMirrors, mCallback20);
            com.evbelor.lib.mvvm.binding.BindingViewKt.listener(this.editSwTwiceMirrors, mCallback22);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.editTvMirrorsSingle, mCallback19);
            com.evbelor.lib.mvvm.binding.BindingViewKt.onClickWithDebouncing(this.editTvMirrorsTwice, mCallback21);
        }
        // Type 2 checks the twice-mirror switch and unchecks the single one, type 1 does the
        // reverse, and no graphic unchecks both.
        if ((dirtyFlags & 0xbL) != 0) {

            com.evbelor.lib.mvvm.binding.BindingViewKt.check(this.editSwSingleMirrors, singleMirrorsChecked, true);
            com.evbelor.lib.mvvm.binding.BindingViewKt.check(this.editSwTwiceMirrors, twiceMirrorsChecked, true);
        }
    }
    /**
     * Source 3 (twice-mirror label) calls showTwiceMirrorsTip and 1 (single-mirror label) calls
     * showSingleMirrorsTip; with no proxy set, the tap does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy click = mClick;
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.showTwiceMirrorsTip();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.showSingleMirrorsTip();
                }
                break;
            }
        }
    }
    /**
     * Source 2 (single switch) calls onSingleMirrorsCheck and 4 (twice switch) calls
     * onTwiceMirrorsCheck, each passing callbackArg_1, the switch's new checked state; a null
     * proxy drops the change.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy click = mClick;
        switch(sourceId) {
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.onSingleMirrorsCheck(callbackArg_1);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                com.allavio.edit.ui.fragment.AttributeMirrorsFragment.MirrorsClickProxy clickJavaLangObjectNull1 = null;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    clickJavaLangObjectNull1 = click;


                    clickJavaLangObjectNull1.onTwiceMirrorsCheck(callbackArg_1);
                }
                break;
            }
        }
    }
    /**
     * The all-ones initializer runs before the constructor body, where invalidateAll replaces it
     * with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
