/*
 * Fills a group row from a Group1Model: the root's background colour, a TextView with the group
 * name and text colour, and an ImageView with the expand icon, shown only when the group has a
 * child list. With no view ids mapped, the three bound views land in slots 0 to 2 of the bindings
 * array. setM registers the model as observable in local slot 0, so a whole-object change notice
 * marks the row dirty just as a new model does. executeBindings then reads all values in one pass
 * and pushes them through the binding adapters.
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

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.allavio.template.data.bean.Group;
import com.allavio.template.ui.activity.open.Group1Model;
import com.allavio.template.ui.activity.open.RenderBindingComponent;

public class TemplateItemGroup1BindingImpl extends TemplateItemGroup1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed because each bound view is reached through its binding slot.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public TemplateItemGroup1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TemplateItemGroup1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed model in slot 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
        );
        this.item.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass; with M still null, the background and text colours and icon
        // resource are 0, the text is null and the icon is hidden.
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
        // 9 is the id of the M variable; other ids return false.
        if (9 == variableId) {
            setM((Group1Model) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setM(@Nullable Group1Model M) {
        // Moves the change listener from the previous model to this one before the field is
        // replaced; a null model just drops the old listener.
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
                return onChangeM((Group1Model) object, fieldId);
        }
        return false;
    }
    private boolean onChangeM(Group1Model M, int fieldId) {
        // Field id 0 means all properties changed; a notice for a single property returns false
        // and causes no rebind.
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
        int mMTextColorInt1 = 0;
        Group1Model M = mM;
        int mMBackgroundColorInt2 = 0;
        int mMExpandIcon4 = 0;
        int mMTextColor5 = 0;
        int mMBackgroundColor6 = 0;
        boolean mMGroupChildListNull7 = false;
        Group mMGroup8 = null;
        int mMExpandIcon9 = 0;
        String mMGroupGroupName10 = null;
        Object mMGroupChildList11 = null;

        // Recomputes everything if the model was replaced or changed (0x1) or the row was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (M != null) {
                    // read M.textColor
                    mMTextColorInt1 = M.getTextColor();
                    // read M.backgroundColor
                    mMBackgroundColorInt2 = M.getBackgroundColor();
                    // read M.expandIcon
                    mMExpandIcon4 = M.getExpandIcon();
                    // read M.group
                    mMGroup8 = M.getGroup();
                }


                // A model without a group leaves the name and child list null, so the text clears
                // and the icon hides.
                if(mMGroup8 != null) {
                    // read M.group.childList
                    mMGroupChildList11 = mMGroup8.getChildList();
                    // read M.group.groupName
                    mMGroupGroupName10 = mMGroup8.getGroupName();
                }

                // read ((M.group.childList) != (null))
                mMGroupChildListNull7 = (mMGroupChildList11) != (null);


                // read ((M.textColor))
                mMTextColor5 = (mMTextColorInt1);
                // read ((M.backgroundColor))
                mMBackgroundColor6 = (mMBackgroundColorInt2);
                // read ((M.expandIcon))
                mMExpandIcon9 = (mMExpandIcon4);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            RenderBindingComponent.setBackgroundColor(this.item, mMBackgroundColor6);
            TextViewBindingAdapter.setText(this.mboundView1, mMGroupGroupName10);
            RenderBindingComponent.setTextColor(this.mboundView1, mMTextColor5);
            // the expand icon is only shown for groups that have children
            BindingViewKt.visible(this.mboundView2, mMGroupChildListNull7);
            // The icon resource is applied whether or not the view is visible.
            RenderBindingComponent.setImageRes(this.mboundView2, mMExpandIcon9);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
