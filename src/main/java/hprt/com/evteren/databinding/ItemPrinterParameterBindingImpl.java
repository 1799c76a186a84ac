/*
 * Binds one SettingData entry to a settings row whose form depends on its Param's editMode. Mode 2
 * shows the button group, 3 shows linearLayout30, 5 shows the switch, and any other value shows
 * none of these three. setM or setVariable stores the model, listens to it and marks bit 0x1
 * dirty; invalidateAll marks bit 0x2; each of them requests a rebind. executeBindings snapshots
 * and clears the flags under the lock. It reads the needed getters from the model and its Param
 * into locals, derives the visibility and checked flags, and writes every bound view in one pass.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.data.bean.Param;
import com.allavio.print.data.bean.SettingData;
import com.allavio.template.ui.activity.open.RenderBindingComponent;

import hprt.com.evteren.R;

import java.util.List;

public class ItemPrinterParameterBindingImpl extends ItemPrinterParameterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only ivLeft and the two increase buttons are found by id, in slots 11 to 13, and none of
     * them gets a bound value. The other views come from binding tags in slots 0 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLeft, 11);
        sViewsWithIds.put(R.id.btnIncreaseSub, 12);
        sViewsWithIds.put(R.id.btnIncreaseAdd, 13);
    }

    /**
     * Starts with every bit set, so pending bindings show before the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;


    public ItemPrinterParameterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPrinterParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order: for example the switch comes from slot 8, the root from 0
        // and the seek bar from 9. Changing the layout's tags means changing these indexes to
        // match.
        super(bindingComponent, root, 1
            , (SwitchButton) bindings[8]
            , (LongClickImageView) bindings[13]
            , (LongClickImageView) bindings[12]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (ImageView) bindings[5]
            , (KButtonGroupNew) bindings[10]
            , (LinearLayout) bindings[6]
            , (IndicatorSeekBarFix) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the tagged views. The three views found by
        // id carry no binding tag and are skipped.
        this.btnCheck.setTag(null);
        this.item.setTag(null);
        this.ivRight.setTag(null);
        this.kButtonGroupNew.setTag(null);
        this.linearLayout30.setTag(null);
        this.seekBar.setTag(null);
        this.tvIncreaseValue.setTag(null);
        this.tvLeft1.setTag(null);
        this.tvLeft2.setTag(null);
        this.tvRight1.setTag(null);
        this.tvRight2.setTag(null);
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
        // Only id 9 is accepted; any other id returns false and leaves the model unchanged.
        if (9 == variableId) {
            setM((SettingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable SettingData M) {
        // Observer slot 0 now follows the new model, so changes it reports come through
        // onFieldChange.
        updateRegistration(0, M);
        this.mM = M;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeM((SettingData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(SettingData M, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and schedules no
        // rebind.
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
        // The flags are copied and reset under the lock, so a change made while binding sets fresh
        // bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> mMSelectItems = null;
        boolean mParamSeekBar = false;
        boolean mMShowLeft1Text = false;
        boolean mMShowRight2Text = false;
        String mMRight2Text = null;
        int mMBackground = 0;
        String mMParamName = null;
        int mMParamEditMode = 0;
        String mMLeft1Text = null;
        Param mParam = null;
        int mMSelectPos = 0;
        boolean mParamItemClickable = false;
        String mMDefaultValue = null;
        boolean booleanGetShowRightArrow = false;
        SettingData m = mM;
        boolean mMShowCheck = false;
        boolean mMChecked = false;
        boolean mMShowButtonGroup = false;
        boolean mMShowRight1Text = false;
        String mMRight1Text = null;
        boolean mMShowLinearLayout = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The model's getters are read only when a model is present. Otherwise each local
                // keeps its default: texts null, flags false, numbers 0.
                if (m != null) {
                    // read m.selectItems
                    mMSelectItems = m.getSelectItems();
                    // read m.showLeft1Text
                    mMShowLeft1Text = m.getShowLeft1Text();
                    // read m.showRight2Text
                    mMShowRight2Text = m.getShowRight2Text();
                    // read m.right2Text
                    mMRight2Text = m.getRight2Text();
                    // read m.background
                    mMBackground = m.getBackground();
                    // read m.left1Text
                    mMLeft1Text = m.getLeft1Text();
                    // read m.param
                    mParam = m.getParam();
                    // read m.selectPos
                    mMSelectPos = m.getSelectPos();
                    // read m.showRightArrow
                    booleanGetShowRightArrow = m.getShowRightArrow();
                    // read m.defaultValue
                    mMDefaultValue = m.getDefaultValue();
                    // read m.showRight1Text
                    mMShowRight1Text = m.getShowRight1Text();
                    // read m.right1Text
                    mMRight1Text = m.getRight1Text();
                }


                // seekBar, name and itemClickable come from the Param. With no Param the seek bar
                // is hidden, tvLeft1 gets null, the row is not clickable, and editMode 0 hides the
                // switch, the group and linearLayout30.
                if (mParam != null) {
                    // read m.param.seekBar
                    mParamSeekBar = mParam.isSeekBar();
                    // read m.param.name
                    mMParamName = mParam.getName();
                    // read m.param.itemClickable
                    mParamItemClickable = mParam.getItemClickable();
                }
                // read m.param.editMode
                mMParamEditMode = mParam != null ? mParam.getEditMode() : 0;


                // read m.param.editMode == 2
                mMShowButtonGroup = (mMParamEditMode) == (2);
                // read m.param.editMode == 5
                mMShowCheck = (mMParamEditMode) == (5);
                // read m.selectPos == 1
                mMChecked = (mMSelectPos) == (1);
                // read m.param.editMode == 3
                mMShowLinearLayout = (mMParamEditMode) == (3);
        }
        // Example: editMode 5 with selectPos 1 shows btnCheck and checks it, while the group and
        // linearLayout30 stay hidden. editMode 2 with selectPos 1 hides the switch and shows the
        // group with selectPos 1. The seek bar's visibility comes from Param.isSeekBar, not from
        // editMode, so it can appear alongside any of these.
        if ((dirtyFlags & 0x3L) != 0) {

            // visible and check both get mMShowCheck, so the switch's visibility and its checked
            // call depend on the same editMode test.
            BindingViewKt.visible(this.btnCheck, mMShowCheck);
            BindingViewKt.check(this.btnCheck, mMChecked, mMShowCheck);
            // The model's background int is passed unchanged to
            // RenderBindingComponent.setNewBackground.
            RenderBindingComponent.setNewBackground(this.item, mMBackground);
            // Clickability follows Param.itemClickable and is false when there is no Param.
            this.item.setClickable(mParamItemClickable);
            BindingViewKt.visible(this.ivRight, booleanGetShowRightArrow);
            BindingViewKt.visible(this.kButtonGroupNew, mMShowButtonGroup);
            // init receives the item list, the group's show flag and selectPos, the same selectPos
            // that decides the switch's checked value.
            BindingViewKt.init(this.kButtonGroupNew, mMSelectItems, mMShowButtonGroup, mMSelectPos);
            BindingViewKt.visible(this.linearLayout30, mMShowLinearLayout);
            BindingViewKt.visible(this.seekBar, mParamSeekBar);
            // The value label shows defaultValue and is set even when linearLayout30 is hidden.
            TextViewBindingAdapter.setText(this.tvIncreaseValue, mMDefaultValue);
            TextViewBindingAdapter.setText(this.tvLeft1, mMParamName);
            // Each side text has its own show flag from the model, independent of editMode.
            BindingViewKt.visible(this.tvLeft2, mMShowLeft1Text);
            TextViewBindingAdapter.setText(this.tvLeft2, mMLeft1Text);
            BindingViewKt.visible(this.tvRight1, mMShowRight1Text);
            TextViewBindingAdapter.setText(this.tvRight1, mMRight1Text);
            BindingViewKt.visible(this.tvRight2, mMShowRight2Text);
            TextViewBindingAdapter.setText(this.tvRight2, mMRight2Text);
        }
    }
}
