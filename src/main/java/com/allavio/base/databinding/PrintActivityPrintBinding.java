/*
 * Binds the views of the print_activity_print layout to typed, final fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the tree from that layout without
 * attaching it, optionally add it to a parent, and hand the root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. When every lookup succeeds, it passes the views and the root, cast to LinearLayout,
 * to the private constructor. An instance therefore exists only with every field set, and getRoot
 * returns the same root that bind received.
 */
package com.allavio.base.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;

/**
 * Implements ViewBinding so generic code can call getRoot. Apart from the view references, which
 * are fixed once the constructor runs and never reassigned, the class holds no state.
 */
public final class PrintActivityPrintBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, narrowed to LinearLayout by the cast there. It is not looked
     * up by id, and it is exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llPrintBackground;
    @NonNull
    public final EditorPanel printEpToIncrement;
    /**
     * No listeners are attached anywhere in this class, so callers wire behavior to these buttons
     * and to every other field themselves.
     */
    @NonNull
    public final AppCompatImageButton printIbFirstPage;
    @NonNull
    public final AppCompatImageButton printIbLastPage;
    @NonNull
    public final AppCompatImageButton printIbNextPage;
    @NonNull
    public final AppCompatImageButton printIbPrevPage;
    @NonNull
    public final ImageView printIvPrintCopiesTip;
    @NonNull
    public final ImageView printIvPrintPreview;
    @NonNull
    public final ImageView printIvPrintRangeNext;
    @NonNull
    public final ImageView printIvPrinterElectricity;
    @NonNull
    public final ImageView printIvPrinterNameNext;
    @NonNull
    public final KButtonGroup printKBtnGroupPaperPosition;
    @NonNull
    public final KButtonGroup printKBtnGroupPrintDensity;
    @NonNull
    public final KButtonGroup printKBtnGroupPrintDirection;
    /**
     * Six LongClickImageView fields follow. Like every field, each takes its type from the local
     * variable that bind assigns the lookup to. If the layout holds a view of another class at
     * that id, bind fails with ClassCastException at that assignment rather than later at the
     * point of use.
     */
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
    public final LinearLayout printLlPage;
    @NonNull
    public final LinearLayout printLlPrintCopies;
    @NonNull
    public final LinearLayout printLlPrintRange;
    @NonNull
    public final LinearLayout printLlPrintRangeContent;
    @NonNull
    public final LinearLayout printLlPrinterName;
    @NonNull
    public final SwitchButton printSwPrintBg;
    /**
     * Declared as AppCompatButton, unlike the TextView fields around it, so code using this field
     * gets the button type without a cast.
     */
    @NonNull
    public final AppCompatButton printTvBluetoothPrint;
    @NonNull
    public final TextView printTvCloudPrint;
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

    /**
     * Private, so bind is the only way to create a binding, and every argument has already been
     * checked non-null there. Many parameters share a type (LinearLayout, ImageView, TextView), so
     * a swapped argument in the call at the end of bind would still compile. The order there must
     * match this parameter list exactly.
     */
    private PrintActivityPrintBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPrintBackground, @NonNull EditorPanel printEpToIncrement,
            @NonNull AppCompatImageButton printIbFirstPage,
            @NonNull AppCompatImageButton printIbLastPage,
            @NonNull AppCompatImageButton printIbNextPage,
            @NonNull AppCompatImageButton printIbPrevPage, @NonNull ImageView printIvPrintCopiesTip,
            @NonNull ImageView printIvPrintPreview, @NonNull ImageView printIvPrintRangeNext,
            @NonNull ImageView printIvPrinterElectricity,
            @NonNull ImageView printIvPrinterNameNext,
            @NonNull KButtonGroup printKBtnGroupPaperPosition,
            @NonNull KButtonGroup printKBtnGroupPrintDensity,
            @NonNull KButtonGroup printKBtnGroupPrintDirection,
            @NonNull LongClickImageView printLbAddHorizontalOffset,
            @NonNull LongClickImageView printLbAddPrintCopies,
            @NonNull LongClickImageView printLbAddVerticalOffset,
            @NonNull LongClickImageView printLbDecPrintCopies,
            @NonNull LongClickImageView printLbReduceHorizontalOffset,
            @NonNull LongClickImageView printLbReduceVerticalOffset, @NonNull LinearLayout printLlPage,
            @NonNull LinearLayout printLlPrintCopies, @NonNull LinearLayout printLlPrintRange,
            @NonNull LinearLayout printLlPrintRangeContent,
            @NonNull LinearLayout printLlPrinterName, @NonNull SwitchButton printSwPrintBg,
            @NonNull AppCompatButton printTvBluetoothPrint, @NonNull TextView printTvCloudPrint,
            @NonNull TextView printTvHorizontalOffset, @NonNull TextView printTvLabelName,
            @NonNull TextView printTvPageNum, @NonNull TextView printTvPrintCopies,
            @NonNull TextView printTvPrintRange, @NonNull TextView printTvPrinterName,
            @NonNull TextView printTvVerticalOffset, @NonNull KHeaderBar printViewKHeaderBar) {
        // Plain reference assignment with no checks. The views stay part of the inflated tree, and
        // the binding only points at them.
        this.rootView = rootView;
        this.llPrintBackground = llPrintBackground;
        this.printEpToIncrement = printEpToIncrement;
        this.printIbFirstPage = printIbFirstPage;
        this.printIbLastPage = printIbLastPage;
        this.printIbNextPage = printIbNextPage;
        this.printIbPrevPage = printIbPrevPage;
        this.printIvPrintCopiesTip = printIvPrintCopiesTip;
        this.printIvPrintPreview = printIvPrintPreview;
        this.printIvPrintRangeNext = printIvPrintRangeNext;
        this.printIvPrinterElectricity = printIvPrinterElectricity;
        this.printIvPrinterNameNext = printIvPrinterNameNext;
        this.printKBtnGroupPaperPosition = printKBtnGroupPaperPosition;
        this.printKBtnGroupPrintDensity = printKBtnGroupPrintDensity;
        this.printKBtnGroupPrintDirection = printKBtnGroupPrintDirection;
        this.printLbAddHorizontalOffset = printLbAddHorizontalOffset;
        this.printLbAddPrintCopies = printLbAddPrintCopies;
        this.printLbAddVerticalOffset = printLbAddVerticalOffset;
        this.printLbDecPrintCopies = printLbDecPrintCopies;
        this.printLbReduceHorizontalOffset = printLbReduceHorizontalOffset;
        this.printLbReduceVerticalOffset = printLbReduceVerticalOffset;
        this.printLlPage = printLlPage;
        this.printLlPrintCopies = printLlPrintCopies;
        this.printLlPrintRange = printLlPrintRange;
        this.printLlPrintRangeContent = printLlPrintRangeContent;
        this.printLlPrinterName = printLlPrinterName;
        this.printSwPrintBg = printSwPrintBg;
        this.printTvBluetoothPrint = printTvBluetoothPrint;
        this.printTvCloudPrint = printTvCloudPrint;
        this.printTvHorizontalOffset = printTvHorizontalOffset;
        this.printTvLabelName = printTvLabelName;
        this.printTvPageNum = printTvPageNum;
        this.printTvPrintCopies = printTvPrintCopies;
        this.printTvPrintRange = printTvPrintRange;
        this.printTvPrinterName = printTvPrinterName;
        this.printTvVerticalOffset = printTvVerticalOffset;
        this.printViewKHeaderBar = printViewKHeaderBar;
    }

    /**
     * Returns the same instance that bind received. The return type is narrowed from View to
     * LinearLayout, which the cast in bind makes valid.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated detached and LayoutInflater generates no
     * parent layout params for it. The caller must place the returned root itself, for example
     * through setContentView(binding.getRoot()).
     */
    @NonNull
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view afterward, so bind gets the
     * layout's own root rather than the parent that LayoutInflater returns when it attaches. The
     * parent, if given, still supplies layout params during inflation. With attachToParent true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static PrintActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.print_activity_print, parent, false);
        // addView(root) places the root after the parent's existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a view is missing the exception is thrown
        // while the root is already attached to parent.
        return bind(root);
    }

    /**
     * Checks the required views one at a time, in the same order as the fields, searching the
     * descendants of rootView with ViewBindings.findChildViewById. id is assigned just before each
     * lookup. Example: if ll_print_background is found but print_ep_to_increment is not, the
     * second check breaks with id equal to R.id.print_ep_to_increment, and none of the later views
     * are looked up.
     */
    @NonNull
    public static PrintActivityPrintBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error below.
        int id;
        // A labeled block is used instead of a loop because each view has its own type and local
        // variable. The lookups are written out in sequence, and the success path returns from
        // inside the block.
        missingId: {
            id = R.id.ll_print_background;
            LinearLayout llPrintBackground = ViewBindings.findChildViewById(rootView, id);
            if (llPrintBackground == null) {
                break missingId;
            }

            id = R.id.print_ep_to_increment;
            EditorPanel printEpToIncrement = ViewBindings.findChildViewById(rootView, id);
            if (printEpToIncrement == null) {
                break missingId;
            }

            id = R.id.print_ib_first_page;
            AppCompatImageButton printIbFirstPage = ViewBindings.findChildViewById(rootView, id);
            if (printIbFirstPage == null) {
                break missingId;
            }

            id = R.id.print_ib_last_page;
            AppCompatImageButton printIbLastPage = ViewBindings.findChildViewById(rootView, id);
            if (printIbLastPage == null) {
                break missingId;
            }

            id = R.id.print_ib_next_page;
            AppCompatImageButton printIbNextPage = ViewBindings.findChildViewById(rootView, id);
            if (printIbNextPage == null) {
                break missingId;
            }

            id = R.id.print_ib_prev_page;
            AppCompatImageButton printIbPrevPage = ViewBindings.findChildViewById(rootView, id);
            if (printIbPrevPage == null) {
                break missingId;
            }

            id = R.id.print_iv_print_copies_tip;
            ImageView printIvPrintCopiesTip = ViewBindings.findChildViewById(rootView, id);
            if (printIvPrintCopiesTip == null) {
                break missingId;
            }

            id = R.id.print_iv_print_preview;
            ImageView printIvPrintPreview = ViewBindings.findChildViewById(rootView, id);
            if (printIvPrintPreview == null) {
                break missingId;
            }

            id = R.id.print_iv_print_range_next;
            ImageView printIvPrintRangeNext = ViewBindings.findChildViewById(rootView, id);
            if (printIvPrintRangeNext == null) {
                break missingId;
            }

            id = R.id.print_iv_printer_electricity;
            ImageView printIvPrinterElectricity = ViewBindings.findChildViewById(rootView, id);
            if (printIvPrinterElectricity == null) {
                break missingId;
            }

            id = R.id.print_iv_printer_name_next;
            ImageView printIvPrinterNameNext = ViewBindings.findChildViewById(rootView, id);
            if (printIvPrinterNameNext == null) {
                break missingId;
            }

            // Project widgets such as KButtonGroup are matched the same way as framework views.
            // Only the view's presence and class are checked, not its state.
            id = R.id.print_k_btn_group_paper_position;
            KButtonGroup printKBtnGroupPaperPosition = ViewBindings.findChildViewById(rootView, id);
            if (printKBtnGroupPaperPosition == null) {
                break missingId;
            }

            id = R.id.print_k_btn_group_print_density;
            KButtonGroup printKBtnGroupPrintDensity = ViewBindings.findChildViewById(rootView, id);
            if (printKBtnGroupPrintDensity == null) {
                break missingId;
            }

            id = R.id.print_k_btn_group_print_direction;
            KButtonGroup printKBtnGroupPrintDirection = ViewBindings.findChildViewById(rootView, id);
            if (printKBtnGroupPrintDirection == null) {
                break missingId;
            }

            id = R.id.print_lb_add_horizontal_offset;
            LongClickImageView printLbAddHorizontalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printLbAddHorizontalOffset == null) {
                break missingId;
            }

            id = R.id.print_lb_add_print_copies;
            LongClickImageView printLbAddPrintCopies = ViewBindings.findChildViewById(rootView, id);
            if (printLbAddPrintCopies == null) {
                break missingId;
            }

            id = R.id.print_lb_add_vertical_offset;
            LongClickImageView printLbAddVerticalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printLbAddVerticalOffset == null) {
                break missingId;
            }

            id = R.id.print_lb_dec_print_copies;
            LongClickImageView printLbDecPrintCopies = ViewBindings.findChildViewById(rootView, id);
            if (printLbDecPrintCopies == null) {
                break missingId;
            }

            id = R.id.print_lb_reduce_horizontal_offset;
            LongClickImageView printLbReduceHorizontalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printLbReduceHorizontalOffset == null) {
                break missingId;
            }

            id = R.id.print_lb_reduce_vertical_offset;
            LongClickImageView printLbReduceVerticalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printLbReduceVerticalOffset == null) {
                break missingId;
            }

            id = R.id.print_ll_page;
            LinearLayout printLlPage = ViewBindings.findChildViewById(rootView, id);
            if (printLlPage == null) {
                break missingId;
            }

            id = R.id.print_ll_print_copies;
            LinearLayout printLlPrintCopies = ViewBindings.findChildViewById(rootView, id);
            if (printLlPrintCopies == null) {
                break missingId;
            }

            id = R.id.print_ll_print_range;
            LinearLayout printLlPrintRange = ViewBindings.findChildViewById(rootView, id);
            if (printLlPrintRange == null) {
                break missingId;
            }

            id = R.id.print_ll_print_range_content;
            LinearLayout printLlPrintRangeContent = ViewBindings.findChildViewById(rootView, id);
            if (printLlPrintRangeContent == null) {
                break missingId;
            }

            id = R.id.print_ll_printer_name;
            LinearLayout printLlPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (printLlPrinterName == null) {
                break missingId;
            }

            // The SwitchButton from the imported library goes through the same presence check as
            // every other view.
            id = R.id.print_sw_print_bg;
            SwitchButton printSwPrintBg = ViewBindings.findChildViewById(rootView, id);
            if (printSwPrintBg == null) {
                break missingId;
            }

            id = R.id.print_tv_bluetooth_print;
            AppCompatButton printTvBluetoothPrint = ViewBindings.findChildViewById(rootView, id);
            if (printTvBluetoothPrint == null) {
                break missingId;
            }

            id = R.id.print_tv_cloud_print;
            TextView printTvCloudPrint = ViewBindings.findChildViewById(rootView, id);
            if (printTvCloudPrint == null) {
                break missingId;
            }

            id = R.id.print_tv_horizontal_offset;
            TextView printTvHorizontalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printTvHorizontalOffset == null) {
                break missingId;
            }

            id = R.id.print_tv_label_name;
            TextView printTvLabelName = ViewBindings.findChildViewById(rootView, id);
            if (printTvLabelName == null) {
                break missingId;
            }

            id = R.id.print_tv_page_num;
            TextView printTvPageNum = ViewBindings.findChildViewById(rootView, id);
            if (printTvPageNum == null) {
                break missingId;
            }

            id = R.id.print_tv_print_copies;
            TextView printTvPrintCopies = ViewBindings.findChildViewById(rootView, id);
            if (printTvPrintCopies == null) {
                break missingId;
            }

            id = R.id.print_tv_print_range;
            TextView printTvPrintRange = ViewBindings.findChildViewById(rootView, id);
            if (printTvPrintRange == null) {
                break missingId;
            }

            id = R.id.print_tv_printer_name;
            TextView printTvPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (printTvPrinterName == null) {
                break missingId;
            }

            id = R.id.print_tv_vertical_offset;
            TextView printTvVerticalOffset = ViewBindings.findChildViewById(rootView, id);
            if (printTvVerticalOffset == null) {
                break missingId;
            }

            // The last lookup. Control reaches the return only when this one succeeds too, so the
            // constructor never receives a null.
            id = R.id.print_view_k_header_bar;
            KHeaderBar printViewKHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (printViewKHeaderBar == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here, after all child lookups have passed. The arguments
            // follow the constructor's parameter order one for one.
            return new PrintActivityPrintBinding((LinearLayout) rootView, llPrintBackground,
                    printEpToIncrement, printIbFirstPage, printIbLastPage, printIbNextPage,
                    printIbPrevPage, printIvPrintCopiesTip, printIvPrintPreview,
                    printIvPrintRangeNext, printIvPrinterElectricity, printIvPrinterNameNext,
                    printKBtnGroupPaperPosition, printKBtnGroupPrintDensity,
                    printKBtnGroupPrintDirection, printLbAddHorizontalOffset,
                    printLbAddPrintCopies, printLbAddVerticalOffset, printLbDecPrintCopies,
                    printLbReduceHorizontalOffset, printLbReduceVerticalOffset, printLlPage,
                    printLlPrintCopies, printLlPrintRange, printLlPrintRangeContent,
                    printLlPrinterName, printSwPrintBg, printTvBluetoothPrint, printTvCloudPrint,
                    printTvHorizontalOffset, printTvLabelName, printTvPageNum, printTvPrintCopies,
                    printTvPrintRange, printTvPrinterName, printTvVerticalOffset,
                    printViewKHeaderBar);
        }
        // Reached only through a break, with id holding the lookup that failed. getResourceName
        // turns it into the package:type/entry form, for example one ending in id/print_ll_page
        // when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name. Only one missing view is
        // ever named, even when several are absent, because the block stops at the first break.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
