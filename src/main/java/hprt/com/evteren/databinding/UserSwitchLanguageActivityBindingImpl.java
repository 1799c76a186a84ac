/*
 * Turns the view model's ten ObservableBoolean language flags into visibility for ten ImageViews
 * on the language screen. All shared state is the 64-bit mDirtyFlags mask, which is guarded by
 * synchronized(this). setVm and the per-flag change callbacks only set bits and ask for a rebind.
 * executeBindings takes a snapshot of the mask and clears it, re-reads only the flags whose bits
 * are set, re-registers observers on the observables it finds, and then calls
 * BindingViewKt.visible on the matching images. The constructor maps the inflated views into a
 * 24-slot array and ends with invalidateAll, so the first pass binds everything.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class UserSwitchLanguageActivityBindingImpl extends UserSwitchLanguageActivityBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to array slots 11 to 23. Slots 0
     * to 10 hold the tagged bound views, which are the root and the ten images, and mapBindings
     * finds them by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads. For example,
        // user_ll_language_german is slot 21, and bindings[21] is passed as the
        // userLlLanguageGerman argument.
        sViewsWithIds.put(R.id.tbTitle, 11);
        sViewsWithIds.put(R.id.tvCenterTitle, 12);
        sViewsWithIds.put(R.id.user_ll_language_auto, 13);
        sViewsWithIds.put(R.id.user_ll_language_chinese, 14);
        sViewsWithIds.put(R.id.user_ll_language_chinese_traditional, 15);
        sViewsWithIds.put(R.id.user_ll_language_english, 16);
        sViewsWithIds.put(R.id.user_ll_language_portuguese, 17);
        sViewsWithIds.put(R.id.user_ll_language_spanish, 18);
        sViewsWithIds.put(R.id.user_ll_language_russia, 19);
        sViewsWithIds.put(R.id.user_ll_language_vietnam, 20);
        sViewsWithIds.put(R.id.user_ll_language_german, 21);
        sViewsWithIds.put(R.id.user_ll_language_korean, 22);
        sViewsWithIds.put(R.id.user_ll_language_japan, 23);
    }
    /**
     * Each image shows one flag, keyed by its slot. 1 is follow-system, 2 simplified Chinese, 3
     * English, 4 Portuguese, 5 Spanish, 6 Russia, 7 Vietnam, 8 German, 9 Korean and 10 Japanese.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public UserSwitchLanguageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 covers slots 0 to 23: 11 tagged views plus 13 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserSwitchLanguageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the count of observable slots 0 to 9 used by updateRegistration and
        // onFieldChange. The casts follow the superclass parameter order, not slot order. That is
        // why German (21) comes before Japan (23) and Korean (22).
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to find the view, so it is cleared once the view
        // is in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding as the root view's tag, so later bind calls on that root can find it
        // again.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings reads every flag and sets
        // every image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops pending bits. Nothing is lost, because
                // every test mask in executeBindings contains 0x800, so this bit alone re-reads
                // all ten flags.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, any remaining dirty bit is the only sign of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setVm passes to notifyPropertyChanged, so it names the vm variable.
        // Any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setVm((evteren.mine.ui.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable evteren.mine.ui.language.LanguageViewModel Vm) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x400 also sees
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property listeners that vm changed, then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 0 holds vm.isRussia(). An unknown slot returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRussia((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsSpanish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsPortuguese((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmIsKorean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmIsFollowSystem((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsSimplifiedChinese((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmIsGerman((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsVietnam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmIsJapanese((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmIsEnglish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs its own bit: Russia 0x1, Spanish 0x2, Portuguese 0x4, Korean 0x8,
     * follow-system 0x10, simplified Chinese 0x20, German 0x40, Vietnam 0x80, Japanese 0x100 and
     * English 0x200. Returning true tells ViewDataBinding to schedule a rebind.
     */
    private boolean onChangeVmIsRussia(androidx.databinding.ObservableBoolean VmIsRussia, int fieldId) {
        // ObservableBoolean reports a change of its value with field id 0. Any other id is ignored
        // and does not mark anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSpanish(androidx.databinding.ObservableBoolean VmIsSpanish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPortuguese(androidx.databinding.ObservableBoolean VmIsPortuguese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKorean(androidx.databinding.ObservableBoolean VmIsKorean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFollowSystem(androidx.databinding.ObservableBoolean VmIsFollowSystem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSimplifiedChinese(androidx.databinding.ObservableBoolean VmIsSimplifiedChinese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsGerman(androidx.databinding.ObservableBoolean VmIsGerman, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVietnam(androidx.databinding.ObservableBoolean VmIsVietnam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsJapanese(androidx.databinding.ObservableBoolean VmIsJapanese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEnglish(androidx.databinding.ObservableBoolean VmIsEnglish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clearing happen under the same lock. A flag that changes while
            // this pass runs sets a new bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSpanish = false;
        boolean vmIsPortuguese = false;
        boolean vmIsKorean = false;
        boolean vmIsFollowSystem = false;
        boolean vmIsSimplifiedChinese = false;
        boolean vmIsRussia = false;
        // The model is read once, so this whole pass works with one vm even if setVm runs at the
        // same time. It may be null.
        evteren.mine.ui.language.LanguageViewModel vm = mVm;
        boolean vmIsGerman = false;
        boolean vmIsEnglish = false;
        boolean vmIsVietnam = false;
        boolean vmIsJapanese = false;
        androidx.databinding.ObservableBoolean vmIsSpanishGetValue = null;
        androidx.databinding.ObservableBoolean vmIsPortugueseGetValue = null;
        androidx.databinding.ObservableBoolean vmIsKoreanGetValue = null;
        androidx.databinding.ObservableBoolean vmIsFollowSystemGetValue = null;
        androidx.databinding.ObservableBoolean vmIsSimplifiedChineseGetValue = null;
        androidx.databinding.ObservableBoolean vmIsRussiaGetValue = null;
        androidx.databinding.ObservableBoolean vmIsGermanGetValue = null;
        androidx.databinding.ObservableBoolean vmIsEnglishGetValue = null;
        androidx.databinding.ObservableBoolean vmIsVietnamGetValue = null;
        androidx.databinding.ObservableBoolean vmIsJapaneseGetValue = null;

        // 0xfff covers all twelve bits: the ten flags, vm (0x400) and full invalidation (0x800).
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the Russia bit 0x1 plus 0x400 and 0x800. For example, setVm alone leaves
            // 0x400, which passes every block and re-reads all ten flags. A Russia change alone
            // leaves 0x1, which passes only this block.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (vm != null) {
                        // read vm.isRussia
                        vmIsRussiaGetValue = vm.isRussia();
                    }
                    // Moves the slot-0 observer to the current observable, or removes it when the
                    // value is null. This keeps later Russia changes on a swapped model reaching
                    // onFieldChange.
                    updateRegistration(0, vmIsRussiaGetValue);


                    // If vm or its observable is null, vmIsRussia keeps its default of false.
                    if (vmIsRussiaGetValue != null) {
                        // read vm.isRussia.get()
                        vmIsRussia = vmIsRussiaGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (vm != null) {
                        // read vm.isSpanish
                        vmIsSpanishGetValue = vm.isSpanish();
                    }
                    updateRegistration(1, vmIsSpanishGetValue);


                    if (vmIsSpanishGetValue != null) {
                        // read vm.isSpanish.get()
                        vmIsSpanish = vmIsSpanishGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (vm != null) {
                        // read vm.isPortuguese
                        vmIsPortugueseGetValue = vm.isPortuguese();
                    }
                    updateRegistration(2, vmIsPortugueseGetValue);


                    if (vmIsPortugueseGetValue != null) {
                        // read vm.isPortuguese.get()
                        vmIsPortuguese = vmIsPortugueseGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (vm != null) {
                        // read vm.isKorean
                        vmIsKoreanGetValue = vm.isKorean();
                    }
                    updateRegistration(3, vmIsKoreanGetValue);


                    if (vmIsKoreanGetValue != null) {
                        // read vm.isKorean.get()
                        vmIsKorean = vmIsKoreanGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (vm != null) {
                        // read vm.isFollowSystem
                        vmIsFollowSystemGetValue = vm.isFollowSystem();
                    }
                    updateRegistration(4, vmIsFollowSystemGetValue);


                    if (vmIsFollowSystemGetValue != null) {
                        // read vm.isFollowSystem.get()
                        vmIsFollowSystem = vmIsFollowSystemGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (vm != null) {
                        // read vm.isSimplifiedChinese
                        vmIsSimplifiedChineseGetValue = vm.isSimplifiedChinese();
                    }
                    updateRegistration(5, vmIsSimplifiedChineseGetValue);


                    if (vmIsSimplifiedChineseGetValue != null) {
                        // read vm.isSimplifiedChinese.get()
                        vmIsSimplifiedChinese = vmIsSimplifiedChineseGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (vm != null) {
                        // read vm.isGerman
                        vmIsGermanGetValue = vm.isGerman();
                    }
                    updateRegistration(6, vmIsGermanGetValue);


                    if (vmIsGermanGetValue != null) {
                        // read vm.isGerman.get()
                        vmIsGerman = vmIsGermanGetValue.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (vm != null) {
                        // read vm.isVietnam
                        vmIsVietnamGetValue = vm.isVietnam();
                    }
                    updateRegistration(7, vmIsVietnamGetValue);


                    if (vmIsVietnamGetValue != null) {
                        // read vm.isVietnam.get()
                        vmIsVietnam = vmIsVietnamGetValue.get();
                    }
            }
            // 0xd00 is the Japanese bit 0x100 plus 0xc00.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (vm != null) {
                        // read vm.isJapanese
                        vmIsJapaneseGetValue = vm.isJapanese();
                    }
                    updateRegistration(8, vmIsJapaneseGetValue);


                    if (vmIsJapaneseGetValue != null) {
                        // read vm.isJapanese.get()
                        vmIsJapanese = vmIsJapaneseGetValue.get();
                    }
            }
            // 0xe00 is the English bit 0x200 plus 0xc00.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (vm != null) {
                        // read vm.isEnglish
                        vmIsEnglishGetValue = vm.isEnglish();
                    }
                    updateRegistration(9, vmIsEnglishGetValue);


                    if (vmIsEnglishGetValue != null) {
                        // read vm.isEnglish.get()
                        vmIsEnglish = vmIsEnglishGetValue.get();
                    }
            }
        }
        // Each visibility update uses the same mask as its read. An image is only written when its
        // local was actually recomputed, because otherwise its default of false would overwrite
        // the shown state.
        if ((dirtyFlags & 0xc10L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView1, vmIsFollowSystem);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView10, vmIsJapanese);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView2, vmIsSimplifiedChinese);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView3, vmIsEnglish);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView4, vmIsPortuguese);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView5, vmIsSpanish);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView6, vmIsRussia);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView7, vmIsVietnam);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView8, vmIsGerman);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.evbelor.lib.mvvm.binding.BindingViewKt.visible(this.mboundView9, vmIsKorean);
        }
    }
    // bits 0x1-0x200: the vm's language flags, 0x400: vm itself, 0x800: full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
