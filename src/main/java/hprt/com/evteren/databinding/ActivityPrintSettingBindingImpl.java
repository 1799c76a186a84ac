/*
 * Wires the print settings screen. Slots 1 to 24 of the 31 mapped slots go to the parent, and
 * bound views 25 to 30 stay here. The view model and a click proxy arrive through setVariable or
 * their setters. The view model's two offset live data values are observed as local fields 0 and
 * 1, and every listener reads the click proxy when tapped. Setters and live data changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes those bits under the lock and uses
 * masks 0x15 and 0x16 to refresh only the offset texts whose inputs changed.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.PrintSettingActivity;
import com.allavio.print.ui.vm.PrintSettingViewModel;

import hprt.com.evteren.R;

/**
 * Binding of activity_print_setting. Its expressions are not known, so it stores its variables and
 * notifies their changes; it binds vm.horizontalOffset into mboundView27 and vm.verticalOffset into
 * mboundView29 (each offset between its buttons) and passes taps on mboundView25 (save),
 * mboundView26 (paper learning), the offsets (type one), their buttons (mboundView28 and 30 for the
 * vertical one) and the back arrow to the click proxy.
 */
public class ActivityPrintSettingBindingImpl extends ActivityPrintSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that need a field in the parent are listed. Slots 25 to 30 have no id entry;
        // mapBindings fills them from the bound views themselves, which gives 31 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.linearLayout10, 3);
        sViewsWithIds.put(R.id.linearLayout15, 4);
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.linearLayout3, 6);
        sViewsWithIds.put(R.id.linearLayout4, 7);
        sViewsWithIds.put(R.id.linearLayout5, 8);
        sViewsWithIds.put(R.id.llDensity, 9);
        sViewsWithIds.put(R.id.llDirection, 10);
        sViewsWithIds.put(R.id.llPaperPosition, 11);
        sViewsWithIds.put(R.id.llPaperType, 12);
        sViewsWithIds.put(R.id.print_bg_density, 13);
        sViewsWithIds.put(R.id.print_bg_direction, 14);
        sViewsWithIds.put(R.id.print_bg_paper_position, 15);
        sViewsWithIds.put(R.id.print_bg_paper_type, 16);
        sViewsWithIds.put(R.id.print_lb_add_horizontal_offset, 17);
        sViewsWithIds.put(R.id.print_lb_reduce_horizontal_offset, 18);
        sViewsWithIds.put(R.id.printSettingHeaderBar, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.tv_print_device_status, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.view_2, 23);
        sViewsWithIds.put(R.id.view3, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These private views receive text or listeners from this class only.
     */
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final LongClickImageView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LongClickImageView mboundView30;

    public ActivityPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1 for the horizontal and
        // vertical offset live data.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (KButtonGroupNew) bindings[13]
            , (KButtonGroupNew) bindings[14]
            , (KButtonGroupNew) bindings[15]
            , (KButtonGroupNew) bindings[16]
            , (LongClickImageView) bindings[17]
            , (LongClickImageView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (View) bindings[23]
            , (View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LongClickImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (LongClickImageView) bindings[30];
        this.mboundView30.setTag(null);
        setRootTag(root);
        // Each lambda reads mClick when tapped, not when created. A proxy set after construction
        // therefore takes effect, and taps made before any proxy is set do nothing.
        this.mboundView25.setOnClickListener(v -> { if (mClick != null) mClick.savePrintSetting(); });
        this.mboundView26.setOnClickListener(v -> { if (mClick != null) mClick.onLabelLearnClick(); });
        this.mboundView27.setOnClickListener(v -> { if (mClick != null) mClick.horizontalOffSetClick(); });
        this.mboundView28.setOnClickListener(v -> { if (mClick != null) mClick.onSubVerticalOffSet(); });
        this.mboundView29.setOnClickListener(v -> { if (mClick != null) mClick.verticalOffSetClick(); });
        this.mboundView30.setOnClickListener(v -> { if (mClick != null) mClick.onAddVerticalOffSet(); });
        // ivBack and the two horizontal offset buttons are parent fields, so their listeners go
        // through those fields.
        this.ivBack.setOnClickListener(v -> { if (mClick != null) mClick.onBackClick(); });
        this.printLbAddHorizontalOffset.setOnClickListener(v -> { if (mClick != null) mClick.onAddHorizontalOffSet(); });
        this.printLbReduceHorizontalOffset.setOnClickListener(v -> { if (mClick != null) mClick.onSubHorizontalOffSet(); });
        // Sets the invalidate-all bit, so the first pass enters both offset branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the highest flag and belongs to both masks 0x15 and 0x16, so
                // invalidation refreshes both offset texts.
                mDirtyFlags = 0x10L;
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
        // 19 and 2 are the ids that setVm and setClick notify with. An object of the wrong type
        // fails the cast here.
        if (19 == variableId) {
            setVm((PrintSettingViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((PrintSettingActivity.PrintSettingClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PrintSettingViewModel Vm) {
        // Flag 0x4 belongs to both masks, so a new view model makes the next pass re-read and
        // re-register both offsets.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable PrintSettingActivity.PrintSettingClickProxy Click) {
        // Flag 0x8 belongs to neither mask, since 0x8 & 0x15 and 0x8 & 0x16 are both 0. The
        // listeners read mClick directly, so executeBindings has nothing to write for it.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the horizontal
        // offset and 1 for the vertical one. Returning true tells the base class to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHorizontalOffset((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeVmVerticalOffset((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHorizontalOffset(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float> VmHorizontalOffset, int fieldId) {
        // Live data changes arrive with field id 0, meaning the whole value changed. Any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the horizontal text as dirty, because 0x1 is in mask 0x15 but not
                    // in 0x16.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerticalOffset(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float> VmVerticalOffset, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only the vertical text as dirty, because 0x2 is in mask 0x16 but not
                    // in 0x15.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        // Locals start as null. Each setText below runs under the same mask as the branch that
        // fills its value, so a skipped branch's locals are never used.
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float> vmHorizontalOffset = null;
        java.lang.Float vmHorizontalOffsetGetValue = null;
        java.lang.String stringValueOfVmHorizontalOffsetGetValue = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Float> vmVerticalOffset = null;
        java.lang.Float vmVerticalOffsetGetValue = null;
        java.lang.String stringValueOfVmVerticalOffsetGetValue = null;
        // The view model is read once into a local, so both branches use the same one.
        PrintSettingViewModel vm = mVm;

        // Example: a horizontal offset change leaves only 0x1 set. 0x1 & 0x15 = 0x1 enters this
        // branch, while 0x1 & 0x16 = 0 skips the vertical one.
        if ((dirtyFlags & 0x15L) != 0) {
                if (vm != null) {
                    // read vm.horizontalOffset
                    vmHorizontalOffset = vm.getHorizontalOffset();
                }
                // Runs even when the live data is null. Registering null drops any earlier
                // observer in slot 0, so a replaced or cleared view model stops updating this
                // text. The binding observes live data only once a lifecycle owner has been set on
                // it.
                updateLiveDataRegistration(0, vmHorizontalOffset);

                // String.valueOf takes its Object overload for a Float. A null view model, null
                // live data or null value therefore yields the text "null", while 1.5f yields
                // "1.5".
                if (vmHorizontalOffset != null) {
                    // read vm.horizontalOffset.getValue()
                    vmHorizontalOffsetGetValue = vmHorizontalOffset.getValue();
                }
                // read String.valueOf(vm.horizontalOffset.getValue())
                stringValueOfVmHorizontalOffsetGetValue = java.lang.String.valueOf(vmHorizontalOffsetGetValue);
        }
        // Entered when 0x2, 0x4 or 0x10 is set. It repeats the horizontal steps for the vertical
        // offset, using registration slot 1.
        if ((dirtyFlags & 0x16L) != 0) {
                if (vm != null) {
                    // read vm.verticalOffset
                    vmVerticalOffset = vm.getVerticalOffset();
                }
                // Registering null here drops the slot 1 observer, just as slot 0 is dropped
                // above.
                updateLiveDataRegistration(1, vmVerticalOffset);

                if (vmVerticalOffset != null) {
                    // read vm.verticalOffset.getValue()
                    vmVerticalOffsetGetValue = vmVerticalOffset.getValue();
                }
                // read String.valueOf(vm.verticalOffset.getValue())
                stringValueOfVmVerticalOffsetGetValue = java.lang.String.valueOf(vmVerticalOffsetGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, stringValueOfVmHorizontalOffsetGetValue);
        }
        // Uses the same mask as the read above, so mboundView29 is written only when its string
        // was computed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, stringValueOfVmVerticalOffsetGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.horizontalOffset
        flag 1 (0x2L): vm.verticalOffset
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
