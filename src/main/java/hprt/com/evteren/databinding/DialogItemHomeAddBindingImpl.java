/*
 * Concrete binding for dialog_item_home_add that copies the fields of a HomeAddItem into the row's
 * views. The constructor collects the views through mapBindings, then invalidateAll marks
 * everything dirty and requests a rebind. setM, called directly or through setVariable, stores the
 * item and sets the item bit; executeBindings later snapshots and clears the bits under the lock,
 * reads the item once and applies visibility, background, tint, image, alpha, colors and text.
 * mDirtyFlags is the shared state: 0x1 means the item changed, 0x2 means a full rebind.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.evbelor.lib.mvvm.ktx.ImageViewExtKt;
import com.allavio.template.ui.activity.open.RenderBindingComponent;
import com.youth.banner.Banner;

import evteren.ui.widget.HomeAddPopup;

import hprt.com.evteren.R;

import java.util.List;

public class DialogItemHomeAddBindingImpl extends DialogItemHomeAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only linearLayout is found by id rather than by binding tag, so it takes slot 7 after the
    // seven tagged views in slots 0 to 6, giving the 8 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout, 7);
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2 before the first
   * pass.
   */
  private long mDirtyFlags = -1L;
  public DialogItemHomeAddBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogItemHomeAddBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the layout's binding tags: bindings[0] is the root item view and
    // bindings[7] the id-only linearLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (Banner) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    // Clears the binding tags mapBindings used to find these views; setRootTag then links the root
    // to this binding so a later bind call finds it.
    this.imageView10.setTag(null);
    this.item.setTag(null);
    this.itemBannerConsumables.setTag(null);
    this.ivAddHomeIcon.setTag(null);
    this.ivEnterHomeNext.setTag(null);
    this.tvAddContent.setTag(null);
    this.tvAddTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-rebind bit, and executeBindings treats 0x2 as covering both the item
        // block (mask 0x3) and the fixed-ratio block.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or any setM until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the binding id of the "m" variable
    if (9 == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setM((HomeAddPopup.HomeAddItem) variable);
    }
    else {
      // Any other id is ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable HomeAddPopup.HomeAddItem M) {
    this.mM = M;
    synchronized(this) {
      // Adds only the item bit, so a later item change does not rerun the fixed-ratio block.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 9 are told before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever asks for a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a setM arriving during this pass sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults stand when the item is null: null text, VIP false, zero resources and colors,
    // alpha 0 and a thumbnail count of 0.
    String mMContent = null;
    boolean mMVip = false;
    int mMRightIcon = 0;
    String mMTitle = null;
    boolean mMThumbnailsBoolean = false;
    boolean mMThumbnailsInt0 = false;
    List<String> mMThumbnails = null;
    int mMThumbnailsSize = 0;
    HomeAddPopup.HomeAddItem mM = this.mM;
    float mMEnterAlpha = 0f;
    int mMBgIcon = 0;
    int mMTitleColor = 0;
    int mMContentColor = 0;
    int mMTintColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        if (mM != null) {
          // read m.content
          mMContent = mM.getContent();
          // read m.vip
          mMVip = mM.isVip();
          // read m.enterAlpha
          mMEnterAlpha = mM.getEnterAlpha();
          // read m.title
          mMTitle = mM.getTitle();
          // read m.bgIcon
          mMBgIcon = mM.getBgIcon();
          // read m.thumbnails
          mMThumbnails = mM.getThumbnails();
          // read m.titleColor
          mMTitleColor = mM.getTitleColor();
          // read m.rightIcon
          mMRightIcon = mM.getRightIcon();
          // read m.contentColor
          mMContentColor = mM.getContentColor();
          // read m.tintColor
          mMTintColor = mM.getTintColor();
        }

        // read m.thumbnails.size()
        if (mMThumbnails != null) {
          // Example: 3 thumbnails give size 3, so the banner flag is true and the add-icon flag
          // false; a null item or null list leaves size 0 and the reverse.
          mMThumbnailsSize = mMThumbnails.size();
        }
        // read m.thumbnails.size() > 0
        mMThumbnailsBoolean = mMThumbnailsSize > 0;
        // read m.thumbnails.size() == 0
        mMThumbnailsInt0 = mMThumbnailsSize == 0;
    }
    // Runs for a changed item or a full rebind, and every view below is set even when the item is
    // null, so old values never linger.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingViewKt.visible(this.imageView10, mMVip);
      ImageViewExtKt.setBackground(this.item, mMBgIcon);
      BindingViewKt.isVisible2(this.itemBannerConsumables, mMThumbnailsBoolean);
      BindingViewKt.isVisible2(this.ivAddHomeIcon, mMThumbnailsInt0);
      ImageViewExtKt.tint(this.ivEnterHomeNext, mMTintColor);
      RenderBindingComponent.setImageRes(this.ivEnterHomeNext, mMRightIcon);
      ImageViewExtKt.nAlpha(this.tvAddContent, mMEnterAlpha);
      RenderBindingComponent.setTextColor(this.tvAddContent, mMContentColor);
      TextViewBindingAdapter.setText(this.tvAddContent, mMContent);
      RenderBindingComponent.setTextColor(this.tvAddTitle, mMTitleColor);
      TextViewBindingAdapter.setText(this.tvAddTitle, mMTitle);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // The fixed 1:1 ratio does not depend on the item, so it is applied only on a full
      // invalidation.
      BindingViewKt.dimensionRatio(this.ivAddHomeIcon, "1:1");
    }
  }

}
