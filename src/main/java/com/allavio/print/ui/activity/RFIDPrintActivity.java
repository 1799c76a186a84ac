/*
 * Lets the user fill in EPC, USER and REU data, plus a TID field that only a tag read fills, and
 * then read these from a tag or print them with a label preview. The form state lives in edit
 * texts, checkboxes, counters and button groups. A sticky PreviewEvent loads the editor panel, and
 * the presenter then builds the preview bitmap. Reads and prints go through two bound services:
 * the Bluetooth binder reports whether a printer is connected, and the device binder does the read
 * or the RFID print. Results come back later on the EventBus as RfidReadEvent and ConnectionEvent,
 * which close the loading UI. If no printer is connected, the user goes to a connect screen first,
 * and the action resumes in onActivityResult.
 */
package com.allavio.print.ui.activity;

import HPRTAndroidSDK.bean.RFIDBeen;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lee.editorpanel.EditorPanel;
import com.lee.editorpanel.TagAttribute;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.BaseIncrementalGraphical;
import com.allavio.base.R;
import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.EditDialog;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KLineProgressDialog;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.SPreferencesUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.number.NumLengthInputFilter;
import com.allavio.base.utils.number.NumberInputFilter;
import com.allavio.print.common.PrintConstant;
import com.allavio.print.data.bean.CloudPrinter;
import com.allavio.print.data.bean.RfidItem;
import com.allavio.print.data.protocol.response.CheckUidMileageResponse;
import com.allavio.print.event.ConnectionEvent;
import com.allavio.print.event.RfidReadEvent;
import com.allavio.print.injection.component.DaggerRFIDPrintComponent;
import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.presenter.PrintPresenter;
import com.allavio.print.presenter.view.IPrintView;
import com.allavio.print.provider.DeviceProvider;
import com.allavio.print.rule.IncrementRule;
import com.allavio.print.ui.service.BluetoothService;
import com.allavio.print.ui.service.DeviceService;
import com.allavio.print.ui.widget.CloudPrinterSelectDialog;
import com.allavio.print.ui.widget.RfidItemEditDialog;
import com.allavio.print.utils.PaperPositionPrefs;
import com.allavio.provider.attribute.DensityLevelHolder;
import com.allavio.provider.attribute.PaperPositionHolder;
import com.allavio.provider.attribute.PrintOrientationHolder;
import com.allavio.provider.event.PreviewEvent;
import com.allavio.provider.event.PrintOrientationEvent;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the print view for PrintPresenter and as the confirm listener of the RFID item edit
 * dialog, so edited item values come back through onConfirmClick.
 */
public class RFIDPrintActivity extends MvpActivity<PrintPresenter> implements IPrintView,
        RfidItemEditDialog.OnConfirmClickListener {
    public static final String TAG = "com.allavio.print.ui.activity.RFIDPrintActivity";

    /**
     * Request codes sent to the connect screen; onActivityResult uses them to decide whether to
     * resume a tag read or a print once the connection succeeds.
     */
    private static final int CODE_CONNECT_TO_READ_RFID = 0;
    private static final int CODE_CONNECT_TO_PRINT = 1;

    /**
     * etTid is only written from read results; doPrint and checkRfidData never read it.
     */
    private EditText etEpc, etTid, etUser, etReu;
    private CheckBox cbEpc, cbUser, cbReu;
    private EditorPanel epToIncrement;
    private TextView tvPrintCopies;
    private LongClickImageView lbAddCopies, lbDecCopies;
    private CheckBox cbIncrementPrint;
    private LinearLayout llIncrementNum;
    private TextView tvIncrementNum;
    private LongClickImageView lbAddIncrementNum, lbDecIncrementNum;
    private KButtonGroup kbPrintDensity;
    private KButtonGroup kbPrintDirection;
    private KButtonGroup kbPaperPosition;

    private EditDialog editDialog;
    private CloudPrinterSelectDialog selectDialog;
    private KLineProgressDialog progressDialog;

    /**
     * Printer density level, not the button position; it is passed to toPrintRFID and is set both
     * from density clicks and when a preview arrives.
     */
    private int density;
    private DensityLevelHolder densityLevelHolder;
    private PrintOrientationHolder printOrientationHolder;
    private PaperPositionHolder paperPositionHolder;
    private Bitmap showBitmap;
    /**
     * Shared by the copies dialog and the increment dialog so both accept the same numeric input.
     */
    private InputFilter[] inputFilters;

    private RfidItemEditDialog rfidItemEditDialog;

    /**
     * These three items keep their increment steps across dialog edits; their data is copied from
     * the edit texts again before each check and each print.
     */
    private final RfidItem epc = new RfidItem(RfidItem.Type.EPC);
    private final RfidItem user = new RfidItem(RfidItem.Type.USER);
    private final RfidItem reu = new RfidItem(RfidItem.Type.REU);

    /**
     * Both binders stay null until their service connects and go back to null on disconnect; they
     * are filled asynchronously after initReceiverAndroidService.
     */
    private BluetoothService.BluetoothBinder bluetoothBinder;
    private DeviceService.DeviceBinder deviceBinder;
    /**
     * Only asked, in onActivityResult, whether the connected device supports RFID.
     */
    private DeviceProvider deviceProvider;

    @Override
    protected int setContentView() {
        return R.layout.print_activity_rfid_print;
    }

    @Override
    protected void initInjection() {
        DaggerRFIDPrintComponent.builder().activityComponent(mActivityComponent)
                .printModule(new PrintModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        etEpc = findViewById(R.id.print_et_epc);
        etTid = findViewById(R.id.print_et_tid);
        etUser = findViewById(R.id.print_et_user);
        etReu = findViewById(R.id.print_et_reu);
        cbEpc = findViewById(R.id.print_cb_epc);
        cbUser = findViewById(R.id.print_cb_user);
        cbReu = findViewById(R.id.print_cb_reu);
        epToIncrement = findViewById(R.id.print_ep_to_increment);
        tvPrintCopies = findViewById(R.id.print_tv_print_copies);
        lbAddCopies = findViewById(R.id.print_lb_add_print_copies);
        lbDecCopies = findViewById(R.id.print_lb_dec_print_copies);
        cbIncrementPrint = findViewById(R.id.print_cb_increment_print);
        llIncrementNum = findViewById(R.id.print_ll_increment_num);
        tvIncrementNum = findViewById(R.id.print_tv_increment_num);
        lbAddIncrementNum = findViewById(R.id.print_lb_add_increment_num);
        lbDecIncrementNum = findViewById(R.id.print_lb_dec_increment_num);
        kbPrintDensity = findViewById(R.id.print_k_btn_group_print_density);
        kbPrintDirection=findViewById(R.id.print_k_btn_group_print_direction);
        kbPaperPosition = findViewById(R.id.print_k_btn_group_paper_position);
        // INVISIBLE rather than GONE keeps the row's layout space, so the screen does not shift
        // when the increment checkbox is toggled.
        llIncrementNum.setVisibility(View.INVISIBLE);
        editDialog = new EditDialog(this);
        selectDialog = new CloudPrinterSelectDialog(this);
        progressDialog = new KLineProgressDialog(this);
        progressDialog.setLoadingMsg(R.string.print_sending);
        rfidItemEditDialog = new RfidItemEditDialog(this);
        // Registers this activity so a confirmed edit is routed to onConfirmClick with the item
        // type, step and text.
        rfidItemEditDialog.setOnConfirmClickListener(this);
        deviceProvider = new DeviceProvider();
    }

    @Override
    protected void loadData() {
        // Prefills the shared dialog with the current field text, the item's stored step and the
        // maximum length for its type, so each memory area edits with its own limit.
        findViewById(R.id.print_iv_epc_edit).setOnClickListener(v -> {
            int length = RfidItem.LENGTH_MAP.get(epc.getType());
            rfidItemEditDialog.setType(epc.getType())
                    .setContent(etEpc.getText().toString())
                    .setInc(epc.getIncStep())
                    .setLength(length)
                    .show();
        });
        findViewById(R.id.print_iv_user_edit).setOnClickListener(v -> {
            int length = RfidItem.LENGTH_MAP.get(user.getType());
            rfidItemEditDialog.setType(user.getType())
                    .setContent(etUser.getText().toString())
                    .setInc(user.getIncStep())
                    .setLength(length)
                    .show();
        });
        findViewById(R.id.print_iv_reu_edit).setOnClickListener(v -> {
            int length = RfidItem.LENGTH_MAP.get(reu.getType());
            rfidItemEditDialog.setType(reu.getType())
                    .setContent(etReu.getText().toString())
                    .setInc(reu.getIncStep())
                    .setLength(length)
                    .show();
        });

        // Tapping a counter opens a typed-entry dialog; the plus and minus buttons step the value
        // through IncrementRule, and a long press repeats the step while held.
        tvPrintCopies.setOnClickListener(v -> clickPrintCopies());
        tvIncrementNum.setOnClickListener(v -> clickIncrementNum());
        lbAddCopies.setOnClickListener(v -> printCopiesAdd());
        lbDecCopies.setOnClickListener(v -> printCopiesSub());
        lbAddCopies.setLongClickRepeatListener(this::printCopiesAdd);
        lbDecCopies.setLongClickRepeatListener(this::printCopiesSub);
        lbAddIncrementNum.setOnClickListener(v -> incrementNumAdd());
        lbDecIncrementNum.setOnClickListener(v -> incrementNumSub());
        lbAddIncrementNum.setLongClickRepeatListener(this::incrementNumAdd);
        lbDecIncrementNum.setLongClickRepeatListener(this::incrementNumSub);

        // When connected, the read starts right away and the result arrives as an RfidReadEvent;
        // otherwise the connect screen opens with the read request code so the read resumes after
        // a successful connection.
        findViewById(R.id.print_tv_read_rfid).setOnClickListener(v -> {
            if (bluetoothBinder.getConnectionStatus()) {
                showLoading();
                deviceBinder.readRfidData();
            } else {
                ARouter.getInstance().build("/PrintModule/connectActivity")
                        .withString("com.allavio.print.ui.activity.RFIDPrintActivity",
                                "com.allavio.print.ui.activity.RFIDPrintActivity")
                        .navigation(RFIDPrintActivity.this, CODE_CONNECT_TO_READ_RFID);
            }
        });

        findViewById(R.id.print_tv_print_rfid).setOnClickListener(v -> {
            // Validation runs before the connection check, so invalid data never sends the user to
            // the connect screen for nothing.
            if (!checkRfidData()) {
                return;
            }
            if (bluetoothBinder.getConnectionStatus()) {
                doPrint();
            } else {
                ARouter.getInstance().build("/PrintModule/connectActivity")
                        .withString("com.allavio.print.ui.activity.RFIDPrintActivity",
                                "com.allavio.print.ui.activity.RFIDPrintActivity")
                        .navigation(RFIDPrintActivity.this, CODE_CONNECT_TO_PRINT);
            }
        });

        // The increment count row is shown only while incremental printing is checked; doPrint
        // then uses that count, or 1 when unchecked.
        cbIncrementPrint.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llIncrementNum.setVisibility(View.VISIBLE);
            } else {
                llIncrementNum.setVisibility(View.INVISIBLE);
            }
        });

        // The holders must exist before the adapters and listeners below, which call them.
        densityLevelHolder = new DensityLevelHolder(context);
        printOrientationHolder = new PrintOrientationHolder(context);
        paperPositionHolder = new PaperPositionHolder(context);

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
        // The saved value is the button position, not the level, so on restore the position is
        // mapped back to a level through densityLevelHolder.
        kbPrintDensity.setOnItemClickListener((text, position) -> {
            density = densityLevelHolder.getLevelByPosition(position);
            SPreferencesUtils.getInstance().putInt("sp_density_position",
                    position);
        });
        // With no saved position, the last level is selected; for example, with 5 levels position
        // 4 is chosen.
        kbPrintDensity.setItemPosition(SPreferencesUtils.getInstance().getInt("sp_density_position",
                densityLevelHolder.getLevelCount() - 1));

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
        kbPaperPosition.setOnItemClickListener((text, position) -> {
            // Saves only the index; setPreviewData and onPreviewReceive restore it with
            // readPaperPosition.
            PaperPositionPrefs.savePaperPosition(position);
        });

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
        // A direction change is posted to other subscribers and also written into the panel's
        // attribute; getAttribute, modify, then setAttribute applies the new direction to the
        // panel.
        kbPrintDirection.setOnItemClickListener((selectText, position) -> {
            PrintOrientationEvent event = new PrintOrientationEvent();
            int printOrientation = printOrientationHolder.getPrintOrientationBySelectText(selectText);
            event.setPrintOrientation(printOrientation);
            EventBus.getDefault().post(event);
            TagAttribute attribute=epToIncrement.getAttribute();
            attribute.setPrintDirection(printOrientation);
            epToIncrement.setAttribute(attribute);
        });

        // Binding is asynchronous, so the binders are not yet set when loadData returns.
        initReceiverAndroidService();

        inputFilters = new InputFilter[]{NumberInputFilter.create()
                , NumLengthInputFilter.create()};

        // Registering last matters: the sticky PreviewEvent can be delivered at registration, and
        // onPreviewReceive uses densityLevelHolder, the button groups and the panel, which are all
        // set up above by then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setShowBitmap(Bitmap showBitmap) {
        this.showBitmap = showBitmap;
    }

    @Override
    public void setPreviewData(TagAttribute attribute) {
        kbPaperPosition.setItemPosition(PaperPositionPrefs.readPaperPosition());
        kbPrintDirection.setItemPosition(printOrientationHolder.getIndexPrintOrientation(
                attribute.getPrintDirection()
        ));
        getPresenter().createShowBitmap(epToIncrement);
    }

    @Override
    public void showCloudPrinterDialog(List<CloudPrinter> printerList) {

    }

    @Override
    public void showPrinterStateInfo(CloudPrinter item, int result) {

    }

    @Override
    public void checkUidAndMileageResult(CheckUidMileageResponse response, String mileage) {

    }

    @Override
    public void onConfirmClick(RfidItem.Type type, int inc, String content) {
        switch (type) {
            case EPC:
                etEpc.setText(content);
                epc.setIncStep(inc);
                break;
            case USER:
                etUser.setText(content);
                user.setIncStep(inc);
                break;
            case REU:
                etReu.setText(content);
                reu.setIncStep(inc);
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPreviewReceive(PreviewEvent event) {
        // Removing the sticky event stops it from being delivered again when another subscriber
        // registers.
        EventBus.getDefault().removeStickyEvent(event);
        // The panel gets a new TagAttribute built from the event attribute's memento, not the
        // event's attribute object itself.
        TagAttribute tagAttribute = new TagAttribute(event.getTagAttribute().getMemento());

        // Density is taken again from the current button position, so it matches the restored
        // selection even if no density button has been clicked.
        density = densityLevelHolder.getLevelByPosition(kbPrintDensity.getCurrentPosition());
        kbPaperPosition.setItemPosition(PaperPositionPrefs.readPaperPosition());
        epToIncrement.setAttribute(tagAttribute);
        // Panel content is replaced only when the event carries a non-empty memento list;
        // otherwise the existing graphics stay.
        if (event.getMementos() != null && event.getMementos().size() != 0) {
            epToIncrement.clearContent();
            epToIncrement.resetByMementos(event.getMementos());
        }
        // The placeholder background is shown only while the panel has no graphics.
        epToIncrement.setShowBackground(epToIncrement.getGraphics().isEmpty());
        epToIncrement.refresh();
        kbPrintDirection.setItemPosition(printOrientationHolder.getIndexPrintOrientation(
                tagAttribute.getPrintDirection()
        ));
        // Called after the attribute and content are set, so the bitmap reflects the new preview.
        getPresenter().createShowBitmap(epToIncrement);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionEventRecieve(ConnectionEvent event) {
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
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
                new NotifyDialog(context)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_image_position_error_tips)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_RFID_UN_SUPPORT":
                new NotifyDialog(context)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_hint_rfid_un_support)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR":
                new NotifyDialog(context)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_hint_set_paper_type_failed)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT":
                ToastUtils.showShort(context.getString(R.string.print_image_out_of_count));
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_RFID_SEND_SUPPORT":
                new NotifyDialog(context)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(R.string.print_hint_write_rfid_failed)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE":
                // The size limit is read from an extra whose key is the action name; the default
                // of -1 marks it as absent, so any value of 0 or less gives the message without a
                // number.
                float maxLength = intent.getFloatExtra(
                        "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", -1);
                String maxLengthTips = maxLength > 0
                        ? getString(R.string.print_text_print_max_size_tips_with_value,
                        maxLength)
                        : getString(R.string.print_text_print_max_size_tips_without_value);
                new NotifyDialog(context)
                        .setNotifyTitle(R.string.base_tip)
                        .setContent(maxLengthTips)
                        .show();
                progressDialog.hideLoading();
                break;
            case "com.allavio.print.ui.service.SET_DENSITY_FAIL":
                ToastUtils.showShort(context.getString(R.string.print_set_density_fail));
                progressDialog.hideLoading();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRfidReadEventRecieve(RfidReadEvent event) {
        // Loading is hidden for success and failure alike; null data means the read failed.
        hideLoading();
        List<RFIDBeen> data = event.getData();
        if (data == null) {
            ToastUtils.showShort(getString(R.string.print_hint_read_rfid_failed));
        } else {
            ToastUtils.showShort(getString(R.string.print_hint_read_rfid_success));
            for (RFIDBeen tmp : data) {
                // Each returned block fills a field by memory code: 0 to REU, 1 to EPC, 2 to TID,
                // 3 to USER. Other codes are ignored, and a later block with the same code
                // overwrites an earlier one.
                switch (tmp.memory) {
                    case 0:
                        etReu.setText(tmp.data);
                        break;
                    case 1:
                        etEpc.setText(tmp.data);
                        break;
                    case 2:
                        etTid.setText(tmp.data);
                        break;
                    case 3:
                        etUser.setText(tmp.data);
                        break;
                }
            }
        }
    }

    private void initReceiverAndroidService() {
        // Both services are bound with BIND_AUTO_CREATE, so they are created if not running; the
        // binders arrive in the connection callbacks below.
        Intent bluetoothIntent = new Intent(AppUtils.getContext(), BluetoothService.class);
        bindService(bluetoothIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        Intent deviceIntent = new Intent(AppUtils.getContext(), DeviceService.class);
        bindService(deviceIntent, deviceConnection, Context.BIND_AUTO_CREATE);
    }

    private void doPrint() {
        // Rebuilds the item list in the order EPC, USER, REU from the checked boxes, after copying
        // the current text into each item.
        List<RfidItem> dataList = new ArrayList<>();
        epc.setData(etEpc.getText().toString());
        user.setData(etUser.getText().toString());
        reu.setData(etReu.getText().toString());
        if (cbEpc.isChecked()) dataList.add(epc);
        if (cbUser.isChecked()) dataList.add(user);
        if (cbReu.isChecked()) dataList.add(reu);
        if (dataList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.print_hint_require_rfid_data));
            return;
        }
        // The counter texts hold only values written by the change methods, which accept positive
        // whole numbers.
        int printCopies = Integer.parseInt(tvPrintCopies.getText().toString());
        int incrementNums = cbIncrementPrint.isChecked()
                ? Integer.parseInt(tvIncrementNum.getText().toString())
                : 1;
        // With no stored device, doPrint returns before showing progress, so no loading dialog is
        // left open.
        DeviceInfo localDevice = DeviceHelper.getDeviceKeep();
        if (localDevice == null) {
            return;
        }

        // Progress is shown just before dispatch; a ConnectionEvent hides it when the service
        // reports back.
        progressDialog.showLoading();
        // The paper position value is looked up from the selected button text, the rotation comes
        // from getDegree, and the last argument scales panel pixels to printer dots.
        deviceBinder.toPrintRFID(
                density,
                printCopies,
                incrementNums,
                paperPositionHolder.getValueBySelectText(kbPaperPosition.getCurrentSelect()),
                getDegree(),
                epToIncrement.getAttribute().getPaperType() == 3,
                epToIncrement,
                dataList,
                calculatePrinterRatioDeviceInPX(
                        localDevice.printerDpi,
                        epToIncrement.getAttribute().getWidth(),
                        epToIncrement.getWidthInPx()
                )
        );
    }

    /**
     * Returns false, after showing a toast, when no item is checked or when a checked item's
     * trimmed text is empty or too long. Length is counted in bytes of the GB2312 encoding. For
     * example, with a limit of 12, thirteen ASCII letters are 13 bytes and are rejected.
     */
    private boolean checkRfidData() {
        List<RfidItem> dataList = new ArrayList<>();
        epc.setData(etEpc.getText().toString());
        user.setData(etUser.getText().toString());
        reu.setData(etReu.getText().toString());
        if (cbEpc.isChecked()) dataList.add(epc);
        if (cbUser.isChecked()) dataList.add(user);
        if (cbReu.isChecked()) dataList.add(reu);
        if (dataList.isEmpty()) {
            ToastUtils.showShort(getString(R.string.print_hint_require_rfid_data));
            return false;
        }
        for (RfidItem tmp : dataList) {
            Integer length = RfidItem.LENGTH_MAP.get(tmp.getType());
            // Types with no entry in LENGTH_MAP skip both the empty and the length checks.
            if (length == null) {
                continue;
            }
            if (tmp.getData().trim().getBytes(Charset.forName("GB2312")).length <= 0) {
                ToastUtils.showShort(getString(R.string.print_hint_rfid_data_can_not_null,
                        tmp.getType().name()));
                return false;
            }
            if (tmp.getData().trim().getBytes(Charset.forName("GB2312")).length > length) {
                ToastUtils.showShort(getString(R.string.print_hint_rfid_data_out_of_size,
                        tmp.getType().name(), length));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true as soon as the panel holds any BaseIncrementalGraphical, whatever its data
     * type, and false when none is present.
     */
    private boolean hasIncrement() {
        for (BaseGraphical graphical : epToIncrement.getGraphics()) {
            if (!(graphical instanceof BaseIncrementalGraphical)) {
                continue;
            }
            BaseIncrementalGraphical incrementalGraphical = ((BaseIncrementalGraphical) graphical);
            if (1 != incrementalGraphical.getDataType()) {
                return true;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Only positive whole numbers pass the check in the listener; incrementNumChange then applies
     * the upper limit.
     */
    private void clickIncrementNum() {
        editDialog
                .setInputContent(tvIncrementNum.getText().toString())
                .setDialogTitle(R.string.print_input_increment_num)
                .setInputHint(R.string.print_input_increment_num)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                .setOnCompleteListener(content -> {
                    // Empty, non-integer, zero or negative input is rejected, so only positive
                    // counts reach incrementNumChange.
                    if (TextUtils.isEmpty(content)
                            || !StringUtils.isInteger(content)
                            || Integer.parseInt(content) <= 0) {
                        onError(R.string.print_increment_num_invalid);
                        return Unit.INSTANCE;
                    }
                    incrementNumChange(Integer.parseInt(content));
                    return Unit.INSTANCE;
                })
                .show();
    }

    /**
     * IncrementRule gives the next value down; the result still goes through incrementNumChange's
     * maximum check before it is shown.
     */
    private void incrementNumSub() {
        int value = Integer.parseInt(tvIncrementNum.getText().toString());
        value = IncrementRule.sub(value);
        incrementNumChange(value);
    }

    private void incrementNumAdd() {
        int value = Integer.parseInt(tvIncrementNum.getText().toString());
        value = IncrementRule.add(value);
        incrementNumChange(value);
    }

    /**
     * Only the upper bound is checked here; a value above MAX_INCREMENT_PRINT_NUM shows an error
     * and the displayed count stays unchanged.
     */
    private void incrementNumChange(int num) {
        int maxValue = PrintConstant.MAX_INCREMENT_PRINT_NUM;
        if (maxValue >= num) {
            tvIncrementNum.setText(String.valueOf(num));
        } else {
            onError(R.string.print_increment_num_max_999);
        }
    }

    private void clickPrintCopies() {
        editDialog
                .setInputContent(tvPrintCopies.getText().toString())
                .setDialogTitle(R.string.print_input_print_copies)
                .setInputHint(R.string.print_input_print_copies)
                .setUnit(R.string.base_empty_text)
                .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED, inputFilters)
                .setOnCompleteListener(content -> {
                    // Empty, non-integer, zero or negative input is refused, so only positive
                    // counts reach printCopiesChange.
                    if (TextUtils.isEmpty(content)
                            || !StringUtils.isInteger(content)
                            || Integer.parseInt(content) <= 0) {
                        onError(R.string.print_copies_num_invalid);
                        return Unit.INSTANCE;
                    }
                    printCopiesChange(Integer.parseInt(content));
                    return Unit.INSTANCE;
                })
                .show();
    }

    /**
     * Steps down through IncrementRule, and printCopiesChange decides whether the new value is
     * shown.
     */
    private void printCopiesSub() {
        int value = Integer.parseInt(tvPrintCopies.getText().toString());
        value = IncrementRule.sub(value);
        printCopiesChange(value);
    }

    private void printCopiesAdd() {
        int value = Integer.parseInt(tvPrintCopies.getText().toString());
        value = IncrementRule.add(value);
        printCopiesChange(value);
    }

    /**
     * The copy limit is MAX_COPY_NUM unless the stored device's instruction set is "CPCL",
     * compared without regard to case, in which case MAX_COPY_NUM_CPCL is used; with no stored
     * device the default limit applies.
     */
    private void printCopiesChange(int num) {
        int maxValue = PrintConstant.MAX_COPY_NUM;
        DeviceInfo localDevice = DeviceHelper.getDeviceKeep();
        if ((localDevice != null)
                && "CPCL".equalsIgnoreCase(localDevice.instruct)) {
            maxValue = PrintConstant.MAX_COPY_NUM_CPCL;
        }
        if (maxValue >= num) {
            tvPrintCopies.setText(String.valueOf(num));
        } else {
            // The error text includes the limit in force, so CPCL devices report their own
            // maximum.
            onError(getString(R.string.print_hint_max_print_number, String.valueOf(maxValue)));
        }
    }

    /**
     * Maps orientation codes 1 to 4 onto 0, 90, 180 and 270 degrees; any other code gives 0.
     */
    private int getDegree() {
        int degree = 0;
        switch (printOrientationHolder.getPrintOrientationBySelectText(
                kbPrintDirection.getCurrentSelect())) {
            case 1:
                degree = 0;
                break;
            case 2:
                degree = 90;
                break;
            case 3:
                degree = 180;
                break;
            case 4:
                degree = 270;
                break;
        }
        return degree;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful connect result resumes the action, and only if the device supports
        // RFID. The read request code restarts the read; any other code prints, because print data
        // was already checked before navigating.
        if (RESULT_OK == resultCode) {
            if (deviceProvider.isRfidEnable()) {
                if (requestCode == CODE_CONNECT_TO_READ_RFID) {
                    showLoading();
                    deviceBinder.readRfidData();
                } else {
                    doPrint();
                }
            } else {
                ToastUtils.showShort(getString(R.string.print_hint_rfid_un_support));
            }
        }
        // The superclass is called for every result, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Unbinds both services and unregisters from the EventBus only if registered. Then it
        // dismisses any dialog still showing so none outlives the activity's window.
        unbindService(serviceConnection);
        unbindService(deviceConnection);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (null != editDialog && editDialog.isShowing()) editDialog.dismiss();
        if (null != selectDialog && selectDialog.isShowing()) selectDialog.dismiss();
        if (null != progressDialog && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Printer dots per panel pixel: printer dots across the label (dpi × mm ÷ 25.4) divided by the
     * label's width in pixels. For example, 203 dpi with a 50 mm label drawn 400 px wide gives
     * 10150 ÷ 10160 ≈ 0.999.
     */
    private float calculatePrinterRatioDeviceInPX(int deviceDPI, float labelWidthInDeviceMM,
                                                  int labelWidthInScreen) {
        return deviceDPI * labelWidthInDeviceMM / (labelWidthInScreen * 25.4f);
    }

    /**
     * The connection callbacks are the only places the binder fields are assigned.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothBinder = (BluetoothService.BluetoothBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothBinder = null;
        }
    };

    private ServiceConnection deviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceBinder = (DeviceService.DeviceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            deviceBinder = null;
        }
    };

}
