/*
 * Gives typed access to the views of the print screen layout (R.layout.print_activity_print) and
 * holds a bindable PrintViewModel slot. The protected constructor receives views that a subclass
 * has already located in the inflated hierarchy and stores each one in a final field. Callers then
 * reach a view through its field instead of searching the tree. The static inflate and bind
 * methods all pass through ViewDataBinding with this layout id, either creating the views or
 * wrapping an existing root. The model is written by the subclass's setVm and read back through
 * getVm.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.vm.PrintViewModel;

import hprt.com.evteren.R;

/**
 * Abstract because setVm is left to the concrete subclass, which also decides how observed data
 * changes turn into view updates.
 */
public abstract class PrintActivityPrintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCloseRfidTip;
    @NonNull
    public final LinearLayout llDensity;
    @NonNull
    public final LinearLayout llDirection;
    @NonNull
    public final LinearLayout llHorizontalOffset;
    @NonNull
    public final LinearLayout llPaperPosition;
    @NonNull
    public final LinearLayout llPaperType;
    @NonNull
    public final LinearLayout llPrintBackground;
    @NonNull
    public final LinearLayout llVerticalOffset;
    @NonNull
    public final KButtonGroupNew printBgDensity;
    @NonNull
    public final KButtonGroupNew printBgDirection;
    @NonNull
    public final KButtonGroupNew printBgPaperPosition;
    @NonNull
    public final KButtonGroupNew printBgPaperType;
    @NonNull
    public final EditorPanel printEpToIncrement;
    @NonNull
    public final AppCompatImageButton printIbFirstPage;
    @NonNull
    public final AppCompatImageButton printIbLastPage;
    @NonNull
    public final AppCompatImageButton printIbNextPage;
    @NonNull
    public final AppCompatImageButton printIbPrevPage;
    @NonNull
    public final ImageView printIvAdvancedSetting;
    @NonNull
    public final ImageView printIvPrintCopiesTip;
    /**
     * Zoomable image view from the subsampling-scale-image-view library, so the preview can be
     * panned and scaled. It is written fully qualified even though it is also imported.
     */
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView printIvPrintPreview;
    @NonNull
    public final ImageView printIvPrintPreviewBg;
    @NonNull
    public final ImageView printIvPrintRangeNext;
    @NonNull
    public final ImageView printIvPrinterElectricity;
    @NonNull
    public final ImageView printIvPrinterNameNext;
    /**
     * Lottie view that plays an animation instead of showing a static image.
     */
    @NonNull
    public final LottieAnimationView printLavPaperDirection;
    @NonNull
    public final LongClickImageView printLbAddHorizontalOffset;
    @NonNull
    public final LongClickImageView printLbAddPrintCopies;
    @NonNull
    public final LongClickImageView printLbAddVerticalOffset;
    @NonNull
    public final LongClickImageView printLbDecPrintCopies;
    @NonNull
    public final LongClickImageView printLbReduceHorizontalOffset;
    @NonNull
    public final LongClickImageView printLbReduceVerticalOffset;
    @NonNull
    public final LinearLayout printLlAdvancedSetting;
    @NonNull
    public final LinearLayout printLlAdvancedSettingContainer;
    @NonNull
    public final LinearLayout printLlPage;
    @NonNull
    public final LinearLayout printLlPreview;
    @NonNull
    public final LinearLayout printLlPrintCopies;
    @NonNull
    public final LinearLayout printLlPrintRange;
    @NonNull
    public final LinearLayout printLlPrintRangeContent;
    @NonNull
    public final LinearLayout printLlPrinterContainer;
    @NonNull
    public final LinearLayout printLlPrinterName;
    @NonNull
    public final LinearLayout printLlPrinterStatus;
    @NonNull
    public final LinearLayout printLlRfidTip;
    @NonNull
    public final LinearLayout printLlRoot;
    @NonNull
    public final NestedScrollView printNsAdvancedSetting;
    @NonNull
    public final SwitchButton printSwPrintBg;
    @NonNull
    public final AppCompatButton printTvBluetoothPrint;
    @NonNull
    public final TextView printTvHorizontalOffset;
    @NonNull
    public final TextView printTvLabelName;
    @NonNull
    public final TextView printTvPageNum;
    @NonNull
    public final TextView printTvPrintCopies;
    @NonNull
    public final TextView printTvPrintRange;
    @NonNull
    public final TextView printTvPrinterName;
    @NonNull
    public final TextView printTvVerticalOffset;
    @NonNull
    public final KHeaderBar printViewKHeaderBar;
    @NonNull
    public final TextView tvRfidTip;
    /**
     * Holds the model last passed to setVm and stays null until then. It is protected so the
     * subclass's setVm can write it directly.
     */
    @Bindable
    protected PrintViewModel mVm;

    /**
     * Arguments are assigned strictly by position. Many parameters share a type (for example,
     * eight LinearLayouts in a row at the start), so swapping two same-typed arguments still
     * compiles but wires the wrong view to a field. _localFieldCount tells the base class how many
     * observable sources it must track.
     */
    protected PrintActivityPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCloseRfidTip, LinearLayout llDensity, LinearLayout llDirection,
            LinearLayout llHorizontalOffset, LinearLayout llPaperPosition, LinearLayout llPaperType,
            LinearLayout llPrintBackground, LinearLayout llVerticalOffset, KButtonGroupNew printBgDensity,
            KButtonGroupNew printBgDirection, KButtonGroupNew printBgPaperPosition, KButtonGroupNew printBgPaperType,
            EditorPanel printEpToIncrement, AppCompatImageButton printIbFirstPage,
            AppCompatImageButton printIbLastPage, AppCompatImageButton printIbNextPage,
            AppCompatImageButton printIbPrevPage, ImageView printIvAdvancedSetting,
            ImageView printIvPrintCopiesTip,
            com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView printIvPrintPreview,
            ImageView printIvPrintPreviewBg, ImageView printIvPrintRangeNext, ImageView printIvPrinterElectricity,
            ImageView printIvPrinterNameNext, LottieAnimationView printLavPaperDirection,
            LongClickImageView printLbAddHorizontalOffset, LongClickImageView printLbAddPrintCopies,
            LongClickImageView printLbAddVerticalOffset, LongClickImageView printLbDecPrintCopies,
            LongClickImageView printLbReduceHorizontalOffset, LongClickImageView printLbReduceVerticalOffset,
            LinearLayout printLlAdvancedSetting, LinearLayout printLlAdvancedSettingContainer,
            LinearLayout printLlPage, LinearLayout printLlPreview, LinearLayout printLlPrintCopies,
            LinearLayout printLlPrintRange, LinearLayout printLlPrintRangeContent, LinearLayout printLlPrinterContainer,
            LinearLayout printLlPrinterName, LinearLayout printLlPrinterStatus, LinearLayout printLlRfidTip,
            LinearLayout printLlRoot, NestedScrollView printNsAdvancedSetting, SwitchButton printSwPrintBg,
            AppCompatButton printTvBluetoothPrint, TextView printTvHorizontalOffset, TextView printTvLabelName,
            TextView printTvPageNum, TextView printTvPrintCopies, TextView printTvPrintRange,
            TextView printTvPrinterName, TextView printTvVerticalOffset, KHeaderBar printViewKHeaderBar,
            TextView tvRfidTip) {
        // The base class must record the binding component, the root and the number of observed
        // fields before any view field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCloseRfidTip = ivCloseRfidTip;
        this.llDensity = llDensity;
        this.llDirection = llDirection;
        this.llHorizontalOffset = llHorizontalOffset;
        this.llPaperPosition = llPaperPosition;
        this.llPaperType = llPaperType;
        this.llPrintBackground = llPrintBackground;
        this.llVerticalOffset = llVerticalOffset;
        this.printBgDensity = printBgDensity;
        this.printBgDirection = printBgDirection;
        this.printBgPaperPosition = printBgPaperPosition;
        this.printBgPaperType = printBgPaperType;
        this.printEpToIncrement = printEpToIncrement;
        this.printIbFirstPage = printIbFirstPage;
        this.printIbLastPage = printIbLastPage;
        this.printIbNextPage = printIbNextPage;
        this.printIbPrevPage = printIbPrevPage;
        this.printIvAdvancedSetting = printIvAdvancedSetting;
        this.printIvPrintCopiesTip = printIvPrintCopiesTip;
        this.printIvPrintPreview = printIvPrintPreview;
        this.printIvPrintPreviewBg = printIvPrintPreviewBg;
        this.printIvPrintRangeNext = printIvPrintRangeNext;
        this.printIvPrinterElectricity = printIvPrinterElectricity;
        this.printIvPrinterNameNext = printIvPrinterNameNext;
        this.printLavPaperDirection = printLavPaperDirection;
        this.printLbAddHorizontalOffset = printLbAddHorizontalOffset;
        this.printLbAddPrintCopies = printLbAddPrintCopies;
        this.printLbAddVerticalOffset = printLbAddVerticalOffset;
        this.printLbDecPrintCopies = printLbDecPrintCopies;
        this.printLbReduceHorizontalOffset = printLbReduceHorizontalOffset;
        this.printLbReduceVerticalOffset = printLbReduceVerticalOffset;
        this.printLlAdvancedSetting = printLlAdvancedSetting;
        this.printLlAdvancedSettingContainer = printLlAdvancedSettingContainer;
        this.printLlPage = printLlPage;
        this.printLlPreview = printLlPreview;
        this.printLlPrintCopies = printLlPrintCopies;
        this.printLlPrintRange = printLlPrintRange;
        this.printLlPrintRangeContent = printLlPrintRangeContent;
        this.printLlPrinterContainer = printLlPrinterContainer;
        this.printLlPrinterName = printLlPrinterName;
        this.printLlPrinterStatus = printLlPrinterStatus;
        this.printLlRfidTip = printLlRfidTip;
        this.printLlRoot = printLlRoot;
        this.printNsAdvancedSetting = printNsAdvancedSetting;
        this.printSwPrintBg = printSwPrintBg;
        this.printTvBluetoothPrint = printTvBluetoothPrint;
        this.printTvHorizontalOffset = printTvHorizontalOffset;
        this.printTvLabelName = printTvLabelName;
        this.printTvPageNum = printTvPageNum;
        this.printTvPrintCopies = printTvPrintCopies;
        this.printTvPrintRange = printTvPrintRange;
        this.printTvPrinterName = printTvPrinterName;
        this.printTvVerticalOffset = printTvVerticalOffset;
        this.printViewKHeaderBar = printViewKHeaderBar;
        this.tvRfidTip = tvRfidTip;
    }

    /**
     * The subclass decides whether storing a new model also causes views to refresh.
     */
    public abstract void setVm(@Nullable PrintViewModel vm);

    @Nullable
    public PrintViewModel getVm() {
        // Returns whatever setVm stored last, or null if it was never called.
        return mVm;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater: with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding attached to the new
        // views. The explicit component replaces the default one.
        return ViewDataBinding.<PrintActivityPrintBinding>inflateInternal(inflater, R.layout.print_activity_print, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached and has no parent-derived layout
     * parameters.
     */
    @NonNull
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false creates the view tree unattached. The caller must add the
        // binding's root to a container itself.
        return ViewDataBinding.<PrintActivityPrintBinding>inflateInternal(inflater, R.layout.print_activity_print, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static PrintActivityPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrintActivityPrintBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from print_activity_print, because the layout id
        // passed here selects which binding type ViewDataBinding builds.
        return (PrintActivityPrintBinding)bind(component, view, R.layout.print_activity_print);
    }
}
