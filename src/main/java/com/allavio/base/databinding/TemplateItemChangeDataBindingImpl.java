/*
 * Implements the template_item_change_data binding, with a two-way link between an item's name and
 * the EditText. Writes from code go through setItem, which sets a dirty bit and requests a rebind;
 * executeBindings later copies the item's key and name into the views. User edits flow back
 * through an InverseBindingListener that a full pass installs on the EditText, and it writes the
 * text into item.setName. Dirty bits live in mDirtyFlags and are read and cleared under the object
 * lock.
 */
package com.allavio.base.databinding;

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
import com.allavio.base.BR;
import com.allavio.template.data.bean.TemplateChangeItem;

public class TemplateItemChangeDataBindingImpl extends TemplateItemChangeDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Fires when the EditText text changes; with a null item the typed text is dropped rather than
     * stored.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.name
            //         is item.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            TemplateChangeItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TemplateItemChangeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views: index 0 is the LinearLayout root, 1 the TextView and
        // 2 the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TemplateItemChangeDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.editText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which applies the item values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; this does no harm because every branch that 0x1
                // enables is also enabled by 0x2.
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
        if (BR.item == variableId) {
            setItem((TemplateChangeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TemplateChangeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass refreshes the texts but does not reinstall the
            // text watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemKey = null;
        String itemName = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        TemplateChangeItem item = mItem;

        // Mask 0x3 covers both bits; after setItem the flags are 0x1, so key and name are read,
        // while a null item leaves both null.
        if ((dirtyFlags & 0x3L) != 0) {
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemKey = item.getKey();
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingEditTextKt.apd(this.editText, itemKey);
            TextViewBindingAdapter.setText(this.editText, itemName);
            BindingTextViewKt.appendColon(this.textView, itemKey);
        }
        // Only a full refresh (bit 0x2), such as the one from the constructor, installs the
        // inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
}
