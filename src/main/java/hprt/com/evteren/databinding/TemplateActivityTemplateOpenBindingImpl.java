/*
 * Concrete binding for the open layout. mapBindings walks the root into an 11-slot array; slots 1
 * to 10 fill the superclass fields and slot 0, the root, is kept privately. The layout binds no
 * variables, so a single dirty flag is the only state, set by invalidateAll and cleared by
 * executeBindings.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.ui.widget.ClearEditText;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public class TemplateActivityTemplateOpenBindingImpl extends TemplateActivityTemplateOpenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;
  /**
   * The root view from slot 0, which is not exposed as a public field.
   */
  private final LinearLayout mboundView0;

  // View ids mapped to their index in the bindings array
  static {
    // Slot numbers must match the casts in the private constructor; for example kHeaderBar is in
    // slot 1.
    sViewsWithIds.put(R.id.kHeaderBar, 1);
    sViewsWithIds.put(R.id.templateTvTopRightSearch, 2);
    sViewsWithIds.put(R.id.linearLayout, 3);
    sViewsWithIds.put(R.id.template_search_download, 4);
    sViewsWithIds.put(R.id.template_msv_state_parent, 5);
    sViewsWithIds.put(R.id.template_rl_template_fresh_left, 6);
    sViewsWithIds.put(R.id.template_rv_template_group, 7);
    sViewsWithIds.put(R.id.template_msv_state_template, 8);
    sViewsWithIds.put(R.id.template_rl_template_fresh, 9);
    sViewsWithIds.put(R.id.template_rv_template_open, 10);
  }

  public TemplateActivityTemplateOpenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root in slot 0 plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TemplateActivityTemplateOpenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order differs from slot order: templateRlTemplateFresh comes from slot 9 and
    // templateRlTemplateFreshLeft from slot 6.
    super(bindingComponent, root, 0, (KHeaderBar) bindings[1], (LinearLayout) bindings[3], (MultiStateView) bindings[5], (MultiStateView) bindings[8], (BGARefreshLayout) bindings[9], (BGARefreshLayout) bindings[6], (RecyclerView) bindings[7], (RecyclerView) bindings[10], (ClearEditText) bindings[4], (AppCompatImageView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag bit is enough because no variables are tracked; requestRebind then schedules
        // executeBindings.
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
      // Accepts every id without storing anything, since the layout declares no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
