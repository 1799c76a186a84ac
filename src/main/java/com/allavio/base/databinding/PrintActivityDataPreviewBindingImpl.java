/*
 * Concrete binding for the data preview layout: it resolves the layout's views into a slot array
 * and passes them to the abstract parent, which keeps them as fields. The layout has no
 * expressions, so the rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it. Each of these
 * methods reads or writes the flag under the binding's own lock.
 */
package com.allavio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public class PrintActivityDataPreviewBindingImpl extends PrintActivityDataPreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because this layout has no included layouts to bind.
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array; slots 1 to 34 come from here and slot 0
    // is taken by the root, which is why mapBindings is asked for 35 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.print_view_k_header_bar, 1);
    sViewsWithIds.put(R.id.print_tv_label_name, 2);
    sViewsWithIds.put(R.id.print_ep_to_increment, 3);
    sViewsWithIds.put(R.id.print_iv_print_preview, 4);
    sViewsWithIds.put(R.id.print_ll_page, 5);
    sViewsWithIds.put(R.id.print_ib_first_page, 6);
    sViewsWithIds.put(R.id.print_ib_last_page, 7);
    sViewsWithIds.put(R.id.print_tv_page_num, 8);
    sViewsWithIds.put(R.id.print_ib_next_page, 9);
    sViewsWithIds.put(R.id.print_ib_prev_page, 10);
    sViewsWithIds.put(R.id.print_tv_printer_name, 11);
    sViewsWithIds.put(R.id.print_lb_dec_print_copies, 12);
    sViewsWithIds.put(R.id.print_tv_print_copies, 13);
    sViewsWithIds.put(R.id.print_lb_add_print_copies, 14);
    sViewsWithIds.put(R.id.print_ll_increment, 15);
    sViewsWithIds.put(R.id.print_cb_increment_print, 16);
    sViewsWithIds.put(R.id.print_ll_increment_num, 17);
    sViewsWithIds.put(R.id.print_lb_dec_increment_num, 18);
    sViewsWithIds.put(R.id.print_tv_increment_num, 19);
    sViewsWithIds.put(R.id.print_lb_add_increment_num, 20);
    sViewsWithIds.put(R.id.print_tv_sharpness_value, 21);
    sViewsWithIds.put(R.id.isb_print_sharpness, 22);
    sViewsWithIds.put(R.id.print_lb_reduce_horizontal_offset, 23);
    sViewsWithIds.put(R.id.print_tv_horizontal_offset, 24);
    sViewsWithIds.put(R.id.print_lb_add_horizontal_offset, 25);
    sViewsWithIds.put(R.id.print_lb_reduce_vertical_offset, 26);
    sViewsWithIds.put(R.id.print_tv_vertical_offset, 27);
    sViewsWithIds.put(R.id.print_lb_add_vertical_offset, 28);
    sViewsWithIds.put(R.id.print_k_btn_group_print_density, 29);
    sViewsWithIds.put(R.id.print_k_btn_group_print_direction, 30);
    sViewsWithIds.put(R.id.print_k_btn_group_paper_position, 31);
    sViewsWithIds.put(R.id.print_sw_print_bg, 32);
    sViewsWithIds.put(R.id.print_tv_bluetooth_print, 33);
    sViewsWithIds.put(R.id.print_tv_cloud_print, 34);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public PrintActivityDataPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree from root once and fills a 35-slot array using the ID map;
    // the private constructor then reads views out of that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  private PrintActivityDataPreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument index must match the slot of that view's ID above, and the argument order must
    // match the parent constructor. For example, isbPrintSharpness comes first in the parent and
    // R.id.isb_print_sharpness maps to 22, so bindings[22] is passed first. A mismatch gives the
    // wrong view or a ClassCastException.
    super(bindingComponent, root, 0
      , (com.warkiz.widget.IndicatorSeekBar) bindings[22]
      , (android.widget.CheckBox) bindings[16]
      , (com.lee.editorpanel.EditorPanel) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
      , (android.widget.ImageView) bindings[4]
      , (com.allavio.base.ui.widget.KButtonGroup) bindings[31]
      , (com.allavio.base.ui.widget.KButtonGroup) bindings[29]
      , (com.allavio.base.ui.widget.KButtonGroup) bindings[30]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[25]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[20]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[14]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[28]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[18]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[12]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[23]
      , (com.allavio.base.ui.widget.LongClickImageView) bindings[26]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[5]
      , (com.kyleduo.switchbutton.SwitchButton) bindings[32]
      , (androidx.appcompat.widget.AppCompatButton) bindings[33]
      , (android.widget.TextView) bindings[34]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[27]
      , (com.allavio.base.ui.widget.KHeaderBar) bindings[1]
      );
    // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag then tags the root with
    // this binding so the binding can be found from the view later.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the single bit 0x1; any non-zero value counts
        // as pending.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, as no observable fields are registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view updates are needed; clearing the flag is the whole rebind, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
