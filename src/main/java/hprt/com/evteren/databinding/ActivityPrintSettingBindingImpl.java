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
 * notifies their changes; it binds nothing into the views
 * but passes taps on mboundView25 (save), mboundView26 (paper learning), the back arrow and the
 * horizontal offset's buttons to the click proxy.
 */
public class ActivityPrintSettingBindingImpl extends ActivityPrintSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;

    public ActivityPrintSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityPrintSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
        setRootTag(root);
        this.mboundView25.setOnClickListener(v -> { if (mClick != null) mClick.savePrintSetting(); });
        this.mboundView26.setOnClickListener(v -> { if (mClick != null) mClick.onLabelLearnClick(); });
        this.ivBack.setOnClickListener(v -> { if (mClick != null) mClick.onBackClick(); });
        this.printLbAddHorizontalOffset.setOnClickListener(v -> { if (mClick != null) mClick.onAddHorizontalOffSet(); });
        this.printLbReduceHorizontalOffset.setOnClickListener(v -> { if (mClick != null) mClick.onSubHorizontalOffSet(); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable PrintSettingActivity.PrintSettingClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
