/*
 * Implements the data list binding: it maps the layout's views into an array, tracks pending work
 * in one bit mask and applies that work in executeBindings. Setting vm, adapter or click sets a
 * bit and requests a rebind, and changes to the three LiveData values read from vm arrive through
 * onFieldChange and set their own bits. executeBindings snapshots and clears the mask, rereads
 * only the values whose bits are set and registers the LiveData it reads. It then updates the
 * select-all label, the list adapter and items, and the print button's enabled state. Click
 * listeners created in the constructor call _internalCallbackOnClick, which forwards each click to
 * the ClickProxy.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.evbelor.lib.mvvm.binding.BindingViewKt;
import com.kennyc.view.MultiStateView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.allavio.base.BR;
import com.allavio.base.R;
import com.allavio.base.generated.callback.OnClickListener;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.provider.data.database.TemplateData;
import com.allavio.template.ui.activity.DatabaseBatchPrintActivity;
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter;
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel;

import java.util.List;

public class TemplateActivityDataListBindingImpl extends TemplateActivityDataListBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their index in the bindings array. Indexes 0 to 4 are absent, so mapBindings
   * finds those views by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The layout's root, stored at index 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  // variables for binding
  @Nullable
  private final View.OnClickListener mCallbackSelectAll;
  @Nullable
  private final View.OnClickListener mCallbackToPrint;
  @Nullable
  private final View.OnClickListener mCallbackBack;
  // values for binding
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout3, 5);
    sViewsWithIds.put(R.id.template_cl_to_print_list, 6);
    sViewsWithIds.put(R.id.template_tv_print_count, 7);
    sViewsWithIds.put(R.id.linearLayout5, 8);
    sViewsWithIds.put(R.id.template_search_print_et_search, 9);
    sViewsWithIds.put(R.id.template_iv_scan, 10);
    sViewsWithIds.put(R.id.template_msv_data_list, 11);
    sViewsWithIds.put(R.id.template_rl_list_refresh, 12);
  }

  public TemplateActivityDataListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: index 0 is the root, 1 to 4 are the tagged views, and 5 to 12 are the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private TemplateActivityDataListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves LiveData slots 0, 1 and 2 for vm.selectAll, vm.list and vm.haveSelect. Each cast
    // must match the view type at its index; for example, index 3 is the RecyclerView.
    super(bindingComponent, root, 3
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[10]
        , (MultiStateView) bindings[11]
        , (BGARefreshLayout) bindings[12]
        , (RecyclerView) bindings[3]
        , (ClearEditText) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        );
    this.templateIvBack.setTag(null);
    this.templateIvPrintOrder.setTag(null);
    this.templateRvDataList.setTag(null);
    this.templateTvToPrintList.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackSelectAll = new OnClickListener(this, 2);
    // The second argument is the source id that _internalCallbackOnClick switches on: 1 for back,
    // 2 for select all, 3 for print.
    mCallbackToPrint = new OnClickListener(this, 3);
    mCallbackBack = new OnClickListener(this, 1);
    // Forces a full first bind, including listener setup, which happens only under the 0x40 bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns 0x40 rather than ORing it in; every mask tested in executeBindings includes
        // 0x40. The other bits mean 0x1 selectAll changed, 0x2 list changed, 0x4 haveSelect
        // changed, 0x8 vm set, 0x10 adapter set and 0x20 click set.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, even 0x20 for click, which no view update reads because
        // each click fetches mClick when it happens.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for a variable id this layout does not declare. A value of the wrong type for
    // a known id throws ClassCastException.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((DatabasePrintViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((TemplateDatabaseDataAdapter) variable);
    }
    else if (BR.click == variableId) {
      setClick((DatabaseBatchPrintActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable DatabasePrintViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is part of the selectAll, list and haveSelect masks (0x49, 0x4a and 0x4c), so a new vm
      // rereads all three LiveData values.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable TemplateDatabaseDataAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x10 matches only mask 0x50, so changing the adapter leaves the list items and the labels
      // untouched.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable DatabaseBatchPrintActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for selectAll, 1 for list,
    // 2 for haveSelect. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSelectAll((UnPeekLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeVmList((UnPeekLiveData<List<TemplateData>>) object, fieldId);
      case 2 :
        return onChangeVmHaveSelect((UnPeekLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectAll(UnPeekLiveData<Boolean> VmSelectAll, int fieldId) {
    // Only a whole-value change counts, and returning true tells ViewDataBinding to schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmList(UnPeekLiveData<List<TemplateData>> VmList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHaveSelect(UnPeekLiveData<Boolean> VmHaveSelect, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so bits set by a setter or a LiveData
      // during this pass survive for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DatabasePrintViewModel vm = mVm;
    String vmSelectAllText = null;
    UnPeekLiveData<Boolean> vmSelectAll = null;
    Boolean vmHaveSelectGet = null;
    boolean vmSelectAllGet = false;
    UnPeekLiveData<List<TemplateData>> vmList = null;
    List<TemplateData> vmListGet = null;
    TemplateDatabaseDataAdapter adapter = mAdapter;
    boolean vmHaveSelectValue = false;
    UnPeekLiveData<Boolean> vmHaveSelect = null;
    int vmSelectAllTextRes = 0;

    // 0x4f joins every bit that needs vm data: vm set (0x8), the three LiveData changes and a full
    // invalidate.
    if ((dirtyFlags & 0x4fL) != 0) {

      if ((dirtyFlags & 0x49L) != 0) {

        if (vm != null) {
          // read vm.selectAll
          vmSelectAll = vm.getSelectAll();
        }
        // This runs even when vmSelectAll is null, so slot 0 always follows the current vm's
        // LiveData.
        updateLiveDataRegistration(0, vmSelectAll);

        // read vm.selectAll.getValue()
        vmSelectAllGet = ViewDataBinding.safeUnbox(vmSelectAll != null ? vmSelectAll.getValue() : null);
        if(vmSelectAllGet) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
        // read vm.selectAll.getValue().booleanValue() ? R.string.template_detail_dialog_cancel : R.string.template_database_search_print_select_all
        vmSelectAllTextRes = ((vmSelectAllGet) ? (R.string.template_detail_dialog_cancel) : (R.string.template_database_search_print_select_all));
        // For example, when selectAll is true the label reads template_detail_dialog_cancel. A
        // null vm or a null value unboxes to false and gives
        // template_database_search_print_select_all.
        vmSelectAllText = this.templateIvPrintOrder.getResources().getString(vmSelectAllTextRes);
      }
      if ((dirtyFlags & 0x4aL) != 0) {

        if (vm != null) {
          // read vm.list
          vmList = vm.getList();
        }
        updateLiveDataRegistration(1, vmList);

        // A null list or a null value leaves vmListGet null, and submitList receives that null as
        // it is.
        if (vmList != null) {
          // read vm.list.getValue()
          vmListGet = vmList.getValue();
        }
      }
      if ((dirtyFlags & 0x4cL) != 0) {

        if (vm != null) {
          // read vm.haveSelect
          vmHaveSelect = vm.getHaveSelect();
        }
        updateLiveDataRegistration(2, vmHaveSelect);

        if (vmHaveSelect != null) {
          // read vm.haveSelect.getValue()
          vmHaveSelectGet = vmHaveSelect.getValue();
        }
        // read vm.haveSelect.getValue().booleanValue()
        vmHaveSelectValue = ViewDataBinding.safeUnbox(vmHaveSelectGet);
      }
    }
    // Listeners are set only on a full invalidate. Back uses a plain listener, while select-all
    // and print go through onClickWithDebouncing.
    if ((dirtyFlags & 0x40L) != 0) {
      this.templateIvBack.setOnClickListener(mCallbackBack);
      BindingViewKt.onClickWithDebouncing(this.templateIvPrintOrder, mCallbackSelectAll);
      BindingViewKt.onClickWithDebouncing(this.templateTvToPrintList, mCallbackToPrint);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      TextViewBindingAdapter.setText(this.templateIvPrintOrder, vmSelectAllText);
    }
    // For example, setAdapter alone leaves dirtyFlags at 0x10, which matches this check and no
    // other.
    if ((dirtyFlags & 0x50L) != 0) {
      RecyclerViewBindingAdapter.setAdapter(this.templateRvDataList, adapter);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
      RecyclerViewBindingAdapter.submitList(this.templateRvDataList, vmListGet);
    }
    if ((dirtyFlags & 0x4cL) != 0) {
      // With no selection, or a null haveSelect value, the print button is disabled.
      this.templateTvToPrintList.setEnabled(vmHaveSelectValue);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given to each OnClickListener in the constructor; any other id does
    // nothing.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        DatabaseBatchPrintActivity.ClickProxy clickProxy = mClick;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A null ClickProxy turns the click into a no-op.
        if (clickProxyJavaLangObjectNull) {
          clickProxy.toPrint();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        DatabaseBatchPrintActivity.ClickProxy clickProxy = mClick;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
          clickProxy.toSelectAll();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        DatabaseBatchPrintActivity.ClickProxy clickProxy = mClick;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
          clickProxy.back();
        }
        break;
      }
    }
  }
}
