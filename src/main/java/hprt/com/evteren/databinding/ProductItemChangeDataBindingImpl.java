/*
 * Drives a two-way bound product row. setItem stores the item, marks bit 0x1 and requests a
 * rebind, and executeBindings pushes remark and value into the views. Edits in editText travel
 * back through editTextandroidTextAttrChanged. That listener is registered as a text watcher only
 * when bit 0x2 is set, so it is attached by the constructor's invalidateAll and by later
 * invalidateAll calls, not on each setItem. Both directions read mItem at the moment they run, so
 * no separate listener state has to follow item changes.
 */
package hprt.com.evteren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public class ProductItemChangeDataBindingImpl extends ProductItemChangeDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view needs an id lookup, in slot 3. Slots 0 to 2 are the root, textView
        // and editText.
        sViewsWithIds.put(R.id.template_iv_must_select, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Two-way binding: writes the edited text back into item.value
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text changes. The current text is read from editText and stored only if
        // an item is bound, so typing with no item changes nothing.
        @Override
        public void onChange() {
            // Inverse of item.value
            //         is item.setValue(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // item != null
            boolean itemNotNull = false;
            // item
            evteren.mine.data.bean.ProductChangeItem item = mItem;



            itemNotNull = (item) != (null);
            if (itemNotNull) {




                item.setValue(textString);
            }
        }
    };

    private long mDirtyFlags = -1L;
    public ProductItemChangeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductItemChangeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 goes to setItem and is also the id setItem sends to notifyPropertyChanged. Other
        // ids return false.
        if (7 == variableId) {
            setItem((evteren.mine.data.bean.ProductChangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable evteren.mine.data.bean.ProductChangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        evteren.mine.data.bean.ProductChangeItem item = mItem;
        java.lang.String itemValue = null;
        java.lang.String itemRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.remark
                    itemRemark = item.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // apd receives the remark before setText puts the value in, and appendColon then
            // receives the same remark for the label. A null item sends null to all three.
            com.evbelor.lib.mvvm.binding.BindingEditTextKt.apd(this.editText, itemRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, itemValue);
            com.evbelor.lib.mvvm.binding.BindingTextViewKt.appendColon(this.textView, itemRemark);
        }
        // Example: setItem alone leaves the flags at 0x1, and 0x1 & 0x2 is zero, so the watcher is
        // not registered again. After invalidateAll the flags are 0x2, so both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
