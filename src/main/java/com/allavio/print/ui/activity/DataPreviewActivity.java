/*
 * Shows a print preview of a label held in an EditorPanel and sends it either to a Bluetooth
 * printer through bound services or to a cloud printer through the presenter. Label content
 * arrives as sticky EventBus events that rebuild the panel. changeViewOffset then shifts every
 * graphical by the saved printer offsets and asks the presenter to render; the presenter hands the
 * bitmap back through setShowBitmap, where it is sharpened, rotated for display and kept in
 * showBitmap. The copies, increment, page, density, direction, paper position and sharpness
 * controls feed that shared state, and bluetoothPrint or showPrinterStateInfo read it when a job
 * is sent. Print results come back as ConnectionEvent posts that close the progress dialog, and
 * EventBus registration is the last step of loadData, so sticky events reach handlers only after
 * the holders and button groups they use exist.
 */
package com.allavio.print.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.lee.editorpanel.utils.ImageUtils;
import com.allavio.base.R;
import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.EditDialog;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.KLineProgressDialog;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.ImageLoader;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.UnitHelper;
import com.allavio.base.utils.number.NumLengthInputFilter;
import com.allavio.base.utils.number.NumberInputFilter;
import com.allavio.log.inject.CopyNum;
import com.allavio.log.inject.Density;
import com.allavio.log.inject.IncrementNum;
import com.allavio.log.inject.OperationBuried;
import com.allavio.log.inject.PrintBuried;
import com.allavio.log.inject.PrintDegree;
import com.allavio.log.inject.Printer;
import com.allavio.log.inject.ShowBitmap;
import com.allavio.log.inject.UserPhone;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;
import com.allavio.print.event.CloudPrinterEvent;
import com.allavio.print.event.ConnectionEvent;
import com.allavio.print.event.PrinterSettingEvent;
import com.allavio.print.injection.component.DaggerDataPreviewComponent;
import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.presenter.PrintPresenter;
import com.allavio.print.presenter.view.IPrintView;
import com.allavio.print.rule.IncrementRule;
import com.allavio.print.ui.service.BluetoothService;
import com.allavio.print.ui.service.DeviceService;
import com.allavio.print.ui.widget.CloudPrinterSelectDialog;
import com.allavio.print.utils.PaperPositionPrefs;
import com.allavio.print.utils.PrintSettingUtils;
import com.allavio.provider.attribute.DensityLevelHolder;
import com.allavio.provider.attribute.PaperPositionHolder;
import com.allavio.provider.attribute.PrintOrientationHolder;
import com.allavio.provider.common.BuriedPointUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.data.database.PrinterSettingData;
import com.allavio.provider.data.template.FileInfo;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.PreviewEvent;
import com.allavio.provider.event.PrintDataEvent;
import com.allavio.provider.event.PrintOrientationEvent;
import com.allavio.provider.event.ScanVariableDataEvent;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.provider.widget.GTipDialog;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc Print Preview Page
 */
public class DataPreviewActivity extends MvpActivity<PrintPresenter> implements IPrintView {

    public static final String TAG = "com.allavio.print.ui.activity.DataPreviewActivity";
    /**
     * Request code passed when bluetoothPrint opens ConnectActivity because no Bluetooth
     * connection is up; onActivityResult retries printing when that screen returns a result.
     */
    private static final int TO_CONNECT_BLUETOOTH = 1;

    private KHeaderBar headerBar;
    private TextView tvLabelName, tvPrintCopies, tvIncrementNum, tvPageNum, tvLabelSize,
            tvHorizontalOffset, tvVerticalOffset, sharpnessValue, tvPrintStatus;
    private ImageView ivPreview;
    /**
     * Editor panel holding the label's graphicals and TagAttribute. Offset, page and direction
     * changes are applied to it directly, and the presenter renders the preview bitmap from it, so
     * it is the single source of what gets printed.
     */
    private EditorPanel epToIncrement;
    private LongClickImageView lbAddCopies, lbDecCopies, lbAddIncrementNum, lbDecIncrementNum,
            lbReduceHorizontalOffset, lbAddHorizontalOffset, lbReduceVerticalOffset, lbAddVerticalOffset;
    private LinearLayout llIncrement, llIncrementNum, llPrintPage;
    private ImageButton ibPrintFirstPage, ibPrintLastPage, ibPrintNextPage, ibPrintPrevPage;
    private KButtonGroup kbPrintDensity, kbPrintDirection, kbPaperPosition;
    private CheckBox cbIncrementPrint;
    private SwitchButton swPrintBg;
    /**
     * One EditDialog is reused by both clickPrintCopies and clickIncrementNum; each call resets
     * its content, title, hint, input type and completion listener before showing it.
     */
    private EditDialog editDialog;
    /**
     * Filled with printers by showCloudPrinterDialog and onCloudPrinterReceive; its onPrint
     * callback starts the cloud print path.
     */
    private KLineProgressDialog progressDialog;
    private CloudPrinterSelectDialog selectDialog;
    /**
     * Set once the presenter has delivered the cloud printer list, so later taps on the cloud
     * print button only reopen the dialog instead of fetching the list again.
     */
    private boolean wasGetCloudPrinters = false;

    /**
     * Shared by both numeric edit dialogs; created in loadData, so the dialogs must not be opened
     * before loadData has run.
     */
    private InputFilter[] inputFilters;
    /**
     * currentPage and totalPage are 1-based and bounded by the increment count: incrementNumChange
     * sets totalPage and clamps currentPage, and checkPageState enables the paging buttons from
     * these two values. origin stays -1 unless a ScanVariableDataEvent arrives.
     */
    private int currentPage = 1, totalPage = 1, origin = -1;
    /**
     * Both binders are null until their ServiceConnection reports the service as connected and
     * again after it disconnects; bluetoothPrint checks bluetoothBinder for null, while
     * realBluetoothPrint uses deviceBinder directly.
     */
    private BluetoothService.BluetoothBinder bluetoothBinder;
    private DeviceService.DeviceBinder deviceBinder;
    /**
     * Passed to DeviceService.toPrint; set to true only from the out-of-size dialog's resume
     * button and reset to false at the end of every bluetoothPrint call, so it covers one resumed
     * job.
     */
    private boolean keepPrintWhenOutOfPaper = false;
    /**
     * Null until the presenter first calls setShowBitmap; bluetoothPrint refuses to print while it
     * is null and setBitmapDirection does nothing when it is null or recycled.
     */
    private Bitmap showBitmap; // bitmap finally sharpened
    private String userPhone; // user phone of current login
    /**
     * Printer settings loaded by changeViewOffset: the first stored entry, or a default
     * PrinterSettingData when none exist. It stays null until changeViewOffset runs, and it holds
     * the offsets currently baked into the graphical positions.
     */
    private PrinterSettingData data;

    /**
     * Density level sent to the Bluetooth printer, taken from densityLevelHolder for the selected
     * button; bluetoothPrint reports -1 as a not-set label.
     */
    private int density;
    private DensityLevelHolder densityLevelHolder;
    private PrintOrientationHolder printOrientationHolder;
    private PaperPositionHolder paperPositionHolder;

    /**
     * The displayed sharpness value is progress + 40; setShowBitmap applies the filter from the
     * raw progress.
     */
    private IndicatorSeekBar isbSharpness;  //seekBar to set sharpness


    @Override
    protected int setContentView() {
        return R.layout.print_activity_data_preview;
    }

    @Override
    protected void initInjection() {
        // Injects this activity's dependencies through a Dagger component whose PrintModule is
        // given this activity as its view.
        DaggerDataPreviewComponent
                .builder()
                .activityComponent(mActivityComponent)
                .printModule(new PrintModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();

        headerBar = findViewById(R.id.print_view_k_header_bar);
        tvLabelName = findViewById(R.id.print_tv_label_name);
        ivPreview = findViewById(R.id.print_iv_print_preview);
        epToIncrement = findViewById(R.id.print_ep_to_increment);
        tvLabelSize = findViewById(R.id.print_tv_label_size);
        tvPrintCopies = findViewById(R.id.print_tv_print_copies);
        lbAddCopies = findViewById(R.id.print_lb_add_print_copies);
        lbDecCopies = findViewById(R.id.print_lb_dec_print_copies);
        cbIncrementPrint = findViewById(R.id.print_cb_increment_print);
        llIncrementNum = findViewById(R.id.print_ll_increment_num);
        llIncrement = findViewById(R.id.print_ll_increment);
        tvIncrementNum = findViewById(R.id.print_tv_increment_num);
        tvPrintStatus = findViewById(R.id.print_tv_printer_name);
        isbSharpness = findViewById(R.id.isb_print_sharpness);
        tvPageNum = findViewById(R.id.print_tv_page_num);
        llPrintPage = findViewById(R.id.print_ll_page);
        ibPrintFirstPage = findViewById(R.id.print_ib_first_page);
        ibPrintLastPage = findViewById(R.id.print_ib_last_page);
        ibPrintNextPage = findViewById(R.id.print_ib_next_page);
        ibPrintPrevPage = findViewById(R.id.print_ib_prev_page);
        tvHorizontalOffset = findViewById(R.id.print_tv_horizontal_offset);
        lbReduceHorizontalOffset = findViewById(R.id.print_lb_reduce_horizontal_offset);
        lbAddHorizontalOffset = findViewById(R.id.print_lb_add_horizontal_offset);
        tvVerticalOffset = findViewById(R.id.print_tv_vertical_offset);
        lbReduceVerticalOffset = findViewById(R.id.print_lb_reduce_vertical_offset);
        lbAddVerticalOffset = findViewById(R.id.print_lb_add_vertical_offset);
        lbAddIncrementNum = findViewById(R.id.print_lb_add_increment_num);
        lbDecIncrementNum = findViewById(R.id.print_lb_dec_increment_num);
        kbPrintDensity = findViewById(R.id.print_k_btn_group_print_density);
        kbPrintDirection = findViewById(R.id.print_k_btn_group_print_direction);
        kbPaperPosition = findViewById(R.id.print_k_btn_group_paper_position);
        swPrintBg = findViewById(R.id.print_sw_print_bg);
        sharpnessValue = findViewById(R.id.print_tv_sharpness_value);

        // INVISIBLE keeps the increment row's layout space, while the page row is switched with
        // GONE, so showing the increment count does not shift the rows around it.
        llIncrementNum.setVisibility(View.INVISIBLE);
        editDialog = new EditDialog(this);
        selectDialog = new CloudPrinterSelectDialog(this);
        // Shown by realBluetoothPrint and hidden by each handled action in
        // onConnectionEventRecieve.
        progressDialog = new KLineProgressDialog(this);
        progressDialog.setLoadingMsg(R.string.print_sending);
    }


    @Override
    protected void loadData() {
        // Opens the print settings page; when a PrinterSettingEvent later reports a change,
        // onPrinterSettingReceive moves graphicals back and reapplies the new offsets and
        // direction.
        headerBar.setOnRightImageClickListener(() -> ARouter.getInstance()
                .build("/PrintModule/PrintSettingActivity")
                .navigation(DataPreviewActivity.this));

        // Tapping the number opens the edit dialog; the buttons below step the value through
        // IncrementRule and route every change through printCopiesChange so the upper limit is
        // checked in one place.
        tvPrintCopies.setOnClickListener(v -> clickPrintCopies());

        tvIncrementNum.setOnClickListener(v -> clickIncrementNum());

        lbAddCopies.setOnClickListener(v -> printCopiesAdd());
        lbDecCopies.setOnClickListener(v -> printCopiesSub());
        // The long-press repeat listener keeps calling the same step method while the button is
        // held, so each repeat is validated like a single tap.
        lbAddCopies.setLongClickRepeatListener(this::printCopiesAdd);
        lbDecCopies.setLongClickRepeatListener(this::printCopiesSub);

        lbAddIncrementNum.setOnClickListener(v -> incrementNumAdd());
        lbDecIncrementNum.setOnClickListener(v -> incrementNumSub());
        lbAddIncrementNum.setLongClickRepeatListener(this::incrementNumAdd);
        lbDecIncrementNum.setLongClickRepeatListener(this::incrementNumSub);

        // These four buttons move every graphical by one editor pixel and re-render; see
        // incrementHorizontalOffset for the guard.
        lbReduceHorizontalOffset.setOnClickListener(v -> reduceHorizontalOffset());
        lbReduceVerticalOffset.setOnClickListener(v -> reduceVerticalOffset());
        lbAddHorizontalOffset.setOnClickListener(v -> incrementHorizontalOffset());
        lbAddVerticalOffset.setOnClickListener(v -> incrementVerticalOffset());

        // Debounced for 1000 ms so a quick double tap cannot start two print jobs or open the
        // connect screen twice.
        ClickUtils.applySingleDebouncing(findViewById(R.id.print_tv_bluetooth_print), 1000L, v -> bluetoothPrint());

        findViewById(R.id.print_tv_cloud_print).setOnClickListener(v -> {
            // The first tap asks the presenter for the list, which arrives in
            // showCloudPrinterDialog and sets wasGetCloudPrinters; later taps reopen the dialog
            // with the list it already has.
            if (!wasGetCloudPrinters) {
                getPresenter().getCloudPrinterList();
            } else {
                selectDialog.show();
            }
        });

        cbIncrementPrint.setOnCheckedChangeListener((btn, isChecked) -> {
            // Increment printing needs at least one incremental graphical whose data type is not 1
            // (see hasIncrement); otherwise the box unchecks itself.
            if (isChecked && !hasIncrement()) {
                ToastUtils.showShort(context.getString(R.string.print_no_increment_graphical));
                // setChecked(false) fires this listener again with isChecked false, which runs the
                // else branch and hides the increment and page rows.
                cbIncrementPrint.setChecked(false);
                return;
            }
            if (isChecked) {
                // Refresh the page label from the current counters before the page row becomes
                // visible, e.g. page 1 of 1 when the increment count was never changed.
                tvPageNum.setText(getString(R.string.print_page_num, currentPage, totalPage));
                llIncrementNum.setVisibility(View.VISIBLE);
                llPrintPage.setVisibility(View.VISIBLE);
            } else {
                llIncrementNum.setVisibility(View.INVISIBLE);
                llPrintPage.setVisibility(View.GONE);
            }
        });

        // 热敏 碳带 纸类型 适配打印密度KButtonGroup
        densityLevelHolder = new DensityLevelHolder(context);
        // 处理打印方向KButtonGroup
        printOrientationHolder = new PrintOrientationHolder(context);
        // 处理纸位置KButtonGroup
        paperPositionHolder = new PaperPositionHolder(context);

        // The number of density buttons and their labels come from DensityLevelHolder, which is
        // built for the current context.
        kbPrintDensity.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public int getCount() {
                return densityLevelHolder.getLevelCount();
            }

            @Override
            public String getViewText(int position) {
                return densityLevelHolder.getLevelNameByPosition(position);
            }
        });
        // The click maps the button position to a density level and stores the position, not the
        // level, so the selection survives restarts while the level mapping stays in the holder.
        kbPrintDensity.setOnItemClickListener((text, position) -> {
            density = densityLevelHolder.getLevelByPosition(position);
            SPreferencesUtils.getInstance().putInt("sp_density_position", position);
        });
        // With nothing saved, the last density button (levelCount - 1) is selected;
        // onPreviewReceive later reads the selection through getCurrentPosition to set density.
        kbPrintDensity.setItemPosition(SPreferencesUtils.getInstance()
                .getInt("sp_density_position", densityLevelHolder.getLevelCount() - 1)); //设置kbPrintDensity选中的Item

        kbPaperPosition.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public int getCount() {
                return paperPositionHolder.getPaperPositions().size();
            }

            @Override
            public String getViewText(int position) {
                return paperPositionHolder.getPaperPositions().get(position);
            }
        });
        // Only the selected index is persisted; realBluetoothPrint sends the paper position from
        // data, while bluetoothPrint reports PaperPositionPrefs.readPaperPosition().
        kbPaperPosition.setOnItemClickListener((text, position) -> PaperPositionPrefs.savePaperPosition(position));


        kbPrintDirection.setAdapter(new KButtonGroup.KButtonAdapter() {
            @Override
            public int getCount() {
                return printOrientationHolder.getPrintOrientations().size();
            }

            @Override
            public String getViewText(int position) {
                return printOrientationHolder.getPrintOrientations().get(position);
            }
        });
        // A direction change is posted on EventBus, written into the editor attribute so later
        // renders and getDegree agree, and applied to the already rendered showBitmap by rotating
        // it without re-rendering.
        kbPrintDirection.setOnItemClickListener((text, position) -> {
            PrintOrientationEvent event = new PrintOrientationEvent();
            int printDirection = printOrientationHolder.getPrintOrientationBySelectText(text);
            event.setPrintOrientation(printDirection);
            EventBus.getDefault().post(event);
            // getAttribute is read, changed and set back so the editor receives the new direction
            // through setAttribute.
            TagAttribute attribute = epToIncrement.getAttribute();
            attribute.setPrintDirection(printDirection);
            epToIncrement.setAttribute(attribute);
            setBitmapDirection(printDirection);
        });

        // Toggling the background changes what the presenter renders, so a new preview bitmap is
        // requested rather than only refreshing the view.
        swPrintBg.setOnCheckedChangeListener((b, isChecked) -> {
            epToIncrement.setShowBackground(isChecked);
            getPresenter().createShowBitmap(epToIncrement);
        });

        UserInfo userInfo = ARouter.getInstance().navigation(IUserProvider.class).readUserInfo();
        // userPhone stays null when no user info is stored; it is only passed through to print for
        // its parameter annotation.
        userPhone = userInfo != null ? userInfo.getTelephone() : null;

        // Both services are bound here and unbound in onDestroy.
        initReceiverAndroidService();
        // NumberInputFilter and NumLengthInputFilter are applied together to every numeric edit
        // dialog.
        inputFilters = new InputFilter[]{
                NumberInputFilter.create(),
                NumLengthInputFilter.create()
        };
        DeviceInfo keep = DeviceHelper.getDeviceKeep();
        // The kept device's name, or the unconnected text when there is none; onResume repeats
        // this so the label matches the device after returning from the connection screen.
        tvPrintStatus.setText(keep == null ? getString(R.string.provider_un_connected) : keep.getName());// Set printer name to corresponding textView
        tvPrintStatus.setSelected(keep != null);
        // Before opening the connection screen, each graphical is moved back by the current
        // settings offsets, undoing the shift changeViewOffset applied. Because data is read
        // without a null check here, this relies on changeViewOffset having run first.
        tvPrintStatus.setOnClickListener(v -> {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                // @Step1：the position of current graphical in mm
                float startXInMm = UnitHelper.px2mmSecondFloat(graphical.getStartX());
                // px to mm and back goes through UnitHelper, so the offsets stored in mm in data
                // can be subtracted directly, e.g. 12.0 mm start minus a 1.5 mm horizontal offset
                // gives 10.5 mm.
                float startYInMm = UnitHelper.px2mmSecondFloat(graphical.getStartY());
                // @Step2：Calculated by offset，using startXInMm and startYInMm
                startXInMm -= data.getPrintHorizontalOffset();
                startYInMm -= data.getPrintVerticalOffset();
                // @Step3：Move startXInMm and startYInMm to position of current graphical
                graphical.moveTo(UnitHelper.mm2pxFloat(startXInMm), UnitHelper.mm2pxFloat(startYInMm));
            }
            ARouter.getInstance()
                    .build("/PrintModule/connectActivity")
                    .navigation();
            // 绑定蓝牙方式 埋点
            BuriedPointUtils.INSTANCE.connectSelectInPreview();
        });

        // Jumps every incremental graphical to page index 0 (0-based) and sets the 1-based
        // currentPage to 1, then re-renders without a loading view.
        ibPrintFirstPage.setOnClickListener(v -> {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                if (graphical instanceof BaseIncrementalGraphical) {
                    ((BaseIncrementalGraphical) graphical).changePage(0);
                }
            }
            currentPage = 1;
            getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
        });
        ibPrintLastPage.setOnClickListener(v -> {
            // Steps one page back through the editor only when not already on page 1, keeping
            // currentPage in step with the editor's page.
            if (currentPage > 1) {
                epToIncrement.toPrePage();
                currentPage--;
                getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
            }
        });
        ibPrintNextPage.setOnClickListener(v -> {
            // Steps one page forward only while currentPage is below totalPage, so the editor
            // cannot move past the last increment.
            if (currentPage < totalPage) {
                epToIncrement.toNextPage();
                currentPage++;
                getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
            }
        });
        // Jumps every incremental graphical to index totalPage - 1 and sets currentPage to
        // totalPage; for 5 increments that is changePage(4) and page 5 of 5.
        ibPrintPrevPage.setOnClickListener(v -> {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                if (graphical instanceof BaseIncrementalGraphical) {
                    ((BaseIncrementalGraphical) graphical).changePage(totalPage - 1);
                }
            }
            currentPage = totalPage;
            getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
        });

        // isbSharpness listener
        isbSharpness.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                int progress = seekParams.progress;
                // Only the label is updated while dragging, e.g. progress 10 shows 50; the bitmap
                // is re-rendered once on release to avoid a render per move.
                int value = progress + 40;
                sharpnessValue.setText(value + "");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The render result reaches setShowBitmap, where the new sharpness progress is
                // applied to the bitmap.
                getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
            }
        });
        // 注册EventBus
        EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread and acts only when the event reports a change. data still holds the
     * previous settings, so the old offsets are subtracted first and changeViewOffset then reloads
     * data and adds the new ones; e.g. an element at 10 mm with an old 1.5 mm offset goes to 8.5
     * mm and then to 10.5 mm with a new 2.0 mm offset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrinterSettingReceive(PrinterSettingEvent event) {
        if (event.getHaveChange()) {
            // data is null when no preview has been loaded yet; then no offsets were applied and
            // nothing has to be undone.
            if (data != null) {
                for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                    graphical.moveTo(UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(graphical.getStartX()) - data.getPrintHorizontalOffset()),
                            UnitHelper.mm2pxFloat(UnitHelper.px2mmSecondFloat(graphical.getStartY()) - data.getPrintVerticalOffset()));
                }
            }
            changeViewOffset();
            // Re-rotates the current bitmap with the direction changeViewOffset just wrote into
            // the attribute.
            int printDirection = epToIncrement.getAttribute().getPrintDirection();
            setBitmapDirection(printDirection);
        }
    }


    /**
     * Loads the printer settings into data, adds its horizontal and vertical offsets to every
     * graphical, copies its print direction into the editor attribute and requests a new preview.
     * Each call adds the offsets again, so a layout that is already shifted must first have the
     * old offsets subtracted, as onPrinterSettingReceive does; onPreviewReceive and setPreviewData
     * call it right after the layout is freshly set.
     */
    private void changeViewOffset() {
        // 获取设置
        List<PrinterSettingData> printSettingData = PrintSettingUtils.INSTANCE.getPrintSettingData();
        // The first stored settings entry wins; with an empty list, a default PrinterSettingData
        // is used so data is non-null from here on.
        if (printSettingData.size() > 0) {
            data = printSettingData.get(0);
        } else {
            data = new PrinterSettingData();
        }

        // 根据偏移值设置元素位置
        for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
            // Step1: Get the position of current graphical,in mm
            float startXInMm = UnitHelper.px2mmSecondFloat(graphical.getStartX());
            float startYInMm = UnitHelper.px2mmSecondFloat(graphical.getStartY());
            // Step2: Calculate the position based on the values of item horizontal and vertical offsets,in mm
            startXInMm += data.getPrintHorizontalOffset();
            startYInMm += data.getPrintVerticalOffset();
            // Step3: Move startXInMm and startYInMm to position of current graphical
            graphical.moveTo(UnitHelper.mm2pxFloat(startXInMm), UnitHelper.mm2pxFloat(startYInMm));

        }
        // 旋转方向
        epToIncrement.getAttribute().setPrintDirection(data.getPrintDirection());
        // The bitmap arrives through setShowBitmap, which also applies the direction set just
        // above.
        getPresenter().createShowBitmapWithNoLoadView(epToIncrement);
    }


    /**
     * bind BluetoothService and DeviceService
     */
    private void initReceiverAndroidService() {
        Intent serviceBluetooth = new Intent(AppUtils.getContext(), BluetoothService.class);
        // BIND_AUTO_CREATE starts each service if it is not running; the binders become usable
        // only once the connection callbacks below fire.
        bindService(serviceBluetooth, serviceConnection, Context.BIND_AUTO_CREATE);

        Intent serviceDevice = new Intent(AppUtils.getContext(), DeviceService.class);
        bindService(serviceDevice, deviceConnection, Context.BIND_AUTO_CREATE);
    }

    // bluetooth print
    private void bluetoothPrint() {
        // Nothing can be sent before the presenter has produced a preview bitmap.
        if (showBitmap == null) {
            ToastUtils.showShort(context.getString(R.string.print_data_is_null));
            return;
        }

        // A connected Bluetooth binder lets the job go straight to print; any other state sends
        // the user to ConnectActivity first.
        if (bluetoothBinder != null && bluetoothBinder.getConnectionStatus()) {
            int copies = Integer.parseInt(tvPrintCopies.getText().toString());
            // Without increment printing the job counts as one increment, so the reported total
            // below is copies × increment, e.g. 3 copies with 10 increments reports 30 labels and
            // 3 copies alone reports 3.
            int increment = cbIncrementPrint.isChecked() ? Integer.parseInt(tvIncrementNum.getText().toString()) : 1;
            // 获取打印数据后， 发送埋点
            BuriedPointUtils.INSTANCE.printData(
                    epToIncrement.getWidthInPx(),
                    epToIncrement.getHeightInPx(),
                    DeviceHelper.getDeviceKeep().getPrinterName(),
                    DeviceHelper.getDeviceKeep().getInstruct(),
                    data.getPaperType(),
                    //密度
                    density == -1 ? "不设置" : density + "",
                    printOrientationHolder.getPrintOrientationBySelect(
                            printOrientationHolder.getIndexPrintOrientation(epToIncrement.getAttribute().getPrintDirection())
                    ),
                    PaperPositionPrefs.readPaperPosition(),
                    Float.parseFloat(tvHorizontalOffset.getText().toString()),
                    Float.parseFloat(tvVerticalOffset.getText().toString()),
                    epToIncrement.isShowBackground(),
                    isbSharpness.getProgress()
            );
            // 打印份数
            BuriedPointUtils.INSTANCE.printCount(
                    epToIncrement.getWidthInPx(),
                    epToIncrement.getHeightInPx(),
                    DeviceHelper.getDeviceKeep().getPrinterName(),
                    copies * increment
            );
            // A null cloud printer selects the Bluetooth branch in print, and the degree comes
            // from the direction button currently selected.
            print(null, showBitmap, density, getDegree(), copies, increment, userPhone);
        } else {
            Intent intent = new Intent(this, ConnectActivity.class);
            intent.putExtra(
                    "com.allavio.print.ui.activity.DataPreviewActivity",
                    "com.allavio.print.ui.activity.DataPreviewActivity");
            // When ConnectActivity returns RESULT_OK, onActivityResult calls this method again and
            // printing proceeds with the new connection.
            startActivityForResult(intent, TO_CONNECT_BLUETOOTH);
        }
        // Reset after every attempt, so a resume-on-out-of-paper choice affects only the one job
        // started from that dialog.
        keepPrintWhenOutOfPaper = false;
    }

    /**
     * print realization
     */
    @PrintBuried()
    private void print(
            @Printer CloudPrinter cloudPrinter,
            @ShowBitmap Bitmap showBitmap,
            @Density int density,
            @PrintDegree int printDegree,
            @CopyNum int copyNum,
            @IncrementNum int incrementNum,
            @UserPhone String userPhone) {
        // Routes on the printer argument: null goes to Bluetooth with the chosen density, non-null
        // goes to the cloud presenter, which is not given a density.
        if (cloudPrinter == null) {
            realBluetoothPrint(density, printDegree, copyNum, incrementNum);
        } else {
            realCloudPrint(cloudPrinter, printDegree, copyNum, incrementNum);
        }
    }

    @OperationBuried(operationCode = 35)
    private void realBluetoothPrint(int density, int printDegree, int copyNum, int incrementNum) {
        // Stays visible until onConnectionEventRecieve handles a success or error action from the
        // service.
        progressDialog.showLoading(); // show progress dialog

        // Sends density, copies, increments, the paper position from data, the degree, whether the
        // attribute's paper type is 3, the editor itself, the dot-to-pixel ratio for the kept
        // device's dpi, the raw sharpness progress and the out-of-paper flag.
        deviceBinder.toPrint(density, copyNum, incrementNum,
                data.getPrintPaperPosition(),
                printDegree,
                epToIncrement.getAttribute().getPaperType() == 3,
                epToIncrement,
                calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().getPrinterDpi(),
                        epToIncrement.getAttribute().getWidth(),
                        epToIncrement.getWidthInPx()),
                isbSharpness.getProgress(),
                keepPrintWhenOutOfPaper
        );
    }

    /**
     * The cloud path computes the dot-to-pixel ratio with a fixed 203 as the dpi instead of a
     * device value.
     */
    @OperationBuried(operationCode = 36)
    private void realCloudPrint(CloudPrinter cloudPrinter, int printDegree, int copyNum, int incrementNum) {
        // Without increment printing, one template is sent with its copy count; with it,
        // batchCloudPrint also receives the increment count.
        if (!cbIncrementPrint.isChecked()) {
            getPresenter().cloudPrint(
                    cloudPrinter,
                    epToIncrement,
                    copyNum,
                    printDegree,
                    calculatePrinterRatioDeviceInPX(203,
                            epToIncrement.getAttribute().getWidth(), epToIncrement.getWidthInPx()));
        } else {
            getPresenter().batchCloudPrint(
                    cloudPrinter,
                    epToIncrement,
                    incrementNum,
                    copyNum,
                    printDegree,
                    calculatePrinterRatioDeviceInPX(203, epToIncrement.getAttribute().getWidth(), epToIncrement.getWidthInPx()));
        }
    }

    /**
     * Sticky, so a PreviewEvent posted before this activity registered is still delivered during
     * register at the end of loadData. It rebuilds the label in the editor, restores density,
     * paper position, background and direction controls, then applies printer offsets and renders
     * through changeViewOffset.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPreviewReceive(PreviewEvent previewEvent) {

        // Removing the sticky copy keeps the same preview from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(previewEvent);

        // A new TagAttribute is built from the event attribute's memento, so changes made here do
        // not touch the sender's object.
        TagAttribute tagAttribute = new TagAttribute(previewEvent.getTagAttribute().getMemento());   //获取正确的TagAttribute
        //set text for view tvLabelName, from width and height
        tvLabelName.setText(getString(
                R.string.base_tip_width_and_height,
                tagAttribute.getWidth() + "",
                tagAttribute.getHeight() + ""
        ));
        // density is set from the button already restored from preferences in loadData, so it
        // matches the highlighted button before the user touches it.
        density = densityLevelHolder.getLevelByPosition(kbPrintDensity.getCurrentPosition());
        kbPaperPosition.setItemPosition(PaperPositionPrefs.readPaperPosition());

        // print template preview
        epToIncrement.setAttribute(tagAttribute);
        // The editor content is replaced only when the event carries mementos; a null or empty
        // list keeps the current graphicals.
        if (previewEvent.getMementos() != null && previewEvent.getMementos().size() != 0) {
            epToIncrement.clearContent();
            epToIncrement.resetByMementos(previewEvent.getMementos());
        }

        // handle print background
        if (null != epToIncrement.getBackgroundImage()) {
            // A label with a background image starts with the background hidden, and the switch is
            // synced to that state.
            epToIncrement.setShowBackground(false);
            epToIncrement.refresh();
            swPrintBg.setChecked(epToIncrement.isShowBackground());
        } else {
            // Without a background image the switch is disabled, so swPrintBg cannot request a
            // render with a background that does not exist.
            swPrintBg.setEnabled(false);
        }
        kbPrintDirection.setItemPosition(printOrientationHolder.getIndexPrintOrientation(tagAttribute.getPrintDirection()));
        // Runs last so offsets are added to the freshly restored positions and the first render
        // uses all the settings above.
        changeViewOffset();
    }

    /**
     * variable print receiver
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onVariablePrint(ScanVariableDataEvent event) {
        // Marks the preview as coming from variable-data scanning and hides the increment
        // controls, since this path builds its pages from the scanned label.
        origin = 6; // the origin to preview activity
        llIncrement.setVisibility(View.GONE);

        // Cleared so the scanned label is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);

        PrtLabel prtLabel = event.getPrtLabel();   // get PrtLabel from event

        // build TagAttribute from template file information
        FileInfo fileInfo = prtLabel.getFileInfo();
        // The attribute is built from the file info's strings; StringUtils parses width and
        // height, and the canvas URL field is split on commas into a list.
        TagAttribute tagAttribute = new TagAttribute();
        tagAttribute.setName(fileInfo.getLabelName());
        tagAttribute.setWidth(StringUtils.parseFloat(fileInfo.getWidth()));
        tagAttribute.setHeight(StringUtils.parseFloat(fileInfo.getHeight()));
        tagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.getCanvasUrl()));
        String backgroundType = fileInfo.getBackgroundType();
        // A null or empty background type leaves the attribute's image type as constructed; a
        // non-empty value unlisted in the switch falls to the default case.
        if (!TextUtils.isEmpty(backgroundType)) {
            switch (backgroundType) {
                case "GRAY":
                    tagAttribute.setImageType(1024);
                    break;
                case "FLOYD":
                    tagAttribute.setImageType(512);
                    break;
                case "BINARY":
                    tagAttribute.setImageType(1280);
                    break;
                default:
                    tagAttribute.setImageType(768);
                    break;
            }
        }

        epToIncrement.setAttribute(tagAttribute);  //set the TagAttribute property
        // Pairs the label's width with the editor's pixel width after the new attribute is set and
        // before the presenter builds the preview data.
        UnitHelper.init(tagAttribute.getWidth(), epToIncrement.getWidthInPx());
        getPresenter().createVariablePreviewData(epToIncrement, prtLabel);
    }

    /**
     * batch print receiver
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBatchPrint(PrintDataEvent event) {

        // Only clears the sticky batch event so it is not delivered again; no preview state is
        // changed.
        EventBus.getDefault().removeStickyEvent(event);

    }

    // Set the rotation direction for the preview bitmap to display
    private void setBitmapDirection(int direction) {
        // Called before any render has finished and after bitmaps may be recycled, so both cases
        // are skipped.
        if (showBitmap == null || showBitmap.isRecycled()) {
            return;
        }
        // Directions 1 to 4 map to 0°, 90°, 180° and 270°; the rotated copy is only displayed,
        // showBitmap itself stays unrotated. Any other value leaves the ImageView as it is.
        switch (direction) {
            case 1:
                ImageLoader.displayImageDefault(this, ivPreview, showBitmap);
                break;
            case 2:
                ImageLoader.displayImageDefault(this, ivPreview, ImageUtils.rotateBitmap(showBitmap, 90));
                break;
            case 3:
                ImageLoader.displayImageDefault(this, ivPreview, ImageUtils.rotateBitmap(showBitmap, 180));
                break;
            case 4:
                ImageLoader.displayImageDefault(this, ivPreview, ImageUtils.rotateBitmap(showBitmap, 270));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloudPrinterReceive(CloudPrinterEvent cloudPrinterEvent) {
        CloudPrinter cloudPrinter = cloudPrinterEvent.getCloudPrinter();
        // Each posted printer is added to the selection dialog as it arrives.
        selectDialog.addCloudPrinter(cloudPrinter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEventRecieve(ConnectionEvent connectionEvent) {
        Intent intent = connectionEvent.getIntent();
        // Events with no intent or no action are ignored, and the progress dialog stays as it is
        // for them.
        if (null == intent) {
            return;
        }
        String action = intent.getAction();
        if (null == action) {
            return;
        }
        // Every handled action hides the progress dialog; unlisted actions leave it showing.
        switch (action) {
            case "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS":
                ToastUtils.showShort(context.getString(R.string.print_send_success));
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR":
                ToastUtils.showShort(context.getString(R.string.print_send_failed));
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR":
                // A new NotifyDialog is built for each event rather than reusing one.
                NotifyDialog notifyDialog = new NotifyDialog(context);
                notifyDialog.setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_image_position_error_tips)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR":
                NotifyDialog notifyDialogSetPaperTypeError = new NotifyDialog(context);
                notifyDialogSetPaperTypeError
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_hint_set_paper_type_failed).show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT":
                ToastUtils.showShort(context.getString(R.string.print_image_out_of_count));
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE":
                // The float extra has the same key as the action and defaults to -1; only a
                // positive length is put into the message, e.g. 150.0 gives the with-value text
                // and a missing extra the plain text.
                float maxPrintLength = intent.getFloatExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1f);
                final String printTipInfo = maxPrintLength > 0 ? getString(R.string.print_text_print_max_size_tips_with_value, maxPrintLength) :
                        getString(R.string.print_text_print_max_size_tips_without_value);
                GTipDialog mTipDialog = new GTipDialog(this);
                mTipDialog.tipTitle(R.string.base_tip)
                        .tipMsg(printTipInfo)
                        .cancelText(R.string.base_cancel_printing)
                        .cancelClick(dialog -> {
                            dialog.dismiss();
                            return null;
                        })
                        .confirmText(R.string.base_resume_printing)
                        .confirmClick(dialog -> {
                            dialog.cancel();
                            keepPrintWhenOutOfPaper = true;// keep print when out of paper occasion
                            bluetoothPrint();
                            return null;
                        }).show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.SET_DENSITY_FAIL":
                ToastUtils.showShort(context.getString(R.string.print_set_density_fail));
                progressDialog.hideLoading();
                break;
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any request returning it retries bluetoothPrint, which checks
        // the connection again.
        if (resultCode == -1) {
            bluetoothPrint();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void clickIncrementNum() {
        // The dialog starts with the current count; completion is validated before
        // incrementNumChange applies it.
        editDialog.setInputContent(tvIncrementNum.getText().toString())
                .setDialogTitle(R.string.print_input_increment_num)
                .setInputHint(R.string.print_input_increment_num)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                .setOnCompleteListener(content -> {
                    // Empty text, non-integers and values of 0 or below are rejected with an
                    // error; e.g. "-3" is refused and "12" becomes 12 increments.
                    if (TextUtils.isEmpty(content) || !StringUtils.isInteger(content) || Integer.parseInt(content) <= 0) {
                        onError(R.string.print_increment_num_invalid);
                        return;
                    }
                    incrementNumChange(Integer.parseInt(content));
                })
                .show();
    }

    // reduce data increment
    private void incrementNumSub() {
        // The next value comes from IncrementRule and still goes through incrementNumChange for
        // the upper limit and page bookkeeping.
        incrementNumChange(IncrementRule.sub(Integer.parseInt(tvIncrementNum.getText().toString())));
    }

    // increase data increment
    private void incrementNumAdd() {
        incrementNumChange(IncrementRule.add(Integer.parseInt(tvIncrementNum.getText().toString())));
    }

    // increase horizontal offset
    private void incrementHorizontalOffset() {
        // The guard reads the offset TextView, not the graphical positions; when its value is
        // below 10 in magnitude each graphical moves by one editor pixel.
        if (Math.abs(Integer.parseInt(tvHorizontalOffset.getText().toString())) < 10) {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                graphical.moveTo(graphical.getStartX() + 1, graphical.getStartY());
            }
        }
        // Re-rendered whether or not the guard let the move happen.
        getPresenter().createShowBitmap(epToIncrement);
    }

    // increase vertical offset
    private void incrementVerticalOffset() {
        if (Math.abs(Integer.parseInt(tvVerticalOffset.getText().toString())) < 10) {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                graphical.moveTo(graphical.getStartX(), graphical.getStartY() + 1);
            }
        }
        getPresenter().createShowBitmap(epToIncrement);
    }

    // reduce horizontal offset
    private void reduceHorizontalOffset() {
        if (Math.abs(Integer.parseInt(tvHorizontalOffset.getText().toString())) < 10) {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                graphical.moveTo(graphical.getStartX() - 1, graphical.getStartY());
            }
        }
        getPresenter().createShowBitmap(epToIncrement);

    }

    // reduce vertical offset
    private void reduceVerticalOffset() {
        if (Math.abs(Integer.parseInt(tvVerticalOffset.getText().toString())) < 10) {
            for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
                graphical.moveTo(graphical.getStartX(), graphical.getStartY() - 1);
            }
        }
        getPresenter().createShowBitmap(epToIncrement);

    }


    /**
     * change print increment number
     *
     * @param incrementNum increment number
     */
    private void incrementNumChange(int incrementNum) {
        // Values up to 99999 are accepted; e.g. 100000 shows an error and keeps the previous count
        // and pages.
        if (99999 >= incrementNum) {
            tvIncrementNum.setText(String.valueOf(incrementNum));
            // Each increment is one preview page, so totalPage follows the count.
            totalPage = incrementNum;
            // currentPage is clamped so it never exceeds the new total; e.g. on page 8 with a new
            // count of 5, currentPage becomes 5.
            if (currentPage > incrementNum) {
                currentPage = incrementNum;
            }
            tvPageNum.setText(getString(R.string.print_page_num, currentPage + "", totalPage + ""));
            // Re-enables or disables the paging buttons for the new bounds without re-rendering.
            checkPageState();
        } else {
            onError(R.string.print_increment_num_max_999);
        }
    }

    // click print copies
    private void clickPrintCopies() {
        editDialog.setInputContent(tvPrintCopies.getText().toString())
                .setDialogTitle(R.string.print_input_print_copies)
                .setInputHint(R.string.print_input_print_copies)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                .setOnCompleteListener(content -> {
                    // Same validation as the increment dialog: empty, non-integer or values of 0
                    // or below are refused.
                    if (TextUtils.isEmpty(content) || !StringUtils.isInteger(content) || Integer.parseInt(content) <= 0) {
                        onError(R.string.print_copies_num_invalid);
                        return;
                    }
                    printCopiesChange(Integer.parseInt(content));
                })
                .show();
    }

    // reduce print copies
    private void printCopiesSub() {
        printCopiesChange(IncrementRule.sub(Integer.parseInt(tvPrintCopies.getText().toString())));
    }

    // increase print copies
    private void printCopiesAdd() {
        printCopiesChange(IncrementRule.add(Integer.parseInt(tvPrintCopies.getText().toString())));
    }

    /**
     * @param printCopies print copies
     */
    private void printCopiesChange(int printCopies) {
        // 99999 is the default cap; a kept device whose instruct is CPCL, compared
        // case-insensitively, lowers it to 1024.
        int max = 99999; // max print copies
        DeviceInfo info = DeviceHelper.getDeviceKeep();
        if (null != info && "CPCL".equalsIgnoreCase(info.getInstruct())) {
            max = 1024;
        }

        // An over-limit value is refused with a message naming the cap, and the previous copy
        // count stays shown.
        if (max >= printCopies) {
            tvPrintCopies.setText(String.valueOf(printCopies));
        } else {
            onError(getString(R.string.print_hint_max_print_number, String.valueOf(max)));
        }
    }

    // get the degree to be printed, @degree 0，90，180，270 4 degree
    private int getDegree() {
        int degree = 0;
        // The degree is derived from the direction button's text through PrintOrientationHolder,
        // so it follows the button even if the attribute was set elsewhere.
        String currentSelectText = kbPrintDirection.getCurrentSelect();
        int orientation = printOrientationHolder.getPrintOrientationBySelectText(currentSelectText);
        // Orientations 1 to 4 map to 0, 90, 180 and 270; any other value returns 0.
        switch (orientation) {
            case 1:
                degree = 0;//degree for positive angle
                break;

            case 2:
                degree = 90; //degree for reverse rotate 90 angle
                break;

            case 3:
                degree = 180; // degree for reverse rotate 180 angle
                break;

            case 4:
                degree = 270; // degree for reverse rotate 270 angle
                break;
        }
        return degree;
    }

    /**
     * Presenter callback with a freshly rendered preview. It applies sharpening from the seek bar,
     * stores the result in showBitmap for display and printing, rotates the display by the
     * attribute's direction and refreshes the page label and paging buttons.
     */
    @Override
    public void setShowBitmap(Bitmap bitmap) {
        // Setting sharpening.
        int progress = isbSharpness.getProgress(); // get sharpness from progress
        sharpnessValue.setText((progress + 40) + ""); //set text to value
        // Inclusive at both ends: at progress 250 the filter still runs; at 251 or -251 the bitmap
        // is kept unfiltered.
        if (progress > 250 || progress < -250) { // sharpening is only applied from -250 to 250
            showBitmap = bitmap;
        } else {
            GPUImageSharpenFilter sharpenfilter = new GPUImageSharpenFilter();
            GPUImage sharpenImage = new GPUImage(this);
            sharpenImage.setImage(bitmap);
            // progress / 10 is integer division, truncating toward zero before the value becomes a
            // float; e.g. 37 gives 3 and -15 gives -1.
            sharpenfilter.setSharpness(progress / 10); //set sharpness to sharpenFilter
            sharpenImage.setFilter(sharpenfilter);
            showBitmap = sharpenImage.getBitmapWithFilterApplied();
        }
        // set rotation, rotate or not is based on current sharpenedBitmap
        setBitmapDirection(epToIncrement.getAttribute().getPrintDirection());

        // Page label and button state are refreshed after each render, so paging clicks that
        // re-render update them here.
        tvPageNum.setText(getString(R.string.print_page_num, currentPage, totalPage));
        checkPageState();  //check state Of preview page
    }

    /**
     * Detect the paging state of the print preview page
     */
    private void checkPageState() {
        // The first and last buttons share the lower bound and next and prev share the upper
        // bound; e.g. page 1 of 1 disables all four, page 2 of 5 enables all four.
        ibPrintFirstPage.setEnabled(currentPage > 1);
        ibPrintLastPage.setEnabled(currentPage > 1);
        ibPrintNextPage.setEnabled(currentPage < totalPage);
        ibPrintPrevPage.setEnabled(currentPage < totalPage);
    }


    /**
     * Required by IPrintView; this screen does nothing with the result.
     */
    @Override
    public void checkUidAndMileageResult(CheckUidMileageResponse result, String mileage) {

    }


    @Override
    public void showCloudPrinterDialog(List<CloudPrinter> cloudPrinters) {
        // From here the cloud print button reopens selectDialog instead of fetching the list
        // again.
        wasGetCloudPrinters = true;
        selectDialog.setOnOperationListener(new CloudPrinterSelectDialog.OnOperationListener() {
            @Override
            public void onAddCloudPrinter() {
                ARouter.getInstance().build("/PrintModule/CloudPrinterAddActivity")
                        .withInt("cloudPrinterAdd", 1)
                        .navigation();
            }

            @Override
            public void onPrint(CloudPrinter cloudPrinter) {
                // Choosing a printer only queries its state; the job is sent from
                // showPrinterStateInfo when the state is 1.
                getPresenter().getCloudPrinterState(cloudPrinter);
            }
        })
                .setCloudPrinterList(cloudPrinters)
                .show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so returning from the connection screen shows the newly kept
        // device.
        DeviceInfo keep = DeviceHelper.getDeviceKeep();
        tvPrintStatus.setText(keep == null ? getString(R.string.provider_un_connected) : keep.getName());
        tvPrintStatus.setSelected(keep != null);
    }

    @Override
    public void showPrinterStateInfo(CloudPrinter cloudPrinter, int state) {
        // State 1 closes the dialog and prints; 0, 2 and 3 show printer-specific toasts; any other
        // state shows the unknown-state toast.
        switch (state) {
            case 0:
                ToastUtils.showShort(context.getString(R.string.print_printer_state_is_offline, cloudPrinter.getPrinterName()));
                break;
            case 1:
                selectDialog.dismiss();
                int copies = Integer.parseInt(tvPrintCopies.getText().toString());
                int increment = cbIncrementPrint.isChecked() ? Integer.parseInt(tvIncrementNum.getText().toString()) : 1;
                // The cloud job uses the density and direction stored in data rather than the
                // on-screen density and direction buttons; copies and increments come from the
                // screen as in bluetoothPrint.
                print(cloudPrinter, showBitmap, data.getPrintDensity(), data.getPrintDirection(), copies, increment, userPhone);
                break;
            case 2:
                ToastUtils.showShort(context.getString(R.string.print_printer_state_is_with_out_usb, cloudPrinter.getPrinterName()));
                break;
            case 3:
                ToastUtils.showShort(context.getString(R.string.print_printer_state_is_paper_out, cloudPrinter.getPrinterName()));
                break;
            default:
                ToastUtils.showShort(context.getString(R.string.print_printer_state_is_un_know, cloudPrinter.getPrinterName()));
                break;
        }
    }

    /**
     * Presenter callback with a label's attribute: restores the size label, paper position,
     * direction button and background flag, then applies printer offsets and renders through
     * changeViewOffset.
     */
    @Override
    public void setPreviewData(TagAttribute tagAttribute) {
        //set text for view tvLabelName, from width and height
        tvLabelName.setText(getString(
                R.string.base_tip_width_and_height,
                tagAttribute.getWidth() + "",
                tagAttribute.getHeight() + ""
        ));
        kbPaperPosition.setItemPosition(PaperPositionPrefs.readPaperPosition());
        kbPrintDirection.setItemPosition(printOrientationHolder.getIndexPrintOrientation(tagAttribute.getPrintDirection()));
        // Only the editor flag is set here; the switch control is not updated.
        epToIncrement.setShowBackground(tagAttribute.isShowBackground());
        changeViewOffset();
    }

    /**
     * 检测模板中是否有可变元素
     *
     * @return 如果有一个数据类型不为1的可变元素,返回true
     */
    private boolean hasIncrement() {
        // Non-incremental graphicals are skipped; the first incremental one whose data type is not
        // 1 ends the search with true, and an empty panel returns false.
        for (BaseGraphical graphical : epToIncrement.getGraphicals()) {
            if (!(graphical instanceof BaseIncrementalGraphical)) {
                continue;
            }
            boolean isIncrement = 1 != ((BaseIncrementalGraphical) graphical).getDataType();
            if (isIncrement) {
                return true;
            }
        }
        return false;
    }

    // service connection
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast assumes BluetoothService returns its BluetoothBinder; bluetoothPrint reads
            // the connection status through it.
            bluetoothBinder = (BluetoothService.BluetoothBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so bluetoothPrint treats a lost service like a missing connection and opens
            // ConnectActivity.
            bluetoothBinder = null;
        }
    };

    /**
     * Gives realBluetoothPrint the DeviceBinder whose toPrint sends the job.
     */
    private ServiceConnection deviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceBinder = (DeviceService.DeviceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared when the service goes away; deviceBinder is null until the next connect.
            deviceBinder = null;
        }
    };

    /**
     * Unbinds both services bound in initReceiverAndroidService, unregisters from EventBus if
     * registered, and dismisses any open dialog so no window outlives the activity before
     * super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        unbindService(deviceConnection);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (editDialog != null && editDialog.isShowing()) {
            editDialog.dismiss();
        }

        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * ratio of printer dots to editor pixels for the label width
     *
     * @return ratio
     */
    private float calculatePrinterRatioDeviceInPX(int printerDPI, float editWidth, int editWidthPX) {
        // The label width in mm is converted to printer dots (dpi × mm / 25.4) and divided by the
        // editor's pixel width; e.g. 203 dpi, 50 mm and 1000 px give 10150 / 25400 ≈ 0.40 dots per
        // pixel. A pixel width of 0 gives Infinity, or NaN when the width is also 0, rather than
        // an exception.
        return (printerDPI * editWidth) / (25.4f * editWidthPX);
    }
}
