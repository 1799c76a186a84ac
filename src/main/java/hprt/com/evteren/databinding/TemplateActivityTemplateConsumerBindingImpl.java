/*
 * Concrete binding for the consumer layout: it finds each view by id once, fills the superclass
 * fields, and then tracks only whether a rebind is pending. The static block fills the id-to-slot
 * map. The public constructor has mapBindings walk the root and return a 22-slot array, and the
 * private constructor casts those slots into the superclass parameters. The layout binds no
 * variables, so the dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared
 * by executeBindings.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;

import hprt.com.evteren.R;

public class TemplateActivityTemplateConsumerBindingImpl extends TemplateActivityTemplateConsumerBinding {
  /**
   * There are no included layouts, so mapBindings has none to bind.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * A nonzero value means bindings are pending. It starts at -1 with all bits set and is read and
   * written only while holding this object's lock.
   */
  private long mDirtyFlags = -1;

  // View ids mapped to their index in the bindings array
  static {
    // Each slot number must match the index cast in the private constructor; for example iv_back
    // goes to slot 2, which becomes ivBack.
    sViewsWithIds.put(R.id.template_ll_top, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tvManager, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.template_search_consumer, 5);
    sViewsWithIds.put(R.id.template_tv_top_right_search, 6);
    sViewsWithIds.put(R.id.template_rv_template_storage, 7);
    sViewsWithIds.put(R.id.ivShowMoreGroup, 8);
    sViewsWithIds.put(R.id.divider2, 9);
    sViewsWithIds.put(R.id.template_msv_state_template, 10);
    sViewsWithIds.put(R.id.template_rl_template_fresh, 11);
    sViewsWithIds.put(R.id.template_rv_template_consumer, 12);
    sViewsWithIds.put(R.id.template_add_to_fast_list, 13);
    sViewsWithIds.put(R.id.ll_manager, 14);
    sViewsWithIds.put(R.id.tvSelectAll, 15);
    sViewsWithIds.put(R.id.tvSelectAllText, 16);
    sViewsWithIds.put(R.id.tvSelectCount, 17);
    sViewsWithIds.put(R.id.tvMoveTo, 18);
    sViewsWithIds.put(R.id.tvDelete, 19);
    sViewsWithIds.put(R.id.rlLogin, 20);
    sViewsWithIds.put(R.id.tvLogin, 21);
  }

  public TemplateActivityTemplateConsumerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: slot 0 for the root plus slots 1 to 21 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private TemplateActivityTemplateConsumerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so divider2 comes from slot
    // 9 and ivBack from slot 2.
    super(bindingComponent, root, 0, (View) bindings[9], (ImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[14], (RelativeLayout) bindings[20], (TextView) bindings[13], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (MultiStateView) bindings[10], (BGARefreshLayout) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[7], (ClearEditText) bindings[5], (AppCompatImageView) bindings[6], (TextView) bindings[19], (TextView) bindings[21], (TextView) bindings[3], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17]);
    this.templateLlTemplateConsumer.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and schedules its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Every id is accepted and nothing is stored, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
