/*
 * Runs the label editor screen around an EditorPanel, with a toolbar, X/Y/width/height fields,
 * rulers and a four-page menu pager. The menu and attribute fragments call back through their
 * listener interfaces to change the panel's selected graphical, then refresh it. The presenter
 * loads, saves and prepares data binding, and reports back through the IEditView methods. EventBus
 * brings template, history, start, Excel and scan data in, and sticky preview, upload and binding
 * events go out before routing to another screen. Changes of screen that could lose edits pass
 * through the exit dialog, and pendingAction picks where to go once the edits are discarded or
 * saved.
 */
package com.allavio.edit.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.Information;
import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.item.GraphicalBarcode;
import com.lee.editorpanel.item.GraphicalDate;
import com.lee.editorpanel.item.GraphicalImage;
import com.lee.editorpanel.item.GraphicalLine;
import com.lee.editorpanel.item.GraphicalQRCode;
import com.lee.editorpanel.item.GraphicalShape;
import com.lee.editorpanel.item.GraphicalText;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.EditDialog;
import com.allavio.base.ui.widget.KTipDialog;
import com.allavio.base.ui.widget.KViewPagerIndicator;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.FormatUtils;
import com.allavio.base.utils.KLogger;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.KeyBoardUtil;
import com.allavio.base.utils.RecycleUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.UnitHelper;
import com.allavio.base.utils.number.DecimalInputFilter;
import com.allavio.base.utils.number.NumLengthInputFilter;
import com.allavio.edit.R;
import com.allavio.edit.attribute.DateTimeFormatHolder;
import com.allavio.edit.attribute.MenuTitlesHolder;
import com.allavio.base.event.ExcelEvent;
import com.allavio.edit.event.LabelEvent;
import com.allavio.edit.event.OperationEvent;
import com.allavio.edit.event.StartEvent;
import com.allavio.edit.injection.component.DaggerEditComponent;
import com.allavio.edit.injection.module.EditModule;
import com.allavio.edit.presenter.EditPresenter;
import com.allavio.edit.presenter.view.IEditView;
import com.allavio.edit.rule.LineThicknessRule;
import com.allavio.edit.rule.PositionRule;
import com.allavio.edit.rule.RotationRule;
import com.allavio.edit.rule.TextSizeRule;
import com.allavio.edit.ui.dialog.GuideDialog;
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment;
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment;
import com.allavio.edit.ui.fragment.AttributeImageFragment;
import com.allavio.edit.ui.fragment.AttributeLabelFragment;
import com.allavio.edit.ui.fragment.AttributeLineFragment;
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment;
import com.allavio.edit.ui.fragment.AttributeShapeFragment;
import com.allavio.edit.ui.fragment.AttributeTextFragment;
import com.allavio.edit.ui.fragment.MenuAttributeFragment;
import com.allavio.edit.ui.fragment.MenuInsertFragment;
import com.allavio.edit.ui.fragment.MenuLabelDisableFragment;
import com.allavio.edit.ui.fragment.MenuLabelFragment;
import com.allavio.edit.ui.fragment.MenuOperationFragment;
import com.allavio.edit.ui.widget.ExcelDataDialog;
import com.allavio.edit.ui.widget.ExitDialog;
import com.allavio.edit.ui.widget.MyScrollView;
import com.allavio.edit.ui.widget.RulerView;
import com.allavio.edit.ui.widget.TagAttributeDialog;
import com.allavio.edit.ui.widget.TextSizeMappingDialog;
import com.allavio.edit.utils.EditorPrefs;
import com.allavio.edit.utils.MessageDispatcher;
import com.allavio.log.inject.OperationBuried;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.DataBindingEvent;
import com.allavio.provider.event.FinishEvent;
import com.allavio.provider.event.HistoryEvent;
import com.allavio.provider.event.PreviewEvent;
import com.allavio.provider.event.PrintOrientationEvent;
import com.allavio.provider.event.ScanDataInputEvent;
import com.allavio.provider.event.TemplateEvent;
import com.allavio.provider.event.UploadEvent;
import com.allavio.provider.provider.IPrintProvider;
import com.allavio.provider.utils.AntiShakeClickListener;
import com.allavio.provider.utils.MemoryUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every fragment callback interface so the menu pages can drive the editor directly.
 * All edits go to editorPanel, which also owns the current selection and the select status read
 * throughout. Status 1 behaves as single select and status 2 as batch select, as
 * toggleSelectionMode and addGraphical switch between them.
 */
@Route
public class EditActivity extends MvpActivity<EditPresenter> implements
        IEditView, MenuLabelFragment.OnFragmentInteractionListener,
        MenuInsertFragment.OnFragmentInteractionListener,
        MenuOperationFragment.OnFragmentInteractionListener,
        AttributeLabelFragment.OnFragmentInteractionListener,
        AttributeTextFragment.OnFragmentInteractionListener,
        AttributeBarCodeFragment.OnFragmentInteractionListener,
        AttributeQrCodeFragment.OnFragmentInteractionListener,
        AttributeImageFragment.OnFragmentInteractionListener,
        AttributeLineFragment.OnFragmentInteractionListener,
        AttributeShapeFragment.OnFragmentInteractionListener,
        AttributeDatetimeFragment.OnFragmentInteractionListener {

    private MyScrollView editScrollView;
    private EditorPanel editorPanel;
    private RulerView topRuler;
    private RulerView leftRuler;
    private KViewPagerIndicator menuIndicator;
    private ViewPager menuPager;
    /**
     * Shown only while some incremental graphical has a data type other than 1; see
     * updateIncrementPageArea.
     */
    private LinearLayout incrementPageArea;

    /**
     * Created lazily in toggleSelectionMode. addGraphical also uses it, but only in status 2, and
     * this class enters status 2 only after toggleSelectionMode has created it.
     */
    private KTipDialog tipDialog;
    private ImageView choiceIcon;
    /**
     * Pager pages in fixed order: label, insert, attribute, operation. The adapter returns them by
     * position while titles and page indices come from menuTitlesHolder, so that holder must line
     * up with this order.
     */
    private List<Fragment> menuFragments;

    /**
     * Read from the "edit_type" intent extra. "edit_type_template" swaps in the disabled label
     * menu, sends print to data binding and lets back skip the exit dialog. "edit_type_rfid"
     * routes print to the RFID print screen.
     */
    private String editType;

    /**
     * Sheet data from the last ExcelEvent. Null means none is loaded, so data type 3 opens the
     * Excel picker instead of the data dialog, and reselecting resets it to null.
     */
    private Map<String, String[][]> excelData;
    private ExcelDataDialog excelDataDialog;
    private EditDialog editDialog;
    private TextSizeMappingDialog textSizeMappingDialog;
    private TagAttributeDialog tagAttributeDialog;
    private ExitDialog exitDialog;

    // Action to run once the exit dialog has been handled
    private int pendingAction;
    /**
     * One filter pair shared by all four coordinate dialogs, built once in initMenuFragments.
     */
    private InputFilter[] numberInputFilters;
    private MenuTitlesHolder menuTitlesHolder;
    private DateTimeFormatHolder dateTimeFormatHolder;
    /**
     * Pushes a graphical to the attribute views. It is created in initMenuFragments, so
     * refreshGraphical must not run before initData.
     */
    private MessageDispatcher messageDispatcher;

    private TextView elementXView;
    private TextView elementYView;
    private TextView elementWidthView;
    private TextView elementHeightView;

    /**
     * Posts the operation state after toggling, because the select status decides whether
     * operations are enabled.
     */
    private void onChoiceClick(View view) {
        titleChoice();
        notifyOperationState();
    }

    private void onLockClick(View view) {
        titleLock();
    }

    private void onDeleteClick(View view) {
        titleDelete();
    }

    private void onCopyClick(View view) {
        titleCopy();
    }

    /**
     * Each branch hands the current panel to the presenter. For the two save branches,
     * pendingAction is set first because the save result arrives later in onSaveAsHistoryResult.
     * That callback then runs handleExitAction, which opens the print screen (6) or the RFID print
     * screen (7).
     */
    @OperationBuried
    private void print() {
        if ("edit_type_template".equals(editType)) {
            getPresenter().prepareDataBinding(editorPanel);
        } else if ("edit_type_rfid".equals(editType)) {
            pendingAction = 7;
            getPresenter().saveAsHistory(editorPanel);
        } else {
            pendingAction = 6;
            getPresenter().saveAsHistory(editorPanel);
        }
    }

    private void onElementXClick(View view) {
        clickElementX();
    }

    private void onElementYClick(View view) {
        clickElementY();
    }

    private void onElementWidthClick(View view) {
        clickElementWidth();
    }

    private void onElementHeightClick(View view) {
        clickElementHeight();
    }

    /**
     * chooseAttributes is true only for a double-click through openGraphicalAttributes; every
     * other caller passes false.
     */
    private void refreshGraphical(BaseGraphical graphical, boolean chooseAttributes) {
        messageDispatcher.dispatch(graphical, chooseAttributes);
    }

    /**
     * Steps the panel back one page. Any exception thrown while paging is swallowed. When paging
     * succeeds, the selected graphical, if any, is dispatched again so the attribute views see its
     * values on the new page.
     */
    private void prevPage() {
        try {
            editorPanel.toPrePage();
            BaseGraphical graphical = editorPanel.getSelectGraphical();
            if (graphical != null) {
                refreshGraphical(graphical, false);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Same as prevPage, in the other direction.
     */
    private void nextPage() {
        try {
            editorPanel.toNextPage();
            BaseGraphical graphical = editorPanel.getSelectGraphical();
            if (graphical != null) {
                refreshGraphical(graphical, false);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Serves as the saveTemplate dialog's input validator. The name maps to "<name>.tprt" in the
     * app's template/local/file directory; for "Shelf" it checks Shelf.tprt there. An existing
     * file shows the rename warning and returns false, which rejects the name.
     */
    private boolean isTemplateNameAvailable(String name) {
        File file = new File(AppUtils.getAppDir("template/local/file"), StringUtils.concat(name, ".tprt"));
        boolean exists = file.exists();
        KLogger.debug(file.getAbsolutePath() + "   " + exists);
        if (exists) {
            showWarning(R.string.edit_template_rename_tip);
        }
        return !exists;
    }

    /**
     * Posts the panel as a sticky UploadEvent before navigating, so the upload screen can still
     * receive it once it registers.
     */
    private void uploadTemplate(String name) {
        UploadEvent event = new UploadEvent();
        event.setType(1);
        event.setName(name);
        event.setEditorPanel(editorPanel);
        EventBus.getDefault().postSticky(event);
        ARouter.getInstance().build("/TemplateModule/uploadActivity").navigation();
    }

    private void saveTemplateAs(String name) {
        getPresenter().saveAsTemplate(name, editorPanel);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Clears the background and all content before applying the new attribute, so the new label
     * starts empty with its own size and scales.
     */
    private void resetEditorWithAttribute(TagAttribute t) {
        editorPanel.setBackgroundImage(null);
        editorPanel.clearContent();
        editorPanel.refresh();
        applyAttribute(t);
    }

    /**
     * Publishes the label attribute, the graphical count (0 when the list is null) and whether a
     * background is set. It is posted when nothing is selected, when batch mode starts, and after
     * background or print-direction changes.
     */
    private void postLabelEvent() {
        LabelEvent event = new LabelEvent();
        event.setAttribute(editorPanel.getAttribute());
        event.setGraphicalCount(editorPanel.getGraphicals() == null ? 0 : editorPanel.getGraphicals().size());
        event.setHasBackground(editorPanel.getBackgroundImage() != null);
        EventBus.getDefault().post(event);
    }

    /**
     * Refuses an empty label with a message. Otherwise the save result comes back in
     * onSaveAsHistoryResult, which runs the action stored in pendingAction. Reached from the exit
     * dialog's save button and from onSaveBeforeExit.
     */
    public void saveLabel() {
        List<BaseGraphical> graphicals = editorPanel.getGraphicals();
        if (graphicals == null || graphicals.size() == 0) {
            showMessage(R.string.edit_empty_label);
        } else {
            getPresenter().saveAsHistory(editorPanel);
        }
    }

    /**
     * Every label-size change goes through here, so the static rules, UnitHelper and both rulers
     * are rescaled together from the label size in mm and the panel size in px. The printer ratio
     * is printer dots per panel pixel. For example, at 203 dpi a 50 mm label on a 600 px panel
     * gives 203 × 50 / (600 × 25.4) ≈ 0.666, about 400 dots across 600 px.
     */
    private void applyAttribute(TagAttribute t) {
        editorPanel.setAttribute(t);
        editorPanel.setShowBackground(t.isShowBackground());
        IPrintProvider printService = ARouter.getInstance().navigation(IPrintProvider.class);
        int dpi = printService.getPrinterDpi();
        UnitHelper.init(t.getWidth(), editorPanel.getWidthInPx());
        PositionRule.setLabelSize(t.getWidth(), t.getHeight());
        TextSizeRule.setPanelWidth(editorPanel.getWidthInPx());
        LineThicknessRule.setLabelSize(t.getWidth(), t.getHeight());
        Information.setPrinterRatioDeviceInPX(dpi * t.getWidth() / (editorPanel.getWidthInPx() * 25.4f));
        topRuler.setScale(t.getWidth(), editorPanel.getWidthInPx());
        leftRuler.setScale(t.getHeight(), editorPanel.getHeightInPx());
    }

    /**
     * Shows the page arrows when at least one incremental graphical has a data type other than 1,
     * and hides them otherwise, including for an empty list. Called after deletion, data-type
     * changes, Excel data and history loading.
     */
    private void updateIncrementPageArea() {
        boolean show = false;
        for (BaseGraphical graphical : editorPanel.getGraphicals()) {
            if (graphical instanceof BaseIncrementalGraphical
                    && ((BaseIncrementalGraphical) graphical).getDataType() != 1) {
                show = true;
                break;
            }
        }
        if (show) {
            incrementPageArea.setVisibility(View.VISIBLE);
        } else {
            incrementPageArea.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the views found in initView (choiceIcon, incrementPageArea, editorPanel). It leaves
     * the editor in single select with the choice icon marked to match. Template editing gets the
     * disabled label menu in place of the normal one, so there are four pages either way.
     */
    private void initMenuFragments() {
        if (!EditorPrefs.isGuideShown()) {
            new GuideDialog(this).show();
        }
        messageDispatcher = new MessageDispatcher();
        numberInputFilters = new InputFilter[]{
                DecimalInputFilter.create(),
                NumLengthInputFilter.create()};
        menuFragments = new ArrayList<>(4);
        if ("edit_type_template".equals(editType)) {
            menuFragments.add(new MenuLabelDisableFragment());
        } else {
            menuFragments.add(new MenuLabelFragment());
        }
        menuFragments.add(new MenuInsertFragment());
        menuFragments.add(new MenuAttributeFragment());
        menuFragments.add(new MenuOperationFragment());
        choiceIcon.setSelected(true);
        incrementPageArea.setVisibility(View.GONE);
        editorPanel.changeStatusToSingleSelect();
    }

    /**
     * The dialog is created once and reused. The new-tag listener is set again on every show, and
     * choosing a tag rebuilds the editor through resetEditorWithAttribute.
     */
    private void showTagAttributeDialog() {
        if (tagAttributeDialog == null) {
            tagAttributeDialog = new TagAttributeDialog(this);
        }
        tagAttributeDialog.show();
        tagAttributeDialog.setOnNewTagListener(attribute -> resetEditorWithAttribute(attribute));
    }

    /**
     * Snapshots the selection with buildCache before moving it. If the panel rejects the new X,
     * given in mm and converted with UnitHelper, the graphical is restored from the cache and an
     * error toast is shown. Does nothing when nothing is selected.
     */
    private void setElementX(float value) {
        if (editorPanel.getSelectGraphical() != null) {
            editorPanel.getSelectGraphical().buildCache();
            if (!editorPanel.resetSelectionPositionX(UnitHelper.mmToPx(value))) {
                KToast.show(context.getString(R.string.edit_set_element_x_error));
                editorPanel.getSelectGraphical().restoreByCache();
            }
        }
    }

    /**
     * Same cache-and-restore pattern as setElementX, for Y.
     */
    private void setElementY(float value) {
        if (editorPanel.getSelectGraphical() != null) {
            editorPanel.getSelectGraphical().buildCache();
            if (!editorPanel.resetSelectionPositionY(UnitHelper.mmToPx(value))) {
                KToast.show(context.getString(R.string.edit_set_element_y_error));
                editorPanel.getSelectGraphical().restoreByCache();
            }
        }
    }

    /**
     * Same cache-and-restore pattern as setElementX, for the width.
     */
    private void setElementWidth(float value) {
        if (editorPanel.getSelectGraphical() != null) {
            editorPanel.getSelectGraphical().buildCache();
            if (!editorPanel.resetSelectionWidth(UnitHelper.mmToPx(value))) {
                KToast.show(context.getString(R.string.edit_set_element_width_error));
                editorPanel.getSelectGraphical().restoreByCache();
            }
        }
    }

    /**
     * Same cache-and-restore pattern as setElementX, for the height.
     */
    private void setElementHeight(float value) {
        if (editorPanel.getSelectGraphical() != null) {
            editorPanel.getSelectGraphical().buildCache();
            if (!editorPanel.resetSelectionHeight(UnitHelper.mmToPx(value))) {
                KToast.show(context.getString(R.string.edit_set_element_height_error));
                editorPanel.getSelectGraphical().restoreByCache();
            }
        }
    }

    /**
     * Raises the vertical scroll offset given to PositionRule by the normal_20dp dimension in
     * pixels; the horizontal offset is passed unchanged.
     */
    private void syncRulerScroll(int blankXDistance, int blankYDistance) {
        blankYDistance += getResources().getDimensionPixelSize(R.dimen.normal_20dp);
        PositionRule.setScrollOffset(blankXDistance, blankYDistance);
    }

    /**
     * Marks the label changed and drops back to single select if the panel is in batch mode, so
     * the new graphical is selected on its own. The name is set after addGraphical, once the list
     * position is known; the graphical at position 3 becomes "Graphical_3".
     */
    private void addGraphical(BaseGraphical graphical) {
        editorPanel.setChange(true);
        if (2 == editorPanel.getStatus()) {
            choiceIcon.setSelected(true);
            tipDialog.showTip(R.string.edit_single_choice_mode);
            editorPanel.changeStatusToSingleSelect();
        }
        editorPanel.addGraphical(graphical);
        graphical.setName("Graphical_" + graphical.getPositionInList());
        onSelectionChanged(graphical);
    }

    /**
     * A null selection means nothing is selected. In that case the label event is posted, the
     * pager jumps to the insert page and the four fields are blanked. Otherwise the attribute page
     * is shown and the fields are filled.
     */
    private void onSelectionChanged(BaseGraphical graphical) {
        if (graphical == null) {
            postLabelEvent();
            menuPager.setCurrentItem(menuTitlesHolder.getInsertIndex());
            elementXView.setText(R.string.base_empty_text);
            elementYView.setText(R.string.base_empty_text);
            elementWidthView.setText(R.string.base_empty_text);
            elementHeightView.setText(R.string.base_empty_text);
            return;
        }
        menuPager.setCurrentItem(menuTitlesHolder.getAttributeIndex());
        updateElementFields(graphical);
        refreshGraphical(graphical, false);
    }

    private void openGraphicalAttributes(BaseGraphical graphical) {
        refreshGraphical(graphical, true);
    }

    /**
     * Operations are reported enabled only in status 1.
     */
    private void notifyOperationState() {
        OperationEvent event = new OperationEvent();
        event.setEnabled(1 == editorPanel.getStatus());
        EventBus.getDefault().post(event);
    }

    /**
     * The preview data is posted sticky before navigation so the print screen receives it after it
     * starts.
     */
    private void openPrintActivity() {
        PreviewEvent event = new PreviewEvent();
        event.setAttribute(editorPanel.getAttribute());
        event.setMementos(editorPanel.getMementos());
        EventBus.getDefault().postSticky(event);

        ARouter.getInstance().build("/PrintModule/printActivity").navigation();
    }

    /**
     * Same as openPrintActivity, but opens the RFID print screen.
     */
    private void openRfidPrintActivity() {
        PreviewEvent event = new PreviewEvent();
        event.setAttribute(editorPanel.getAttribute());
        event.setMementos(editorPanel.getMementos());
        EventBus.getDefault().postSticky(event);

        ARouter.getInstance().build("/PrintModule/RFIDPrintActivity").navigation();
    }

    /**
     * Runs the action in pendingAction after a discard from the exit dialog or a successful
     * history save. The codes are: 2 finishes through the base back handling, skipping this
     * class's prompt; 1 opens the tag dialog; 3 opens history; 4 opens saved templates; 5 opens
     * settings; 6 opens print; 7 opens RFID print. Any other value, such as 0, only reports the
     * save. pendingAction is not cleared here, so each caller sets it before saving.
     */
    private void handleExitAction() {
        if (2 == pendingAction) {
            super.onBackPressed();
        } else if (1 == pendingAction) {
            showTagAttributeDialog();
        } else if (3 == pendingAction) {
            openHistoryTemplates();
        } else if (4 == pendingAction) {
            openSavedTemplates();
        } else if (5 == pendingAction) {
            openSettings();
        } else if (6 == pendingAction) {
            openPrintActivity();
        } else if (7 == pendingAction) {
            openRfidPrintActivity();
        } else {
            KToast.show(context.getString(R.string.edit_save_as_history_success));
        }
    }

    /**
     * The menu copy and the title-bar copy share copySelectedGraphical.
     */
    @Override
    @OperationBuried
    public void copy() {
        copySelectedGraphical();
    }

    /**
     * Before copying an image (graphical type 3), adds the byte counts of its origin, cache and
     * display bitmaps and refuses the copy unless the sum is below available memory. For example,
     * three 1000×1000 ARGB_8888 bitmaps take 4,000,000 bytes each, 12,000,000 in all. Other types
     * are copied without this check.
     */
    private void copySelectedGraphical() {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical != null && graphical.getGraphicalType() == 3) {
            GraphicalImage image = (GraphicalImage) graphical;
            long imageMemory = image.getOriginImage().getByteCount() +
                    image.getCacheImage().getByteCount() + image.getDisplayImage().getByteCount();
            long deviceMemory = MemoryUtils.getAvailableMemory();
            if (imageMemory >= deviceMemory) {
                showMessage(R.string.edit_text_out_of_memory);
                return;
            }
        }
        editorPanel.copySelection();
    }

    /**
     * True only when the list is non-null and non-empty and the panel is flagged changed, so an
     * empty label never brings up the exit dialog.
     */
    private boolean hasUnsavedChanges() {
        return editorPanel.getGraphicals() != null && editorPanel.getGraphicals().size() > 0 && editorPanel.isChange();
    }

    @Override
    @OperationBuried
    public void delete() {
        deleteSelection();
    }

    /**
     * Re-evaluates the page arrows after deleting, since the deleted graphical may have been the
     * last one with paged data.
     */
    private void deleteSelection() {
        editorPanel.deleteSelectGraphical();
        editorPanel.refresh();
        updateIncrementPageArea();
    }

    /**
     * The title* methods serve the toolbar icons and share their work with the menu callback for
     * the same action.
     */
    @OperationBuried
    public void titleChoice() {
        toggleSelectionMode();
    }

    @OperationBuried
    public void titleCopy() {
        copySelectedGraphical();
    }

    @OperationBuried
    public void titleDelete() {
        deleteSelection();
    }

    @OperationBuried
    public void titleLock() {
        toggleSelectionLock();
    }

    @Override
    @OperationBuried
    public void lock() {
        toggleSelectionLock();
    }

    private void toggleSelectionLock() {
        editorPanel.onSelectionLockClick();
    }

    /**
     * The panel returns false when the alignment cannot run, and the toast then asks for batch
     * select. The other alignment and distribution callbacks below follow the same pattern, except
     * verticalCenter.
     */
    @Override
    @OperationBuried
    public void verticalTopJustified() {
        if (!editorPanel.alignSelectionTop()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void verticalCenterJustified() {
        if (!editorPanel.alignSelectionMidVertical()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void verticalBottomJustified() {
        if (!editorPanel.alignSelectionBottom()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void verticalTopDistribution() {
        if (!editorPanel.alignSelectionVertical()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    /**
     * Unlike the other alignment callbacks, the result is not checked and no toast is shown.
     */
    @Override
    @OperationBuried
    public void verticalCenter() {
        editorPanel.alignSelectionToMid();
    }

    @Override
    @OperationBuried
    public void horizontalCenterJustified() {
        if (!editorPanel.alignSelectionMidHorizontal()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void horizontalLeftDistribution() {
        if (!editorPanel.alignSelectionHorizontal()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void horizontalLeftJustified() {
        if (!editorPanel.alignSelectionLeft()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void horizontalRightJustified() {
        if (!editorPanel.alignSelectionRight()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    @Override
    @OperationBuried
    public void choice() {
        toggleSelectionMode();
    }

    @Override
    @OperationBuried
    public void equallySpaceDistribution() {
        if (!editorPanel.alignSelectionIsometric()) {
            KToast.show(getString(R.string.edit_only_do_in_batch_choice_mode));
        }
    }

    /**
     * Switches between status 1 and batch select. Entering batch mode blanks the coordinate fields
     * and posts the label event, since there is no single graphical to show. Returning to single
     * select leaves the fields as they are until the next selection fills them.
     */
    private void toggleSelectionMode() {
        if (tipDialog == null) {
            tipDialog = KTipDialog.create(this, 265L);
        }
        if (1 == editorPanel.getStatus()) {
            choiceIcon.setSelected(false);
            tipDialog.showTip(R.string.edit_multiple_choice_mode);
            editorPanel.changeStatusToBatchSelect();
            elementXView.setText(R.string.base_empty_text);
            elementYView.setText(R.string.base_empty_text);
            elementWidthView.setText(R.string.base_empty_text);
            elementHeightView.setText(R.string.base_empty_text);
            postLabelEvent();
        } else {
            choiceIcon.setSelected(true);
            tipDialog.showTip(R.string.edit_single_choice_mode);
            editorPanel.changeStatusToSingleSelect();
        }
    }

    /**
     * Rotation is refused in batch mode. In single mode the next angle comes from RotationRule and
     * is applied to the selection, if there is one.
     */
    @Override
    @OperationBuried
    public void rotation() {
        if (2 == editorPanel.getStatus()) {
            KToast.show(context.getString(R.string.edit_only_do_in_single_choice_mode));
            return;
        }
        rotateSelection(RotationRule.nextRotation());
    }

    /**
     * New text starts at PositionRule's start point with the default size and wrapping on. Its
     * width is widened by half the text size, as setAutoLine also does; size 24 adds 12.
     */
    @Override
    @OperationBuried
    public void insertText() {
        GraphicalText text = new GraphicalText(this);
        text.moveTo(PositionRule.getStartX(), PositionRule.getStartY());
        text.setTextSize(TextSizeRule.getDefaultTextSize());
        text.setContent(getString(R.string.edit_default_text_element_content));
        text.setAutoLine(true);
        text.setWidth(text.getWidth() + text.getTextSize() / 2);
        text.setFontFamily(getString(R.string.provider_default));
        addGraphical(text);
    }

    @Override
    @OperationBuried
    public void insertTable() {
        KToast.show(context.getString(R.string.base_un_open));
    }

    /**
     * The QR code is square, since both sides use getQrCodeSize.
     */
    @Override
    @OperationBuried
    public void insertQrCode(int codeStyle) {
        GraphicalQRCode code = new GraphicalQRCode(this,
                PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getQrCodeSize(),
                PositionRule.getQrCodeSize());
        code.setCodeType(codeStyle);
        addGraphical(code);
        editorPanel.refresh();
    }

    /**
     * Starts with sample content so the new barcode has something to encode.
     */
    @Override
    @OperationBuried
    public void insertBarCode(int codeStyle) {
        GraphicalBarcode barcode = new GraphicalBarcode(this,
                PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getBarcodeWidth(),
                PositionRule.getBarcodeHeight());
        barcode.setCodeType(codeStyle);
        barcode.setContent("1234567890");
        addGraphical(barcode);
        editorPanel.refresh();
    }

    /**
     * Takes its format from dateTimeFormatHolder and keeps auto-line off, unlike new text.
     */
    @Override
    @OperationBuried
    public void insertDateTime() {
        GraphicalDate date = new GraphicalDate(this,
                PositionRule.getStartX(),
                PositionRule.getStartY());
        date.setTimeType(dateTimeFormatHolder.getDefaultFormat());
        date.setTextSize(TextSizeRule.getDefaultTextSize());
        date.setAutoLine(false);
        addGraphical(date);
    }

    @Override
    @OperationBuried
    public void insertLine() {
        GraphicalLine line = new GraphicalLine(PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getLineEndX(),
                PositionRule.getLineEndY());
        line.setLineWidth(LineThicknessRule.getDefaultThickness());
        addGraphical(line);
    }

    /**
     * Only forwards to the presenter with the logo flag set and type 2; no graphical is added
     * here.
     */
    @Override
    @OperationBuried
    public void insertLogo(Uri uri) {
        getPresenter().loadImage(uri, false, true, 2);
    }

    @Override
    @OperationBuried
    public void insertShape() {
        GraphicalShape shape = new GraphicalShape(PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getShapeWidth(),
                PositionRule.getShapeHeight());
        shape.setLineWidth(LineThicknessRule.getDefaultThickness());
        addGraphical(shape);
    }

    @Override
    @OperationBuried
    public void insertImage(Uri uri, int type) {
        getPresenter().loadImage(uri, false, false, type);
    }

    /**
     * Refuses an empty label. editDialog is shared with saveTemplate and the coordinate dialogs,
     * so its texts, input config and confirm listener are set again here. The name is not checked
     * against existing template files.
     */
    @Override
    @OperationBuried
    public void upload() {
        List<BaseGraphical> graphicals = editorPanel.getGraphicals();
        if (graphicals == null || graphicals.size() == 0) {
            showMessage(R.string.edit_empty_label);
            return;
        }
        editDialog.setContentTextRes(R.string.base_empty_text);
        editDialog.setTitleText(R.string.edit_hint_input_template_name);
        editDialog.setHintText(R.string.edit_hint_input_template_name);
        editDialog.setUnitText(R.string.base_empty_text);
        editDialog.setInputConfig(1, null);
        editDialog.setOnConfirmListener(name -> uploadTemplate(name));
        editDialog.show();
    }

    /**
     * Sets up the shared editDialog again and adds a validator that rejects names whose .tprt file
     * already exists, before saving through the presenter.
     */
    @Override
    public void saveTemplate() {
        List<BaseGraphical> graphicals = editorPanel.getGraphicals();
        if (graphicals == null || graphicals.size() == 0) {
            showMessage(R.string.edit_empty_label);
            return;
        }
        editDialog.setContentTextRes(R.string.base_empty_text);
        editDialog.setTitleText(R.string.edit_hint_input_template_name);
        editDialog.setHintText(R.string.edit_hint_input_template_name);
        editDialog.setUnitText(R.string.base_empty_text);
        editDialog.setInputConfig(1, null);
        editDialog.setInputValidator(name -> isTemplateNameAvailable(name));
        editDialog.setOnConfirmListener(name -> saveTemplateAs(name));
        editDialog.show();
    }

    /**
     * Opens the shared dialog only while the X field shows text, prefilled with that value in mm
     * and limited by numberInputFilters. Confirming goes through applyElementXInput.
     */
    @OperationBuried
    private void clickElementX() {
        if (!TextUtils.isEmpty(elementXView.getText())) {
            editDialog.setContentText(elementXView.getText().toString());
            editDialog.setTitleText(R.string.edit_hint_input_element_x);
            editDialog.setHintText(R.string.edit_hint_input_element_x);
            editDialog.setUnitText(R.string.base_units_mm);
            editDialog.setInputConfig(8194, numberInputFilters);
            editDialog.setOnConfirmListener(t -> applyElementXInput(t));
            editDialog.show();
        }
    }

    /**
     * Same as clickElementX, for Y.
     */
    @OperationBuried
    private void clickElementY() {
        if (!TextUtils.isEmpty(elementYView.getText())) {
            editDialog.setContentText(elementYView.getText().toString());
            editDialog.setTitleText(R.string.edit_hint_input_element_Y);
            editDialog.setHintText(R.string.edit_hint_input_element_Y);
            editDialog.setUnitText(R.string.base_units_mm);
            editDialog.setInputConfig(8194, numberInputFilters);
            editDialog.setOnConfirmListener(t -> applyElementYInput(t));
            editDialog.show();
        }
    }

    /**
     * Width can't be typed without a selection or for text graphicals, even when the field shows a
     * value; otherwise it follows the clickElementX pattern.
     */
    @OperationBuried
    private void clickElementWidth() {
        if (!TextUtils.isEmpty(elementWidthView.getText())) {
            BaseGraphical graphical = editorPanel.getSelectGraphical();
            if (graphical == null || graphical instanceof GraphicalText) {
                return;
            }
            editDialog.setContentText(elementWidthView.getText().toString());
            editDialog.setTitleText(R.string.edit_hint_input_element_Width);
            editDialog.setHintText(R.string.edit_hint_input_element_Width);
            editDialog.setUnitText(R.string.base_units_mm);
            editDialog.setInputConfig(8194, numberInputFilters);
            editDialog.setOnConfirmListener(t -> applyElementWidthInput(t));
            editDialog.show();
        }
    }

    /**
     * Same rules as clickElementWidth, for the height.
     */
    @OperationBuried
    private void clickElementHeight() {
        if (!TextUtils.isEmpty(elementHeightView.getText())) {
            BaseGraphical graphical = editorPanel.getSelectGraphical();
            if (graphical == null || graphical instanceof GraphicalText) {
                return;
            }
            editDialog.setContentText(elementHeightView.getText().toString());
            editDialog.setTitleText(R.string.edit_hint_input_element_Height);
            editDialog.setHintText(R.string.edit_hint_input_element_Height);
            editDialog.setUnitText(R.string.base_units_mm);
            editDialog.setInputConfig(8194, numberInputFilters);
            editDialog.setOnConfirmListener(t -> applyElementHeightInput(t));
            editDialog.show();
        }
    }

    /**
     * An empty confirmation only warns. A non-empty one is parsed as a float in mm and applied
     * through setElementWidth.
     */
    private void applyElementWidthInput(String input) {
        if (TextUtils.isEmpty(input)) {
            showWarning(R.string.edit_element_width_cant_be_null);
        } else {
            setElementWidth(Float.valueOf(input));
        }
    }

    private void applyElementHeightInput(String input) {
        if (TextUtils.isEmpty(input)) {
            showWarning(R.string.edit_element_height_cant_be_null);
        } else {
            setElementHeight(Float.valueOf(input));
        }
    }

    /**
     * Only an incremental selection receives the rows, and it starts again at page 0. The panel is
     * refreshed and the page arrows are re-evaluated either way.
     */
    private void applyExcelData(List<String> data) {
        if (data == null || data.size() == 0) {
            showWarning(R.string.edit_excel_data_is_null);
            return;
        }
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof BaseIncrementalGraphical) {
            BaseIncrementalGraphical incrementalGraphical = (BaseIncrementalGraphical) graphical;
            incrementalGraphical.setDataSource(data);
            incrementalGraphical.setPage(0);
        }
        editorPanel.refresh();
        updateIncrementPageArea();
    }

    private void applyElementXInput(String input) {
        if (TextUtils.isEmpty(input)) {
            showWarning(R.string.edit_element_x_cant_be_null);
        } else {
            setElementX(Float.valueOf(input));
        }
    }

    private void applyElementYInput(String input) {
        if (TextUtils.isEmpty(input)) {
            showWarning(R.string.edit_element_y_cant_be_null);
        } else {
            setElementY(Float.valueOf(input));
        }
    }

    private void onIncrementPageUpClick(View view) {
        prevPage();
    }

    private void onIncrementPageDownClick(View view) {
        nextPage();
    }

    /**
     * Fills the fields only in status 1, converting the graphical's start point and measured size
     * from px to mm; in any other status they are blanked.
     */
    private void updateElementFields(BaseGraphical graphical) {
        if (1 == editorPanel.getStatus()) {
            elementXView.setText(String.valueOf(UnitHelper.pxToMm(graphical.getStartX())));
            elementYView.setText(String.valueOf(UnitHelper.pxToMm(graphical.getStartY())));
            elementWidthView.setText(String.valueOf(UnitHelper.pxToMm(graphical.getWidthInMeasure())));
            elementHeightView.setText(String.valueOf(UnitHelper.pxToMm(graphical.getHeightInMeasure())));
        } else {
            elementXView.setText(R.string.base_empty_text);
            elementYView.setText(R.string.base_empty_text);
            elementWidthView.setText(R.string.base_empty_text);
            elementHeightView.setText(R.string.base_empty_text);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_activity_label_edit;
    }

    /**
     * Builds the Dagger component from the base activity component and an EditModule bound to this
     * view, then injects this activity.
     */
    @Override
    protected void injectComponent() {
        DaggerEditComponent.builder()
                .activityComponent(activityComponent)
                .editModule(new EditModule(this))
                .build()
                .inject(this);
    }

    /**
     * initData relies on the views found here, so this must run before it.
     */
    @Override
    protected void initView() {
        editType = getIntent().getStringExtra("edit_type");
        new NotifyDialog(this);
        ImageView backIcon = findViewById(R.id.edit_iv_back);
        choiceIcon = findViewById(R.id.edit_iv_choice);
        ImageView lockIcon = findViewById(R.id.edit_iv_lock);
        ImageView deleteIcon = findViewById(R.id.edit_iv_delete);
        TextView printText = findViewById(R.id.edit_tv_print);
        ImageView copyIcon = findViewById(R.id.edit_iv_copy);
        choiceIcon.setOnClickListener(v -> onChoiceClick(v));
        backIcon.setOnClickListener(v -> onBackClick(v));
        lockIcon.setOnClickListener(v -> onLockClick(v));
        deleteIcon.setOnClickListener(v -> onDeleteClick(v));
        // Print is the only button wired through AntiShakeClickListener rather than a plain
        // lambda.
        printText.setOnClickListener(new AntiShakeClickListener() {
            @Override
            public void onAntiShakeClick(View view) {
                print();
            }
        });
        copyIcon.setOnClickListener(v -> onCopyClick(v));
        elementXView = findViewById(R.id.edit_tv_element_x);
        elementYView = findViewById(R.id.edit_tv_element_y);
        elementWidthView = findViewById(R.id.edit_tv_element_width);
        elementHeightView = findViewById(R.id.edit_tv_element_height);
        elementXView.setOnClickListener(v -> onElementXClick(v));
        elementYView.setOnClickListener(v -> onElementYClick(v));
        elementWidthView.setOnClickListener(v -> onElementWidthClick(v));
        elementHeightView.setOnClickListener(v -> onElementHeightClick(v));
        menuPager = findViewById(R.id.edit_vp_menu);
        // With four pages, an offscreen limit of 3 keeps every menu fragment alive while switching
        // pages.
        menuPager.setOffscreenPageLimit(3);
        menuIndicator = findViewById(R.id.edit_k_indicator_menu);
        menuIndicator.setEqualWidth(true);
        menuIndicator.setIndicatorHeight(FormatUtils.pxToDp(context, getResources().getDimension(R.dimen.normal_0dp)));
        menuIndicator.setTextSize(FormatUtils.pxToSp(context, getResources().getDimension(R.dimen.normal_30sp)));
        menuIndicator.setTextStyle(0);
        menuIndicator.setTextColor(ContextCompat.getColor(context, R.color.BaseColorGrayLight));
        menuIndicator.setSelectedTextSize(FormatUtils.pxToSp(context, getResources().getDimension(com.allavio.base.R.dimen.normal_30sp)));
        menuIndicator.setSelectedTextStyle(1);
        menuIndicator.setSelectedTextColor(ContextCompat.getColor(context, R.color.BaseColorBlack));
        editScrollView = findViewById(R.id.edit_sv_edit);
        editorPanel = findViewById(R.id.edit_editor_panel);
        topRuler = findViewById(R.id.edit_ruler_top);
        leftRuler = findViewById(R.id.edit_ruler_left);
        // Scrolling the editor passes its offsets to PositionRule through syncRulerScroll.
        editScrollView.setOnScrollChangListener((l, t) -> syncRulerScroll(l, t));
        incrementPageArea = findViewById(R.id.edit_ll_increment_page_area);
        findViewById(R.id.edit_ll_increment_page_up).setOnClickListener(v -> onIncrementPageUpClick(v));
        findViewById(R.id.edit_ll_increment_page_down).setOnClickListener(v -> onIncrementPageDownClick(v));
        editDialog = new EditDialog(this);

        exitDialog = new ExitDialog(this);
    }

    /**
     * Order matters here. The fragments and menuTitlesHolder must exist before the adapter and the
     * first setCurrentItem. EventBus registration comes last because sticky events are delivered
     * at registration, so the template, history and start handlers run only after the panel
     * listeners and the exit dialog are wired.
     */
    @Override
    protected void initData() {
        initMenuFragments();
        menuTitlesHolder = new MenuTitlesHolder(context);
        dateTimeFormatHolder = new DateTimeFormatHolder(context);
        // The adapter reads menuFragments and menuTitlesHolder by position each time the pager
        // asks.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return menuFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are indexed by pager position, so the holder needs at least as many
                // titles as menuFragments has pages.
                return (CharSequence) menuTitlesHolder.getTitles().get(position);
            }

            @Override
            public int getCount() {
                return menuFragments.size();
            }
        };
        menuPager.setAdapter(pagerAdapter);
        menuIndicator.setViewPager(menuPager);
        menuIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Opening the attribute page with nothing selected posts the label event; opening
                // the operation page posts the current operation state.
                if (menuTitlesHolder.isAttributeItem(position) && editorPanel.getSelectGraphical() == null) {
                    postLabelEvent();
                } else if (menuTitlesHolder.isOperationItem(position)) {
                    notifyOperationState();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        menuPager.setCurrentItem(menuTitlesHolder.getInsertIndex());
        editorPanel.setOnGraphicalChanged(new EditorPanel.OnGraphicalChanged() {

            @Override
            public void onSelectionChange(BaseGraphical selection, @Nullable String warningMessage) {
                // A non-empty warning rolls the selection back to its cached state and pushes it
                // to the attribute views again. The fields are updated in either case.
                if (!TextUtils.isEmpty(warningMessage)) {
                    selection.restoreByCache();
                    KToast.show(context.getString(R.string.edit_element_reach_bound));
                    refreshGraphical(selection, false);
                }
                updateElementFields(selection);
            }

            @Override
            public void onSelectSwitch(BaseGraphical selection) {
                onSelectionChanged(selection);
            }
        });

        // A double-click dispatches the graphical with chooseAttributes true.
        editorPanel.setOnItemDoubleClick(graphical -> openGraphicalAttributes(graphical));

        // Discard runs the pending action at once. Save goes through saveLabel and reaches
        // handleExitAction only after a successful history save.
        exitDialog.setOnExitOperationListener(new ExitDialog.OnExitOperationListener() {
            @Override
            public void onDiscard() {
                handleExitAction();
            }

            @Override
            public void onSave() {
                saveLabel();
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Changes the attribute in place and sets it back; unlike paper width and height, this does
     * not rescale anything.
     */
    @Override
    public void setTemplateName(String name) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setName(name);
        editorPanel.setAttribute(attribute);
    }

    @Override
    public void setPaperType(int paperType) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setPaperType(paperType);
        editorPanel.setAttribute(attribute);
    }

    @Override
    public void setPrintDirection(int printDirection) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setPrintDirection(printDirection);
        editorPanel.setAttribute(attribute);
    }

    /**
     * A new width changes every scale, so the whole attribute is applied again through
     * applyAttribute.
     */
    @Override
    public void setPaperWidth(float paperWidth) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setWidth(paperWidth);
        applyAttribute(attribute);
    }

    /**
     * Same as setPaperWidth, for the height.
     */
    @Override
    public void setPaperHeight(float paperHeight) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setHeight(paperHeight);
        applyAttribute(attribute);
    }

    @Override
    public void setGraphicals(List<BaseGraphical> graphicals) {
        editorPanel.setGraphicals(graphicals);
    }

    /**
     * Snapshots the selection before replacing its content. Only text, barcode and QR graphicals
     * take content; other types are just refreshed.
     */
    @Override
    public void setContent2(String content) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical == null) {
            return;
        } else {
            graphical.buildCache();
        }
        if (graphical instanceof GraphicalText) {
            ((GraphicalText) graphical).setContent(content);
        } else if (graphical instanceof GraphicalBarcode) {
            ((GraphicalBarcode) graphical).setContent(content);
        } else if (graphical instanceof GraphicalQRCode) {
            ((GraphicalQRCode) graphical).setContent(content);
        }
        editorPanel.refresh();
    }

    @Override
    public void setFont2(String fontName, Typeface typeface) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalText) {
            ((GraphicalText) graphical).setFont(fontName, typeface);
            editorPanel.refresh();
        }
    }

    /**
     * Does nothing without a selection; otherwise the selection is treated as a QR code.
     */
    @Override
    public void setQrCodeType(int type) {
        BaseGraphical qrcode = editorPanel.getSelectGraphical();
        if (qrcode == null) {
            return;
        }
        ((GraphicalQRCode) qrcode).setCodeType(type);
        editorPanel.refresh();
    }

    @Override
    public void setBarcodeCodeType(int type) {
        BaseGraphical barcode = editorPanel.getSelectGraphical();
        if (barcode == null) {
            return;
        }
        ((GraphicalBarcode) barcode).setCodeType(type);
        editorPanel.refresh();
    }

    @Override
    public void setBarcodeTextAlign(int align) {
        BaseGraphical barcode = editorPanel.getSelectGraphical();
        if (barcode == null) {
            return;
        }
        ((GraphicalBarcode) barcode).setTextAlign(align);
        editorPanel.refresh();
    }

    @Override
    public void setBarcodeTextPosition(int position) {
        BaseGraphical barcode = editorPanel.getSelectGraphical();
        if (barcode == null) {
            return;
        }
        ((GraphicalBarcode) barcode).setTextPosition(position);
        editorPanel.refresh();
    }

    @Override
    public void setTimeFormat(String timeType) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalDate) {
            ((GraphicalDate) graphical).setTimeType(timeType);
            editorPanel.refresh();
        }
    }

    /**
     * The selection is treated as incremental. Types 1 and 2 only re-evaluate the page arrows.
     * Type 3 asks for Excel data, opening the picker when none is cached and the data dialog
     * otherwise. Other values change the type only.
     */
    @Override
    public void setDataType2(int dataType) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical == null) {
            return;
        } else {
            ((BaseIncrementalGraphical) graphical).setDataType(dataType);
        }
        if (1 == dataType) {
            updateIncrementPageArea();
        } else if (2 == dataType) {
            updateIncrementPageArea();
        } else if (3 == dataType) {
            if (excelData == null) {
                ARouter.getInstance().build("/EditModule/excelView").navigation();
            } else {
                showExcelDataDialog();
            }
        }
    }

    @Override
    public void setIncrement2(int increment) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof BaseIncrementalGraphical) {
            ((BaseIncrementalGraphical) graphical).setIncrement(increment);
        }
    }

    /**
     * Builds the cache before changing wrapping. Turning wrapping on widens the text by half its
     * size, as insertText does; turning it off keeps the width.
     */
    @Override
    public void setAutoLine(boolean autoLine) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalText) {
            GraphicalText text = (GraphicalText) graphical;
            text.buildCache();
            text.setAutoLine(autoLine);
            if (autoLine) {
                text.setWidth(text.getWidth() + text.getTextSize() / 2);
            }
            editorPanel.refresh();
        }
    }

    /**
     * Styles 1 to 4 toggle bold, italic, underline and delete line; other values only refresh.
     */
    @Override
    public void toggleTextStyle(int style) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalText) {
            GraphicalText textGraphical = (GraphicalText) graphical;
            if (1 == style) {
                textGraphical.setBold(!textGraphical.isBold());
            } else if (2 == style) {
                textGraphical.setItalic(!textGraphical.isItalic());
            } else if (3 == style) {
                textGraphical.setUnderline(!textGraphical.isUnderline());
            } else if (4 == style) {
                textGraphical.setDeleteLine(!textGraphical.isDeleteLine());
            }
            editorPanel.refresh();
        }
    }

    /**
     * Only text and barcode graphicals take a text size. The cache is built first, like other size
     * changes, so a bound warning can roll it back.
     */
    @Override
    public void setTextSize2(int textSize) {
        BaseGraphical textGraphical = editorPanel.getSelectGraphical();
        if (textGraphical != null) {
            textGraphical.buildCache();
            if (textGraphical instanceof GraphicalText) {
                ((GraphicalText) textGraphical).setTextSize(textSize);
            } else if (textGraphical instanceof GraphicalBarcode) {
                ((GraphicalBarcode) textGraphical).setTextSize(textSize);
            }
            editorPanel.refresh();
        }
    }

    /**
     * Passes the value to modifyDefree as given, while rotateSelection goes through rotate; both
     * refresh only when something is selected.
     */
    @Override
    public void setRotation(float rotation) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical != null) {
            graphical.modifyDefree(rotation);
            editorPanel.refresh();
        }
    }

    @Override
    public void setLineWidth2(int lineWidth) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalLine) {
            ((GraphicalLine) graphical).setLineWidth(lineWidth);
        } else if (graphical instanceof GraphicalShape) {
            ((GraphicalShape) graphical).setLineWidth(lineWidth);
        }
        editorPanel.refresh();
    }

    /**
     * Style 5 turns dotting off and 6 turns it on, for lines and shapes alike; other values leave
     * them as they are.
     */
    @Override
    public void setLineStyle(int styleType) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalLine) {
            GraphicalLine line = (GraphicalLine) graphical;
            if (5 == styleType) {
                line.setDot(false);
            } else if (6 == styleType) {
                line.setDot(true);
            }
        } else if (graphical instanceof GraphicalShape) {
            GraphicalShape shape = (GraphicalShape) graphical;
            if (5 == styleType) {
                shape.setDot(false);
            } else if (6 == styleType) {
                shape.setDot(true);
            }
        }
        editorPanel.refresh();
    }

    @Override
    public void setLineOrientation2(int orientation) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalLine) {
            ((GraphicalLine) graphical).setLineOrientation(orientation);
            editorPanel.refresh();
        }
    }

    @Override
    public void setShapeType(int shapeType) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalShape) {
            ((GraphicalShape) graphical).setShape(shapeType);
            editorPanel.refresh();
        }
    }

    /**
     * Marks the label changed and republishes the label data; setBackgroundOnly sets the image
     * without doing either.
     */
    @Override
    public void setBackgroundBitmap(Bitmap background) {
        editorPanel.setBackgroundImage(background);
        editorPanel.setChange(true);
        postLabelEvent();
    }

    @Override
    public void setBackgroundOnly(Bitmap background) {
        editorPanel.setBackgroundImage(background);
    }

    /**
     * Clears both the stored background path and the displayed image, then republishes the label
     * data.
     */
    @Override
    public void clearBackgroundImage() {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setBackgroundImagePath(null);
        editorPanel.setAttribute(attribute);
        editorPanel.setBackgroundImage(null);
        postLabelEvent();
    }

    /**
     * Replaces the selected image's source bitmap and sets display mode 1280.
     */
    @Override
    public void setImageOrigin(Bitmap image) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalImage) {
            GraphicalImage imageElement = (GraphicalImage) graphical;
            imageElement.setDisplayMode(1280);
            imageElement.setOriginImage(image);
            editorPanel.refresh();
        }

    }

    @Override
    public void setShapeFill(boolean isFill) {
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalShape) {
            ((GraphicalShape) graphical).setFill(isFill);
            editorPanel.refresh();
        }
    }

    /**
     * Rejects a null bitmap with a toast. The bitmap's size goes to PositionRule before its start
     * and size getters are read, and the bitmap is passed to RecycleUtils once the graphical is
     * built. Type 0 selects display mode 1280; any other type selects 512.
     */
    @Override
    public void addImageFromBitmap(Bitmap image, int type) {
        if (image == null) {
            KToast.show(getString(R.string.edit_image_data_error));
            return;
        }
        PositionRule.setImageSize(image.getWidth(), image.getHeight());

        GraphicalImage graphical = new GraphicalImage(
                PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getImageWidth(),
                PositionRule.getImageHeight(),
                image);
        RecycleUtils.recycleBitmap(image);
        if (type != 0) {
            graphical.setDisplayMode(512);
        } else {
            graphical.setDisplayMode(1280);
        }
        addGraphical(graphical);
    }

    /**
     * Keeps the image graphical's position and size and swaps only its bitmap. Mode 0 gives
     * display mode 1280 and any other mode gives 512, matching addImageFromBitmap.
     */
    @Override
    public void replaceImage(Bitmap image, int mode) {
        if (image == null) {
            KToast.show(getString(R.string.edit_image_data_error));
            return;
        }
        BaseGraphical graphical = editorPanel.getSelectGraphical();
        if (graphical instanceof GraphicalImage) {
            GraphicalImage imageElement = (GraphicalImage) graphical;
            imageElement.setOriginImage(image);
            if (mode != 0) {
                imageElement.setDisplayMode(512);
            } else {
                imageElement.setDisplayMode(1280);
            }
            editorPanel.refresh();
        }
    }

    /**
     * Like addImageFromBitmap with type 0, but without the null check.
     */
    @Override
    public void addBitmapImage(Bitmap image) {
        PositionRule.setImageSize(image.getWidth(), image.getHeight());

        GraphicalImage graphical = new GraphicalImage(
                PositionRule.getStartX(),
                PositionRule.getStartY(),
                PositionRule.getImageWidth(),
                PositionRule.getImageHeight(),
                image);
        RecycleUtils.recycleBitmap(image);
        graphical.setDisplayMode(1280);
        addGraphical(graphical);
    }

    /**
     * Each request* method routes the same way. With unsaved changes it stores its action code (3
     * here) and shows the exit dialog; otherwise it navigates at once.
     */
    @Override
    public void requestHistory() {
        if (hasUnsavedChanges()) {
            pendingAction = 3;
            exitDialog.show();
        } else {
            openHistoryTemplates();
        }
    }

    /**
     * Opens the same screen as openSavedTemplates, differing only in the pageNow extra (0 here, 1
     * there).
     */
    private void openHistoryTemplates() {
        ARouter.getInstance().build("/TemplateModule/historyTemplateActivity").withInt("pageNow", 0).navigation();
    }

    @Override
    public void requestSavedTemplates() {
        if (hasUnsavedChanges()) {
            pendingAction = 4;
            exitDialog.show();
        } else {
            openSavedTemplates();
        }
    }

    private void openSavedTemplates() {
        ARouter.getInstance().build("/TemplateModule/historyTemplateActivity").withInt("pageNow", 1).navigation();
    }

    @Override
    public void requestTagAttribute() {
        if (hasUnsavedChanges()) {
            pendingAction = 1;
            exitDialog.show();
        } else {
            showTagAttributeDialog();
        }
    }

    @Override
    public void requestSettings() {
        if (hasUnsavedChanges()) {
            pendingAction = 5;
            exitDialog.show();
        } else {
            openSettings();
        }
    }

    private void openSettings() {
        ARouter.getInstance().build("/UserModule/settingActivity").navigation();
    }

    @Override
    public void processImageUri(Uri uri) {
        getPresenter().processImageUri(uri);
    }

    /**
     * Rotates the selection by the given degree; rotation() feeds it the next RotationRule angle.
     */
    @Override
    public void rotateSelection(int degree) {
        BaseGraphical selection = editorPanel.getSelectGraphical();
        if (selection != null) {
            selection.rotate(degree);
            editorPanel.refresh();
        }
    }

    /**
     * Unlike insertImage and insertLogo, this passes true as the first loadImage flag.
     */
    @Override
    public void importImage(@NonNull Uri uri, boolean isLogo, int type) {
        getPresenter().loadImage(uri, true, isLogo, type);
    }

    /**
     * pendingAction 0 makes handleExitAction only toast success after the save.
     */
    @Override
    public void onSaveBeforeExit() {
        pendingAction = 0;
        saveLabel();
    }

    @Override
    public void openPrinterConnect() {
        ARouter.getInstance().build("/PrintModule/connectActivity").navigation();
    }

    /**
     * Sends the label and its preview image path as a sticky event before the data-binding screen
     * opens.
     */
    @Override
    public void bindData(PrtLabel prtLabel) {
        DataBindingEvent dataBindingEvent = new DataBindingEvent();
        dataBindingEvent.setPreviewImagePath(editorPanel.getAttribute().getPreviewImagePath());
        dataBindingEvent.setLabel(prtLabel);
        EventBus.getDefault().postSticky(dataBindingEvent);
        ARouter.getInstance().build("/TemplateModule/dataBindingActivity").navigation();
    }

    @Override
    public void onSaveAsTemplateResult(boolean success) {
        if (success) {
            KToast.show(context.getString(R.string.edit_save_as_template_success));
        } else {
            KToast.show(context.getString(R.string.edit_save_as_template_fail));
        }
    }

    /**
     * On success the change flag is cleared before the pending action runs, so later checks see no
     * unsaved changes. On failure only a toast is shown and the pending action is not run.
     */
    @Override
    public void onSaveAsHistoryResult(boolean success) {
        if (success) {
            editorPanel.setChange(false);
            handleExitAction();
        } else {
            KToast.show(context.getString(R.string.edit_save_as_history_fail));
        }
    }

    /**
     * Created on first use and reused afterwards.
     */
    @Override
    public void showTextSizeMapping() {
        if (textSizeMappingDialog == null) {
            textSizeMappingDialog = new TextSizeMappingDialog(this);
        }
        textSizeMappingDialog.show();
    }

    /**
     * Template editing always leaves without a prompt. Other modes prompt only when there are
     * unsaved changes, storing 2 so that discarding or saving finishes through
     * super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        if ("edit_type_template".equals(editType)) {
            super.onBackPressed();
            return;
        }
        if (hasUnsavedChanges()) {
            pendingAction = 2;
            exitDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * When the data-binding screen reports that it finished, this screen goes back too; in
     * template mode that finishes without a prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        if (StringUtils.isEqual(event.getPath(), "/TemplateModule/dataBindingActivity")) {
            onBackPressed();
        }
    }

    /**
     * Removes the sticky event first so a later registration does not deliver it again. Only type
     * 1 is handled: the editor is cleared and resized before the presenter loads the label. An
     * empty label still loads after the warning, and a background path, if present, is loaded
     * separately.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTemplateReceive(TemplateEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (1 == event.getType()) {
            editorPanel.setBackgroundImage(null);
            editorPanel.clearContent();
            editorPanel.refresh();
            applyAttribute(event.getAttribute());
            if (event.getLabel() == null || event.getLabel().getDrawObjects() == null || event.getLabel().getDrawObjects().size() == 0) {
                showWarning(R.string.edit_data_from_template_is_null);
            }
            getPresenter().loadTemplate(event.getLabel());
            if (!TextUtils.isEmpty(event.getBackgroundImagePath())) {
                getPresenter().loadBackgroundFromPath(event.getBackgroundImagePath());
            }
        }
    }

    /**
     * Clears and resizes the editor like onTemplateReceive, then sets the history graphicals and
     * re-evaluates the page arrows. An empty list shows a warning but is still set.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHistoryReceive(HistoryEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        editorPanel.setBackgroundImage(null);
        editorPanel.clearContent();
        editorPanel.refresh();
        applyAttribute(event.getAttribute());
        if (event.getGraphicals() == null || event.getGraphicals().size() == 0) {
            showWarning(R.string.edit_data_from_history_is_null);
        }
        if (editorPanel.getBackgroundImage() != null) {
            setBackgroundBitmap(editorPanel.getBackgroundImage());
        }
        editorPanel.setGraphicals(event.getGraphicals());
        updateIncrementPageArea();
    }

    /**
     * Scanned content goes only into an incremental selection, and empty content is ignored. The
     * selection is then dispatched again to the attribute views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanContentResult(ScanDataInputEvent event) {
        if (editorPanel.getSelectGraphical() instanceof BaseIncrementalGraphical) {
            if (!TextUtils.isEmpty(event.getContent())) {
                ((BaseIncrementalGraphical) editorPanel.getSelectGraphical()).setContent(event.getContent());
                messageDispatcher.dispatch(editorPanel.getSelectGraphical(), false);
            }
        }
    }

    /**
     * The dialog and its listener are created once, and each call passes the current excelData.
     * Reselect clears the cache and opens the picker, whose result comes back through
     * onExcelDataReceive.
     */
    private void showExcelDataDialog() {
        if (excelDataDialog == null) {
            excelDataDialog = new ExcelDataDialog(this);
            excelDataDialog.setOnDataClickListener(new ExcelDataDialog.OnClickListener() {
                @Override
                public void onDataSelected(List<String> data) {
                    if (data == null || data.size() == 0) {
                        KToast.show(context.getString(R.string.edit_empty_excel_data));
                        return;
                    }
                    applyExcelData(data);
                }

                @Override
                public void onReselect() {
                    excelData = null;
                    ARouter.getInstance().build("/EditModule/excelView").navigation();
                }
            });
        }
        excelDataDialog.setData(excelData);
        excelDataDialog.show();
    }

    /**
     * Stores the picked sheet data and shows it at once for row selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExcelDataReceive(ExcelEvent event) {
        excelData = event.getData();
        showExcelDataDialog();
    }

    /**
     * Changes only the print direction, without rescaling, and republishes the label data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrintOrientationReceive(PrintOrientationEvent event) {
        TagAttribute attribute = editorPanel.getAttribute();
        attribute.setPrintDirection(event.getOrientation());
        editorPanel.setAttribute(attribute);
        postLabelEvent();
    }

    /**
     * Applies the starting label attribute once; the sticky event is removed so later
     * registrations do not apply it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStartDataReceive(StartEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        applyAttribute(event.getTagAttribute());
    }

    /**
     * Hides the soft keyboard whenever the screen stops, so it does not stay open over the next
     * screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        KeyBoardUtil.hideKeyboard(this);
    }

    /**
     * Unregisters only if registered, then dismisses any dialog still showing so none outlives the
     * activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (excelDataDialog != null && excelDataDialog.isShowing()) {
            excelDataDialog.dismiss();
        }
    }
}
