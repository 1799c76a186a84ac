/*
 * Implements the third-party login row binding: it pulls the row's four views out of the inflated
 * layout and fills them from one ThirdLoginItem. setM registers the item as an observable, so
 * later changes to the item mark the binding dirty through onFieldChange, just as replacing the
 * item does. executeBindings reads the item's name, image resource and bind flag in one pass, then
 * sets the icon, the name, the selected state of tvBind and its text and colour. mDirtyFlags,
 * guarded by synchronized(this), is the only state shared between the setters and the binding
 * pass.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import evteren.mine.data.bean.ThirdLoginItem;

import hprt.com.evteren.R;

public class UserAccountManageItemThirdLoginBindBindingImpl extends UserAccountManageItemThirdLoginBindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views to map: all four views carry binding tags and are found through them.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public UserAccountManageItemThirdLoginBindBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout, the icon, the name text and tvBind at index 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserAccountManageItemThirdLoginBindBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // tvBind was tagged during inflation as well, so its tag is cleared here like the others.
    this.tvBind.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything and bit 0x1 means the item was replaced or changed;
        // executeBindings tests both with the mask 0x3.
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
    // 9 matches the id used in notifyPropertyChanged inside setM; any other variable id is refused
    // with false.
    if (9 == variableId) {
      setM((ThirdLoginItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setM(@Nullable ThirdLoginItem M) {
    // Registering before the assignment moves the observer from the previous item to the new one;
    // with null, slot 0 stops observing.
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
        return onChangeM((evteren.mine.data.bean.ThirdLoginItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeM(evteren.mine.data.bean.ThirdLoginItem M, int fieldId) {
    // Only a whole-object change, field id 0, marks the row dirty; other field ids return false
    // and cause no rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mBind = false;
    java.lang.String mName = null;
    java.lang.String tvBindAndroidStringPrintUnbindTvBindAndroidStringPrintBind = null;
    evteren.mine.data.bean.ThirdLoginItem m = mM;
    int tvBindAndroidColorBaseColorRedTvBindAndroidColorBaseColorNew = 0;
    int mImageRes = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null item the defaults stay in place: name null, image resource 0 and bind false,
        // so the row shows the unbound text and colour.
        if (m != null) {
          // read m.name
          mName = m.getName();
          // read m.imageRes
          mImageRes = m.getImageRes();
          // read m.bind
          mBind = m.getBind();
        }


        // read m.bind ? @color/BaseColorRed : @color/BaseColorNew
        tvBindAndroidColorBaseColorRedTvBindAndroidColorBaseColorNew = ((mBind) ? (getColorFromResource(tvBind, R.color.BaseColorRed)) : (getColorFromResource(tvBind, R.color.BaseColorNew)));
        if((dirtyFlags & 0x3L) != 0) {
          if(mBind) {
                dirtyFlags |= 0x28L;
          }
          else {
                dirtyFlags |= 0x14L;
          }
        }


        // read m.bind ? @string/print_unbind : @string/print_bind
        tvBindAndroidStringPrintUnbindTvBindAndroidStringPrintBind = ((mBind) ? (tvBind.getResources().getString(R.string.print_unbind)) : (tvBind.getResources().getString(R.string.print_bind)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All five view updates run together on any dirty bit, so a change to only the name still
      // reapplies the icon and the bind state.
      evteren.mine.ui.product.ProductInfoViewExtKt.loadDrawable(this.mboundView1, mImageRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mName);
      com.allavio.print.ui.ext.TextViewExtKt.setSelect(this.tvBind, mBind);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBind, tvBindAndroidStringPrintUnbindTvBindAndroidStringPrintBind);
      // The colour is applied after the text and the selected state, so it is the last value
      // written to tvBind.
      this.tvBind.setTextColor(tvBindAndroidColorBaseColorRedTvBindAndroidColorBaseColorNew);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
