/*
 * Binds the fast-print screen to a FastPrintViewModel and to a FastPrintClick handler: it keeps
 * view references, turns observable view-model values into visibility, selection, text, drawable
 * and enabled-state updates, and routes clicks back to the handler. Each setter and each observed
 * value change sets a bit in a shared dirty mask and asks for a rebind. executeBindings later
 * takes the mask and updates only the views whose bits are set. A full pass happens after
 * invalidateAll, which the constructor calls, so listeners and fixed backgrounds are installed on
 * the first bind. Clicks go through OnClickListener objects carrying source ids 1 to 12, and
 * _internalCallbackOnClick turns each id into one FastPrintClick call.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.databind.BooleanObservableField;
import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.utils.DrawablesBindingAdapter;
import com.allavio.print.ui.ext.TextViewExtKt;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.TemplateNet;

import evteren.ui.ext.ViewExtKt;

import hprt.com.evteren.R;

import java.util.List;

/**
 * Also serves as the listener for every click callback it creates. That is why each
 * OnClickListener below is built with this and a small integer source id that
 * _internalCallbackOnClick switches on.
 */
public class EvterenActivityFastPrintBindingImpl extends EvterenActivityFastPrintBinding implements hprt.com.evteren.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 20–32 of the bindings array for views that have an id but no
     * binding expression. Slots 0–19 hold views found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indexes put here must match the casts in the private constructor. For example,
        // bindings[27] is read there as the RecyclerView, so moving rvFastPrintList to another
        // slot would break that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout3, 20);
        sViewsWithIds.put(R.id.centerTitle, 21);
        sViewsWithIds.put(R.id.tvFastPrintHelp, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.etTemplateSearch, 24);
        sViewsWithIds.put(R.id.editorPanelContainer, 25);
        sViewsWithIds.put(R.id.statusLayout, 26);
        sViewsWithIds.put(R.id.rvFastPrintList, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.tvVipTip, 29);
        sViewsWithIds.put(R.id.ivClose, 30);
        sViewsWithIds.put(R.id.appCompatImageView4, 31);
        sViewsWithIds.put(R.id.textView15, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold tagged views that are bound or clicked but have no id-based field
     * in the base class. The number is their slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final com.evbelor.lib.mvvm.widget.DrawableTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each listener is built once in the constructor and attached on the full rebind. Its source
     * id decides which FastPrintClick method runs, so mCallback94 (id 9) ends in
     * clickRandomPrintType.
     */
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback91;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback97;

    public EvterenActivityFastPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the total slot count: 20 tagged views (0–19) plus the 13 id-only views (20–32)
        // listed in the static block. Both numbers have to change together if the layout gains or
        // loses a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private EvterenActivityFastPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, matching ids 0–11 handled in onFieldChange
        // and passed to the registration calls in executeBindings.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[25]
            , (com.allavio.base.ui.widget.ClearEditText) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[16]
            , (com.evbelor.lib.mvvm.widget.StatusLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clearing the tags removes the binding markers the views were found by, so the views can
        // use their tags for other purposes after mapping.
        this.addTemplate.setTag(null);
        this.appCompatButton.setTag(null);
        this.constraintLayout.setTag(null);
        this.llCheckSizeTip.setTag(null);
        // The field initializer for mDirtyFlags, all bits set, has already run here, because
        // instance initializers run right after the super constructor returns. invalidateAll at
        // the end then narrows it to the full-rebind bit.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.printTvPrintType.setTag(null);
        this.selectAll.setTag(null);
        this.templateIvBack.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.topDivider.setTag(null);
        this.view2.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback94 = new hprt.com.evteren.generated.callback.OnClickListener(this, 9);
        // Source ids here decide the handler: 1 back, 2 clickPrintSetting, 3 clickPrintMode, 4
        // clickConnectPrinter, 5 and 6 clickSelectList, 7 clickPrintSettingTip, 8
        // clickDefaultPrintType, 9 clickRandomPrintType, 10 clickSelectAll, 11 clickPrint, 12
        // clickAddTemplate.
        mCallback95 = new hprt.com.evteren.generated.callback.OnClickListener(this, 10);
        mCallback89 = new hprt.com.evteren.generated.callback.OnClickListener(this, 4);
        mCallback92 = new hprt.com.evteren.generated.callback.OnClickListener(this, 7);
        mCallback93 = new hprt.com.evteren.generated.callback.OnClickListener(this, 8);
        mCallback87 = new hprt.com.evteren.generated.callback.OnClickListener(this, 2);
        mCallback86 = new hprt.com.evteren.generated.callback.OnClickListener(this, 1);
        mCallback90 = new hprt.com.evteren.generated.callback.OnClickListener(this, 5);
        mCallback88 = new hprt.com.evteren.generated.callback.OnClickListener(this, 3);
        mCallback91 = new hprt.com.evteren.generated.callback.OnClickListener(this, 6);
        mCallback96 = new hprt.com.evteren.generated.callback.OnClickListener(this, 11);
        mCallback97 = new hprt.com.evteren.generated.callback.OnClickListener(this, 12);
        // Must come after the listener fields are assigned, because the full pass it schedules
        // attaches those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the full-rebind bit. Every dirty mask tested in executeBindings
                // includes it, and it alone guards listener and background setup, so one pass
                // refreshes every view. The assignment also replaces any earlier bits instead of
                // OR-ing them in.
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the pass; views change later when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including the full-rebind bit from construction, is still
            // waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the view model and id 2 is the click handler. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (19 == variableId) {
            setVm((evteren.ui.viewmodel.FastPrintViewModel) variable);
        }
        else if (2 == variableId) {
            setClick((evteren.ui.activity.FastPrintActivity.FastPrintClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.ui.viewmodel.FastPrintViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1000 is included in every view-model-driven mask, so a new or null view model
            // makes every vm-backed value be re-read and re-registered. Passing null makes every
            // vm-derived value fall back to false, null or 0.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        // Nothing in executeBindings tests 0x2000, the bit setClick sets. The handler is read
        // fresh from mClick at each click, so replacing it takes effect without rebinding any
        // view.
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable evteren.ui.activity.FastPrintActivity.FastPrintClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under in executeBindings: 0 CN, 1 list,
        // 2 showAnimFromBottom, 3 printType, 4 connect, 5 selectAll, 6 deviceName, 7 selectItems,
        // 8 App.INSTANCE.isCN, 9 batchPrint, 10 hideAnimFromBottom, 11 canPrint. Each slot sets
        // its own dirty bit, 1 << id.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCN((com.evbelor.lib.mvvm.databind.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeVmList((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.bean.TemplateNet>>) object, fieldId);
            case 2 :
                return onChangeVmShowAnimFromBottom((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPrintType((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmConnect((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmSelectAll((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmDeviceName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSelectItems((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAppINSTANCEIsCN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVmBatchPrint((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmHideAnimFromBottom((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmCanPrint((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeVmCN(com.evbelor.lib.mvvm.databind.BooleanObservableField VmCN, int fieldId) {
        // fieldId 0 stands for a change to the whole value. Changes to any other property id are
        // ignored, and returning false keeps them from scheduling a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.util.List<com.allavio.provider.data.bean.TemplateNet>> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAnimFromBottom(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmShowAnimFromBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrintType(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Integer> VmPrintType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConnect(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmConnect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectAll(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectItems(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmSelectItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEIsCN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppINSTANCEIsCN, int fieldId) {
        // Slot 8 is the one source that comes from a global singleton rather than the view model.
        // Its bit 0x100 is tested only together with the full-rebind bit, never with the
        // view-model bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatchPrint(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmBatchPrint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHideAnimFromBottom(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmHideAnimFromBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanPrint(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.Boolean> VmCanPrint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that lands during this pass sets a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every read below uses the same view model, even if setVm runs meanwhile.
        evteren.ui.viewmodel.FastPrintViewModel vm = mVm;
        UnPeekLiveData<Boolean> vmBatchPrint;
        Boolean vmBatchPrintValue;
        boolean vmCNObservableCNGet;
        boolean vmCanPrintGetValueUnboxed;
        boolean vmPrintTypeGetValueInt0;
        boolean vmHideAnimFromBottomGetValue;
        boolean notBatchPrintUnboxed;
        boolean vmListValueSizeIsZero;
        boolean vmShowAnimFromBottomGetValue;
        Drawable textView13DrawableStart;
        boolean vmPrintTypeGetValueIntOne;
        boolean vmListValueSizeInt0;
        String vmDeviceNameGetValue;
        boolean connectGetValue;
        String printTypeText;
        float printAlpha;
        boolean notBatchPrint;
        Drawable textView13DrawableEnd;
        boolean selectAllGetValue;
        String vmSelectItemsGetValue;
        boolean vmBatchPrintGetValue;

        // 0x5eff covers the full-rebind bit, the view-model bit and the value bits for slots 0–7
        // and 9–11. When only the App flag or the click-handler bit is dirty, the else branch
        // supplies defaults and no view-model value is read.
        if ((dirtyFlags & 0x5effL) != 0) {
            // 0x5201 re-reads CN when CN changes and also when batchPrint changes. mboundView3's
            // start drawable depends on both, so a change to batchPrint alone still recomputes the
            // CN part.
            if ((dirtyFlags & 0x5201L) != 0) {
                BooleanObservableField vmCNObservable = null;
                if (vm != null) {
                    // read vm.CN
                    vmCNObservable = vm.isCN();
                }
                // Registers CN under slot 0, replacing the previous source, so the next change to
                // CN comes back through onFieldChange. A null source clears the slot.
                updateRegistration(0, vmCNObservable);
                // safeUnbox turns a null view model or a null value into false.
                vmCNObservableCNGet = ViewDataBinding.safeUnbox(vmCNObservable != null ? vmCNObservable.get() : null);
                if ((dirtyFlags & 0x5001L) != 0) {
                    dirtyFlags |= vmCNObservableCNGet ? 0x400000L : 0x200000L;
                }
                // Bit 0x4000000 marks CN as true for this pass only. It is local to dirtyFlags and
                // decides below whether batchPrint is re-read for mboundView3's drawable.
                if ((dirtyFlags & 0x5201L) != 0) {
                    if (vmCNObservableCNGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // 0x5001 leaves out the batchPrint bit. A change to batchPrint alone therefore
                // nulls these locals, but textView13's drawables are not reapplied, because that
                // step also tests 0x5001.
                if ((dirtyFlags & 0x5001L) != 0) {
                    // The VIP end icon appears only while CN is true. The start selector drawable
                    // is set on every pass where CN is dirty.
                    textView13DrawableEnd = vmCNObservableCNGet ? AppCompatResources.getDrawable(textView13.getContext(), R.drawable.base_icon_vip) : null;
                    dirtyFlags |= !vmCNObservableCNGet ? 0x1000000L : 0x800000L;
                    textView13DrawableStart = AppCompatResources.getDrawable(textView13.getContext(), R.drawable.base_selector_rg_select);
                }
                else {
                    textView13DrawableStart = null;
                    textView13DrawableEnd = null;
                }
            }
            else {
                // These defaults are never applied to views, because every step that uses them
                // tests a mask this branch has already ruled out.
                vmCNObservableCNGet = false;
                textView13DrawableStart = null;
                textView13DrawableEnd = null;
            }
            if ((dirtyFlags & 0x5002L) != 0) {
                UnPeekLiveData<List<TemplateNet>> vmList = null;
                if (vm != null) {
                    // read vm.list
                    vmList = vm.getList();
                }
                // Observing LiveData this way re-registers slot 1 against the current view model's
                // list, so swapping view models moves the observation to the new list.
                updateLiveDataRegistration(1, vmList);
                List<TemplateNet> vmListValue = null;
                if (vmList != null) {
                    vmListValue = vmList.getValue();
                }
                // A null list counts as size 0. For example, with no view model the size stays 0,
                // so the empty-state views show and the list views hide.
                int vmListValueSize = 0;
                if (vmListValue != null) {
                    vmListValueSize = vmListValue.size();
                }
                // Exactly one of the two flags is true. A list of 3 gives true and false, which
                // shows mboundView15 and view2 and hides addTemplate and constraintLayout.
                vmListValueSizeInt0 = vmListValueSize > 0;
                vmListValueSizeIsZero = vmListValueSize == 0;
            }
            else {
                vmListValueSizeIsZero = false;
                vmListValueSizeInt0 = false;
            }
            if ((dirtyFlags & 0x5004L) != 0) {
                UnPeekLiveData<Boolean> vmShowAnimFromBottom = null;
                if (vm != null) {
                    // read vm.showAnimFromBottom
                    vmShowAnimFromBottom = vm.getShowAnimFromBottom();
                }
                updateLiveDataRegistration(2, vmShowAnimFromBottom);
                // Missing data unboxes to false, so with no view model the show animation is
                // driven with false.
                vmShowAnimFromBottomGetValue = ViewDataBinding.safeUnbox(vmShowAnimFromBottom != null ? vmShowAnimFromBottom.getValue() : null);
            }
            else {
                vmShowAnimFromBottomGetValue = false;
            }
            if ((dirtyFlags & 0x5008L) != 0) {
                UnPeekLiveData<Integer> vmPrintType = null;
                if (vm != null) {
                    // read vm.printType
                    vmPrintType = vm.getPrintType();
                }
                updateLiveDataRegistration(3, vmPrintType);
                // A null print type unboxes to 0, which counts as type 0, so mboundView12 is
                // selected by default. A value such as 2 matches neither comparison and leaves
                // both options unselected.
                int vmPrintTypeGetValue = ViewDataBinding.safeUnbox(vmPrintType != null ? vmPrintType.getValue() : null);
                vmPrintTypeGetValueIntOne = vmPrintTypeGetValue == 1;
                vmPrintTypeGetValueInt0 = vmPrintTypeGetValue == 0;
            }
            else {
                vmPrintTypeGetValueInt0 = false;
                vmPrintTypeGetValueIntOne = false;
            }
            if ((dirtyFlags & 0x5010L) != 0) {
                UnPeekLiveData<Boolean> vmConnect = null;
                if (vm != null) {
                    // read vm.connect
                    vmConnect = vm.getConnect();
                }
                updateLiveDataRegistration(4, vmConnect);
                connectGetValue = ViewDataBinding.safeUnbox(vmConnect != null ? vmConnect.getValue() : null);
            }
            else {
                connectGetValue = false;
            }
            if ((dirtyFlags & 0x5020L) != 0) {
                UnPeekLiveData<Boolean> vmSelectAll = null;
                if (vm != null) {
                    // read vm.selectAll
                    vmSelectAll = vm.getSelectAll();
                }
                updateLiveDataRegistration(5, vmSelectAll);
                selectAllGetValue = ViewDataBinding.safeUnbox(vmSelectAll != null ? vmSelectAll.getValue() : null);
            }
            else {
                selectAllGetValue = false;
            }
            if ((dirtyFlags & 0x5040L) != 0) {
                UnPeekLiveData<String> vmDeviceName = null;
                if (vm != null) {
                    // read vm.deviceName
                    vmDeviceName = vm.getDeviceName();
                }
                updateLiveDataRegistration(6, vmDeviceName);
                vmDeviceNameGetValue = vmDeviceName != null ? vmDeviceName.getValue() : null;
            }
            else {
                vmDeviceNameGetValue = null;
            }
            if ((dirtyFlags & 0x5080L) != 0) {
                UnPeekLiveData<String> vmSelectItems = null;
                if (vm != null) {
                    // read vm.selectItems
                    vmSelectItems = vm.getSelectItems();
                }
                updateLiveDataRegistration(7, vmSelectItems);
                // String values are passed through as they are, nulls included;
                // TextViewBindingAdapter.setText receives null when there is no view model.
                vmSelectItemsGetValue = vmSelectItems != null ? vmSelectItems.getValue() : null;
            }
            else {
                vmSelectItemsGetValue = null;
            }
            if ((dirtyFlags & 0x5200L) != 0) {
                if (vm != null) {
                    // read vm.batchPrint
                    vmBatchPrint = vm.getBatchPrint();
                }
                else {
                    vmBatchPrint = null;
                }
                // batchPrint holds slot 9. The CN-dependent step below registers slot 9 again with
                // the same source.
                updateLiveDataRegistration(9, vmBatchPrint);
                vmBatchPrintValue = vmBatchPrint != null ? vmBatchPrint.getValue() : null;
                vmBatchPrintGetValue = ViewDataBinding.safeUnbox(vmBatchPrintValue);
                // The two bits set here are local to this pass and affect only later tests of
                // dirtyFlags inside this method.
                if (vmBatchPrintGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // With batchPrint true the button text is base_single_sheet_printing, and with
                // false or null it is template_batch_print.
                printTypeText = vmBatchPrintGetValue ? mboundView3.getResources().getString(R.string.base_single_sheet_printing) : mboundView3.getResources().getString(R.string.template_batch_print);
                notBatchPrint = !vmBatchPrintGetValue;
                // notBatchPrint is kept separately because the CN step below may overwrite it. The
                // unboxed copy taken here drives mboundView10's visibility independently of CN.
                notBatchPrintUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notBatchPrint));
            }
            else {
                notBatchPrint = false;
                printTypeText = null;
                notBatchPrintUnboxed = false;
                vmBatchPrintValue = null;
                vmBatchPrint = null;
                vmBatchPrintGetValue = false;
            }
            if ((dirtyFlags & 0x5400L) != 0) {
                UnPeekLiveData<Boolean> vmHideAnimFromBottom = null;
                if (vm != null) {
                    // read vm.hideAnimFromBottom
                    vmHideAnimFromBottom = vm.getHideAnimFromBottom();
                }
                updateLiveDataRegistration(10, vmHideAnimFromBottom);
                vmHideAnimFromBottomGetValue = ViewDataBinding.safeUnbox(vmHideAnimFromBottom != null ? vmHideAnimFromBottom.getValue() : null);
            }
            else {
                vmHideAnimFromBottomGetValue = false;
            }
            if ((dirtyFlags & 0x5800L) != 0) {
                UnPeekLiveData<Boolean> vmCanPrint = null;
                if (vm != null) {
                    // read vm.canPrint
                    vmCanPrint = vm.getCanPrint();
                }
                updateLiveDataRegistration(11, vmCanPrint);
                vmCanPrintGetValueUnboxed = ViewDataBinding.safeUnbox(vmCanPrint != null ? vmCanPrint.getValue() : null);
                // canPrint true gives full opacity and false or null gives half. The alpha and the
                // enabled state are applied together only when bit 0x800 or a full or view-model
                // rebind is pending.
                dirtyFlags |= vmCanPrintGetValueUnboxed ? 0x10000000L : 0x8000000L;
                // read vm.canPrint.getValue() ? 1.0f : 0.5f
                printAlpha = vmCanPrintGetValueUnboxed ? 1.0f : 0.5f;
            }
            else {
                vmCanPrintGetValueUnboxed = false;
                // 0.0 is never applied, because the button step tests the same 0x5800 mask that
                // ruled this branch out.
                printAlpha = 0.0f;
            }
        }
        else {
            // Only the App flag or the click-handler bit is dirty here. Every view-model-driven
            // view step below is skipped, so these values are placeholders.
            vmPrintTypeGetValueInt0 = false;
            vmCanPrintGetValueUnboxed = false;
            vmHideAnimFromBottomGetValue = false;
            vmPrintTypeGetValueIntOne = false;
            vmSelectItemsGetValue = null;
            printTypeText = null;
            vmShowAnimFromBottomGetValue = false;
            printAlpha = 0.0f;
            vmListValueSizeIsZero = false;
            selectAllGetValue = false;
            notBatchPrintUnboxed = false;
            vmListValueSizeInt0 = false;
            notBatchPrint = false;
            vmDeviceNameGetValue = null;
            connectGetValue = false;
            textView13DrawableStart = null;
            vmBatchPrintValue = null;
            vmBatchPrint = null;
            textView13DrawableEnd = null;
            vmBatchPrintGetValue = false;
            vmCNObservableCNGet = false;
        }
        Drawable printTvPrintTypeDrawableEnd;
        // 0x4100 is the App flag bit plus the full-rebind bit. The global flag is re-read on its
        // own change or on a full pass, but not when the view model is replaced.
        if ((dirtyFlags & 0x4100L) != 0) {
            // read App.INSTANCE.isCN()
            MutableLiveData<Boolean> appINSTANCEIsCN = App.INSTANCE.isCN();
            // Observes the singleton's LiveData under slot 8, so a change there marks 0x100 and
            // triggers a pass even when no view model is set.
            updateLiveDataRegistration(8, appINSTANCEIsCN);
            boolean appINSTANCEIsCNGetValueUnboxed = ViewDataBinding.safeUnbox(appINSTANCEIsCN != null ? appINSTANCEIsCN.getValue() : null);
            dirtyFlags |= appINSTANCEIsCNGetValueUnboxed ? 0x40000L : 0x20000L;
            // The notice icon goes at the end of printTvPrintType only while the global flag is
            // true; otherwise the end drawable is cleared to null.
            printTvPrintTypeDrawableEnd = appINSTANCEIsCNGetValueUnboxed ? AppCompatResources.getDrawable(printTvPrintType.getContext(), R.drawable.base_icon_notice_2) : null;
        }
        else {
            printTvPrintTypeDrawableEnd = null;
        }
        // vm.CN is true: batchPrint is needed for the mboundView3 drawable
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Runs only when CN was read as true in this pass. It fetches batchPrint again from
            // the current view model, or falls back to the reference read earlier if there is no
            // view model.
            UnPeekLiveData<Boolean> batchPrintData = vm != null ? vm.getBatchPrint() : vmBatchPrint;
            updateLiveDataRegistration(9, batchPrintData);
            // A null value unboxes to false, so with CN true and no batchPrint value the VIP icon
            // is shown.
            vmBatchPrintGetValue = ViewDataBinding.safeUnbox(batchPrintData != null ? batchPrintData.getValue() : vmBatchPrintValue);
            if ((dirtyFlags & 0x5200L) != 0) {
                if (vmBatchPrintGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // This overwrites the notBatchPrint computed earlier. The unboxed copy taken before
            // still drives mboundView10.
            notBatchPrint = !vmBatchPrintGetValue;
        }
        Drawable mboundView3DrawableStart;
        // Result is CN and not batchPrint. CN true with batchPrint false gives the VIP start icon;
        // CN true with batchPrint true, or CN false, gives no icon.
        if ((dirtyFlags & 0x5201L) != 0) {
            // vm.CN ? !batchPrint : false
            if (!vmCNObservableCNGet) {
                // When CN is false the earlier notBatchPrint value must be cancelled, or batch
                // mode off would still show the VIP icon.
                notBatchPrint = false;
            }
            dirtyFlags |= notBatchPrint ? 0x100000L : 0x80000L;
            mboundView3DrawableStart = notBatchPrint ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.base_icon_vip) : null;
        }
        else {
            mboundView3DrawableStart = null;
        }
        // batch finished
        if ((dirtyFlags & 0x5002L) != 0) {
            // The empty-state pair and the list pair always take opposite visibility, because the
            // two flags come from the same size.
            BindingViewKt.visible(this.addTemplate, vmListValueSizeIsZero);
            BindingViewKt.visible(this.constraintLayout, vmListValueSizeIsZero);
            BindingViewKt.visible(this.mboundView15, vmListValueSizeInt0);
            BindingViewKt.visible(this.view2, vmListValueSizeInt0);
        }
        // Bit 0x4000 is set only by invalidateAll, so listeners and fixed backgrounds are attached
        // once per full rebind, not on each value change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.addTemplate.setOnClickListener(mCallback97);
            // Sets addTemplate's background through the shared drawable adapter. The arguments are
            // fixed, so they are applied only on full passes.
            DrawablesBindingAdapter.setViewBackground(this.addTemplate, 0, -12615435, 0, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            // Print, default-type, back and random-type clicks use plain listeners. The other
            // clickable views go through BindingViewKt.onClickWithDebouncing.
            this.appCompatButton.setOnClickListener(mCallback96);
            this.mboundView12.setOnClickListener(mCallback93);
            BindingViewKt.onClickWithDebouncing(this.mboundView2, mCallback87);
            BindingViewKt.onClickWithDebouncing(this.mboundView3, mCallback88);
            BindingViewKt.onClickWithDebouncing(this.mboundView8, mCallback90);
            BindingViewKt.onClickWithDebouncing(this.mboundView9, mCallback91);
            BindingViewKt.onClickWithDebouncing(this.printTvPrintType, mCallback92);
            BindingViewKt.onClickWithDebouncing(this.selectAll, mCallback95);
            this.templateIvBack.setOnClickListener(mCallback86);
            this.textView13.setOnClickListener(mCallback94);
            BindingViewKt.onClickWithDebouncing(this.textView14, mCallback89);
            // topDivider gets a fixed background built through the same adapter as addTemplate.
            DrawablesBindingAdapter.setViewBackground(this.topDivider, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 442918502, null, 6710886, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        // Enabled state and alpha are set together, so a disabled print button is always shown at
        // half opacity.
        if ((dirtyFlags & 0x5800L) != 0) {
            TextViewExtKt.setEnable(this.appCompatButton, vmCanPrintGetValueUnboxed);
            ImageViewExtKt.nAlpha(this.appCompatButton, printAlpha);
        }
        // When both animation bits are dirty, as on a full pass, the hide animation is applied
        // before the show animation on the same view.
        if ((dirtyFlags & 0x5400L) != 0) {
            ViewExtKt.hideAnimFromBottom(this.llCheckSizeTip, vmHideAnimFromBottomGetValue);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            ViewExtKt.showAnimFromBottom(this.llCheckSizeTip, vmShowAnimFromBottomGetValue);
        }
        // With batch mode on, mboundView7 and selectAll show and mboundView10 hides. With it off
        // the reverse holds.
        if ((dirtyFlags & 0x5200L) != 0) {
            BindingViewKt.visible(this.mboundView10, notBatchPrintUnboxed);
            TextViewBindingAdapter.setText(this.mboundView3, printTypeText);
            BindingViewKt.visible(this.mboundView7, vmBatchPrintGetValue);
            BindingViewKt.visible(this.selectAll, vmBatchPrintGetValue);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            // The two print-type views act as a pair: type 0 selects mboundView12 and type 1
            // selects textView13.
            TextViewExtKt.setSelect(this.mboundView12, vmPrintTypeGetValueInt0);
            TextViewExtKt.setSelect(this.textView13, vmPrintTypeGetValueIntOne);
        }
        // This runs for the same changes that recomputed the drawable above, including a change to
        // batchPrint alone.
        if ((dirtyFlags & 0x5201L) != 0) {
            BindingViewKt.drawable(this.mboundView3, mboundView3DrawableStart, null, null, null);
        }
        if ((dirtyFlags & 0x5080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, vmSelectItemsGetValue);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            BindingViewKt.drawableEnd(this.printTvPrintType, printTvPrintTypeDrawableEnd);
        }
        if ((dirtyFlags & 0x5020L) != 0) {
            TextViewExtKt.setSelect(this.selectAll, selectAllGetValue);
        }
        // The start and end drawables are set together with null top and bottom, so clearing CN
        // removes the VIP end icon but keeps the selector.
        if ((dirtyFlags & 0x5001L) != 0) {
            BindingViewKt.drawable(this.textView13, textView13DrawableStart, null, textView13DrawableEnd, null);
        }
        // textView14 shows the connection state through its selection and the device name as its
        // text. The two are updated under separate bits, so either can change without the other.
        if ((dirtyFlags & 0x5010L) != 0) {
            TextViewExtKt.setSelectNormal(this.textView14, connectGetValue);
        }
        if ((dirtyFlags & 0x5040L) != 0) {
            TextViewBindingAdapter.setText(this.textView14, vmDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        evteren.ui.activity.FastPrintActivity.FastPrintClick click = mClick;

        // A null handler makes any click do nothing. The handler is read from mClick at click
        // time, so a handler set after binding is used at once.
        switch(sourceId) {
            case 9: {
                if (click != null) {
                    click.clickRandomPrintType();
                }
                break;
            }
            case 10: {
                if (click != null) {
                    click.clickSelectAll();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.clickConnectPrinter();
                }
                break;
            }
            case 7: {
                if (click != null) {
                    click.clickPrintSettingTip();
                }
                break;
            }
            case 8: {
                if (click != null) {
                    click.clickDefaultPrintType();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.clickPrintSetting();
                }
                break;
            }
            case 1: {
                if (click != null) {
                    click.back();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.clickSelectList();
                }
                break;
            }
            // Source ids 5 and 6 (mboundView8 and mboundView9) both call clickSelectList, so
            // either view opens the same action.
            case 6: {
                if (click != null) {
                    click.clickSelectList();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.clickPrintMode();
                }
                break;
            }
            // Source id 11 comes from appCompatButton. Whether it can be clicked depends on the
            // canPrint binding, which sets the button's enabled state.
            case 11: {
                if (click != null) {
                    click.clickPrint();
                }
                break;
            }
            // Source id 12 comes from addTemplate, which is shown only while the template list is
            // empty or missing.
            case 12: {
                if (click != null) {
                    click.clickAddTemplate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
