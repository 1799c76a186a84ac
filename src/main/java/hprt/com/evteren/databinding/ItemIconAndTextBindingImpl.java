/*
 * Binds a StatusItem to the item_icon_and_text views: its title goes to the DrawableTextView and
 * its icon to the image view through a Glide-based helper. setM registers the model with
 * updateRegistration as local field 0. After that, a change callback carrying field id 0 marks it
 * dirty just as an explicit setM does. executeBindings snapshots and clears the dirty bits under
 * the lock and then updates both views from the current model.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.print.data.bean.StatusItem;

import evteren.mine.ui.product.ProductInfoViewExtKt;

import hprt.com.evteren.R;

public class ItemIconAndTextBindingImpl extends ItemIconAndTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // tvContent is found by its resource id and stored at index 3, which is why the constructor
    // clears the tags of the other three views but not this one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvContent, 3);
  }

  // bit 0 (0x1): m changed, bit 1 (0x2): full rebind
  private long mDirtyFlags = -1L;
  public ItemIconAndTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 container, 1 image, 2 DrawableTextView, 3 tvContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIconAndTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single slot that setM registers the model in.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (DrawableTextView) bindings[2]
        );
    this.item.setTag(null);
    this.ivTop.setTag(null);
    this.tvTop.setTag(null);
    setRootTag(root);
    // The full-rebind bit makes the first pass write both views, even with no model set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone satisfies the 0x3 check, so a plain assignment is enough to force every
        // view to refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until a pass runs, and again after any setM or accepted field
      // change.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 9 maps to setM; any other id returns false and leaves the model untouched.
    if (9 == variableId) {
      setM((StatusItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable StatusItem M) {
    // Registering in slot 0 replaces whatever model was registered there before, so callbacks from
    // an earlier item no longer reach this binding.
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
        // Slot 0 is the only registered field, so every other slot falls through to false.
        return onChangeM((StatusItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(StatusItem m, int fieldId) {
    // Only fieldId 0 marks m dirty and returns true. Any other property id returns false, so a
    // change reported under a nonzero id does not refresh the views.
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
      // The snapshot is taken and reset under the lock, so a change that lands mid-pass sets a new
      // bit rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mMTitle = null;
    StatusItem mM = this.mM;
    int mMIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {



              // A null model leaves a null title and icon 0, and both views receive those values.
              if (mM != null) {
                  // read m.title
                  mMTitle = mM.getTitle();
                  // read m.icon
                  mMIcon = mM.getIcon();
              }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the icon value with null and false as the helper's remaining arguments.
        ProductInfoViewExtKt.loadImageByGlide(this.ivTop, mMIcon, null, false);
        TextViewBindingAdapter.setText(this.tvTop, mMTitle);
    }
  }
}
