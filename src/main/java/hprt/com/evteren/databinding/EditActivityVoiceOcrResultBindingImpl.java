/*
 * Keeps the voice OCR result screen in step with its view model and routes taps to a click
 * handler. The view model supplies three LiveData values: the insert type, which picks one of
 * three labels as selected, a hide flag for the tip bar, and the tip text. Setting vm or click, a
 * LiveData change reported through onFieldChange, or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock and updates
 * only the views the bits cover. Click listeners are attached once, on the full invalidation the
 * constructor starts, and read the handler only when a tap happens.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.allavio.edit.ui.activity.ocr.VoiceOcrActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel;
import com.evbelor.lib.mvvm.binding.BindingViewKt;

import hprt.com.evteren.R;

/**
 * Binding of EditActivityVoiceOcrResultBindingImpl.java: the view model's tip (its text, hidden once the user closes it) and the
 * element type the result goes in as (text, barcode, QR code: the selected one marked), and the taps to the click proxy.
 */
public class EditActivityVoiceOcrResultBindingImpl extends EditActivityVoiceOcrResultBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    /**
     * No include tags in this layout, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 7 are handed to the
        // superclass as fields, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button2, 1);
        sViewsWithIds.put(R.id.button3, 2);
        sViewsWithIds.put(R.id.edit_k_header_bar, 3);
        sViewsWithIds.put(R.id.editor_panel, 4);
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.linearLayout7, 6);
        sViewsWithIds.put(R.id.showImage, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 8 to 10 have no id in the table and are found by their binding tags; each gets a
     * selected state and a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These and mCallback1 each carry their own source id from 1 to 7 and forward to
     * _internalCallbackOnClick, which maps the id to a click method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public EditActivityVoiceOcrResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the seven views with ids and the three views found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EditActivityVoiceOcrResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding can observe, matching local field ids 0
        // to 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.allavio.base.ui.widget.KHeaderBar) bindings[3]
            , (com.lee.editorpanel.EditorPanel) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on each bound view, now that the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback2 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback3 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback4 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback5 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        mCallback6 = new hprt.com.evteren.generated.callback.OnClickListener(this, 6);
        mCallback7 = new hprt.com.evteren.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind, the only path that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet both masks in executeBindings (0x2f and 0x20) contain
                // it, so every view is bound; this also replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 goes to setVm and 2 to setClick, the same ids those setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (19 == variableId) {
            setVm((TakePictureOcrResultViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((VoiceOcrActivity.VoiceOcrResultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TakePictureOcrResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies inside the 0x2f mask, so the next bind re-reads all three LiveData of
            // the new view model and moves the observers to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable VoiceOcrActivity.VoiceOcrResultClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 lies outside both masks, so no view changes; taps still reach the new
            // handler because the callback reads mClick when it runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the LiveData registered in executeBindings: insert type, hide tip and tip
        // text. A change sets bit 1 shifted left by its id, so id 2 gives 0x4, and returning true
        // reports that a rebind is needed; other ids are ignored.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // bind sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TakePictureOcrResultViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmInsertType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHideTip = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTopTipContent = null;
        int insertType = 0;
        boolean tipShown = true;
        java.lang.String tip = null;

        if ((dirtyFlags & 0x2fL) != 0) {
            // With no view model the three LiveData stay null, the registrations below drop any
            // old observers, and the views fall back to type 0, tip shown and no text.
            if (vm != null) {
                vmInsertType = vm.getInsertType();
                vmHideTip = vm.getHideTip();
                vmTopTipContent = vm.getTopTipContent();
            }
            // Re-registering on each pass keeps every local field id watching the current view
            // model's LiveData.
            updateLiveDataRegistration(0, vmInsertType);
            updateLiveDataRegistration(1, vmHideTip);
            updateLiveDataRegistration(2, vmTopTipContent);
            // no type chosen yet is text, as the screen draws it
            java.lang.Integer type = vmInsertType != null ? vmInsertType.getValue() : null;
            insertType = type != null ? type : 0;
            // The tip bar is hidden only when hideTip holds TRUE; null or false leave it visible.
            tipShown = !(vmHideTip != null && java.lang.Boolean.TRUE.equals(vmHideTip.getValue()));
            tip = vmTopTipContent != null ? vmTopTipContent.getValue() : null;
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            // One label is selected for the values 0, 1 or 2. For example, insertType 1 selects
            // mboundView9 and clears 8 and 10, while any other value selects none.
            BindingViewKt.isSelected(this.mboundView8, insertType == 0);
            BindingViewKt.isSelected(this.mboundView9, insertType == 1);
            BindingViewKt.isSelected(this.mboundView10, insertType == 2);
            BindingViewKt.visible(this.linearLayout7, tipShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageView8, tip);
        }
        // Taps are wired only on full invalidation, since the listener objects never change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingViewKt.onClickWithDebouncing(this.button2, this.mCallback1);
            BindingViewKt.onClickWithDebouncing(this.button3, this.mCallback2);
            BindingViewKt.onClickWithDebouncing(this.mboundView8, this.mCallback3);
            BindingViewKt.onClickWithDebouncing(this.mboundView9, this.mCallback4);
            BindingViewKt.onClickWithDebouncing(this.mboundView10, this.mCallback5);
            BindingViewKt.onClickWithDebouncing(this.imageView8, this.mCallback6);
            BindingViewKt.onClickWithDebouncing(this.showImage, this.mCallback7);
        }
    }
    // callbacks
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        VoiceOcrActivity.VoiceOcrResultClick click = mClick;
        // A tap before a handler is set does nothing.
        if (click == null) {
            return;
        }
        // Source ids follow the listener fields: 1 button2, 2 button3, 3 to 5 the three type
        // labels, 6 imageView8, 7 showImage.
        switch(sourceId) {
            case 1: {
                click.cancel();
                break;
            }
            case 2: {
                click.save();
                break;
            }
            case 3: {
                click.changeText();
                break;
            }
            case 4: {
                click.changeBarCode();
                break;
            }
            case 5: {
                click.changeQrCode();
                break;
            }
            case 6: {
                click.hideTip();
                break;
            }
            case 7: {
                click.startVoice();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.insertType
        flag 1 (0x2L): vm.hideTip
        flag 2 (0x4L): vm.topTipContent
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
