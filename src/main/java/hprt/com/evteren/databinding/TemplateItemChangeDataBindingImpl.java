/*
 * Concrete two-way binding for the change-item layout. It maps three views: root `LinearLayout` at
 * index 0, `TextView` at 1 and `EditText` at 2. It keeps them in step with a `TemplateChangeItem`.
 * `setItem` and `invalidateAll` only set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` later takes and clears those bits under the lock, then writes the item's key
 * and name into the views. Bit `0x1` marks a changed item. Bit `0x2` marks a full invalidation,
 * which also installs the text watcher whose listener copies edits back through `item.setName`.
 * Every read or write of `mDirtyFlags` synchronizes on `this`.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbelor.lib.mvvm.binding.BindingEditTextKt;
import com.evbelor.lib.mvvm.binding.BindingTextViewKt;
import com.allavio.template.data.bean.TemplateChangeItem;

public class TemplateItemChangeDataBindingImpl extends TemplateItemChangeDataBinding  {

    /**
     * This layout has no included layouts and no id-only views, so `mapBindings` receives null for
     * both tables.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view, index 0 in the mapped array. It only has its tag cleared; no data is bound to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // item
            TemplateChangeItem item = mItem;
            // item != null
            boolean itemNameJavaLangObjectNull = false;
            // With no item bound, the typed text is dropped rather than causing a
            // `NullPointerException`.
            itemNameJavaLangObjectNull = (item) != (null);
            if (itemNameJavaLangObjectNull) {

                item.setName(callbackArg_0);
            }
        }
    };

    /**
     * Starts with every bit set, so any pending-binding check before the constructor finishes
     * reports work. `invalidateAll` then narrows it to `0x2`.
     */
    private long mDirtyFlags = -1L;
    public TemplateItemChangeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks the root and collects 3 views into an array in layout order. The
        // private constructor casts them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The field order in the `super` call matters: index 2 must be the `EditText` and index 1 the
     * `TextView`, or the casts fail.
     */
    private TemplateItemChangeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view, so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind, which attaches the text watcher and shows the current
        // item, if any.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. A pending `0x1` is absorbed safely, because `0x2`
                // also passes the `0x3` mask in `executeBindings`. For example, flags `0x1` become
                // `0x2`, and the next bind still rewrites both texts and also reinstalls the
                // watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item change or full invalidation, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts, the same id `setItem` reports through
        // `notifyPropertyChanged`. Any other id returns false so the caller knows nothing was set.
        if (7 == variableId) {
            setItem((com.allavio.template.data.bean.TemplateChangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateChangeItem Item) {
        // The field is written before the flag is raised, so the scheduled bind reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any pending `0x2` full invalidation, so a freshly constructed binding still
            // gets its watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules `executeBindings`; the views do not change inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and none can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock. Bits set by a `setItem` that arrives during this pass
        // stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item.key
        String itemKey = null;
        // item.name
        String itemName = null;
        // item
        TemplateChangeItem item = mItem;

        // Mask `0x3` covers both an item change and a full invalidation. With a null item, key and
        // name stay null and the views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.key
                    itemKey = item.getKey();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The key goes to both views through the library's `apd` and `appendColon` adapters,
            // and the name becomes the `EditText`'s text.
            com.evbelor.lib.mvvm.binding.BindingEditTextKt.apd(this.editText, itemKey);
            // The library setter skips the write when the contents already match. Re-binding the
            // name that the inverse listener just stored therefore does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemName);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.appendColon(this.textView, itemKey);
        }
        // Runs only for bit `0x2`, on the constructor's bind or after `invalidateAll`. `setItem`
        // alone never reattaches the watcher. The three null callbacks leave the inverse listener
        // as the only one notified.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
