/*
 * Binds a HomeItemModel to the item_home views, copying its title into the name text, its icon
 * into the icon view and its VIP flag into the flag image's visibility. setM or setVariable store
 * the model, set a dirty bit and request a rebind. The rebind runs executeBindings, which
 * snapshots and clears mDirtyFlags under the lock and then pushes the values into the views. The
 * model itself is not observed: onFieldChange always returns false and nothing is registered.
 * Changes made inside a HomeItemModel therefore appear only after setM or invalidateAll runs
 * again.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.template.ui.activity.open.RenderBindingComponent;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import evteren.ui.data.HomeItemModel;

public class ItemHomeBindingImpl extends ItemHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views looked up by id, so mapBindings finds all four views
    // through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0 (0x1): m changed, bit 1 (0x2): full rebind
  private long mDirtyFlags = -1L;
  public ItemHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills four slots, which the private constructor reads as 0 container, 1 icon, 2
    // flag image, 3 name text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[3]
        , (QMUILinearLayout) bindings[0]
        );
    // Clears the binding tags once the views are captured in the final fields.
    this.editIvInsertFlag.setTag(null);
    this.homeItemIcon.setTag(null);
    this.homeItemName.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first executeBindings writes every view even before any model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because bit 0x2 on its own already passes the 0x3 mask in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings clears the flags, and true again
      // after each setM.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the only id this binding accepts, routed to setM; any other id changes nothing and
    // returns false.
    if (9 == variableId) {
      setM((HomeItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable HomeItemModel M) {
    this.mM = M;
    synchronized(this) {
      // Example: after a pass mDirtyFlags is 0; setM makes it 0x1, and 0x1 & 0x3 is nonzero, so
      // the next pass rereads the model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, because this binding registers no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting inside the lock means a setM that arrives during the view updates
      // sets a fresh bit, which the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mMTitle = null;
    boolean mMIsVip = false;
    HomeItemModel mM = this.mM;
    int mMIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



              // With a null model the defaults stay, so the views receive a null title, icon 0 and
              // false.
              if (mM != null) {
                  // read m.title
                  mMTitle = mM.getTitle();
                  // read m.isVip
                  mMIsVip = mM.isVip();
                  // read m.icon
                  mMIcon = mM.getIcon();
              }
    }
    // Uses the same mask as the read block, so the views are written only when the values were
    // just read.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingViewKt.visible(this.editIvInsertFlag, mMIsVip);
        RenderBindingComponent.setImageRes(this.homeItemIcon, mMIcon);
        TextViewBindingAdapter.setText(this.homeItemName, mMTitle);
    }
  }
}
