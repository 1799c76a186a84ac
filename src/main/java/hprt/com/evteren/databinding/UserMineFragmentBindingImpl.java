/*
 * Keeps the views of the mine screen in step with a MineViewModel and with the app-wide device
 * info and printer status live data. Each observed live data has a local field id from 0 to 5 and
 * a dirty bit 1 << id. setVm sets 0x40 and invalidateAll sets 0x80, and every update mask below
 * includes 0x80. Changes only mark bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, recomputes each value whose mask is hit, re-registers the live
 * data it read, and then writes to the views under the same masks. Bits from 0x100 up are set only
 * inside one pass, to record which branch a value took.
 */
package hprt.com.evteren.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.utils.DrawablesBindingAdapter;
import com.allavio.print.data.bean.PrinterStatus;
import com.allavio.provider.common.App;
import com.allavio.provider.data.bean.UserInfo;
import com.warkiz.widget.IndicatorSeekBar;
import com.youth.banner.Banner;

import evteren.ui.fragment.MineViewModel;

import hprt.com.evteren.R;

/**
 * Holds three bound views that the base class does not expose (the root, a RelativeLayout and a
 * TextView) together with the dirty-bit state; every other view comes from the base class fields.
 */
public class UserMineFragmentBindingImpl extends UserMineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 14 to 35 in the bindings
        // array; slots below 14 are found through the tags those views carry in the layout, and
        // the constructor then clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.ivAvatar, 15);
        sViewsWithIds.put(R.id.llVipTitle, 16);
        sViewsWithIds.put(R.id.tvVipTitle, 17);
        sViewsWithIds.put(R.id.ivVipTip, 18);
        sViewsWithIds.put(R.id.tvVipTip, 19);
        sViewsWithIds.put(R.id.tvVipOpe, 20);
        sViewsWithIds.put(R.id.areaBanner, 21);
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.rv_app_list, 23);
        sViewsWithIds.put(R.id.linearLayout32, 24);
        sViewsWithIds.put(R.id.llConnectPrinter, 25);
        sViewsWithIds.put(R.id.tvCommodityDatabase, 26);
        sViewsWithIds.put(R.id.tvProductInfo, 27);
        sViewsWithIds.put(R.id.tvProductTemplate, 28);
        sViewsWithIds.put(R.id.tvOpeDeveloper, 29);
        sViewsWithIds.put(R.id.tvOpeGuide, 30);
        sViewsWithIds.put(R.id.tvOpeCommonGuide, 31);
        sViewsWithIds.put(R.id.llShare, 32);
        sViewsWithIds.put(R.id.llOpeFeedback, 33);
        sViewsWithIds.put(R.id.llOpeAboutUs, 34);
        sViewsWithIds.put(R.id.tvOpeSettings, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    /**
     * Starts with every bit set, so a binding is already pending before the constructor's
     * invalidateAll narrows it to 0x80. Every read and write of it is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public UserMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the bindings array, one slot for each index from 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private UserMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 as handled in onFieldChange. Each
        // cast must match the view type at that slot in the layout, or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 6
            , (FrameLayout) bindings[21]
            , (Banner) bindings[22]
            , (ImageView) bindings[12]
            , (ShapeableImageView) bindings[15]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[23]
            , (IndicatorSeekBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (View) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views; the root gets its
        // binding tag from setRootTag instead.
        this.evterenIvPrinterElectricity.setTag(null);
        this.llMineLogin.setTag(null);
        this.llUpgradeVip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.sbProgress.setTag(null);
        this.tvCloudSpaceDivide.setTag(null);
        this.tvCloudSpaceExp.setTag(null);
        this.tvCloudSpaceTitle.setTag(null);
        this.tvCloudSpaceTotal.setTag(null);
        this.tvCloudSpaceUsed.setTag(null);
        this.tvName.setTag(null);
        this.tvOpeCloudData.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every bound view, including the
        // background that is applied only on a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every mask in
                // executeBindings includes it, so earlier per-field bits add nothing.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x80 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the "vm" variable
        if (19 == variableId) {
            setVm((MineViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x40 hits the mask of every vm-derived value (0xc2, 0xcc, 0xc8, 0xc4, 0xd0) but not
            // the device info block (0x81) or the printer status block (0xa0), so swapping the
            // view model leaves those views untouched.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // device info, 1 and 3 are both the vm's isCN live data, 2 is the user, 4 is the vip
        // status and 5 is the printer status. A true result tells the base class that the change
        // matters, and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeAppINSTANCEDeviceInfo((UnPeekLiveData<DeviceInfo>) object, fieldId);
            case 1 :
                return onChangeVmCN((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmUser((UnPeekLiveData<UserInfo>) object, fieldId);
            case 3 :
                return onChangeVmIsCN((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmVipStatus((UnPeekLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeAppINSTANCEPrinterStatus((UnPeekLiveData<PrinterStatus>) object, fieldId);
        }
        // An unknown slot sets no bit, so no rebind follows.
        return false;
    }
    private boolean onChangeAppINSTANCEDeviceInfo(UnPeekLiveData<DeviceInfo> AppINSTANCEDeviceInfo, int fieldId) {
        // Live data reports a change of its whole value as field id 0, and any other id is
        // ignored. Each handler below works the same way and sets only its own bit, 1 <<
        // localFieldId.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCN(MutableLiveData<Boolean> VmCN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(UnPeekLiveData<UserInfo> VmUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCN(MutableLiveData<Boolean> VmIsCN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipStatus(UnPeekLiveData<Boolean> VmVipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppINSTANCEPrinterStatus(UnPeekLiveData<PrinterStatus> AppINSTANCEPrinterStatus, int fieldId) {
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
        // Taking and zeroing the flags in one synchronized step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once, so every block below works from the same instance even if setVm runs
        // meanwhile.
        MineViewModel vm = mVm;
        DeviceInfo AppINSTANCEDeviceInfoGetValue = null;
        boolean deviceConnected = false;
        boolean deviceUnconnected = false;
        int battery = 0;
        // 0x81 means device info changed or a full invalidation. App.INSTANCE is read directly,
        // not through vm, so this block runs whether or not a vm is set.
        if ((dirtyFlags & 0x81L) != 0) {
            UnPeekLiveData<DeviceInfo> AppINSTANCEDeviceInfo = App.INSTANCE.getDeviceInfo();
            // Re-registering on each pass keeps slot 0 observing the current live data object.
            updateLiveDataRegistration(0, AppINSTANCEDeviceInfo);
            if (AppINSTANCEDeviceInfo != null) {
                AppINSTANCEDeviceInfoGetValue = AppINSTANCEDeviceInfo.getValue();
            }
            deviceConnected = AppINSTANCEDeviceInfoGetValue != null;
            deviceUnconnected = AppINSTANCEDeviceInfoGetValue == null;
            // These branch bits only steer the expressions further down in this same pass and are
            // never stored back into mDirtyFlags. Example: no device info sets 0x4000 and 0x800,
            // so batteryKnown is false and the printer text becomes the unconnected string.
            if (deviceConnected) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (deviceUnconnected) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (AppINSTANCEDeviceInfoGetValue != null) {
                // battery stays 0 when there is no device info; the icon is then hidden anyway,
                // because showElectricity needs deviceConnected.
                battery = AppINSTANCEDeviceInfoGetValue.battery;
            }
        }

        boolean VmCNValue = false;
        Drawable tvNameDrawableEnd = null;
        boolean VmIsCNValue = false;
        boolean loggedIn = false;
        boolean showLogin = false;
        boolean showCloudSpaceExp = false;
        float cloudDataMarginTop = 0.0F;
        boolean VmVipStatusValue = false;
        // 0xde gathers every vm-derived bit plus 0x40 and 0x80, so this whole section is skipped
        // when only device info or printer status changed.
        if ((dirtyFlags & 0xdeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                MutableLiveData<Boolean> VmCN = null;
                if (vm != null) {
                    VmCN = vm.isCN();
                }
                updateLiveDataRegistration(1, VmCN);
                // safeUnbox turns a null live data or a null value into false, so with no vm the
                // RelativeLayout is hidden and tvName gets the transparent end drawable.
                VmCNValue = ViewDataBinding.safeUnbox(VmCN != null ? VmCN.getValue() : null);
                if (VmCNValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                tvNameDrawableEnd = AppCompatResources.getDrawable(tvName.getContext(),
                        VmCNValue ? R.drawable.user_vip_flag_selector : R.drawable.base_shape_transparent);
            }
            // User and isCN are read together because showCloudSpaceExp needs both, so a change to
            // either (0x4 or 0x8) recomputes the whole group.
            if ((dirtyFlags & 0xccL) != 0) {
                UnPeekLiveData<UserInfo> VmUser = null;
                MutableLiveData<Boolean> VmIsCN = null;
                if (vm != null) {
                    VmUser = vm.getUser();
                    VmIsCN = vm.isCN();
                }
                updateLiveDataRegistration(2, VmUser);
                updateLiveDataRegistration(3, VmIsCN);
                UserInfo VmUserGetValue = null;
                if (VmUser != null) {
                    VmUserGetValue = VmUser.getValue();
                }
                Boolean VmIsCNGetValue = VmIsCN != null ? VmIsCN.getValue() : null;
                String VmUserGetValueGetUserId = (VmUserGetValue != null) ? VmUserGetValue.getUserId() : null;
                VmIsCNValue = ViewDataBinding.safeUnbox(VmIsCNGetValue);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (VmIsCNValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // A null user, or a user whose id is null, counts as logged out: the login row
                // shows and the cloud space views are hidden.
                showLogin = (dirtyFlags & 0xc4L) != 0 && VmUserGetValueGetUserId == null;
                loggedIn = VmUserGetValueGetUserId != null;
                // Example: a user id is present and isCN is true, so showCloudSpaceExp is true; if
                // either is missing, it is false.
                showCloudSpaceExp = loggedIn & VmIsCNValue;
                if ((dirtyFlags & 0xc8L) != 0) {
                    // getDimension returns the size already converted to pixels for the current
                    // display.
                    cloudDataMarginTop = tvOpeCloudData.getResources()
                            .getDimension(VmIsCNValue ? R.dimen.normal_16dp : R.dimen.normal_0dp);
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                UnPeekLiveData<Boolean> VmVipStatus = null;
                if (vm != null) {
                    VmVipStatus = vm.getVipStatus();
                }
                updateLiveDataRegistration(4, VmVipStatus);
                VmVipStatusValue = ViewDataBinding.safeUnbox(VmVipStatus != null ? VmVipStatus.getValue() : null);
            }
        }

        boolean lowBattery = false;
        // 0xa0 means printer status changed or a full invalidation. A null live data or a null
        // value leaves lowBattery false, so the icon is not tinted.
        if ((dirtyFlags & 0xa0L) != 0) {
            UnPeekLiveData<PrinterStatus> AppINSTANCEPrinterStatus = App.INSTANCE.getPrinterStatus();
            updateLiveDataRegistration(5, AppINSTANCEPrinterStatus);
            PrinterStatus AppINSTANCEPrinterStatusGetValue = null;
            if (AppINSTANCEPrinterStatus != null) {
                AppINSTANCEPrinterStatusGetValue = AppINSTANCEPrinterStatus.getValue();
            }
            if (AppINSTANCEPrinterStatusGetValue != null) {
                lowBattery = AppINSTANCEPrinterStatusGetValue.isLowBattery();
            }
        }

        // 0x400 was set only when device info is present, so this reads the name of a connected
        // printer; when nothing is connected, the unconnected string below replaces it.
        String printerNameText = ((dirtyFlags & 0x400L) != 0 && AppINSTANCEDeviceInfoGetValue != null)
                ? AppINSTANCEDeviceInfoGetValue.printerName : null;
        // a battery level of -1 means the level is unknown
        boolean batteryKnown = (dirtyFlags & 0x8000L) != 0 ? battery != -1 : false;
        boolean showElectricity = false;
        if ((dirtyFlags & 0x81L) != 0) {
            if (deviceUnconnected) {
                printerNameText = mboundView11.getResources().getString(R.string.provider_un_connected);
            }
            // Example: a connected device with battery 60 gives true and the level icon shows;
            // battery -1, or no device, gives false.
            showElectricity = deviceConnected ? batteryKnown : false;
        }
        else {
            printerNameText = null;
        }

        if ((dirtyFlags & 0x81L) != 0) {
                    BindingViewKt.imgLevel(this.evterenIvPrinterElectricity, battery);
                    BindingViewKt.visible(this.evterenIvPrinterElectricity, showElectricity);
                    // mboundView11 is selected only while a device is connected, and its text is
                    // either the printer name or the unconnected string.
                    BindingViewKt.isSelected(this.mboundView11, deviceConnected);
                    TextViewBindingAdapter.setText(this.mboundView11, printerNameText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                    BindingViewKt.backgroundTintRed(this.evterenIvPrinterElectricity, lowBattery);
        }
        // The login row and the cloud space views never show together: whenever this block runs,
        // exactly one of showLogin and loggedIn is true.
        if ((dirtyFlags & 0xc4L) != 0) {
                    BindingViewKt.visible(this.llMineLogin, showLogin);
                    BindingViewKt.visible(this.sbProgress, loggedIn);
                    BindingViewKt.visible(this.tvCloudSpaceDivide, loggedIn);
                    BindingViewKt.visible(this.tvCloudSpaceTitle, loggedIn);
                    BindingViewKt.visible(this.tvCloudSpaceTotal, loggedIn);
                    BindingViewKt.visible(this.tvCloudSpaceUsed, loggedIn);
                    BindingViewKt.visible(this.tvName, loggedIn);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                    // Both the VIP upgrade row and the margin follow the isCN value read through
                    // slot 3.
                    BindingViewKt.visible(this.llUpgradeVip, VmIsCNValue);
                    BindingViewKt.marginTop(this.tvOpeCloudData, cloudDataMarginTop);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                    // Uses the copy of isCN read through slot 1. Only the end position of tvName
                    // gets a drawable; the other three positions get null.
                    BindingViewKt.visible(this.mboundView10, VmCNValue);
                    BindingViewKt.drawable(this.tvName, null, null, tvNameDrawableEnd, null);
        }
        if ((dirtyFlags & 0xccL) != 0) {
                    // Mask 0xcc matches the block that computed showCloudSpaceExp, since that
                    // value depends on both the user and isCN.
                    BindingViewKt.visible(this.tvCloudSpaceExp, showCloudSpaceExp);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                    // Every argument is a constant, so the background is applied only after
                    // invalidateAll has set 0x80, as the constructor does once.
                    DrawablesBindingAdapter.setViewBackground(this.tvCloudSpaceExp, 0, -12615435, 0, 0.0F, 0.0F, 0.0F, 20.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                    // tvName is selected by the vip status, separately from the isCN-driven end
                    // drawable set above.
                    BindingViewKt.isSelected(this.tvName, VmVipStatusValue);
        }
    }
}
