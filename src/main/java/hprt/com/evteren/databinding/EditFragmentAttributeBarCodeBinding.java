/*
 * Declares the data-binding type for the layout edit_fragment_attribute_bar_code, with one public
 * final reference for each view that has an id, so callers can read views directly instead of
 * calling findViewById. The static inflate and bind factories pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and those calls return a concrete
 * subclass. That subclass finds the views and passes them to the protected constructor, which
 * stores each one exactly once. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * ends in the same two library calls.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

/**
 * The class is abstract, so it can be created only through a subclass. Callers hold this type and
 * reach views through its fields, so renaming a field breaks every caller that uses it.
 */
public abstract class EditFragmentAttributeBarCodeBinding extends ViewDataBinding {
    @NonNull
    public final View autoWidthLine;
    @NonNull
    public final IndicatorSeekBarFix editIsbTextSize;
    @NonNull
    public final ImageView editIvAiShow;
    @NonNull
    public final ImageView editIvDataTypeArrow;
    @NonNull
    public final ImageView editIvDefaultColor;
    @NonNull
    public final ImageView editIvDoubleColor;
    @NonNull
    public final ImageView editIvElementArrow;
    /**
     * Despite its name, this field is a DrawableTextView and not an ImageView, so ImageView-only
     * methods are not available on it.
     */
    @NonNull
    public final DrawableTextView editIvElementHelpTip;
    @NonNull
    public final ImageView editIvExcelFileArrow;
    @NonNull
    public final ImageView editIvScanToInput;
    @NonNull
    public final ImageView editIvSelectColArrow;
    @NonNull
    public final KButtonGroupNew editKBtnGroupAiType;
    @NonNull
    public final KImageGroupNew editKBtnGroupTextAlign;
    @NonNull
    public final KImageGroupNew editKBtnGroupTextPosition;
    @NonNull
    public final LinearLayout editLlAutoWidth;
    @NonNull
    public final LinearLayout editLlDataSource;
    @NonNull
    public final LinearLayout editLlDataType;
    @NonNull
    public final LinearLayout editLlElementContent;
    @NonNull
    public final LinearLayout editLlExcelFile;
    @NonNull
    public final LinearLayout editLlIncrementArea;
    @NonNull
    public final LinearLayout editLlIncrementCopiesArea;
    @NonNull
    public final LinearLayout editLlMultiple;
    @NonNull
    public final LinearLayout editLlSelectCol;
    @NonNull
    public final LinearLayout editLlTextSize;
    /**
     * The LongClickImageView fields come in Add and Sub pairs, one pair for each of the increment,
     * increment copies, multiple and text size rows.
     */
    @NonNull
    public final LongClickImageView editLvIncrementAdd;
    @NonNull
    public final LongClickImageView editLvIncrementCopiesAdd;
    @NonNull
    public final LongClickImageView editLvIncrementCopiesSub;
    @NonNull
    public final LongClickImageView editLvIncrementSub;
    @NonNull
    public final LongClickImageView editLvMultipleAdd;
    @NonNull
    public final LongClickImageView editLvMultipleSub;
    @NonNull
    public final LongClickImageView editLvTextSizeAdd;
    @NonNull
    public final LongClickImageView editLvTextSizeSub;
    @NonNull
    public final SwitchButton editSbAutoWidth;
    @NonNull
    public final TextView editTvCodeMode;
    @NonNull
    public final TextView editTvCurrentContent;
    @NonNull
    public final DrawableTextView editTvDataType;
    @NonNull
    public final TextView editTvDoubleColorMapping;
    @NonNull
    public final DrawableTextView editTvElementContent;
    @NonNull
    public final DrawableTextView editTvExcelFileName;
    @NonNull
    public final TextView editTvIncrement;
    @NonNull
    public final TextView editTvIncrementCopies;
    @NonNull
    public final DrawableTextView editTvSelectCol;
    @NonNull
    public final TextView editTvTextSize;
    @NonNull
    public final TextView editTvTextSizeTitle;
    @NonNull
    public final View editVDataTypeLine;
    @NonNull
    public final LinearLayout llAiShow;
    @NonNull
    public final TextView tvMultiple;
    /**
     * The constructor takes every view already looked up, in a fixed parameter order that the
     * subclass must match argument by argument. Many parameters share a type, such as the eleven
     * LinearLayouts and eight LongClickImageViews. If two of them are swapped, it still compiles
     * and runs, but it binds the wrong view to a field, so add or reorder parameters only together
     * with the matching caller.
     */
    protected EditFragmentAttributeBarCodeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View autoWidthLine, IndicatorSeekBarFix editIsbTextSize,
        ImageView editIvAiShow, ImageView editIvDataTypeArrow, ImageView editIvDefaultColor,
        ImageView editIvDoubleColor, ImageView editIvElementArrow,
        DrawableTextView editIvElementHelpTip, ImageView editIvExcelFileArrow,
        ImageView editIvScanToInput, ImageView editIvSelectColArrow,
        KButtonGroupNew editKBtnGroupAiType, KImageGroupNew editKBtnGroupTextAlign,
        KImageGroupNew editKBtnGroupTextPosition, LinearLayout editLlAutoWidth,
        LinearLayout editLlDataSource, LinearLayout editLlDataType,
        LinearLayout editLlElementContent, LinearLayout editLlExcelFile,
        LinearLayout editLlIncrementArea, LinearLayout editLlIncrementCopiesArea,
        LinearLayout editLlMultiple, LinearLayout editLlSelectCol, LinearLayout editLlTextSize,
        LongClickImageView editLvIncrementAdd, LongClickImageView editLvIncrementCopiesAdd,
        LongClickImageView editLvIncrementCopiesSub, LongClickImageView editLvIncrementSub,
        LongClickImageView editLvMultipleAdd, LongClickImageView editLvMultipleSub,
        LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
        SwitchButton editSbAutoWidth, TextView editTvCodeMode, TextView editTvCurrentContent,
        DrawableTextView editTvDataType, TextView editTvDoubleColorMapping,
        DrawableTextView editTvElementContent, DrawableTextView editTvExcelFileName,
        TextView editTvIncrement, TextView editTvIncrementCopies, DrawableTextView editTvSelectCol,
        TextView editTvTextSize, TextView editTvTextSizeTitle, View editVDataTypeLine,
        LinearLayout llAiShow, TextView tvMultiple) {
        // The base constructor stores the component and root, and sizes its per-field observer
        // storage from _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoWidthLine = autoWidthLine;
        this.editIsbTextSize = editIsbTextSize;
        this.editIvAiShow = editIvAiShow;
        this.editIvDataTypeArrow = editIvDataTypeArrow;
        this.editIvDefaultColor = editIvDefaultColor;
        this.editIvDoubleColor = editIvDoubleColor;
        this.editIvElementArrow = editIvElementArrow;
        this.editIvElementHelpTip = editIvElementHelpTip;
        this.editIvExcelFileArrow = editIvExcelFileArrow;
        this.editIvScanToInput = editIvScanToInput;
        this.editIvSelectColArrow = editIvSelectColArrow;
        this.editKBtnGroupAiType = editKBtnGroupAiType;
        this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
        this.editKBtnGroupTextPosition = editKBtnGroupTextPosition;
        this.editLlAutoWidth = editLlAutoWidth;
        this.editLlDataSource = editLlDataSource;
        this.editLlDataType = editLlDataType;
        this.editLlElementContent = editLlElementContent;
        this.editLlExcelFile = editLlExcelFile;
        this.editLlIncrementArea = editLlIncrementArea;
        this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
        this.editLlMultiple = editLlMultiple;
        this.editLlSelectCol = editLlSelectCol;
        this.editLlTextSize = editLlTextSize;
        this.editLvIncrementAdd = editLvIncrementAdd;
        this.editLvIncrementCopiesAdd = editLvIncrementCopiesAdd;
        this.editLvIncrementCopiesSub = editLvIncrementCopiesSub;
        this.editLvIncrementSub = editLvIncrementSub;
        this.editLvMultipleAdd = editLvMultipleAdd;
        this.editLvMultipleSub = editLvMultipleSub;
        this.editLvTextSizeAdd = editLvTextSizeAdd;
        this.editLvTextSizeSub = editLvTextSizeSub;
        this.editSbAutoWidth = editSbAutoWidth;
        this.editTvCodeMode = editTvCodeMode;
        this.editTvCurrentContent = editTvCurrentContent;
        this.editTvDataType = editTvDataType;
        this.editTvDoubleColorMapping = editTvDoubleColorMapping;
        this.editTvElementContent = editTvElementContent;
        this.editTvExcelFileName = editTvExcelFileName;
        this.editTvIncrement = editTvIncrement;
        this.editTvIncrementCopies = editTvIncrementCopies;
        this.editTvSelectCol = editTvSelectCol;
        this.editTvTextSize = editTvTextSize;
        this.editTvTextSizeTitle = editTvTextSizeTitle;
        this.editVDataTypeLine = editVDataTypeLine;
        this.llAiShow = llAiShow;
        this.tvMultiple = tvMultiple;
    }

    /**
     * Delegates with the default component. The inflated tree is not attached to a parent and gets
     * no parent layout params.
     */
    @NonNull
    public static EditFragmentAttributeBarCodeBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attachToRoot, so the returned root stands alone until the
     * caller adds it somewhere. The component may be null.
     */
    @NonNull
    @Deprecated
    public static EditFragmentAttributeBarCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      // The type argument only types the result of inflateInternal. Whether the returned object
      // really is this class depends on the library's mapping from the layout id to its binding
      // class.
      return ViewDataBinding.<EditFragmentAttributeBarCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_bar_code, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from edit_fragment_attribute_bar_code, for
     * example one obtained from a fragment's view, rather than inflating a new tree.
     */
    public static EditFragmentAttributeBarCodeBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFragmentAttributeBarCodeBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The explicit cast relies on ViewDataBinding.bind returning a binding whose class extends
      // this one for the given layout id.
      return (EditFragmentAttributeBarCodeBinding)bind(component, view, R.layout.edit_fragment_attribute_bar_code);
    }

    /**
     * When root is non-null, it supplies the layout params. If attachToRoot is true, the inflated
     * tree is also added to root as a child.
     */
    public static EditFragmentAttributeBarCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditFragmentAttributeBarCodeBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
      // Same library call as the two-argument overload, except that the caller's root and
      // attachToRoot are passed through instead of null and false.
      return ViewDataBinding.<EditFragmentAttributeBarCodeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_bar_code, root, attachToRoot, component);
    }
}
