/*
 * Implements the attribute-table binding by finding its views once and handing them to the
 * abstract parent. A static table maps each view id to a slot from 1 to 60. The constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 61-slot array, with the root ScrollView in
 * slot 0, then casts each slot into the parent's constructor. executeBindings writes to no view,
 * so the dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and
 * clears a single long under this object's lock.
 */
package hprt.com.evteren.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

public class EditFragmentAttributeTableBindingImpl extends EditFragmentAttributeTableBinding {
  /**
   * Null tells mapBindings that there are no included layouts to bind as nested bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * mapBindings reads this table. Slot numbers run from 1 to 60 with no gaps or repeats, and each
   * must equal the bindings[] index the private constructor casts for that field, e.g.
   * R.id.edit_isb_text_size to 44, which is cast to IndicatorSeekBarFix for editIsbTextSize.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbering starts at 1 because slot 0 holds the root view.
    sViewsWithIds.put(R.id.edit_k_btn_group_table_operate, 1);
    sViewsWithIds.put(R.id.edit_ll_line_width, 2);
    sViewsWithIds.put(R.id.edit_lv_line_width_sub, 3);
    sViewsWithIds.put(R.id.edit_tv_line_width, 4);
    sViewsWithIds.put(R.id.edit_lv_line_width_add, 5);
    sViewsWithIds.put(R.id.edit_ll_row_height, 6);
    sViewsWithIds.put(R.id.edit_lv_row_height_sub, 7);
    sViewsWithIds.put(R.id.edit_tv_row_height, 8);
    sViewsWithIds.put(R.id.edit_lv_row_height_add, 9);
    sViewsWithIds.put(R.id.edit_ll_col_width, 10);
    sViewsWithIds.put(R.id.edit_lv_col_width_sub, 11);
    sViewsWithIds.put(R.id.edit_tv_col_width, 12);
    sViewsWithIds.put(R.id.edit_lv_col_width_add, 13);
    sViewsWithIds.put(R.id.editLlDataType, 14);
    sViewsWithIds.put(R.id.editTvDataType, 15);
    sViewsWithIds.put(R.id.edit_iv_data_type_arrow, 16);
    sViewsWithIds.put(R.id.edit_v_data_type_line, 17);
    sViewsWithIds.put(R.id.edit_ll_element_content, 18);
    sViewsWithIds.put(R.id.edit_iv_element_help_tip, 19);
    sViewsWithIds.put(R.id.edit_tv_element_content, 20);
    sViewsWithIds.put(R.id.edit_iv_element_arrow, 21);
    sViewsWithIds.put(R.id.edit_ll_data_source, 22);
    sViewsWithIds.put(R.id.edit_tv_current_content, 23);
    sViewsWithIds.put(R.id.edit_iv_scan_to_input, 24);
    sViewsWithIds.put(R.id.edit_ll_increment_area, 25);
    sViewsWithIds.put(R.id.edit_lv_increment_sub, 26);
    sViewsWithIds.put(R.id.edit_tv_increment, 27);
    sViewsWithIds.put(R.id.edit_lv_increment_add, 28);
    sViewsWithIds.put(R.id.edit_ll_increment_copies_area, 29);
    sViewsWithIds.put(R.id.edit_lv_increment_copies_sub, 30);
    sViewsWithIds.put(R.id.edit_tv_increment_copies, 31);
    sViewsWithIds.put(R.id.edit_lv_increment_copies_add, 32);
    sViewsWithIds.put(R.id.editLlExcelFile, 33);
    sViewsWithIds.put(R.id.edit_tv_excel_file_name, 34);
    sViewsWithIds.put(R.id.edit_iv_excel_file_arrow, 35);
    sViewsWithIds.put(R.id.edit_ll_select_col, 36);
    sViewsWithIds.put(R.id.edit_tv_select_col, 37);
    sViewsWithIds.put(R.id.edit_iv_select_col_arrow, 38);
    sViewsWithIds.put(R.id.edit_k_btn_group_text_style, 39);
    sViewsWithIds.put(R.id.edit_k_btn_group_text_align, 40);
    sViewsWithIds.put(R.id.edit_tv_text_typeface, 41);
    sViewsWithIds.put(R.id.edit_tv_text_size_title, 42);
    sViewsWithIds.put(R.id.edit_ll_text_size, 43);
    sViewsWithIds.put(R.id.edit_isb_text_size, 44);
    sViewsWithIds.put(R.id.edit_lv_text_size_sub, 45);
    sViewsWithIds.put(R.id.edit_tv_text_size, 46);
    sViewsWithIds.put(R.id.edit_lv_text_size_add, 47);
    sViewsWithIds.put(R.id.edit_tv_word_spacing, 48);
    sViewsWithIds.put(R.id.edit_isb_text_spacing, 49);
    sViewsWithIds.put(R.id.edit_lv_text_spacing_sub, 50);
    sViewsWithIds.put(R.id.edit_tv_text_spacing_size, 51);
    sViewsWithIds.put(R.id.edit_lv_text_spacing_add, 52);
    sViewsWithIds.put(R.id.edit_tv_line_spacing, 53);
    sViewsWithIds.put(R.id.edit_isb_line_spacing, 54);
    sViewsWithIds.put(R.id.edit_lv_text_line_spacing_sub, 55);
    sViewsWithIds.put(R.id.edit_tv_line_spacing_size, 56);
    sViewsWithIds.put(R.id.edit_lv_text_line_spacing_add, 57);
    sViewsWithIds.put(R.id.edit_tv_double_color_mapping, 58);
    sViewsWithIds.put(R.id.edit_iv_default_color, 59);
    sViewsWithIds.put(R.id.edit_iv_double_color, 60);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;

  /**
   * The array is sized 61, the root plus the 60 mapped views, and is then passed to the private
   * constructor, which casts each slot to its field.
   */
  public EditFragmentAttributeTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are read in the parent's alphabetical parameter order, so the indices jump around. A
   * local field count of 0 means no observable is registered, which matches onFieldChange always
   * returning false.
   */
  private EditFragmentAttributeTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[54]
        , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[44]
        , (com.allavio.base.ui.widget.IndicatorSeekBarFix) bindings[49]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.ImageView) bindings[60]
        , (android.widget.ImageView) bindings[21]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[19]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[38]
        , (com.allavio.base.ui.widget.KImageGroupNew) bindings[1]
        , (com.allavio.base.ui.widget.KImageGroupNew) bindings[40]
        , (com.allavio.base.ui.widget.KImageGroupNew) bindings[39]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[43]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[13]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[11]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[28]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[32]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[30]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[26]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[5]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[3]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[9]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[7]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[57]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[55]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[47]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[45]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[52]
        , (com.allavio.base.ui.widget.LongClickImageView) bindings[50]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[15]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[58]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[20]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[34]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[56]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.evbelor.lib.mvvm.widget.DrawableTextView) bindings[37]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[48]
        , (android.view.View) bindings[17]
        );
    // Slot 0 is the root cast to ScrollView, so if the layout's root element is not a ScrollView
    // this cast throws ClassCastException.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's view tag now that mapping has used it.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every access to mDirtyFlags holds this lock; 0x1 replaces the all-ones starting value with
    // the one bit this binding uses.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock: it asks the base class to schedule a rebind, which later calls
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a pass is still owed; after construction the flag stays 0x1 until
    // executeBindings clears it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for any variableId, so no view changes when a
    // variable is set.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since no observable field was registered with a local field
    // count of 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags under the lock and writes to no view, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
