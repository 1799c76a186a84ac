/*
 * Implements the account-management screen binding by mapping the layout's views into an array and
 * passing them to the abstract parent. One observable is watched: the LiveData returned by the
 * view model's isCN, whose Boolean value picks the drawable shown on an unnamed TextView. The
 * state the methods share is mDirtyFlags, a bit set guarded by synchronized(this). setVm, LiveData
 * change callbacks and invalidateAll set bits and request a rebind. executeBindings later takes a
 * snapshot of the bits, clears them and applies the views for whatever was marked.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import evteren.mine.ui.account.manage.AccountManageViewModel;

import hprt.com.evteren.R;

public class UserAccountManageActivityBindingImpl extends UserAccountManageActivityBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, so views that have an id but no binding
    // expression can still be placed; slots 0 and 1 are absent because those views carry binding
    // tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbTitle, 2);
    sViewsWithIds.put(R.id.tvCenterTitle, 3);
    sViewsWithIds.put(R.id.linearLayout35, 4);
    sViewsWithIds.put(R.id.clOpeAvatar, 5);
    sViewsWithIds.put(R.id.tvAvatar, 6);
    sViewsWithIds.put(R.id.ivAvatar, 7);
    sViewsWithIds.put(R.id.ivAvatarNext, 8);
    sViewsWithIds.put(R.id.llOpeNickName, 9);
    sViewsWithIds.put(R.id.tvNickName, 10);
    sViewsWithIds.put(R.id.llOpeIndustry, 11);
    sViewsWithIds.put(R.id.tvIndustry, 12);
    sViewsWithIds.put(R.id.linearLayout36, 13);
    sViewsWithIds.put(R.id.llAccount, 14);
    sViewsWithIds.put(R.id.tvAccount, 15);
    sViewsWithIds.put(R.id.llResetPassword, 16);
    sViewsWithIds.put(R.id.textView26, 17);
    sViewsWithIds.put(R.id.bindThirdLoginRecyclerView, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Holds the only view that a binding expression updates, namely the drawable chosen in
   * executeBindings.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public UserAccountManageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 19 slots, indexes 0 to 18, which covers the highest index in sViewsWithIds,
    // 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private UserAccountManageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 1 reserves one observable slot, slot 0, which executeBindings later fills with the
    // isCN LiveData.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[16]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags removes the binding markers left by inflation, so the views' tags are free
    // for other use.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces the first full bind; until that bind runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means refresh everything, bit 0x2 means the view model was replaced and bit 0x1
        // means the LiveData value changed; executeBindings tests all three with the mask 0x7.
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
    // 19 is the same variable id that setVm passes to notifyPropertyChanged; any other id is
    // rejected with false so the caller can try elsewhere.
    if (19 == variableId) {
      setVm((AccountManageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable AccountManageViewModel Vm) {
    // The field is assigned before the dirty bit is set, so a rebind that starts afterwards reads
    // the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the registration made by updateLiveDataRegistration(0, ...), so the object
        // here is the isCN LiveData.
        return onChangeVmCN((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCN(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCN, int fieldId) {
    // A field id of 0 means the whole value changed; returning true tells the base class to
    // schedule a rebind.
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
      // The snapshot and the clearing happen together under the lock, so a change that arrives
      // while the views are being updated sets fresh bits and triggers another pass instead of
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmCNGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCN = null;
    evteren.mine.ui.account.manage.AccountManageViewModel vm = mVm;
    android.graphics.drawable.Drawable vmCNDrawable = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.cN
          vmCN = vm.isCN();
        }
        // Registration is redone on every pass, so replacing the view model moves the observer to
        // the new LiveData; with a null model vmCN stays null and slot 0 stops observing.
        updateLiveDataRegistration(0, vmCN);


        if (vmCN != null) {
          // read vm.cN.getValue()
          vmCNGetValue = vmCN.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cN.getValue())
        boolean androidxDatabindingViewDataBindingSafeUnboxVmCNGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmCNGetValue);

        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxVmCNGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.cN.getValue()) ? @drawable/user_vip_flag_selector_inverse : @drawable/base_shape_transparent
        vmCNDrawable = androidxDatabindingViewDataBindingSafeUnboxVmCNGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.user_vip_flag_selector_inverse) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.base_shape_transparent);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The chosen drawable is passed as the third of four drawable arguments, with null for the
      // other three.
      com.evbelor.lib.mvvm.binding.BindingViewKt.drawable(this.mboundView1, null, null, vmCNDrawable, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
