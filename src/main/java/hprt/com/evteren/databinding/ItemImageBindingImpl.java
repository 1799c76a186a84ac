/*
 * Binds an ImageModel to the item_image layout by loading the model's url into the rounded image
 * view. setM or setVariable store the model, set dirty bit 0x1 and request a rebind.
 * executeBindings then takes and clears the flags under the lock and passes the url to
 * loadRoundImageRadius10. The model is not observed: onFieldChange always returns false. A changed
 * url inside the same ImageModel therefore shows only after setM or invalidateAll runs again.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

import evteren.ui.activity.imageprint.ImageModel;

public class ItemImageBindingImpl extends ItemImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id lookups, so both views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0 (0x1): m changed, bit 1 (0x2): full rebind
  private long mDirtyFlags = -1L;
  public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, read as 0 container and 1 image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (QMUIRadiusImageView) bindings[1]
        );
    this.item.setTag(null);
    this.ivIcon.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass call the image loader even while m is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 on its own passes the 0x3 mask, so assigning it is enough to force every view to
        // refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the only one accepted; any other returns false and changes nothing.
    if (9 == variableId) {
      setM((ImageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ImageModel M) {
    this.mM = M;
    synchronized(this) {
      // Example: flags at 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next pass reloads the
      // image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always false, because no field of this binding is registered for observation.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags in one locked step keeps a concurrent setM from being wiped
      // out unseen.
      mDirtyFlags = 0;
    }
    String mMUrl = null;
    ImageModel mM = this.mM;

    if ((dirtyFlags & 0x3L) != 0) {



              // With no model the url stays null, and the loader receives that null.
              if (mM != null) {
                  // read m.url
                  mMUrl = mM.getUrl();
              }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageViewExtKt.loadRoundImageRadius10(this.ivIcon, mMUrl);
    }
  }
}
