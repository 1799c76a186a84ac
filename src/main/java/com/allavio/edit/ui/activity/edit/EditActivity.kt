package com.allavio.edit.ui.activity.edit

import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lee.editorpanel.EditorPanel
import com.lihang.ShadowLayout
import com.allavio.base.event.StartEvent
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.EditDialog
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.KTipDialog
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.edit.attribute.DateTimeFormatHolder
import com.allavio.edit.injection.component.DaggerEditComponent
import com.allavio.edit.injection.module.EditModule
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.ui.dialog.EditOperationPopup
import com.allavio.edit.ui.fragment.AttributeBarCodeFragment
import com.allavio.edit.ui.fragment.AttributeDatetimeFragment
import com.allavio.edit.ui.fragment.AttributeImageFragment
import com.allavio.edit.ui.fragment.AttributeLineFragment
import com.allavio.edit.ui.fragment.AttributeMirrorsFragment
import com.allavio.edit.ui.fragment.AttributeQrCodeFragment
import com.allavio.edit.ui.fragment.AttributeShapeFragment
import com.allavio.edit.ui.fragment.AttributeTableFragment
import com.allavio.edit.ui.fragment.AttributeTextFragment
import com.allavio.edit.ui.fragment.MenuAlignFragment
import com.allavio.edit.ui.fragment.MenuAttributeFragment
import com.allavio.edit.ui.fragment.MenuInsertFragment
import com.allavio.edit.ui.widget.ElementsDialog
import com.allavio.edit.ui.widget.ExcelDataDialog
import com.allavio.edit.ui.widget.ExitDialog
import com.allavio.edit.ui.widget.FontListDialog
import com.allavio.edit.ui.widget.SaveDialog
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.event.TemplateEvent
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.widget.avi.indicators.BallSpinFadeLoaderIndicator
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.CheckSevenDayUtils
import com.allavio.base.utils.GuideUtils
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.KeyBoardUtil
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.base.utils.UnitHelper.mm2pxFloat
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.base.utils.UnitHelper.px2mmSecondFloat
import com.allavio.edit.attribute.BarCodeModeHolder
import com.allavio.edit.data.bean.LabelSettingsData
import com.allavio.edit.data.bean.OcrCountLimit
import com.allavio.edit.event.ShareExcelEvent
import com.allavio.edit.rule.LineThicknessRule
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.RotationRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.ui.widget.TextSizeMappingDialog
import com.allavio.edit.utils.AnimationHelper
import com.allavio.edit.utils.EditorPrefs
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.data.bean.UploadTemplateResponse
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.DataBackEvent
import com.allavio.provider.event.DataBindingEvent
import com.allavio.provider.event.DeleteTemplateEvent
import com.allavio.provider.event.FinishEvent
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.OcrResultEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.PrintOrientationEvent
import com.allavio.provider.event.ScanDataInputEvent
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.router.RouterPath
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.utils.MemoryUtils
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import com.allavio.provider.widget.VipTipDialog
import com.baidu.ocr.sdk.OCR
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.evbelor.lib.mvvm.util.StateEvent
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.Cell
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalDate
import com.lee.editorpanel.item.GraphicalImage
import com.lee.editorpanel.item.GraphicalLine
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalShape
import com.lee.editorpanel.item.GraphicalTable
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.item.Scene
import com.lee.editorpanel.utils.GraphicalUtils
import com.lee.editorpanel.utils.ImageUtils
import com.lxj.xpopup.XPopup
import hprt.com.evteren.R
import java.io.File
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import com.allavio.provider.utils.ActivityUtils.showConfirm
import com.allavio.provider.utils.ActivityUtils.showTip

/**
 * Implementing every fragment's listener interface lets fragment events land directly in the
 * insert and modify methods below; the presenter comes typed as EditPresenter through MvpActivity,
 * and results from it arrive through the IEditView overrides.
 */
class EditActivity : MvpActivity<EditPresenter>(),
        IEditView,
        MenuInsertFragment.OnFragmentInteractionListener,
        MenuAlignFragment.OnFragmentInteractionListener,
        AttributeTextFragment.OnFragmentInteractionListener,
        AttributeBarCodeFragment.OnFragmentInteractionListener,
        AttributeQrCodeFragment.OnFragmentInteractionListener,
        AttributeImageFragment.OnFragmentInteractionListener,
        AttributeLineFragment.OnFragmentInteractionListener,
        AttributeShapeFragment.OnFragmentInteractionListener,
        AttributeDatetimeFragment.OnFragmentInteractionListener,
        AttributeTableFragment.OnFragmentInteractionListener,
        AttributeMirrorsFragment.OnFragmentInteractionListener{

    /**
     * -1 means no history record is loaded. onHistoryReceive sets it from the event's labelId, and
     * the template-check menu entry returns without doing anything while it is still -1.
     */
    private var historyId: Long = -1

    /**
     * Cloud id of the template being edited. It is null for a label that was never uploaded;
     * saveCloud then opens the upload screen instead of looking the template up by id.
     * onActivityResult fills it after a successful upload, and the template and history events
     * copy it in.
     */
    private var templateId: String? = null

    /**
     * Template names keyed by themselves. onSaveAsLocal asks before overwriting only when more
     * than one name is recorded; deleteLocalTemplateData removes the current name and hands the
     * rest to the presenter for deletion, and deleteLocalTemplateResult then shrinks the map back
     * to the current name alone.
     */
    lateinit var mLabelNames: MutableMap<String, String>


    companion object {

        private const val OCR_TYPE_PIC = 1 //Ocr类型

        private const val OCR_TYPE_VOICE = 2 //语音类型

        // Values for historyResultFlag. dispatchHistoryResult compares against the literals 2, 4
        // and 6 but against EXIT_FLAG_TO_RFID by name, and print writes 6 and 7 as literals, so a
        // changed number has to be changed at those places as well.
        private const val EXIT_FLAG_PRESS_BACK = 2
        private const val EXIT_FLAG_TO_TEMPLATE = 4
        private const val EXIT_FLAG_TO_PREVIEW = 6
        private const val EXIT_FLAG_TO_RFID = 7

        //文字大小
        @JvmField
        var maxTextSize = 30f

        //间距
        @JvmField
        var minSpacingSize = -1.25f //最小-1.25mm

        @JvmField
        var maxSpacingSize = 12.5f //最大12.5mm

        @JvmField
        var spacingStepSize = 0.25f //间距旋转步长0.25mm

        //线宽
        @JvmField
        var maxLineWidth = 20f

        @JvmField
        var minLineWidth = 0.2f

        //列宽&行高
        @JvmField
        var maxRowHeight = 500f

        // Default table row height in millimetres. insertTable converts it with mm2pxFloat, and
        // modifyTable flag 1 gives each inserted row this height. Together with the 15 mm column
        // width and three 0.5 mm lines, a new 2 × 2 table comes out 31.5 mm wide and 11.5 mm tall.
        private var defaultRowHeight = 5f

        @JvmField
        var maxColWidth = 500f

        // Default column width in millimetres, used by insertTable for the first two columns and
        // by modifyTable flag 2 for each inserted column.
        private var defaultColWidth = 15f

        // @JvmField turns these companion vars into public static fields, so Java code can read
        // them and also reassign the limits at runtime without a getter.
        @JvmField
        var defaultIntCount = 1

        @JvmField
        var maxIntCount = 99999

        // Returns true when the change could not be applied.
        private fun modifyLineWidth(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            // With nothing selected the user is told to select first, and true makes the caller
            // return before saveAction.
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            // A selection that is not a table is skipped without any toast, and is reported as not
            // applied as well.
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            selectGraphical.setLineWidth(parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_stroke_width", parseFloat.toString())
            return false
        }

        private fun modifyRowHeight(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            // The new height goes to the row of the first selected cell, so getSelectCells() must
            // hold at least one cell or get(0) throws.
            selectGraphical.setRowHeight(selectGraphical.getSelectCells().get(0), parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_row_height", parseFloat.toString())
            return false
        }

        private fun modifyColWidth(parseFloat: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical !is GraphicalTable) {
                return true
            }
            // Same rule for columns: the first selected cell decides which column receives the new
            // width.
            selectGraphical.setColWidth(selectGraphical.getSelectCells().get(0), parseFloat)
            BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "table_column_width", parseFloat.toString())
            return false
        }

        // Maps the menu value to an image display mode: -1 gives 768, 0 gives 1280 and sends the
        // anti-blank tracking event, 1 gives 512 and sends the grayscale event, and any other
        // value, for example 2, gives 0. Selections that are not images are left alone.
        private fun modifyDisplayMode(displayMode: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalImage) {
                val graphicalImage = selectGraphical
                if (displayMode == -1) {
                    graphicalImage.setDisplayMode(768)
                } else if (displayMode == 0) {
                    graphicalImage.setDisplayMode(1280)
                    BuriedPointUtils.editInsertIconLocalAntiBlank()
                } else if (displayMode != 1) {
                    graphicalImage.setDisplayMode(0)
                } else {
                    graphicalImage.setDisplayMode(512)
                    BuriedPointUtils.editInsertIconLocalGrayscale()
                }
            }
        }

        // Passes the scale type straight to an image and reports it under proportional_scaling;
        // any other graphic type is ignored without a toast.
        private fun modifyScaleType(scaleType: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalImage) {
                val graphicalImage = selectGraphical
                graphicalImage.setScaleType(scaleType)
                BuriedPointUtils.editItemOperation(graphicalImage.getGraphicalType(), "proportional_scaling", scaleType.toString())
            }
        }

        // Only incremental graphics accept an increment; no tracking event is sent here, and the
        // instance method of the same name saves history afterwards.
        private fun modifyIncrement(increment: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is BaseIncrementalGraphical) {
                selectGraphical.setIncrement(increment)
            }
        }

        // The AI display type is applied to barcodes only; other selections are ignored.
        private fun modifyAiTextShowType(aiType: Int, selectGraphical: BaseGraphical?) {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            if (selectGraphical is GraphicalBarcode) {
                selectGraphical.setAiType(aiType)
            }
        }

        // Applies a width in pixels to lines and shapes, each reported under its own tracking key.
        // Unlike the table helpers it returns false for any non-null selection, including one that
        // is neither a line nor a shape.
        private fun modifyLineThickness(widthInPx: Float, selectGraphical: BaseGraphical?): Boolean {
            if (selectGraphical == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return true
            }
            if (selectGraphical is GraphicalLine) {
                selectGraphical.setLineWidth(widthInPx)
                BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "line_thickness", widthInPx.toString())
            } else if (selectGraphical is GraphicalShape) {
                selectGraphical.setLineWidth(widthInPx)
                BuriedPointUtils.editItemOperation(selectGraphical.getGraphicalType(), "shape_thickness", widthInPx.toString())
            }
            return false
        }
    }

    /**
     * These dialogs are created on first access. onDestroy calls isShow on four of them, which
     * builds any of those that were never opened before dismissing.
     */
    private val excelDataDialog by lazy { ExcelDataDialog(this) }
    private val exitDialog by lazy { ExitDialog(this) }
    private val saveDialog by lazy { SaveDialog(this) }
    private val editDialog by lazy { EditDialog(this) }
    private val elementsDialog by lazy { ElementsDialog(this) }


    /**
     * Handed to EditViewModel in initView, so the fragments work on the same panel instance as
     * this activity.
     */
    internal lateinit var editorPanel: EditorPanel
    /**
     * Built on the first tap of the toolbar more button and reused afterwards, so its entries
     * reflect the checkTemplate preference as it was at that first tap.
     */
    private var editOperationPopup: EditOperationPopup? = null
    private lateinit var alignFragment: MenuAlignFragment
    private lateinit var insertFragment: MenuInsertFragment
    private lateinit var attributeFragment: MenuAttributeFragment
    private lateinit var mirrorsFragment: AttributeMirrorsFragment
    /**
     * Order matters: loadData casts positions 0 to 3 to the insert, attribute, align and mirror
     * fragments, and page changes look pages up with indexOf on these instances.
     */
    internal var fragmentList: List<Fragment> = mutableListOf()

    private lateinit var vpMenu: ViewPager2
    private lateinit var llOperationArea: View
    private lateinit var tvOpeUndo: TextView
    private lateinit var tvOpeRedo: TextView
    private lateinit var tvOpeCopy: TextView
    private lateinit var tvOpeDelete: TextView
    private lateinit var tvOpeChoice: TextView
    private lateinit var tvOpeAlign: TextView
    private lateinit var tvOpeRotate: TextView
    private lateinit var tvOpeMirrors: TextView
    private lateinit var tvOpeLayer: TextView
    private lateinit var tvOpeLock: TextView
    private lateinit var llOpeLayer: LinearLayout
    private lateinit var ivOpeLayer: ImageView
    lateinit var rvLayerList: RecyclerView
    private lateinit var flCanvasRotate: FrameLayout
    private lateinit var qmuiFloatLayout: QMUIFloatLayout
    private lateinit var tvLabelSize: TextView
    private lateinit var tvLabelName: TextView
    private lateinit var llInsert: LinearLayout
    private lateinit var llEditCloseLayer: LinearLayout
    private lateinit var llIncrementPageArea: LinearLayout
    private lateinit var slOpenLayout: ShadowLayout
    private lateinit var slCloseLayout: ShadowLayout
    private lateinit var tvScaleInfo: TextView
    /**
     * Both animators change the operation area height; changeMenuVisible explains how
     * btnMenuToggle tracks which of them runs next.
     */
    private lateinit var goneAnimator: ValueAnimator
    private lateinit var visibleAnimator: ValueAnimator
    /**
     * Created by realChoice, selectAllGraphical or modifyTable, whichever runs first, and reused
     * by the others.
     */
    private var tipDialog: KTipDialog? = null
    private lateinit var confirmDialog: KConfirmDialog
    private lateinit var loadingView: AVLoadingIndicatorView

    /**
     * Where the label came from: -1 until data arrives, 0 for a StartEvent, otherwise the origin
     * carried by the template or history event. getDataType reports 3 for origins 9, 10 and 11,
     * and the value is forwarded to preview and upload.
     */
    private var origin = -1
    /**
     * Set to 1 or 2 by insertOcrText or insertVoiceOcrText before the limit query, and read by
     * ocrCountResult to choose between the camera screen and the voice screen.
     */
    private var ocrType = OCR_TYPE_PIC
    /**
     * Upload token fetched by getCloudToken or handed in through getToken; it is passed to the
     * label settings screen and to every uploadImage call.
     */
    private var token:String? = null
    /**
     * Cloud template record whose remark and parent_id are reused when uploading; filled by
     * checkTemplateCloud, uploadResult or the upload screen's result.
     */
    var info: TemplateInfoNew? = null
    /**
     * Cached help banner; the guide menu entry asks the presenter for help info only while this is
     * null, and dispatches from the cache afterwards.
     */
    var bannerData: BannerData? = null

    private var actionTime: Long = 0
    /**
     * addNewExcel, resetExcel and lastExcelName are set just before the Excel picker opens and are
     * consumed by showExcelDataSelector when the workbook comes back while the dialog is still
     * showing.
     */
    private var addNewExcel = false
    /**
     * From a TemplateEvent: batchInfo maps graphic names to data lists that
     * setTemplateGraphicalList applies, and a non-zero batchCount becomes the preview's print
     * count.
     */
    private var batchCount = 0
    private var batchInfo: Map<String, List<String>>? = null
    /**
     * Makes the recommended-template size check in onResume run at most once per activity
     * instance.
     */
    private var checkSize = false
    private var columnName: String? = null
    /**
     * Data type of the opened label. The bottom save button treats 1 specially, a finished cloud
     * upload sets 2, and showUploadTip forwards it in the UploadEvent.
     */
    private var dataType = 0
    private var tDataType = 0
    private var dateTimeFormatHolder: DateTimeFormatHolder? = null
    /**
     * Armed before a local save that should replace older copies; createTemplateResult then
     * deletes the other recorded local names and clears the flag.
     */
    private var deleteLocalTemplate = false
    private var editType: String? = null
    /**
     * Workbook currently offered by the Excel dialog, sheet name to rows of cells; excelName,
     * excelUrl, tableName and columnName describe the same selection and are refreshed from a
     * graphic's own workbook when one exists.
     */
    private var excelDataHolder: Map<String, Array<Array<String>>>? = null
    private var excelName: String? = null
    private var excelUrl: String? = null
    private var lastExcelName: String? = null
    /**
     * Decides what happens once a history record has been saved; see dispatchHistoryResult.
     */
    private var historyResultFlag = 0
    /**
     * Background image file path. toPreview copies it into the attribute, the settings screen
     * receives it, and resetLabelSize replaces it with the settings result.
     */
    private var mBackgroundPath: String? = null
    private var resetExcel = false
    /**
     * Set by the save-to-cloud menu entry so the next saveCloud skips the template lookup, opens
     * the upload screen directly and clears the flag again.
     */
    private var saveCloudOneMore = false
    private var startEvent: StartEvent? = null
    private var tableName: String? = null
    private var templateData: String? = null
    private var templateEvent: TemplateEvent? = null

    private lateinit var btnMenuToggle: AppCompatImageButton

    private val fontListDialog by lazy { FontListDialog(this) }

    /**
     * Progress dialog shown while toPreview builds and posts the preview event.
     */
    internal val kCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }
    /**
     * Non-null only while the device service is bound, between onResume and onPause; the
     * recommended-template observer uses it to change the paper type, and skips that step when it
     * is null.
     */
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private val scanCodeVM: ScanCodeViewModel by viewModel()
    /**
     * Carries the selected graphic and the double-tap flag to the fragments, which show the
     * element's attributes from it.
     */
    private val editViewModel: EditViewModel by viewModel()
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            deviceBinder = null
        }
    }
    /**
     * Fonts with a maxSize, loaded once by modifyTextSize in ascending maxSize order and scanned
     * by checkTextSize when suggesting a font.
     */
    private val fonts: MutableList<DbFont> = mutableListOf()

    /**
     * Builds the Dagger component with this activity as the view module argument, so the presenter
     * can call back into the IEditView methods below.
     */
    override fun initInjection() {
        DaggerEditComponent.builder()
                .activityComponent(mActivityComponent)
                .editModule(EditModule(this))
                .build()
                .inject(this)
    }

    /**
     * Resets the shared-preference flags for pending saves and label-size changes, finds the views
     * and wires the click handlers; label data itself arrives later through events and the
     * listeners registered in loadData.
     */
    override fun initView() {
        // In this class KEY_EDIT_NEED_SAVE is set true only by the toolbar back arrow;
        // onBackPressed, createTemplateResult, uploadResult and onActivityResult read it and clear
        // it.
        SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
        // A stale changeLabelSize would make the recommended-template observer show the consumable
        // prompt as soon as the screen opens.
        SPUtils.getInstance().put("changeLabelSize", false)
        SPUtils.getInstance().put("lastInchWidth", 0f)
        SPUtils.getInstance().put("lastInchHeight", 0f)
        saveCloudOneMore = false
        ImmersionBar
            .with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        editType = intent.getStringExtra("edit_type")

        confirmDialog = KConfirmDialog(this)
        mLabelNames = HashMap()

        // These instances become the ViewPager pages; loadData expects exactly this order when it
        // casts them.
        fragmentList = mutableListOf(
            //插入
            MenuInsertFragment(),
            //属性
            MenuAttributeFragment(),
            //对齐
            MenuAlignFragment(),
            //镜像
            AttributeMirrorsFragment()
        )
        tvLabelName = findViewById(R.id.edit_tv_toolbar_label_name)
        tvLabelSize = findViewById(R.id.edit_tv_toolbar_label_size)
        tvScaleInfo = findViewById(R.id.edit_tv_toolbar_scale_info)
        flCanvasRotate = findViewById(R.id.edit_fl_toolbar_canvas_rotate_info)
        editorPanel = findViewById(R.id.edit_editor_panel)
        //设置标签编辑实体类，便于viewmodel可以操作
        editViewModel.editorPanel.value = editorPanel
        tvOpeUndo = findViewById(R.id.edit_tv_ope_undo)
        llOpeLayer = findViewById(R.id.edit_ll_ope_layer)
        tvOpeLayer = findViewById(R.id.edit_tv_layer)
        ivOpeLayer = findViewById(R.id.edit_iv_layer)
        tvOpeDelete = findViewById(R.id.edit_tv_ope_delete)
        tvOpeChoice = findViewById(R.id.edit_tv_ope_choice)
        tvOpeLock = findViewById(R.id.edit_tv_ope_lock)
        tvOpeRotate = findViewById(R.id.edit_tv_ope_rotate)
        tvOpeMirrors = findViewById(R.id.edit_tv_ope_mirrors)
        tvOpeCopy = findViewById(R.id.edit_tv_ope_copy)
        tvOpeAlign = findViewById(R.id.edit_tv_ope_align)
        tvOpeRedo = findViewById(R.id.edit_tv_ope_redo)
        vpMenu = findViewById(R.id.edit_vp_menu)
        llIncrementPageArea = findViewById(R.id.edit_ll_increment_page_area)
        llInsert = findViewById(R.id.edit_ll_ope_insert)
        btnMenuToggle = findViewById(R.id.edit_select_edit_view_state)
        llOperationArea = findViewById(R.id.edit_ll_operation_area)
        loadingView = findViewById(R.id.avi)
        qmuiFloatLayout = findViewById(R.id.edit_fl_canvas_group)
        slOpenLayout = findViewById(R.id.shadowLayout)
        slCloseLayout = findViewById(R.id.shadowLayout2)
        llEditCloseLayer = findViewById(R.id.ll_edit_layout_close)
        rvLayerList = findViewById(R.id.editRvLayerList)

        // Renaming returns false from the before-complete check for names with file-system special
        // characters or empty names, which rejects them; an accepted name updates the title, the
        // attribute and mLabelNames.
        tvLabelName.clickWithTrigger {
            editDialog.setInputContent(editorPanel.attribute.name)
                .setDialogTitle(R.string.edit_hint_input_template_name).setInputHint(R.string.edit_hint_input_template_name)
                .setUnit(R.string.base_empty_text)
                .setTipType(getString(R.string.edit_template_name_cant_be_null))
                .setInputType(InputType.TYPE_CLASS_TEXT, null).setBeforeCompleteListener { it ->
                    if (StringCheckUtils.checkSpecialChar(it)) {
                        ToastUtils.show(getString(R.string.base_check_have_special_characters) + "\\/:*?\"<>|")
                        return@setBeforeCompleteListener false
                    }
                    if (TextUtils.isEmpty(it)) {
                        ToastUtils.showShort(R.string.edit_template_name_cant_be_null)
                        return@setBeforeCompleteListener false
                    }
                    return@setBeforeCompleteListener true
                }
                .setOnCompleteListener {
                    // Recording the name in mLabelNames lets onSaveAsLocal and
                    // deleteLocalTemplateData count it later.
                    tvLabelName.text = it
                    editorPanel.attribute.name = it
                    mLabelNames[it] = it
                }
            editDialog.showDialog()
        }
        // Arms KEY_EDIT_NEED_SAVE before going back, so onBackPressed may show the exit dialog and
        // a save started from there finishes the screen once it succeeds.
        findViewById<View>(R.id.edit_iv_back).clickWithTrigger {
            SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", true)
            onBackPressed()
        }
        findViewById<View>(R.id.edit_iv_toolbar_more).clickWithTrigger {
            // Built once; every later tap reuses the same popup and its entries.
            if (editOperationPopup == null) {
                //打开
                val operationList = ArrayList<EditOperationItem>()
                operationList.add(EditOperationItem(R.string.base_open) {
                    ARouter.getInstance().build("/TemplateModule/consumerActivity")
                        .withBoolean("edit_type", true)
                        .navigation()
                })

                operationList.add(EditOperationItem(R.string.edit_toolbar_save_local) {
                    saveAsTemplate()
                })
                // Cloud saving needs a network. saveCloudOneMore makes the next saveCloud call
                // open the upload screen directly instead of looking up the template.
                operationList.add(EditOperationItem(R.string.base_template_save_as_cloud) {
                    if (!NetWorkCheckUtils.isNetworkAvailable(this)) {
                        ToastUtils.showShort(R.string.base_connect_net_exception)
                        return@EditOperationItem
                    }
                    saveCloudOneMore = true
                    presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, false, true)
                })
                // The save-as-history and template-check entries are added only when the
                // checkTemplate preference is true at the popup's first build.
                if (SPUtils.getInstance().getBoolean("checkTemplate")) {
                    operationList.add(EditOperationItem(R.string.save_as_history) {
                        SPUtils.getInstance().put("KEY_EDIT_SAVE_HISTORY", true)
                        presenter!!.createHistory(editorPanel)
                    })
                    operationList.add(EditOperationItem(R.string.edit_template_check) {
                        // Without a loaded history record there is nothing to reload, so the entry
                        // returns.
                        if (historyId == -1L) {
                            return@EditOperationItem
                        }
                        // Reloads the graphics stored for historyId before checking them; the
                        // passed-check dialog appears until its confirm sets haveShowCheckTip,
                        // after which it is not shown again.
                        editorPanel.setGraphics(DatabaseHelper.getFromDB(historyId))
                        val checkTemplate = editorPanel.checkTemplate()
                        val haveShowTip = SPUtils.getInstance().getBoolean("haveShowCheckTip", false)
                        if (checkTemplate && !haveShowTip) {
                            showConfirm("模板校验",
                                "模板校验通过,如果模板还存在重叠的数据，请手动删除不需要的元素，最后请务必保存历史"
                            ) {
                                SPUtils.getInstance().put("haveShowCheckTip", true)
                            }
                        }

                    })
                }



                operationList.add(EditOperationItem(R.string.edit_toolbar_guide) {
                    // The first tap asks the presenter for help info; its getHelpInfo callback
                    // caches the banner and dispatches the first item. Later taps dispatch the
                    // first cached item directly.
                    if (bannerData == null) {
                        presenter!!.getHelpInfo()
                    } else {
                        val userEntity = App.userEntity.value as UserInfo?
                        BannerDispatchHelper.dispatch(
                            userEntity?.userId,
                            bannerData!!.dataList[0] as BannerData.BannerItem,
                            bannerData!!.name
                        )
                    }
                })
                editOperationPopup = EditOperationPopup(this, operationList)
            }
            editOperationPopup!!.showPopupWindow(it)
        }
        // Resets zoom and the zoom text together; onSceneScale keeps the text current for other
        // zoom changes.
        findViewById<View>(R.id.edit_fl_toolbar_scale_info).clickWithTrigger {
            editorPanel.resetScale()
            tvScaleInfo.text = "1.0x"
        }
        flCanvasRotate.clickWithTrigger {
            // Each tap adds 90 degrees; the value is not wrapped here, so four taps leave 360.
            editorPanel.attribute.canvasRotate = editorPanel.attribute.canvasRotate + 90
            // Height is passed where the settings button passes width and the other way round, so
            // resetLabelSize swaps the label's sides: a 40 × 30 mm label becomes 30 × 40 mm.
            val labelSettingsData = LabelSettingsData(
                editorPanel.attribute.name,
                editorPanel.attribute.height,
                editorPanel.attribute.width,
                editorPanel.attribute.backgroundImagePath,
                editorPanel.attribute.imageType,
                editorPanel.attribute.isPrintBackground,
                editorPanel.attribute.canvasList,
                editorPanel.attribute.labelType,
                editorPanel.attribute.shapeType,
                editorPanel.attribute.columnCount,
                editorPanel.attribute.columnPadding,
                editorPanel.attribute.canvasRotate,
            )
            tvScaleInfo.text = "1.0x"
            // With an empty history the state before rotation is saved first so undo can return to
            // it; the saveAction after resetLabelSize records the rotated state.
            if (editorPanel.mementos.isEmpty()) {
                editorPanel.saveAction()
            }
            resetLabelSize(labelSettingsData)
            editorPanel.saveAction()


            BuriedPointUtils.editMenuCanvasRotation()
        }
        findViewById<View>(R.id.edit_tv_bottom_settings).clickWithTrigger {
            editorPanel.attribute?.let {
                // An empty background path is sent as null. The settings screen returns its result
                // to onActivityResult under REQUEST_CODE_LABEL_SETTINGS, together with the upload
                // token passed here.
                val labelSettingsData = LabelSettingsData(
                    it.name,
                    it.width,
                    it.height,
                    if (TextUtils.isEmpty(mBackgroundPath)) null else mBackgroundPath,
                    it.imageType,
                    editorPanel.attribute.isPrintBackground,
                    it.canvasList,
                    it.labelType,
                    it.shapeType,
                    it.columnCount,
                    it.columnPadding,
                    it.canvasRotate
                )
                ARouter.getInstance().build("/EditModule/labelSettings").withParcelable(
                    "flag_label_settings_data",
                    labelSettingsData
                )
                    .withString("flag_cloud_qiniu_token", token).navigation(this@EditActivity, RouterPath.EditModule.REQUEST_CODE_LABEL_SETTINGS)

            }
        }
        //底部页面状态
        findViewById<View>(R.id.edit_iv_bottom_print).clickWithTrigger(1000) {
            // The increment tip appears only when the label has single-print increase data and the
            // seven-day check for its key returns below 1. In that dialog the cancel callback
            // prints and returns true, while the confirm button only dismisses.
            if (editorPanel.havaSinglePrintIncreaseData()
                && CheckSevenDayUtils.checkSevenDay("sp_seven_day_increase_tip") < 1
            ) {
                GTipDialog(this@EditActivity)
                    .tipTitle(R.string.base_tip)
                    .tipMsg(getString(R.string.base_print_count_add_tip))
                    .cancelClick {
                        print()
                        true
                    }
                    .setShowSevenDayTip(true)
                    .setSevenDayKey("sp_seven_day_increase_tip")
                    .confirmText(R.string.base_confirm)
                    .confirmClick {
                        it.dismiss()
                    }.show()
            } else {
                print()
            }
        }
        // Shown instead of print and save in template mode; print then builds a variable template.
        findViewById<View>(R.id.edit_tv_bottom_binding).clickWithTrigger(1000) {
            print()
        }
        findViewById<View>(R.id.edit_tv_bottom_save).clickWithTrigger {
            // dataType 1 saves with the first flag true and arms deleteLocalTemplate, so older
            // local copies are removed once createTemplateResult reports success; any other data
            // type saves with that flag false.
            if (dataType == 1) {
                deleteLocalTemplate = true
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, true, true)
            } else {
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, false, true)
            }
        }

        val guideLine1 = findViewById<Guideline>(R.id.edit_guideline_1)
        val guideLine2 = findViewById<Guideline>(R.id.edit_guideline_2)

        // Template editing shows only the binding button, centred between guidelines at 23% and
        // 77%; normal editing shows save and print with the guidelines at 17% and 83%.
        if (editType == "edit_type_template") {
            findViewById<View>(R.id.edit_tv_bottom_save).visibility = View.GONE
            findViewById<View>(R.id.edit_iv_bottom_print).visibility = View.GONE
            findViewById<View>(R.id.edit_tv_bottom_binding).visibility = View.VISIBLE
            guideLine1.setGuidelinePercent(0.23f)
            guideLine2.setGuidelinePercent(0.77f)
        } else {
            findViewById<View>(R.id.edit_tv_bottom_save).visibility = View.VISIBLE
            findViewById<View>(R.id.edit_iv_bottom_print).visibility = View.VISIBLE
            findViewById<View>(R.id.edit_tv_bottom_binding).visibility = View.GONE
            guideLine1.setGuidelinePercent(0.17f)
            guideLine2.setGuidelinePercent(0.83f)
        }
        //底部操作页面
        findViewById<View>(R.id.edit_tv_ope_insert).clickWithTrigger {
            // Ruler state 0 goes with the insert and attribute pages, and state 1 with the align
            // page.
            vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
            editorPanel.setShowRuler(0)
            editorPanel.refresh()
        }
        // The layer panel toggles on the selected state of its button; hideLayer closes it and
        // resets the button's look.
        llOpeLayer.clickWithTrigger {
            if (llOpeLayer.isSelected) {
                hideLayer()
            } else {
                llOpeLayer.isSelected = true
                tvOpeLayer.isSelected = true
                ivOpeLayer.background = ContextCompat.getDrawable(this, R.drawable.base_svg_layer_new)
                tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.BaseColorNew))
                AnimationHelper.showViewAnimationLeftToRight(slCloseLayout)
            }
        }
        tvOpeDelete.clickWithTrigger {
            realDelete()
        }
        tvOpeChoice.clickWithTrigger {
            realChoice()
        }
        // Starts with the multi-choice icon, matching the single-select state loadData puts the
        // panel in.
        tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null
        )
        tvOpeLock.clickWithTrigger {
            realLock()
        }
        tvOpeRotate.clickWithTrigger {
            // isFragmentClick false makes modifyRotation refuse selected lines and shapes with a
            // tip.
            modifyRotation(RotationRule.rotation(), isFragmentClick = false)
        }
        tvOpeMirrors.clickWithTrigger {
            vpMenu.setCurrentItem(fragmentList.indexOf(mirrorsFragment), false)
            editViewModel.selectBaseGraphical.postValue(editorPanel.selectGraphical)
        }
        tvOpeCopy.clickWithTrigger {
            realCopy()
        }
        tvOpeAlign.clickWithTrigger {
            // Opening the align page reflects the selection: for a selected graphic its horizontal
            // and vertical position inside the scene's origin rect are marked, and the select-all
            // text follows isSelectAll.
            vpMenu.setCurrentItem(fragmentList.indexOf(alignFragment), false)
            editorPanel.setShowRuler(1)
            editorPanel.refresh()
            //标签全选
            alignFragment.changeSelectAllText(editorPanel.isSelectAll)
            val graphical = editorPanel.selectGraphical
            if (graphical != null) {
                var horizontalPosition =
                    GraphicalUtils.getHorizontalPosition(editorPanel.scene.originRect, graphical.getRect())
                alignFragment.changeAlignHorizontalAreaItemState(horizontalPosition)
                var verticalPosition =
                    GraphicalUtils.getVerticalPosition(editorPanel.scene.originRect, graphical.getRect())
                alignFragment.changeAlignVerticalAreaItemState(verticalPosition)
            }
            // A single selection keeps the positions just marked; multi select or no selection
            // resets both areas to the other-position label.
            if (!editorPanel.isMultiSelect && editorPanel.selectGraphical != null) {
                return@clickWithTrigger
            } else {
                alignFragment.changeAlignHorizontalAreaItemState("其他位置")
                alignFragment.changeAlignVerticalAreaItemState("其他位置")
            }
        }
        tvOpeUndo.clickWithTrigger {
            // Undo can restore a different label size, so the size text is rebuilt from the
            // attribute afterwards; the redo handler below does the same.
            editorPanel.actionQuash()
            //撤回需要重新设置大小
            setLabelSize(editorPanel.attribute.width, editorPanel.attribute.height)
            BuriedPointUtils.editMenuUndo()
        }
        tvOpeRedo.clickWithTrigger {
            editorPanel.actionRecover()
            //恢复需要重新设置大小
            setLabelSize(editorPanel.attribute.width, editorPanel.attribute.height)
            BuriedPointUtils.editMenuRedo()
        }

        // Initial enabled state of undo and redo; the OnActionListener set in loadData keeps both
        // current afterwards.
        tvOpeUndo.isEnabled = editorPanel.canQuash()
        tvOpeRedo.isEnabled = editorPanel.canRecover()
        // With a limit of 3 all four pages stay alive, and swiping is off so pages change only
        // through the buttons.
        vpMenu.offscreenPageLimit = 3
        vpMenu.isUserInputEnabled = false


        //向上翻页
        findViewById<View>(R.id.edit_ll_increment_page_up).clickWithTrigger {
            pageUp()
        }
        //向下翻页
        findViewById<View>(R.id.edit_ll_increment_page_down).clickWithTrigger {
            pageDown()
        }


        // The operation area gets 45% of the height left after the fixed 224dp and the status bar:
        // a 2400 px screen, 224dp of 672 px and a 100 px status bar give (2400 − 672 − 100) ×
        // 0.45, truncated to 732 px.
        val minHeight = resources.getDimensionPixelSize(R.dimen.normal_224dp)

        val maxHeightr = ((ScreenUtils.getScreenHeight() - minHeight - statusBarHeight) * 0.45f).toInt()
        llOperationArea.layoutParams.height = maxHeightr

        // The animators run between 1 px and that height, so the collapsed area keeps a height of
        // 1 px rather than 0.
        visibleAnimator = ValueAnimator.ofInt(1, maxHeightr).setDuration(300)
        visibleAnimator.addUpdateListener {
            val layoutParams = llOperationArea.layoutParams
            layoutParams.height = it.animatedValue as Int
            llOperationArea.layoutParams = layoutParams
        }
        goneAnimator = ValueAnimator.ofInt(maxHeightr, 1).setDuration(400)
        goneAnimator.addUpdateListener {
            val layoutParams = llOperationArea.layoutParams
            layoutParams.height = it.animatedValue as Int
            llOperationArea.layoutParams = layoutParams
        }
        btnMenuToggle.clickWithTrigger {
            changeMenuVisible()
            BuriedPointUtils.editMenuOpenOrClose(btnMenuToggle.isSelected)
        }


        // The indicator stays visible until a data event handler or setTemplateGraphicalList hides
        // it.
        loadingView.setIndicatorColor(ContextCompat.getColor(this, R.color.BaseColorNew))
        loadingView.setIndicator(BallSpinFadeLoaderIndicator())
        loadingView.show()

        val atomicInteger = AtomicInteger()
        // Tapping the single shown thumbnail expands the full list again. Tapping one of several
        // collapses the strip to that one, labels it with its position over the total and makes it
        // the panel's canvas image: with 3 canvases, tapping the second shows 2/3.
        qmuiFloatLayout.setOnItemClickListener { view, index ->
            if (qmuiFloatLayout.childCount == 1) {
                qmuiFloatLayout.removeAllViews()
                setCanvasUrls(editorPanel.attribute.canvasList)
            } else {
                qmuiFloatLayout.removeAllViews()
                qmuiFloatLayout.addView(view)
                val textView = view.findViewById<TextView>(R.id.tv_edit_item_canvas_text)
                textView.text = "${index + 1}/${editorPanel.attribute.canvasList.size}"
                view.isSelected = false
                atomicInteger.set(index)
                editorPanel.attribute.canvasPos = index
                editorPanel.setCanvasImage(index)
            }
        }

        slOpenLayout.visibility = View.INVISIBLE
        slCloseLayout.visibility = View.INVISIBLE

        // Debounced so a fast repeated tap does not run hideLayer twice.
        ClickUtils.applySingleDebouncing(llEditCloseLayer) {
            hideLayer()
        }

        // Layer rows list the graphics in reverse order, and a row index converts back with size −
        // index − 1: with 5 graphics, row 0 is graphic 4 and row 4 is graphic 0.
        rvLayerList.linear().setup {
            addType<EditLayerModel>(R.layout.item_edit_layer)
            // 图层拖拽
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})

            onCreate {
                // A touch down on the drag handle vibrates and starts the drag at once; returning
                // true consumes the whole touch.
                findView<ImageView>(R.id.ivDrag).setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        dragLayer()
                        itemTouchHelper?.startDrag(this@onCreate)
                    }
                    true
                }
                findView<ImageView>(R.id.ivDelete).clickWithTrigger {
                    val model = getModel<EditLayerModel>()
                    val index = rvLayerList.mutable.indexOf(model)
                    val convertIndex = rvLayerList.mutable.size - index - 1
                    editorPanel.deleteGraphical(convertIndex)
                    clickGraphical(editorPanel.selectGraphical)
                    // When the last layer is deleted the panel closes, the layer text is greyed
                    // and its tag is set to Unit.
                    if ((adapter._data?.size ?: 0) == 0) {
                        hideLayer()
                        tvOpeLayer.setTextColor(ContextCompat.getColor(this@EditActivity, R.color.edit_ope_disable_text_color))
                        tvOpeLayer.tag = Unit
                    }
                }
            }
            onClick(R.id.item) {
                val model = getModel<EditLayerModel>()
                val index = rvLayerList.mutable.indexOf(model)
                val convertIndex = rvLayerList.mutable.size - index - 1
                editorPanel.clickItem(convertIndex)
            }
        }


        // Column picks from the Excel dialog: an empty column resets the data type with a toast, a
        // pick with nothing selected is refused, otherwise the fragments get the selection and the
        // column becomes its data source.
        excelDataDialog.setOnExcelClickListener(object : ExcelDataDialog.OnExcelClickListener {
            override fun onClick(
                selectExcelName: String,
                selectSheet: String,
                selectColumnName: String,
                columnDataList: List<String>,
                dataSource: Map<String, Array<Array<String>>>
            ) {
                if (columnDataList.isEmpty()) {
                    resetDataType()
                    ToastUtils.showShort(getString(R.string.edit_excel_data_is_null))
                } else {
                    if (editorPanel.selectGraphical == null && editorPanel.selectGraphics.isEmpty()) {
                        ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                        return
                    }
                    // With several selections, the first selected graphic is the one the fragments
                    // show.
                    if (editorPanel.selectGraphics.size > 1) {
                        editViewModel.isDoubleTap.value = false
                        editViewModel.selectBaseGraphical.postValue(editorPanel?.selectGraphics?.get(0))
                    } else {
                        editViewModel.isDoubleTap.value = false
                        editViewModel.selectBaseGraphical.postValue(editorPanel?.selectGraphical)
                    }


                    setIncrementDataSource(
                        selectExcelName,
                        selectSheet,
                        selectColumnName,
                        columnDataList,
                        dataSource
                    )
                    dispatchGraph(editorPanel.selectGraphical, false)
                }
            }

            // Both actions open the Excel picker after setting a flag that showExcelDataSelector
            // consumes when the new workbook comes back.
            override fun onAddNewExcel() {
                addNewExcel = true
                ARouter.getInstance()
                    .build("/EditModule/excelAndroidRView")
                    .navigation()
            }

            override fun onReset(excelName: String) {
                lastExcelName = excelName
                resetExcel = true
                ARouter.getInstance()
                    .build("/EditModule/excelAndroidRView")
                    .navigation()
            }

            override fun onCancel() {
                resetDataType()
            }

        })

        // Applies the system bar insets as margins on the root view and returns CONSUMED, so child
        // views do not receive the insets a second time.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.edit_view)) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 以系统栏尺寸作为外边距
            v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = insets.left
                bottomMargin = insets.bottom
                rightMargin = insets.right
                topMargin = insets.top
            }
            WindowInsetsCompat.CONSUMED
        }

    }

    /**
     * Slides the layer panel out and returns the layer button to its unselected drawable, colour
     * and state.
     */
    private fun hideLayer(){
        AnimationHelper.hideViewAnimationRightToLeft(slCloseLayout)
        ivOpeLayer.background = ContextCompat.getDrawable(this, R.drawable.edit_ope_layout_selector)
        tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.edit_ope_text_color))
        llOpeLayer.isSelected = false
        tvOpeLayer.isSelected = false
    }


    /**
     * Short haptic cue when a layer drag starts from the handle.
     */
    private fun dragLayer(){
        VibrateUtils.vibrate(10L)
    }


    /**
     * Ignored while either animator runs, so rapid taps cannot start both animations at once.
     */
    private fun changeMenuVisible(){
        if (!visibleAnimator.isRunning&&!goneAnimator.isRunning){
            if (btnMenuToggle.isSelected){
                visibleAnimator.start()
            }else{
                goneAnimator.start()
            }
            // The flag flips only after an animation starts, so a selected btnMenuToggle means the menu
            // is hidden and the next toggle runs visibleAnimator.
            btnMenuToggle.isSelected = !btnMenuToggle.isSelected
        }
    }

    /**
     * dispatchGraph calls this for double taps on a graphic, so editing an element reveals the
     * menu.
     */
    private fun showMenuVisible(){
        if (!visibleAnimator.isRunning&&!goneAnimator.isRunning){
            // Unlike changeMenuVisible, this only ever reveals: when btnMenuToggle is not selected the
            // menu is already visible and nothing happens.
            if (btnMenuToggle.isSelected){
                visibleAnimator.start()
                btnMenuToggle.isSelected = !btnMenuToggle.isSelected
            }
        }
    }

    /**
     * Needs the views found in initView: binds the fragment fields by position, puts the panel in
     * single select, then registers the panel listeners, the dialog listeners, the
     * recommended-template observer and EventBus, last of all.
     */
    override fun loadData() {
        insertFragment = fragmentList[0] as MenuInsertFragment
        attributeFragment = fragmentList[1] as MenuAttributeFragment
        alignFragment = fragmentList[2] as MenuAlignFragment
        mirrorsFragment = fragmentList[3] as AttributeMirrorsFragment

        tvOpeChoice.isSelected = true
        editorPanel.changeStatusToSingleSelect()
        dateTimeFormatHolder = DateTimeFormatHolder()
        // createFragment returns the pre-built instances, so the fields bound above are the
        // fragments actually shown.
        vpMenu.adapter = object : FragmentStateAdapter(this@EditActivity) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        editorPanel.setOnGraphicalChanged(object : EditorPanel.OnGraphicalChanged{
            override fun onSelectSwitch(baseGraphical: BaseGraphical?) {
                // Status 1 simply updates the menu for the new graphic. In other states two or
                // fewer selected graphics still count as single mode for alignment, an empty
                // selection returns to the insert page, and a panel with one graphic or none drops
                // back to single select.
                if (editorPanel.status == 1) {
                    alignFragment.showSingleMode()
                    clickGraphical(baseGraphical)
                } else {
                    val selectGraphics = editorPanel.selectGraphics
                    if (selectGraphics.size <= 2) {
                        alignFragment.showSingleMode()
                    } else {
                        alignFragment.showMultiMode()
                    }
                    alignFragment.changeSelectAllText(editorPanel.isSelectAll)

                    if (selectGraphics.isEmpty()) {
                        vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
                        editorPanel.setShowRuler(0)
                    }
                    clickGraphical(baseGraphical)
                    if (editorPanel.graphics.size <= 1) {
                        editorPanel.changeStatusToSingleSelect()
                    }
                }
                // Runs after every switch so the buttons, the lock text, the choice text and the
                // layer list all follow the panel.
                changeMenuState()
                checkLock()
                checkChoice()
                refreshLayerList()
            }

            override fun onSelectionChange(baseGraphical: BaseGraphical?, errorGraphicBounds: String?) {
                // Only reports carrying an error text act: the graphic returns to the state cached
                // before the change, and the fragments receive its restored values.
                if (TextUtils.isEmpty(errorGraphicBounds)) {
                    return
                }
                if (baseGraphical != null){
                    baseGraphical.restoreByCache()
                }
                ToastUtils.showShort(getString(R.string.edit_element_reach_bound))
                dispatchGraph(baseGraphical, false)
            }

            override fun onSelectionAction(baseGraphical: BaseGraphical?, action: Int) {
                // Action 5 on a text with neither auto size flag set turns auto font size and line
                // wrap on, and records false for its id in showAutoFontMap; modifyTextSize reads
                // that entry to warn when a manual size replaces auto size.
                if (action == 5) {
                    baseGraphical?.apply {
                        if (this is GraphicalText){
                            if (!isInitAutoFontSize && !isAutoFontSize){
                                isAutoFontSize = true
                                setAutoLine(true)
                            }
                            val map = editViewModel.showAutoFontMap.value?.toMutableMap() ?: mutableMapOf()
                            map[id.toString()] = false
                            editViewModel.showAutoFontMap.value = map
                        }
                        dispatchGraph(baseGraphical, false)
                    }
                }
            }
        })

        editorPanel.setOnTableCellChanged(object : EditorPanel.OnTableCellChanged{
            // In single select, choosing a cell switches to the attribute page with the ruler
            // state 0, then sends the table to the fragments.
            override fun onSelectCell(selectCell: Cell) {
                if (!editorPanel.isMultiSelect) {
                    vpMenu.setCurrentItem(fragmentList.indexOf(attributeFragment), false)
                    editorPanel.setShowRuler(0)
                }
                dispatchGraph(editorPanel.selectGraphical, false)
            }

            override fun onCellDoubleClick(doubleCell: Cell) {
                if (!editorPanel.isMultiSelect) {
                    vpMenu.setCurrentItem(fragmentList.indexOf(attributeFragment), false)
                    editorPanel.setShowRuler(0)
                }
                // A double tap on a cell of data type 3 does not open editing; single-tap handling
                // above has already run.
                if (doubleCell.dataType == 3) {
                    return
                }
                dispatchGraph(editorPanel.selectGraphical, true)
            }
        })
        editorPanel.setOnItemDoubleClick {
            if (it is BaseIncrementalGraphical) {
                if (it.dataType == 3) { // Excel-sourced data can't be changed here
                    ToastUtils.showShort(getString(R.string.edit_excel_can_not_change_tip))
                    return@setOnItemDoubleClick
                }
            }
            dispatchGraph(it, true)
        }
        // Held in a one-element array so the listener can keep the time of its last locked-item tip.
        val lastLockTime = longArrayOf(0L)
        editorPanel.setLockChangeListener(LockChangeListener(lastLockTime, this))
        editorPanel.setOnActionListener(object : EditorPanel.OnActionListener {

            // Each history change re-reads whether undo and redo are possible.
            override fun actionQuash() {
                tvOpeUndo.isEnabled = editorPanel.canQuash()
                tvOpeRedo.isEnabled = editorPanel.canRecover()
            }

            override fun actionClear() {
            }

            override fun actionRecover() {
                tvOpeUndo.isEnabled = editorPanel.canQuash()
                tvOpeRedo.isEnabled = editorPanel.canRecover()
            }

            override fun saveAction() {
                tvOpeUndo.isEnabled = editorPanel.canQuash()
                tvOpeRedo.isEnabled = editorPanel.canRecover()
            }
        })

        editorPanel.setOnSceneChangeListener(object : EditorPanel.OnSceneChangeListener {
            override fun onSceneScale(scene: Scene) {
                val currentRect: RectF = scene.currentRect
                val originRect: RectF = scene.originRect
                // Zoom is the ratio of widths: a scene scaled by 2 on each side
                // gives 2 * origin width / origin width = "2.0x".
                val result = currentRect.width() / originRect.width()
                val s = String.format(Locale.getDefault(), "%.1fx", result)
                tvScaleInfo.text = s
            }

            override fun onSceneTranslate(scene: Scene) {
            }
        })

        // Last ruler state: -1 unknown, 0 hidden, 1 shown
        var value = -1
        // Acts only when the state differs from the last one stored; when the ruler turns on after
        // having been off and graphics exist, an open layer panel is closed.
        editorPanel.setOnRulerStateChangeListener { state ->
            val size = editorPanel.graphics.size
            if (value == 1 && state) {
                return@setOnRulerStateChangeListener
            } else if (value == 0 && !state) {
                return@setOnRulerStateChangeListener
            }
            if (state && size >= 1 && value == 0) {
                if (slCloseLayout.visibility == View.VISIBLE) {
                    hideLayer()
                }
            }
            value = if (state) 1 else 0
        }

        exitDialog.setOnExitOperationListener(object : ExitDialog.OnExitOperationListener {
            // Saving from the exit dialog shows loading and starts the save; the save result
            // finishes the screen when KEY_EDIT_NEED_SAVE is set.
            override fun onSave() {
                loadingView.show()
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, false, true)
            }

            override fun onGiveUp() {
                finish()
            }
        })

        saveDialog.setOnLoginOperationListener(object : SaveDialog.OnLoginOperationListener {

            override fun onLogin() {
                // The loading dialog is hidden before the login screen opens.
                if (mLoadingDialog.isShow) {
                    hideLoading()
                }
                ARouter.getInstance()
                    .build("/UserModel/accountFastLogin").navigation()
            }

            override fun onSaveAsLocal() {
                val text = tvLabelName.text.toString()
                // Saves straight away when no local file has this name or mLabelNames holds one
                // name or none; otherwise asks before overwriting. Both paths arm
                // deleteLocalTemplate.
                if (!checkLocalTemplate(text) || mLabelNames.size <= 1) {
                    presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, true, true)
                    deleteLocalTemplate = true
                    return
                }
                showConfirm(getString(R.string.base_tip),
                    getString(R.string.edit_local_have_the_same_template_name_tip),
                    getString(R.string.base_cancel),
                    getString(R.string.base_cover)
                ) {
                    presenter!!.createTemplate( text, editorPanel, true, true)
                    deleteLocalTemplate = true
                }
            }

            override fun onCancel() {
                hideLoading()
            }
        })

        // Sticky observation delivers the latest recommended template on registration too; nothing
        // happens until isInit holds. changeLabelSize takes precedence and asks before resizing,
        // while changePrintLabelSize resizes straight away and clears itself.
        App.recommendTemplate.observeSticky(this, Observer {
            if (it != null && isInit) {
                deviceBinder?.changePaperType(it)
                val labelSettingsData = LabelSettingsData(
                    it.cName, it.sizeWidth.toFloat(), it.sizeHeight.toFloat(),
                    null, editorPanel.attribute.imageType, editorPanel.attribute.isPrintBackground,
                    if (!it.thumbnailGroup.isNullOrEmpty()) {
                        // A template without a thumbnail group falls back to its single thumbnail,
                        // which must then be non-null.
                        it.thumbnailGroup
                    } else {
                        mutableListOf(it.thumbnail!!)
                    },
                    editorPanel.attribute.labelType,
                    editorPanel.attribute.shapeType,
                    editorPanel.attribute.columnCount,
                    editorPanel.attribute.columnPadding,
                    editorPanel.attribute.canvasRotate
                )
                if (SPUtils.getInstance().getBoolean("changeLabelSize")) {
                    checkRfidTemplateSize(
                        recommendTemplate = it, labelSettingsData = labelSettingsData,
                        tipTitle = R.string.base_new_consumables_detected,
                        tip = R.string.base_currunt_rfid_model_change_tip
                    )
                    return@Observer
                }
                if (SPUtils.getInstance().getBoolean("changePrintLabelSize")) {
                    editorPanel.attribute.labelType = 1
                    // A columnsNum of 0 or less is treated as one column.
                    labelSettingsData.columnCount = if (it.columnsNum > 0) it.columnsNum else 1
                    labelSettingsData.columnPadding = it.columnsGap
                    labelSettingsData.shapeType = it.getShapeType()
                    resetLabelSize(labelSettingsData)
                    SPUtils.getInstance().put("changePrintLabelSize", false)
                }
            }
        })

        // Picked fonts go through setFontName, which loads the font file and applies it to the
        // selection.
        fontListDialog.setOnSelectFontListener { fontName ->
            setFontName(fontName)
        }
        // Registered once here; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // This file holds part of the EditActivity class: the menu-state refresh, the font
    // handling, the device and OCR setup, the size check against a recommended template,
    // the insert guide and the history-result dispatch. The members it uses but does not
    // declare are listed below.
    //
    //   private fun getCloudToken()
    //   private fun dispatchGraph(baseGraphical: BaseGraphical, isDoubleClick: Boolean)
    //   private fun toPreview()
    //   private fun toTemplateView()
    //   fun modifyTextTypeface(fontFamily: String, typeface: Typeface?)
    //   private fun modifyTextTypeface(fontFamily: String, typeface: Typeface?, selectGraphical: BaseGraphical)
    //   private fun resetLabelSize(labelSettingsData: LabelSettingsData)
    /**
     * Applies the font stored under the app's font directory to the selected text,
     * falling back to the bundled default font.
     */
    internal fun setFontName(fontName: String) {
        // The font file is looked up by name under the app's font directory. A missing file gives
        // Typeface.DEFAULT, and an exception while loading gives the bundled default font.
        val s = AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontName
        val typeface = try {
            if (File(s).exists()) Typeface.createFromFile(s) else Typeface.DEFAULT
        } catch (e: Exception) {
            ResourcesCompat.getFont(this, R.font.default_font)
        }
        // The default font's name always takes the bundled font, whatever file exists on disk.
        modifyTextTypeface(fontName,
            if (getString(R.string.provide_font_default_albb_pht) == fontName)
                ResourcesCompat.getFont(this, R.font.default_font) else typeface)
        // The fragments receive the restyled selection.
        dispatchGraph(editorPanel.selectGraphical, false)
    }

    /**
     * Refreshes the enabled and selected state of the operation bar from the editor panel.
     */
    fun changeMenuState() {
        // Delete, lock, align and copy need a selection; choice switching needs at least two
        // graphics; rotate and mirror also ask the panel whether the current selection allows
        // them.
        tvOpeDelete.isEnabled = editorPanel.hasSelect()
        tvOpeChoice.isEnabled = editorPanel.graphics.size > 1
        llOpeLayer.isEnabled = editorPanel.graphics.isNotEmpty()
        tvOpeLayer.isEnabled = editorPanel.graphics.isNotEmpty()
        // With no graphics the layer button is deselected and its icon drawn at half alpha;
        // otherwise its text colour follows its selected state.
        if (editorPanel.graphics.isEmpty()) {
            llOpeLayer.isSelected = false
            tvOpeLayer.isSelected = false
            ivOpeLayer.background = ContextCompat.getDrawable(this, R.drawable.edit_ope_layout_selector)
            tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.edit_ope_disable_text_color))
            ivOpeLayer.alpha = 0.5f
        } else {
            llOpeLayer.alpha = 1.0f
            ivOpeLayer.alpha = 1.0f
            if (tvOpeLayer.isSelected) {
                tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.BaseColorNew))
            } else {
                tvOpeLayer.setTextColor(ContextCompat.getColor(this, R.color.BaseColorNewDefault))
            }
        }
        tvOpeLock.isEnabled = editorPanel.hasSelect()
        tvOpeRotate.isEnabled = editorPanel.hasSelect() && editorPanel.canRotate()
        tvOpeMirrors.isEnabled = editorPanel.hasSelect() && editorPanel.canMirror()
        tvOpeAlign.isEnabled = editorPanel.hasSelect()
        tvOpeCopy.isEnabled = editorPanel.hasSelect()
        tvOpeUndo.isEnabled = editorPanel.canQuash()
        tvOpeRedo.isEnabled = editorPanel.canRecover()
    }

    override fun onResume() {
        super.onResume()
        // Both token requests need a network; getCloudToken additionally needs a logged-in user
        // and skips when a token is already held.
        if (NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)){
            initAccessToken()
            getCloudToken()
        }

        // Bound here and unbound in onPause, so deviceBinder is null while the screen is paused.
        bindService(Intent(this, DeviceService::class.java), deviceConnection, Context.BIND_AUTO_CREATE)

        val recommendTemplate = App.recommendTemplate.value
        // Runs once per instance, on the first resume that finds a recommended template, and
        // compares it with the current label size.
        if (recommendTemplate != null && !checkSize) {
            checkRfidTemplateSize(recommendTemplate, LabelSettingsData(
                recommendTemplate.cName, recommendTemplate.sizeWidth.toFloat(),
                recommendTemplate.sizeHeight.toFloat(), null, imageType = editorPanel.attribute.imageType,
                printBackground = editorPanel.attribute.isPrintBackground,
                canvasUrls = recommendTemplate.thumbnailGroup.takeIf { !it.isNullOrEmpty() }
                    ?: mutableListOf(recommendTemplate.thumbnail!!), labelType = editorPanel.attribute.labelType,
                shapeType = editorPanel.attribute.shapeType, columnCount = editorPanel.attribute.columnCount,
                columnPadding = editorPanel.attribute.columnPadding,
                canvasRotate = editorPanel.attribute.canvasRotate),
                R.string.base_tip, R.string.base_size_not_match_tip)
            checkSize = true
        }
    }


    /**
     * Shows a prompt that cannot be dismissed by touching outside, unless the template already
     * matches the label size. Confirm sets label type 1, copies column count, gap and shape from
     * the template and resizes; both buttons clear changeLabelSize so the observer does not prompt
     * again.
     */
    private fun checkRfidTemplateSize(recommendTemplate: RecommendTemplate, labelSettingsData: LabelSettingsData,
                                      tipTitle: Int, tip: Int) {
        if (TemplateHelper.instance.theSameSize(recommendTemplate, editorPanel))   return
        GTipDialog(this).tipTitle(tipTitle)
            .tipMsg(tip)
            .canceledOnTouchOutside(false)
            .confirmText(R.string.base_confirm)
            .confirmClick {
                it.dismiss()
                editorPanel.attribute.labelType = 1
                labelSettingsData.columnCount = if (recommendTemplate.columnsNum > 0) recommendTemplate.columnsNum else 1
                labelSettingsData.columnPadding = recommendTemplate.columnsGap
                labelSettingsData.shapeType = recommendTemplate.getShapeType()
                resetLabelSize(labelSettingsData)
                SPUtils.getInstance().put("changeLabelSize", false)
            }
            .cancelText(R.string.base_cancel)
            .cancelClick {
                SPUtils.getInstance().put("changeLabelSize", false)
                true
            }
            .show()
    }

    override fun onPause() {
        super.onPause()
        unbindService(deviceConnection)
    }

    private fun showInsertGuide() {
        // Shown until the stored guide status is true; post waits until llInsert is laid out so
        // the guide can anchor to it.
        if (EditorPrefs.getEditInsertGuideStatus2()) {
            return
        }
        llInsert.post {
            GuideUtils.showEditInsertGuide2(this, llInsert, R.layout.guide_edit_opt_tip_2, InsertGuideListener())
        }
    }

    /**
     * Requests the OCR access token; failures are only logged.
     */
    private fun initAccessToken() {
        try {
            OCR.getInstance(applicationContext).initAccessToken(
                AccessTokenListener(), applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flags 2, 4, 6 and 7 go back, open the template view, open the preview and open the RFID print
     * screen; any other value does nothing.
     */
    private fun dispatchHistoryResult() {
        if (2 == historyResultFlag) {

            onBackPressedDispatcher.onBackPressed()

        } else if (4 == historyResultFlag) {

            toTemplateView()

        } else if (6 == historyResultFlag) {
            toPreview()
        } else if (EXIT_FLAG_TO_RFID == historyResultFlag) {
            // The RFID screen reads a sticky PreviewEvent, so the event is posted before
            // navigating.
            val previewEvent = PreviewEvent()
            previewEvent.tagAttribute = editorPanel.attribute
            previewEvent.mementos = editorPanel.mementos
            EventBus.getDefault().postSticky(previewEvent)
            ARouter.getInstance().build("/PrintModule/RFIDPrintActivity").navigation()
        }
    }

    /**
     * Loads a label attribute into the panel and the toolbar, then initialises the unit, position,
     * text size and line thickness rules from the label's millimetre size and the panel's pixel
     * width.
     */
    private fun initEditData(tagAttribute: TagAttribute) {
        tvLabelName.text = tagAttribute.name
        mLabelNames[tagAttribute.name] = tagAttribute.name
        val width = tagAttribute.width
        val height = tagAttribute.height
        // setAttribute must run before setLabelSize, which reads the column count from the panel's
        // attribute.
        editorPanel.setAttribute(tagAttribute)

        setLabelSize(width, height)
        initRuler()
        editorPanel.isShowBackground = tagAttribute.isShowBackground
        // printerDpi feeds the printer ratio set below: at 203 dpi, a 50 mm label shown 600 px
        // wide gives 203 × 50 / (600 × 25.4), about 0.67.
        val printerDpi = ARouter.getInstance().navigation(IPrintProvider::class.java).printerDpi
        // The rules map millimetres to pixels from the label and panel widths, so they are set
        // again whenever either changes; resetLabelSize reaches them through this method.
        UnitHelper.init(tagAttribute.width, editorPanel.widthInPx)
        PositionRule.init(tagAttribute.width, tagAttribute.height)
        TextSizeRule.init(editorPanel.widthInPx.toFloat())
        LineThicknessRule.init(tagAttribute.width, tagAttribute.height)
        // 25.4 mm per inch
        Information.setPrinterRatioDeviceInPX(printerDpi * tagAttribute.width / (editorPanel.widthInPx * 25.4f))

        val canvasList = tagAttribute.canvasList
        // Only the first canvas thumbnail is added, labelled 1 over the total and selected as
        // canvas 0; the strip is visible only with two or more canvases.
        if (!canvasList.isNullOrEmpty()) {
            setCanvasUrls(canvasList.subList(0, 1))
            val textView = qmuiFloatLayout.getChildAt(0).findViewById<TextView>(R.id.tv_edit_item_canvas_text)
            textView.text = "1/" + editorPanel.attribute.canvasList.size
            editorPanel.attribute.canvasPos = 0 // 选择第一张
            editorPanel.setCanvasImage()
            if (canvasList.size > 1) {
                qmuiFloatLayout.visibility = View.VISIBLE
            } else {
                qmuiFloatLayout.visibility = View.GONE
            }
        } else {
            qmuiFloatLayout.visibility = View.GONE
        }
    }

    /**
     * Builds the size text in inches or millimetres; a column count above 1 appends a column part.
     * A 40 × 30 mm label with 2 columns gives 40, the mm unit, X, 30, the mm unit and then " ,2"
     * with the column word.
     */
    private fun setLabelSize(width: Float, height: Float) {

        val columnCount = editorPanel.attribute.columnCount;
        if (App.isInchUnit()) {
            tvLabelSize.text = StringUtils.builder(
                    UnitConvertUtils.convertMmToInch(width).removeZeros(),
                    getString(R.string.base_units_inch_abb),
                    "X",
                    UnitConvertUtils.convertMmToInch(height).removeZeros(),
                    getString(R.string.base_units_inch_abb),
                    if (columnCount > 1) " ,${columnCount}${getString(R.string.base_column, "")}" else ""
            )

        } else {
            tvLabelSize.text = StringUtils.builder(
                    UnitConvertUtils.round(width.toString()),
                    getString(R.string.base_units_mm),
                    "X",
                    UnitConvertUtils.round(height.toString()),
                    getString(R.string.base_units_mm),
                    if (columnCount > 1) " ,${columnCount}${getString(R.string.base_column, "")}" else ""
            )
        }
    }

    /**
     * Ruler line colour and 8sp labels; applied again after size and print-direction changes.
     */
    private fun initRuler() {
        editorPanel.leftRuler.setColorLine(Color.parseColor("#CDD1DC"))
        editorPanel.topRuler.setColorLine(Color.parseColor("#CDD1DC"))
        editorPanel.leftRuler.textSize = ConvertUtils.sp2px(8f)
        editorPanel.topRuler.textSize = ConvertUtils.sp2px(8f)
    }

    /**
     * 工作区数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStartDataReceive(startEvent: StartEvent) {
        // Sticky events are removed once read so a later registration does not deliver the same
        // label again; origin 0 marks this source.
        this.startEvent = startEvent
        origin = 0
        EventBus.getDefault().removeStickyEvent(startEvent)
        initEditData(startEvent.tagAttribute)
        loadingView.hide()
    }

    /**
     * 工作区数据接收 其他页面跳转至编辑器数据接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTemplateReceive(templateEvent: TemplateEvent) {
        // Copies batch data, ids, data type and template data first. For a TEMPLATE source the
        // background, content and undo history are cleared before the new attribute loads, and the
        // presenter converts the label and, when present, its background.
        this.templateEvent = templateEvent
        origin = templateEvent.origin
        EventBus.getDefault().removeStickyEvent(templateEvent)
        batchInfo = templateEvent.batchInfo
        batchCount = templateEvent.batchCount
        templateId = templateEvent.templateId
        dataType = templateEvent.dataType
        templateData = templateEvent.templateData

        if (TemplateEvent.TEMPLATE == templateEvent.from) {//替换标签 模板替换和切换模板
            editorPanel.setBackgroundImage(null)
            editorPanel.clearContent()
            editorPanel.clearAction()
            editorPanel.refresh()
            templateEvent.tagAttribute?.let { initEditData(it) }
            presenter!!.templateDataConvert(templateEvent.prtLabel)
            if (!TextUtils.isEmpty(templateEvent.background)) {
                templateEvent.background?.let {
                    presenter!!.templateBgConvert(it)
                }
            }
        }
        loadingView.hide()
    }

    /**
     * 关闭当前编辑器
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        // Closes the editor when the data-binding screen asks for it.
        if (StringUtils.equals(event.tag, "/TemplateModule/dataBindingActivity")) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scanContentResult(event: ScanDataInputEvent) {
        // Scanned text replaces the content of an incremental selection; empty scans and other
        // graphic types are ignored.
        if (editorPanel.selectGraphical is BaseIncrementalGraphical && !TextUtils.isEmpty(event.content)) {
            (editorPanel.selectGraphical as BaseIncrementalGraphical).content = event.content
            editViewModel.isDoubleTap.value = false
            editViewModel.selectBaseGraphical.postValue(editorPanel.selectGraphical)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun insertByOcrResult(event: OcrResultEvent) {
        // Graphic types 1, 4 and 5 insert a text, a barcode or a QR code holding the recognised
        // text; any other type inserts nothing.
        when (event.graphicalType) {
            1 -> { //文本
                val graphicalText = GraphicalText(this)
                graphicalText.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
                graphicalText.textSize = TextSizeRule.defaultSizeInPx()
                graphicalText.setContent(event.result)
                graphicalText.setAutoLine(true)
                val width = graphicalText.getWidth()
                // A text wider than the space right of its start is narrowed to that space minus
                // 10 px: panel width 600, start 40 and text width 700 give 550.
                if(width>editorPanel.width-PositionRule.getStartXInPx()){
                    graphicalText.setWidth(editorPanel.width-PositionRule.getStartXInPx()-10)
                }
                graphicalText.fontFamily = getString(R.string.base_system_font)
                insertGraphical(graphicalText)
                BuriedPointUtils.editInsertText()
            }
            4 -> {//条形码
                val graphicalBarcode = GraphicalBarcode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
                        PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
                graphicalBarcode.setCodeType(8)
                graphicalBarcode.setContent(event.result)
                insertGraphical(graphicalBarcode)
                BuriedPointUtils.editInsertBarcode()
                editorPanel.refresh()
            }
            5 -> {//二维码
                val graphicalQRCode = GraphicalQRCode(this, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
                        PositionRule.getQrCodeWidth(), PositionRule.getQrCodeWidth())
                graphicalQRCode.setCodeType(10)
                graphicalQRCode.setContent(event.result)
                insertGraphical(graphicalQRCode)
               BuriedPointUtils.editInsertQrcode()
            }
        }
    }

    /**
     * Fetches the upload token in the background, only for a logged-in user and only while token
     * is still null.
     */
    private fun getCloudToken() {
        if (App.userEntity.value == null) {
            return
        }
        if (token == null) {
            scope(Dispatchers.IO) {
                val requestMap = BusinessRequestMap.create("bucket" to "hm-hprt")
                val result = Post<String>("/api/tem.app_shared/getToken") {
                    json(requestMap)
                }.await()
                // The token is read from data.data of the parsed response.
                token = GsonUtils.fromJson(result, GetTokenResponse::class.java).data.data
            }
        }
    }

    /**
     * Graphics whose name is a key in batchInfo get that list as Excel-type data first; the panel
     * then loads all graphics and their data sources.
     */
    override fun setTemplateGraphicalList(graphicalList: List<BaseGraphical>) {
        batchInfo?.let {
            graphicalList.forEach { baseGraphical ->
                if (!TextUtils.isEmpty(baseGraphical.name)) {
                    if (it.containsKey(baseGraphical.name)) {
                        setIncrementDataSource(baseGraphical, it[baseGraphical.name])
                    }
                }
            }
        }
        editorPanel.setGraphics(graphicalList)
        editorPanel.setAllDataSource()
        editorPanel.refresh()

        // The loaded state is recorded in history, and setChange(false) below keeps the freshly
        // loaded template from counting as an unsaved edit.
        editorPanel.saveAction(false)

        tvOpeChoice.isEnabled = editorPanel.graphics.size > 1

        loadingView.hide()
        refreshLayerList()
        changeMenuState()
        editorPanel.setChange(false)
    }

    /**
     * Rebuilds the layer rows from scratch with the last graphic first, matching the size − index
     * − 1 conversion in the row handlers.
     */
    private fun refreshLayerList() {
        val editLayerModels = editorPanel.graphics.mapTo(mutableListOf()) {
            EditLayerModel(it)
        }
        editLayerModels.reverse()
        rvLayerList.setModels(editLayerModels)
    }

    /**
     * A local save marks the label unchanged, records recent use, deletes older local copies when
     * armed and finishes when KEY_EDIT_NEED_SAVE is set; a non-local result continues into
     * saveCloud.
     */
    override fun createTemplateResult(isLocal: Boolean) {
        if (isLocal) {
            ToastUtils.showShort(getString(R.string.edit_save_as_template_success))
            editorPanel.setChange(false)
            saveLocalTemplateUseInfo()

            if (deleteLocalTemplate) {
                deleteLocalTemplateData()
                deleteLocalTemplate = false
            }
            hideLoading()
            EventBus.getDefault().post(CreateHistoryEvent())

            if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                finish()
            }
        } else {
            saveCloud()
        }
    }

    /**
     * Keeps one recent-use record per name: any record with this name and data type 1 is deleted
     * before the new one is saved.
     */
    private fun saveLocalTemplateUseInfo() {
        val templates = LitePal.where("name = ? and datatype=?", editorPanel.attribute.name, "1").find(RecentlyUseInfo::class.java)
        if (!templates.isNullOrEmpty()) {
            LitePal.deleteAll(RecentlyUseInfo::class.java, "name = ? and datatype=?", editorPanel.attribute.name, "1")
        }
        val info = RecentlyUseInfo()
        info.name = editorPanel.attribute.name
        info.dataType = 1
        // The template path swaps the image folder for the file folder and adds .tprt, falling
        // back to .tprts when that file is missing: ".../template/local/image/Tag" becomes
        // ".../template/local/file/Tag.tprt".
        var fileSaveFloder = AppUtils.getRootFilesDir("template/local/image").absolutePath + File.separator + editorPanel.attribute.name
        var fileURl = fileSaveFloder.replace("template/local/image", "template/local/file") + ".tprt"
        if (!File("${fileURl}").exists()) {
            fileURl = fileURl.replace(".tprt", ".tprts")
        }
        try {
            info.imageUrl = fileSaveFloder
            info.url = fileURl

            if (!TextUtils.isEmpty(fileSaveFloder)) {
                // Only the last path segment is stored: "Tag" for the image folder and "Tag.tprt"
                // for the file.
                val splitFilesName = fileSaveFloder.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val imageFile = splitFilesName[splitFilesName.size - 1]
                info.localImageUrl = imageFile
            }
            if (!TextUtils.isEmpty(fileURl)) {
                val splitFilesName = fileURl.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val transFile = splitFilesName[splitFilesName.size - 1]
                info.localUrl = transFile
            }
            info.updateTime = System.currentTimeMillis()
            info.data = null
            info.width = editorPanel.attribute.width
            info.height = editorPanel.attribute.height
            info.templateId = templateId
            info.tDataType = editorPanel.dataType
            if (info.save()) {
                LogUtils.e("最近使用保存成功")
            } else {
                LogUtils.e("最近使用保存失败")
            }

        } catch (e: Exception) {
            // Failures go to a local log file together with the template path.
            ImageUtils.saveLogToLocalFile(this,"filepath->" + fileURl + " error:" + e.message)
        }
    }

    /**
     * Drops the current name from mLabelNames and asks the presenter to delete the local templates
     * of the names that remain.
     */
    private fun deleteLocalTemplateData() {
        val key: String = tvLabelName.text.toString()
        mLabelNames.remove(key)
        presenter!!.deleteLocalTemplates(mLabelNames)
    }

    /**
     * Success clears the change flag before dispatchHistoryResult, so a following back press finds
     * no unsaved changes.
     */
    override fun createHistoryResult(result: Boolean) {
        if (result) {
            editorPanel.setChange(false)
            dispatchHistoryResult()
            EventBus.getDefault().post(CreateHistoryEvent())
            ToastUtils.showShort(getString(R.string.edit_save_as_history_success))
        } else {
            ToastUtils.showShort(getString(R.string.edit_save_as_history_fail))
        }
    }

    /**
     * The binding screen reads the sticky DataBindingEvent, so it is posted before navigating.
     */
    override fun toBindingData(prtLabel: PrtLabel) {
        val bindingEvent = DataBindingEvent()
        bindingEvent.imgPath = editorPanel.attribute.previewImagePath
        bindingEvent.prtLabel = prtLabel
        bindingEvent.templateId = templateId
        EventBus.getDefault().postSticky(bindingEvent)
        ARouter.getInstance().build("/TemplateModule/dataBindingActivity").navigation()
    }

    /**
     * Needs a logged-in user, as App.userEntity is read with !!; the OCR insert methods check
     * login before querying. Blocks when remain is 0, above the normal count for non-VIP users, or
     * above the VIP count for VIP users: with a normal count of 3, remain 4 shows a non-VIP user
     * the VIP dialog.
     */
    override fun ocrCountResult(ocrCountLimit: OcrCountLimit) {
        val vipCount = ocrCountLimit.vipCount.toInt()
        val normalUserCount = ocrCountLimit.normalUserCount.toInt()
        val remain = ocrCountLimit.remain.toInt()
        val vipInfo = App.userEntity.value!!.vipInfo
        val isVip = vipInfo?.isVip ?: false
        if (remain == 0 || (remain > normalUserCount && !isVip) || (remain > vipCount && isVip)) {
            if (isVip) {
                showConfirm(getString(R.string.base_tip), getString(R.string.edit_ocr_had_use_today_tip, ocrCountLimit.vipCount)) {

                }
            } else {
                VipTipDialog(this).tipMsg(getString(R.string.edit_ocr_use_more_todo_tip, ocrCountLimit.vipCount) + if (ocrType == 1) getString(
                    R.string.edit_text_photo_ocr
                ) else getString(R.string.edit_text_voice_ocr)).operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }.showDialog()
            }
        } else {
            if (ocrType == 1) {
                initPermission()
            } else {
                ARouter.getInstance().build("/EditModule/VoiceOcrResultActivity").withFloat("width", editorPanel.widthInPx.toFloat())
                    .withFloat("height", editorPanel.heightInPx.toFloat())
                    .navigation()
            }
        }
    }




    fun topContainer(): View? {
        return null
    }

    /**
     * Camera and microphone must both be granted: with both granted the camera screen opens with
     * the panel size in pixels, a partial grant opens nothing, and a permanent denial opens the
     * app's permission settings.
     */
    private fun initPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val context = this@EditActivity
        if (XXPermissions.isGranted(context, *permissions)) {
            ARouter.getInstance().build("/EditModule/TakePictureActivity")
                .withFloat("width", editorPanel.widthInPx.toFloat()).withFloat("height", editorPanel.heightInPx.toFloat())
                .navigation()
        } else {
            XXPermissions.with(context).permission(*permissions)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_camera))
                .request(object : OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            ARouter.getInstance().build("/EditModule/TakePictureActivity")
                                .withFloat("width", editorPanel.widthInPx.toFloat()).withFloat("height", editorPanel.heightInPx.toFloat())
                                .navigation()
                        }

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@EditActivity, permissions)
                        }
                    }


                })
        }
    }

    private fun requestCameraPermission(content: String, vararg permissions: String) {
        showConfirm(getString(R.string.base_tip),
            content,
            { },
            { })
    }

    /**
     * Loads a saved history label: clears content, loads the attribute, resolves the background
     * path for data type 0, reapplies a cached background, converts any event background, then
     * sets the graphics and refreshes the menus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onHistoryReceive(historyEvent: HistoryEvent) {
        EventBus.getDefault().removeStickyEvent(historyEvent)

        origin = historyEvent.origin
        historyId = historyEvent.labelId

        editorPanel!!.setBackgroundImage(null)
        editorPanel!!.clearContent()

        dataType = historyEvent.dataType
        templateId = historyEvent.templateId
        val tagAttribute = historyEvent.tagAttribute!!
        initEditData(tagAttribute)
        if (dataType == 0 && !TextUtils.isEmpty(tagAttribute.backgroundImagePath)) {
            // Background paths stored with history are relative and resolve under filesDir.
            mBackgroundPath = filesDir.toString() + File.separator + tagAttribute.backgroundImagePath
        }
        if (editorPanel!!.backgroundImageCache != null) {
            addBackgroundImage(editorPanel!!.backgroundImageCache)
        }
        if (!TextUtils.isEmpty(historyEvent.background)) {
            presenter!!.templateBgConvert(historyEvent.background)
        }
        editorPanel!!.graphics = historyEvent.graphicalList
        editorPanel!!.setAllDataSource()
        editorPanel!!.refresh()
        loadingView.hide()
        refreshLayerList()
        changeMenuState()

    }

    /**
     * Only the print direction changes; the rulers are styled again afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrintOrientationReceive(printOrientationEvent: PrintOrientationEvent) {
        val tagAttribute = editorPanel!!.attribute
        tagAttribute.printDirection = printOrientationEvent.printOrientation
        editorPanel!!.attribute = tagAttribute
        initRuler()
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onExcelDataReceive(excelEvent: ExcelEvent) {
        EventBus.getDefault().removeStickyEvent(excelEvent)
        // Null data means the Excel pick was abandoned, so the selection's data type goes back to
        // its previous value.
        if (excelEvent.data == null) {
            resetDataType()
            return
        }
        excelDataHolder = excelEvent.data
        excelName = excelEvent.name
        excelUrl = excelEvent.url
        showExcelDataSelector()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onExcelOpenEventReceive(event: ShareExcelEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        // Deferred with post until the views are ready. When the panel is in status 1,
        // insertGraphical has already selected the new text, so modifyDataType(3) opens the Excel
        // selector for it.
        vpMenu.post {
            excelDataHolder = event.textEvent.data
            excelName = event.textEvent.name
            excelUrl = event.textEvent.url
            insertExcelText()
            modifyDataType(3)
        }
    }

    /**
     * Copies graphic ids back by position from the returned mementos, so the list must not be
     * longer than the panel's graphics; the background print flag is copied when an attribute is
     * present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun backDataEventReceive(event: DataBackEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val mementos = event.mementos
        if (mementos != null) {
            val graphicals = editorPanel!!.graphics
            for (i in mementos.indices) {
                val memento = mementos[i]
                val baseGraphical = graphicals[i]
                baseGraphical?.id = memento.id
            }
            val attribute = event.attribute
            if (attribute != null) {
                editorPanel!!.attribute.isPrintBackground = attribute.isPrintBackground
            }
        }
    }

    /**
     * With no graphic the insert page is shown; with one the attribute page is shown and the
     * graphic goes to the fragments.
     */
    private fun clickGraphical(baseGraphical: BaseGraphical?) {
        editorPanel!!.setShowRuler(0)
        if (baseGraphical == null) {
            vpMenu!!.setCurrentItem(fragmentList.indexOf(insertFragment), false)
            return
        }
        vpMenu!!.setCurrentItem(fragmentList.indexOf(attributeFragment), false)
        dispatchGraph(baseGraphical, false)
    }

    /**
     * A double tap on a real graphic also opens the menu, and the fragments see isDoubleTap true.
     */
    private fun dispatchGraph(baseGraphical: BaseGraphical?, isDoubleClick: Boolean) {
        editViewModel.isDoubleTap.value = isDoubleClick
        editViewModel.selectBaseGraphical.postValue(baseGraphical)
        if (isDoubleClick && baseGraphical != null) {
            showMenuVisible()
        }
    }

    /**
     * Errors from paging down are shown as a tip; pageUp drops its errors silently.
     */
    private fun pageDown() {
        try {
            editorPanel!!.toNextPage()
            var baseGraphical: BaseGraphical? = editorPanel!!.selectGraphical
            if (baseGraphical != null) {
                dispatchGraph(baseGraphical, false)
            }
        } catch (e: Exception) {
            showTip("" + e)
        }
    }

    private fun pageUp() {
        try {
            // The previous page is lastPage minus one.
            var page = editorPanel!!.lastPage
            editorPanel!!.changePage(--page)
            val baseGraphical = editorPanel!!.selectGraphical
            if (baseGraphical != null) {
                dispatchGraph(baseGraphical, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Template mode builds a variable template; RFID mode saves history with flag 7, which opens
     * the RFID screen once the save succeeds; any other mode goes straight to preview through flag
     * 6.
     */
    private fun print() {
        if (isEmpty()) {
            showTip(getString(R.string.edit_empty_label) + "," + getString(R.string.base_can_not_print))
            return
        }
        if ("edit_type_template" == editType) {
            presenter!!.createVariableTemplate(editorPanel)
        } else if ("edit_type_rfid" == editType) {
            historyResultFlag = 7
            presenter!!.createHistory(editorPanel)
        } else {
            historyResultFlag = 6
            dispatchHistoryResult()
        }
    }

    /**
     * Builds the PreviewEvent from the panel state. A non-zero batch count applies first, but an
     * Excel increase index above 1 overrides it and marks the print as Excel-driven: batchCount 10
     * with index 25 gives 25, with index 1 it stays 10.
     */
    private fun toPreview() {
        kCircleProgressDialog!!.showLoading()
        val previewEvent = PreviewEvent()
        previewEvent.origin = origin
        if (mBackgroundPath != null) {
            editorPanel!!.attribute.backgroundImagePath = mBackgroundPath
        }
        previewEvent.tagAttribute = editorPanel!!.attribute
        previewEvent.mementos = editorPanel!!.mementos
        previewEvent.selectMemento = editorPanel!!.selectMemento
        previewEvent.selectMementos = editorPanel!!.selectMementos
        previewEvent.isMultipleChoice = editorPanel!!.status == 2
        previewEvent.isChangeTemplate = editorPanel!!.isChange
        previewEvent.isPrintBackground = editorPanel!!.attribute.isPrintBackground
        if (batchCount != 0) {
            previewEvent.increasePrintCount = batchCount
        }
        val excelIncreaseCount = editorPanel!!.maxIncreaseGraphicalIndex
        if (excelIncreaseCount > 1) {
            previewEvent.increasePrintCount = excelIncreaseCount
            previewEvent.isExcelIncrease = true
        }
        // Graphics deleted during editing are removed from the database before the print screen
        // opens.
        val deleteGraphicals = editorPanel!!.deleteGraphics
        DatabaseHelper.deleteLabelGraphical(deleteGraphicals!!)
        ARouter.getInstance().build("/PrintModule/printActivity").navigation()
        // Posted as sticky so the print screen can pick it up when it registers.
        EventBus.getDefault().postSticky(previewEvent)
        kCircleProgressDialog!!.hideLoading()
    }

    /**
     * Editor screen that builds a label on an EditorPanel and receives the insert, align and attribute
     * callbacks of its fragments.
     */
    // Saves the label under a name typed into the edit dialog. An empty label is refused before
    // the dialog opens.
    private fun saveAsTemplate() {
        if (isEmpty()) {
            showTip(getString(R.string.edit_empty_label) + ","
                    + getString(R.string.base_can_not_save))
            return
        }
        editDialog.setInputContent(editorPanel.attribute.name)
            .setDialogTitle(R.string.edit_toolbar_save_local)
            .setInputHint(R.string.edit_hint_input_template_name)
            .setTipType(getString(R.string.edit_template_name_cant_be_null))
            .setInputType(InputType.TYPE_CLASS_TEXT, null)
            .setBeforeCompleteListener { newName ->
                if (checkLocalTemplate(newName)) {
                    // An existing local file with this name shows an overwrite prompt and returns
                    // false; confirming renames, saves and dismisses the edit dialog itself.
                    showConfirm(getString(R.string.base_tip),
                        getString(R.string.edit_local_have_the_same_template_name_tip)
                    ) {
                        tvLabelName.setText(newName)
                        mLabelNames[newName] = newName
                        editorPanel.attribute.name = newName
                        presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel,  true, true)
                        editDialog.dismiss()
                    }
                    return@setBeforeCompleteListener false
                }
                return@setBeforeCompleteListener true
            }
            .setOnCompleteListener { newName ->
                tvLabelName.text = newName
                mLabelNames[newName] = newName
                editorPanel.attribute.name = newName
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel,  true, true)

            }
            .setOnCancelListener { hideLoading() }
        editDialog.showDialog()
    }

    // true:存在, false:不存在
    private fun checkLocalTemplate(newTemplateId: String): Boolean {
        // Looks for the .tprt file first, then the .tprts file, in the local template folder.
        var file = File(
            AppUtils.getRootFilesDir("template/local/file")
                .absolutePath + File.separator
                    + newTemplateId + ".tprt"
        )
        if (!file.exists()) {
            file = File(
                AppUtils.getRootFilesDir("template/local/file")
                    .absolutePath + File.separator
                        + newTemplateId + ".tprts"
            )
        }
        return file.exists()
    }

    /**
     * 模板是否为空
     *
     * @return 模板是否为空
     */
    private fun isEmpty(): Boolean {
        // A background image alone counts as content, so such a label can be printed and saved.
        if (null != editorPanel.backgroundImage) {
            return false
        }
        val graphics = editorPanel.graphics
        return null == graphics || graphics.isEmpty()
    }

    /**
     * Opens the history template list at page 1.
     */
    private fun toTemplateView() {
        ARouter.getInstance()
            .build("/TemplateModule/historyTemplateActivity")
            .withInt("pageNow", 1)
            .navigation()
    }

    /**
     * Barcodes get a minimum width multiple of 3 and the stored fit-width preference before being
     * added.
     */
    private fun insertGraphical(graphical: BaseGraphical) {
        if (graphical is GraphicalBarcode) {
            graphical.setMinWidthMultiple(3)
            graphical.isFitWidth = SPUtils.getInstance().getBoolean("sp_barcode_fit_width", false)
        }
        editorPanel.addGraphical(graphical)

        // The new graphic is placed 100 plus the absolute scene top below: top −40 gives 140, top
        // 30 gives 130.
        val top =  editorPanel.scene.currentRect.top
        if (top < 0) {
            editorPanel.alignGraphicalToCenterTop(graphical, 100 - top)
        } else {
            editorPanel.alignGraphicalToCenterTop(graphical, top+100)
        }
        // History is recorded after placement, so the stored state includes the new graphic at its
        // final position.
        editorPanel.saveAction()
        // 选中状态下，插入后直接选中新元素
        if (1 == editorPanel.status) {
            clickGraphical(graphical)
        }
        showInsertGuide()
    }

    override fun insertText() {
        val text = GraphicalText(this)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
        text.setFont(
            getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(this, R.font.default_font)
        )
        text.textSize = TextSizeRule.defaultSizeInPx()
        text.content = getString(R.string.edit_default_text_element_content)
        // checkMaxWidth and resetDefaultWidth size the text against the panel before its pixel
        // width and height limits are set.
        text.checkMaxWidth(editorPanel.widthInPx)
        text.resetDefaultWidth()
        text.setMaxWidth(editorPanel.widthInPx.toFloat())
        text.setMaxHeight(editorPanel.heightInPx.toFloat())
        insertGraphical(text)
        BuriedPointUtils.editInsertText()
    }

    /**
     * Inserts a default text already marked data type 3, for an Excel file shared into the editor.
     */
    private fun insertExcelText(){
        val  text = GraphicalText(this)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx());
        text.setFont(getString(R.string.provide_font_default_albb_pht), ResourcesCompat.getFont(this, R.font.default_font));
        text.setTextSize(TextSizeRule.defaultSizeInPx());
        text.setContent(getString(R.string.edit_default_text_element_content));
        text.dataType = 3;
        text.resetDefaultWidth();
        insertGraphical(text);
        BuriedPointUtils.editInsertText()
    }

    override fun insertBarCode(codeType: Int) {
        val graphical = GraphicalBarcode(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getBarCodeWidth(),
            PositionRule.getBarCodeHeight()
        )
        graphical.codeType = codeType
        val holder = BarCodeModeHolder(context)
        // The default content is the sample text for the chosen code mode.
        graphical.content = holder.getCodeModeDefaultText(
            holder.getSelectTextByCodeMode(
                codeType
            )
        )
        // 最小条码高度，4mm
        graphical.minBarcodeHeight = UnitHelper.mm2pxFloat(4.0f)
        // insertGraphical adds the fit-width and minimum multiple settings for barcodes.
        insertGraphical(graphical)
        BuriedPointUtils.editInsertBarcode()
        editorPanel.refresh()
    }


    override fun insertQrCode(codeType: Int) {
        var qrCode = GraphicalQRCode(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getQrCodeWidth(),
            PositionRule.getQrCodeWidth()
        )
        // Code type 9 gets a width of three times its height; every other type is made square.
        if (codeType == 9) {
            qrCode = GraphicalQRCode(
                this,
                PositionRule.getStartXInPx(),
                PositionRule.getStartYInPx(),
                 3 * PositionRule.getQrCodeWidth(),
                PositionRule.getQrCodeWidth()
            )
        } else {
            qrCode.width = qrCode.height
        }
        qrCode.codeType = codeType
        insertGraphical(qrCode)
        BuriedPointUtils.editInsertQrcode()
        editorPanel.refresh()
    }

    /**
     * The presenter creates the bitmap; inserting passes false where modifyImage passes true for
     * the second argument, and logos pass true for the third argument with mode 2.
     */
    override fun insertImage(imgPath: String, imageMode: Int) {
        presenter!!.createBitmap(imgPath, false, false, imageMode)
        BuriedPointUtils.editInsertIcon()
    }

    override fun insertLogo(imgPath: String) {
        presenter!!.createBitmap(imgPath, false, true, 2)
        BuriedPointUtils.editInsertIcon()
    }

    override fun insertLine() {
        val graphical = GraphicalLine(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getEndXInPx(),
            PositionRule.getEndYInPx()
        )
        graphical.setLineWidth(UnitHelper.mm2pxFloat(0.4f))
        insertGraphical(graphical)
        BuriedPointUtils.editInsertLine()
    }

    override fun insertShape() {
        val graphical = GraphicalShape(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(), PositionRule.getElementWidthInpX(),
            PositionRule.getElementWidthInpX() * 3 / 4f
        )
        graphical.setLineWidth(UnitHelper.mm2pxFloat(0.4f))
        BuriedPointUtils.editInsertShape()
        insertGraphical(graphical)
    }

    /**
     * Tables need a logged-in user, and non-VIP users are stopped only when App.isCN is true. The
     * 2 × 2 table measures 2 × 15 + 1.5 = 31.5 mm by 2 × 5 + 1.5 = 11.5 mm and is centred in an
     * area two element widths by three element heights.
     */
    override fun insertTable() {
        if (App.userEntity.value == null) {
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                }.showDialog()

            return
        }

        if (App.userEntity.value!!.isVip.not() && App.isCN.value == true) {
            VipTipDialog(this).tipMsg(getString(R.string.base_tip_upgrade_vip_to_get_more_service))
                .operation {
                    ARouter.getInstance().build("/UserModule/accountVip").navigation()
                }
                .showDialog()
            return
        }
        BuriedPointUtils.editInsertTable()
        val height = PositionRule.getElementHeightInpX() * 3
        val width = PositionRule.getElementWidthInpX() * 2
        val cellWidth = UnitHelper.mm2pxFloat(defaultColWidth)
        val col = 2
        val cellHeight = UnitHelper.mm2pxFloat(defaultRowHeight)
        val row = 2
        val tableWidth = col * cellWidth + 3 * UnitHelper.mm2pxFloat(0.5f)
        val tableHeight = row * cellHeight + 3 * UnitHelper.mm2pxFloat(0.5f)
        val table = GraphicalTable(
            this,
            (width - tableWidth) / 2.0f,
            (height - tableHeight) / 2.0f,
            tableWidth,
            tableHeight
        )
        table.setRowHeight(UnitHelper.mm2pxFloat(defaultRowHeight))
        table.setColWidth(UnitHelper.mm2pxFloat(defaultColWidth))
        table.setLineWidth(UnitHelper.mm2pxFloat(0.5f))
        table.setDefaultTextSize(TextSizeRule.defaultSizeInPx())
        val tableCells = table.getCells()
        // Every cell starts with the bundled default font and its name.
        for (i in tableCells.indices) {
            val cell = tableCells[i]
            cell.fontFamily = getString(R.string.provide_font_default_albb_pht)
            cell.typeface = ResourcesCompat.getFont(this, R.font.default_font)
        }
        insertGraphical(table)
    }

    override fun insertDateTime() {
        val graphical = GraphicalDate(
            this, PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx()
        )
        graphical.timeType = dateTimeFormatHolder!!.getDefaultFormatIndex()
        graphical.setTextSize(TextSizeRule.defaultSizeInPx())
        graphical.setFont(
            getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(this, R.font.default_font)
        )
        // Widened by half the text size, then limited to the panel width.
        graphical.setWidth(graphical.width + graphical.textSize / 2)
        graphical.checkMaxWidth(editorPanel.widthInPx)
        BuriedPointUtils.editInsertDate()
        insertGraphical(graphical)
    }

    @SuppressLint("CheckResult")
    override fun insertOcrText() {
        // OCR is refused only when App.isCN is false; a null value lets it through.
        if (App.isCN.value == false) {
            ToastUtils.showShort(R.string.base_un_open)
            return
        }

        if(App.userEntity.value == null){
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    Unit
                }
                .showDialog()
        } else {
            ocrType = 1
            presenter!!.getOcrLimit(1)
        }

    }

    @SuppressLint("CheckResult")
    override fun insertVoiceOcrText() {
        if (App.isCN.value == false) {
            ToastUtils.showShort(R.string.base_un_open)
            return
        }

        if(App.userEntity.value == null){
            confirmDialog.setDialogTitle(R.string.base_tip)
                .setDialogTipMsg(R.string.edit_must_login)
                .setOnConfirmListener {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    Unit
                }
                .showDialog()
        } else {
            ocrType = 2
            presenter!!.getOcrLimit(2)
        }

    }

    /**
     * Empty labels are refused. Without a user, the save dialog shows when online and a local save
     * starts when offline; logged-in users offline also save locally. saveCloudOneMore goes
     * straight to upload, a known templateId is looked up by id, and otherwise upload opens.
     */
    private fun saveCloud() {
        if(isEmpty()) {
            hideLoading()
            showTip(getString(R.string.edit_empty_label) + "," + getString(R.string.base_can_not_save))
            return
        }
        loadingView.show()
        if (App.userEntity.value    == null) {
            // 是否有网络
            if (NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
                saveDialog.showDialog()
            } else {
                saveAsTemplate()
            }
            return
        }
        // 是否有网络
        if (!NetWorkCheckUtils.isNetworkAvailable(App.CONTEXT)) {
            saveAsTemplate()
            return
        }
        if (saveCloudOneMore) {
            showUploadTip()
            saveCloudOneMore = false
            return
        }
        if (templateId != null) {
            presenter!!.getTemplateDataByTemplateId(App.userEntity.value?.userId ?: "", templateId)
        } else {
            showUploadTip()
        }
    }


    override fun getToken(token: String) {
        this.token = token
    }

    /**
     * A first result with the same name is overwritten, reusing its remark and parent; a different
     * name starts a search by name that continues in checkTemplateData; no result opens the upload
     * screen.
     */
    override fun checkTemplateCloud(templates: MutableList<TemplateInfoNew>) {
        if (templates.isNotEmpty()) {
            info = templates[0];
            if (info!!.name == editorPanel.attribute.name) {
                presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name
                    , editorPanel.attribute.height.toString()
                    , editorPanel.attribute.width.toString()
                    , info!!.remark
                    , info!!.parent_id.toString()
                    , token, true, templateId, getDataType().toString())
            } else {
                presenter!!.getTemplateDataBySearch(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name)
            }
        } else {
            showUploadTip()
        }
    }

    override fun uploadFail(message: String) {
        hideLoading()
        // Code 405 leads to the overwrite prompt; any other code shows the server's message.
        val resposne = GsonUtils.fromJson(message, UploadTemplateResponse::class.java)
        if (resposne.code == 405) {
            coverCloudTemplate()
        } else  {
            ToastUtils.showShort(resposne.message)
        }
    }

    override fun coverFail(message: String) {
        ToastUtils.showShort(message)
    }

    /**
     * Another template with a different id but the same name leads to the overwrite prompt;
     * otherwise the upload runs with an empty remark and info's parent_id, so info must already be
     * set.
     */
    override fun checkTemplateData(list: MutableList<TemplateInfoNew>) {
        if (list.isNotEmpty()) {
            for (i in list.indices) {
                var templateInfo: TemplateInfoNew = list[i]
                var tName = templateInfo.name
                var tId = templateInfo.id
                var tn = tName
                if (!(templateId.equals(tId.toString()))) {
                    if (tn.equals(editorPanel.attribute.name)) {
                        coverCloudTemplate()
                        return
                    }
                }
            }
        }
        presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
            , editorPanel.attribute.name
            , editorPanel.attribute.height.toString()
            , editorPanel.attribute.width.toString()
            , ""
            , info!!.parent_id.toString()
            , token, true, templateId, getDataType().toString())
    }

    /**
     * 云空间相关行为，代码认为是方便使用的数据类型（如：添加图表），平台认为是方便管理的数据类型（如：来自创建的图表，仍然归为图表）
     */
    fun getDataType(): Int {
        // Origins 9, 10 and 11 report data type 3; every other origin reports the panel's own data
        // type.
        when (origin) {
            10, 11, 9 -> {
                return 3;
            }
        }
        return editorPanel.dataType
    }

    override fun getHelpInfo(bannerData: BannerData) {
        // Only a non-empty list is cached, and only its first item is dispatched.
        val customHomeItems = bannerData.dataList;
        if (customHomeItems.isNotEmpty()) {
            this.bannerData = bannerData;
            val homeItem = customHomeItems[0];
            BannerDispatchHelper.dispatch(App.userEntity.value?.userId, homeItem
                , bannerData.name);

        }
    }

    /**
     * 删除本地模板记录
     */
    override fun deleteLocalTemplateResult(success: Boolean) {
        // After deletion only the current name remains recorded.
        if (success) {
            mLabelNames.clear()
            mLabelNames.put(tvLabelName.text.toString(), tvLabelName.text.toString())

            EventBus.getDefault().post(DeleteTemplateEvent())
        }
    }

    /**
     * A non-empty result stores the first template, marks the label unchanged, notifies the cloud
     * space and finishes when KEY_EDIT_NEED_SAVE is set.
     */
    override fun uploadResult(result: MutableList<TemplateInfoNew>, cover: Boolean) {
        hideLoading()
        if (result.isNotEmpty()) {
            info = result[0];
            editorPanel.setChange(false)
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
            ToastUtils.showShort(getString(R.string.base_edit_template_save_cloud_success))
            EventBus.getDefault().post(CreateHistoryEvent())

            BuriedPointUtils.cloudTemplate("template_opt", "upload")

            if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                finish()
            }
        } else {
            ToastUtils.showShort(getString(R.string.base_save_fail))
        }
    }

    /**
     * Overwrites using info's remark and parent_id; cancelling does nothing.
     */
    private fun coverCloudTemplate() {
        showConfirm(getString(R.string.base_tip)
            , getString(R.string.base_template_save_cover_tip)
            , {
                presenter!!.uploadImage(App.userEntity.value?.userId ?: ""
                    , editorPanel.attribute.name
                    , editorPanel.attribute.height.toString()
                    , editorPanel.attribute.width.toString()
                    , info!!.remark
                    , info!!.parent_id.toString()
                    , token, true, templateId, getDataType().toString())
            }
            , {
            })
    }

    /**
     * Hands the live panel to the upload screen through a sticky UploadEvent; the suffix follows
     * App.showCreateTemplateTorts, and the result returns to onActivityResult under
     * REQUEST_CODE_CLOUD_UPLOAD.
     */
    private fun showUploadTip() {
        hideLoading()
        val uploadEvent = UploadEvent()
        uploadEvent.from = UploadEvent.EDIT
        uploadEvent.setSuffix(if (App.showCreateTemplateTorts()) ".tprts" else ".tprt")//本地模板
        uploadEvent.templateName = editorPanel.attribute.name
        uploadEvent.editorPanel = editorPanel
        uploadEvent.dataType = dataType
        uploadEvent.origin = origin
        BuriedPointUtils.editLabelUploadTemplate()
        EventBus.getDefault().postSticky(uploadEvent)
        ARouter.getInstance().build("/TemplateModule/uploadActivity")
            .navigation(
                this,
                RouterPath.EditModule.REQUEST_CODE_CLOUD_UPLOAD
            )
    }

    private fun realCopy() {
        //insertGraphical的时候，svg复制的太多，会导致oom
        if (!editorPanel.isMultiSelect) {
            val graphical = editorPanel.selectGraphical ?: return
            // Type 3 is handled as an image; the copy is refused when its original, cache and
            // display bitmaps together need at least the free memory.
            if (graphical.graphicalType == 3) {
                val image = graphical as GraphicalImage
                val imageSize = (image.originImage.byteCount
                        + image.cacheImage.byteCount
                        + image.displayImage.byteCount)
                if (imageSize >= MemoryUtils.getFreeMemory()) {
                    showTip(R.string.edit_text_out_of_memory)
                    return
                }
            }
            // A single copy is followed by saveAction(false); multi select also saves the state
            // before copying.
            editorPanel.copySelection()
            editorPanel.saveAction(false)
        } else {
            editorPanel.saveAction()
            editorPanel.copySelections()
            editorPanel.saveAction(false)
        }

        BuriedPointUtils.editMenuCopy()
    }

    // Menu and selection handling: switching between single and multi choice, locking,
    // deleting and left-aligning the selection, and refreshing the related labels.
    /**
     * 单多选切换
     */
    private fun realChoice() {
        // 0x109 equals the 265L passed elsewhere, so whichever caller creates the tip dialog first
        // creates the same one.
        if (tipDialog == null)
            tipDialog = KTipDialog.create(this, 0x109)

        // The mode is toggled first; the button and tip then follow the new mode.
        if (editorPanel.isMultiSelect)
            editorPanel.changeStatusToSingleSelect()
        else
            editorPanel.changeStatusToBatchSelect()

        if (editorPanel.isMultiSelect) {
            tvOpeChoice.isSelected = false
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_single_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_single)

            tipDialog?.show(R.string.edit_ope_change_choice_multi_mode)

            // Entering multi select leaves the attribute page for the insert page.
            if (vpMenu.currentItem == fragmentList.indexOf(attributeFragment)) {
                vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
                editorPanel.setShowRuler(0)
            }

            // The align page shows multi mode only with more than two selected graphics.
            if (editorPanel.selectGraphics.size > 2) alignFragment.showMultiMode()
            else alignFragment.showSingleMode()

            alignFragment.changeSelectAllText(editorPanel.isSelectAll)

            BuriedPointUtils.editMultipleChoice()
        } else {
            tvOpeChoice.isSelected = true
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_multi)

            tipDialog?.show(R.string.edit_ope_change_choice_single_mode)

            alignFragment.showSingleMode()

            alignFragment.changeSelectAllText(editorPanel.hasSelectOne())

            BuriedPointUtils.editSingleChoice()
        }
    }

    /**
     * 执行锁定方法，并更新UI
     */
    private fun realLock() {
        // Multi select needs at least one graphic flagged selected; single select needs a selected
        // graphic. Multi select saves the state before toggling the lock as well as after.
        if (editorPanel.isMultiSelect) {
            var hasMultiSelect = false
            for (item in editorPanel.selectGraphics) {
                if ((item as BaseGraphical).isSelect) {
                    hasMultiSelect = true
                    break
                }
            }
            if (!hasMultiSelect) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        if (!editorPanel.isMultiSelect) {
            if (editorPanel.selectGraphical == null) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        if (editorPanel.isMultiSelect) {
            editorPanel.saveAction()
        }
        editorPanel.onSelectionLockClick()
        editorPanel.saveAction(false)
        changeMenuState()
        checkLock()

        BuriedPointUtils.editMenuLock()
    }

    /**
     * 检车元素是否已经锁定，并更新UI
     */
    private fun checkLock() {
        // Icon and text follow the panel's isLock.
        if (editorPanel.isLock) {
            tvOpeLock.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_unlock_selector), null, null)
            tvOpeLock.setText(R.string.edit_ope_lock_on)
        } else {
            tvOpeLock.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_lock_selector), null, null)
            tvOpeLock.setText(R.string.edit_ope_lock_off)
        }
    }

    /**
     * 检查多选状态
     */
    private fun checkChoice() {
        if (editorPanel.isMultiSelect) {
            tvOpeChoice.isSelected = false
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_single_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_single)
        } else {
            tvOpeChoice.isSelected = true
            tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
            tvOpeChoice.setText(R.string.edit_ope_choice_multi)
        }
    }

    /**
     * 删除
     */
    private fun realDelete() {
        // Refused only when neither a single selection nor a multi selection exists.
        if (editorPanel.selectGraphical == null) {
            if (editorPanel.selectGraphics.isEmpty()) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        editorPanel.deleteSelectGraphical()
        // 恢复状态
        editorPanel.setShowRuler(0)
        editorPanel.refresh()
        changeMenuState()
        editorPanel.saveAction(false)

        // Deleting the last graphic in multi select returns to single select and resets the choice
        // button.
        if (editorPanel.isMultiSelect) {
            if (editorPanel.graphics.isEmpty()) {
                editorPanel.changeStatusToSingleSelect()
                alignFragment.showSingleMode()
                tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null)
                tvOpeChoice.setText(R.string.edit_ope_choice_multi)
            }
        }

        BuriedPointUtils.editMenuDelete()
    }

    /**
     * Each align or distribute handler refuses locked or empty selections, shows an
     * invalid-operation tip when the panel reports no change, and otherwise saves history and
     * tracks the action.
     */
    override fun horizontalLeftJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        } else if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        } else if (!editorPanel.alignSelectionLeft()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            return
        }
        editorPanel.saveAction(false)
        BuriedPointUtils.editMenuHorizontalLeftJustified()
    }

    override fun horizontalCenterJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionMidHorizontal()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalCenterJustified()
        }
    }

    override fun horizontalRightJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionRight()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalRightJustified()
        }
    }

    override fun verticalTopJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionTop()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalTopJustified()
        }
    }

    override fun verticalCenterJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }

        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionMidVertical()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalCenterJustified()
        }
    }

    override fun verticalBottomJustified() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }

        if (!editorPanel.alignSelectionBottom()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalBottomJustified()
        }
    }

    override fun verticalTopDistribution() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionIsometric()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuVerticalTopDistribution()
        }
    }

    override fun horizontalLeftDistribution() {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (!editorPanel.alignSelectionIsometricHorizontal()) {
            ToastUtils.showShort(getString(R.string.edit_opt_invalid))
        } else {
            editorPanel.saveAction(false)
            BuriedPointUtils.editMenuHorizontalLeftDistribution()
        }
    }


    /**
     * Each nudge moves by 0.2 mm converted to pixels; the move itself records no history step.
     */
    override fun moveLeft() {
        move(-UnitHelper.mm2pxFloat(0.2f), 0f)
    }

    override fun moveUp() {
        move(0f, -UnitHelper.mm2pxFloat(0.2f))
    }

    override fun moveRight() {
        move(UnitHelper.mm2pxFloat(0.2f), 0f)
    }

    override fun moveDown() {
        move(0f, UnitHelper.mm2pxFloat(0.2f))
    }

    /**
     * Moves the selected graphic, or every selected graphic when not in status 1, by the given offset.
     */
    private fun move(valueXInMM: Float, valueYInMM: Float) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        // Status 1 moves the single selection; any other status moves every selected graphic.
        if (1 == editorPanel.status) {
            val graphical: BaseGraphical? = editorPanel.selectGraphical
            if (graphical != null) {
                graphical.move(valueXInMM, valueYInMM)
            }
        } else {
            val graphics = editorPanel.selectGraphics
            if (graphics != null) {
                for (g in graphics) {
                    g.move(valueXInMM, valueYInMM)
                }
            }
        }
    }

    /**
     * Selecting all from single mode with more than one graphic shows the multi-mode tip;
     * deselecting refreshes the buttons and returns to the insert page. In multi select with two
     * or more graphics the choice button shows the single label and copy is disabled.
     */
    override fun selectAllGraphical(selectAll: Boolean) {
        if (!editorPanel.isMultiSelect) {
            val graphics = editorPanel.graphics
            if (graphics.size > 1 && selectAll) {
                if (tipDialog == null) {
                    tipDialog = KTipDialog.create(this@EditActivity, 265L)
                }
                tipDialog?.show(R.string.edit_ope_change_choice_multi_mode)
            }
        }
        if (selectAll) {
            editorPanel.selectAll()
        } else {
            editorPanel.unSelectAll()
            changeMenuState()
            clickGraphical(null)
        }
        editorPanel.refresh()
        if (editorPanel.isMultiSelect) {
            val backgroundGraphic = editorPanel.graphics
            if (backgroundGraphic.size > 1) {
                tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(
                    null, ContextCompat.getDrawable(
                        this, R.drawable.edit_ope_single_choice_selector
                    ), null, null
                )
                tvOpeChoice.setSelected(false)
                tvOpeChoice.setText(R.string.edit_ope_choice_single)
                tvOpeCopy.setEnabled(false)
            }
        }

        if (editorPanel.getSelectGraphics().size > 2) {
            alignFragment.showMultiMode()
        } else {
            alignFragment.showSingleMode()
        }
    }

    /**
     * Value 1 widens the spacing by 1 mm; any other value narrows it by 1 mm.
     */
    override fun horizontalLeftDistributionAddOrSub(value: Int) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (value == 1) {
            if (!editorPanel.alignSelectionIsometricHorizontalAdd(UnitHelper.mm2pxFloat(1.0f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        } else {
            if (!editorPanel.alignSelectionIsometricHorizontalSub(UnitHelper.mm2pxFloat(1.0f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        }
    }

    override fun verticalTopDistributionAddOrSub(value: Int) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(R.string.edit_tip_unlock))
            return
        }
        if (!editorPanel.hasSelect()) {
            ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
            return
        }
        if (value == 1) {
            if (!editorPanel.alignSelectionIsometricAdd(mm2pxFloat(1f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        } else {
            if (!editorPanel.alignSelectionIsometricSub(mm2pxFloat(1f))) {
                ToastUtils.showShort(getString(R.string.edit_opt_invalid))
            } else {
                editorPanel.saveAction(false)
            }
        }
    }

    /**
     * Setting the cache and resetting the background also marks the label changed.
     */
    override fun addBackgroundImage(bitmap: Bitmap) {
        editorPanel.backgroundImageCache = bitmap
        editorPanel.resetBackgroundImage()
        editorPanel.isChange = true
    }

    /**
     * In multi select graphicalType −1 is refused, and only selected graphics of that type receive
     * the text.
     */
    override fun modifyCurrentContent(text: String, graphicalType: Int) {
        if (!editorPanel.isMultiSelect) {
            val selectGraphical = editorPanel.selectGraphical
            if (selectGraphical == null) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            modifyCurrentContent(text, selectGraphical)
            editorPanel.saveAction()
        } else {
            val selectGraphics = editorPanel.selectGraphics
            if (graphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (graphical != null) {
                    if (graphicalType == graphical.graphicalType) {
                        modifyCurrentContent(text, graphical)
                    }
                }
            }
            editorPanel.saveAction()
        }
    }

    /**
     * The cache is built before editing so a later bound error can restore it. Date graphics parse
     * the text as a Long timestamp and refuse anything that is not a number.
     */
    private fun modifyCurrentContent(text: String?, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalDate) {
                val longTime: Long
                longTime = try {
                    text!!.toLong()
                } catch (e: NumberFormatException) {
                    ToastUtils.showShort("设置的时间格式不正确")
                    return
                }
                selectGraphical.timeStamp = longTime
            } else if (selectGraphical is GraphicalText) {
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalBarcode) {
                // Marks the content as user-set, so modifyBarCodeType keeps it when the code type
                // changes.
                selectGraphical.isChangeContent = true
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalQRCode) {
                selectGraphical.setContent(text)
            } else if (selectGraphical is GraphicalTable) {
                selectGraphical.setContent(text)
            }
            // After new content the increment source is rebuilt for the current data type; tables
            // use the type of the clicked cell.
            if (selectGraphical is GraphicalTable) {
                val currentClickCell = selectGraphical.currentClickCell
                selectGraphical.resetIncreaseDataSource(currentClickCell.dataType)
            } else if (selectGraphical is BaseIncrementalGraphical) {
                selectGraphical.resetFirstContent()
                selectGraphical.resetIncreaseDataSource(selectGraphical.dataType)
            }
            editViewModel.selectBaseGraphical.postValue(selectGraphical)
            editorPanel.refresh()
        }
    }

    /**
     * Prefix text applies to text graphics; other selected types are tracked but left unchanged.
     */
    override fun modifyCurrentContentLeft(contentLeft: String) {
        if (!editorPanel.isMultiSelect) {
            modifyCurrentContentLeft(contentLeft, editorPanel.selectGraphical)
            editorPanel.saveAction()
        } else {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyCurrentContentLeft(contentLeft, graphical)
                }
            }
            editorPanel.saveAction()
        }
    }

    private fun modifyCurrentContentLeft(contentLeft: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalText) {
                selectGraphical.contentLeft = contentLeft
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_prefix",
                contentLeft
            )
        }
    }

    /**
     * Suffix text follows the same rules as the prefix handler above.
     */
    override fun modifyCurrentContentRight(contentRight: String) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyCurrentContentRight(contentRight, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            modifyCurrentContentRight(contentRight, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    private fun modifyCurrentContentRight(contentRight: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical != null) {
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalText) {
                selectGraphical.contentRight = contentRight
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_suffix",
                contentRight
            )
        }
    }

    /**
     * Calls before isInit are ignored.
     */
    override fun modifyTextSize(textSizeInPx: Float) {
        if (!isInit) return
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val size = selectGraphics.size
            for (i in 0 until size) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.graphicalType) {
                    modifyTextSize(textSizeInPx, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            modifyTextSize(textSizeInPx, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    /**
     * Suggests a font whose maxSize in points is above the chosen size, for single select only. A
     * tip time under seven days old (604800000 ms) suppresses it; 3 mm is about 8.5 pt and matches
     * every font with a larger maxSize. One dialog is shown for each matching font.
     */
    override fun checkTextSize(textSizeInPx: Float) {
        if (!isInit) return
        if (editorPanel.isMultiSelect) {
            return
        }
        if (SPUtils.getInstance().getLong("sp_seven_day_font_tip") != -1L && System.currentTimeMillis() - SPUtils.getInstance()
                .getLong("sp_seven_day_font_tip") < 7 * 24 * 60 * 60 * 1000L
        ) {
            return
        } else {
            SPUtils.getInstance().remove("sp_seven_day_font_tip")
        }
        val baseGraphical = editorPanel.selectGraphical
        val textSize: Float = px2mmSecondFloat(textSizeInPx)
        val convertToPT: Float = UnitConvertUtils.convertMmToPt(textSize)
        var fontFamily: String? = null
        if (baseGraphical is GraphicalText) {
            fontFamily = baseGraphical.fontFamily
        } else if (baseGraphical is GraphicalTable) {
            fontFamily = baseGraphical.currentClickCell.fontFamily
        }
        // Barcodes never get the font suggestion.
        if (baseGraphical is GraphicalBarcode) {
            return
        }
        fonts.forEach { font ->
            val fontName = font.fontName
            val maxSize = font.maxSize
            if (!maxSize.isNullOrEmpty() && maxSize.toFloat() != 0f && convertToPT < maxSize.toFloat() && fontFamily != fontName) {
                // 字号小于该字体的 maxSize 且当前未使用该字体时，建议切换到该字体
                GTipDialog(this)
                    .tipTitle(getString(R.string.base_kind_reminder))
                    .tipMsg(getString(R.string.base_suggest_font_tip, fontName))
                    .setShowSevenDayTip(true)
                    .setSevenDayKey("sp_seven_day_font_tip")
                    .sevenDayClick {}
                    .confirmClick {
                        // 判断本地文件中有没有这个字体文件
                        val localPath = AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontName
                        // A font already on disk is applied at once; otherwise it is downloaded in
                        // a coroutine tied to tvLabelSize.
                        if (File(localPath).exists()) {
                            setFontName(fontName!!)
                            it.dismiss()
                        } else {
                            tvLabelSize.scopeNetLife {
                                downloadFont(font, this@EditActivity, fontName, it)
                            }
                        }
                    }
                    .show()
            }
        }
    }

    private fun modifyTextSize(textSizeInPx: Float, selectGraphical: BaseGraphical?) {
        if (null != selectGraphical) {
            selectGraphical.buildCache()
            if (selectGraphical is GraphicalText) {
                val text = selectGraphical
                // A manual size ends auto size; a false entry for this id in showAutoFontMap shows
                // a tip first.
                if (text.isAutoFontSize) {
                    val fontTip =
                        editViewModel.showAutoFontMap.value as MutableMap<String, Boolean>?
                    fontTip?.let {
                        if (it.containsKey(text.id.toString())) {
                            val canShow = it[text.id.toString()]!!
                            if (!canShow)
                                ToastUtils.showShort(getString(R.string.base_set_font_size_tip))
                        }
                    }
                    text.isAutoFontSize = false
                    dispatchGraph(selectGraphical,false)
                }
                text.textSize = textSizeInPx
            } else if (selectGraphical is GraphicalBarcode) {
                val barcode = selectGraphical
                // When the barcode text would not fit at this size and its text position is not 0,
                // the size is kept and the fragments get the old values back.
                if (!ImageUtils.checkBarcodeFontSize(
                        barcode.content,
                        barcode.codeType,
                        barcode.width.toInt(),
                        barcode.height.toInt(),
                        textSizeInPx
                    ) && barcode.textPosition != 0
                ) {
                    editViewModel.isDoubleTap.value = false
                    editViewModel.selectBaseGraphical.postValue(selectGraphical)
                    actionTime = System.currentTimeMillis()
                    return
                }

                barcode.textSize = textSizeInPx
            } else if (selectGraphical is GraphicalTable) {
                val table = selectGraphical
                table.setTextSize(textSizeInPx)
                table.refreshCell()
            }

            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_font_size",
                textSizeInPx.toString()
            )
        }
        // Once the seven-day window has passed, the key is cleared and the font list is loaded if
        // still empty; sorting by maxSize descending and then reversing gives ascending order.
        val tipTime = SPUtils.getInstance().getLong("sp_seven_day_font_tip")
        if (tipTime == -1L || System.currentTimeMillis() - tipTime >= 604800000L) {
            SPUtils.getInstance().remove("sp_seven_day_font_tip")
            try {
                if (fonts.isEmpty()) {
                    val dbFonts =
                        LitePal.order("maxSize desc").find(DbFont::class.java)
                    dbFonts.reverse()
                    fonts.addAll(dbFonts)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Choosing Excel first loads every workbook held by the panel into the dialog.
     */
    override fun modifyDataType(dataType: Int) {
        setAllExcelDataSource(dataType)
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics ?: return
            if (selectGraphics.isEmpty()) return
            if (editorPanel.lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            modifyDataType(dataType, selectGraphics)
        } else {
            val graphical = editorPanel.selectGraphical ?: return
            val list: MutableList<BaseGraphical> = ArrayList()
            list.add(graphical)
            modifyDataType(dataType, list)

            // Tracking labels: 3 is Excel data, 2 is incrementing data, 4 is element value,
            // anything else manual input.
            var dataKind = "手动输入"
            when(dataType){
                3->{ dataKind = "Excel数据"}
                2->{ dataKind = "递变数据"}
                4->{ dataKind = "元素值"}
            }
            BuriedPointUtils.editItemOperation(graphical.graphicalType, "data_type", dataKind)
        }
    }

    private fun setAllExcelDataSource(dataType: Int) {
        if (dataType == 3) {
            val dataHolders = editorPanel.excelDataHolders
            for ((excelUrl, excelData) in dataHolders) {
                excelDataDialog.addDataSource(excelUrl, excelData)
            }
        }
    }

    /**
     * Runs only when the first selected graphic is incremental. Leaving type 4 clears the binding
     * and returns to page 0.
     */
    private fun modifyDataType(dataType: Int, selectGraphics: List<BaseGraphical>) {
        if (selectGraphics.isEmpty() || selectGraphics[0] !is BaseIncrementalGraphical) return
        for (baseGraphical in selectGraphics) {
            if (baseGraphical is BaseIncrementalGraphical) {
                baseGraphical.saveContent()
                if (baseGraphical.dataType == 4 && 4 != dataType) {
                    baseGraphical.setBindId(-1L)
                    baseGraphical.changePage(0)
                    baseGraphical.refresh()
                }
                baseGraphical.dataType = dataType
            }
        }

        // With a workbook held, the last selected graphic's own workbook is preferred; without
        // one, a single graphic reuses its own workbook, or else the picker opens.
        if (3 == dataType) {
             //切换类型操作--Excel数据
            if (excelDataHolder != null && !excelDataHolder!!.isEmpty()) {
                val item = selectGraphics[selectGraphics.size - 1]
                if (item is GraphicalTable && item.currentClickCell.excelFileData != null) {
                    excelDataHolder = item.currentClickCell.excelFileData
                    excelUrl = item.currentClickCell.connectionStr
                    excelName = item.currentClickCell.excelName
                    tableName = item.currentClickCell.tableName
                    columnName = item.currentClickCell.columnName
                } else if (item is BaseIncrementalGraphical) {
                    if (item.excelFileData != null) {
                        excelDataHolder = item.excelFileData
                        excelUrl = item.connectionStr
                        excelName = item.excelName
                        tableName = item.tableName
                        columnName = item.columnName
                    }
                }

                showExcelDataSelector()
            } else {
                if (selectGraphics.size == 1) {
                    val item = selectGraphics[0]
                    if (item is GraphicalTable && item.currentClickCell.excelFileData != null) {
                        excelDataHolder = item.currentClickCell.excelFileData
                        excelUrl = item.currentClickCell.connectionStr
                        excelName = item.currentClickCell.excelName
                        tableName = item.currentClickCell.tableName
                        columnName = item.currentClickCell.columnName
                        showExcelDataSelector()
                    } else if (item is BaseIncrementalGraphical) {
                        if (item.excelFileData != null) {
                            excelDataHolder = item.excelFileData
                            excelUrl = item.connectionStr
                            excelName = item.excelName
                            tableName = item.tableName
                            columnName = item.columnName
                            showExcelDataSelector()
                        } else {
                            ARouter.getInstance().build("/EditModule/excelAndroidRView")
                                .navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/EditModule/excelAndroidRView").navigation()
                    }
                } else {
                    ARouter.getInstance().build("/EditModule/excelAndroidRView").navigation()
                }
            }
        } else if (4 == dataType) {
            //切换类型操作--元素值
            if (editorPanel.graphics.size == 1) {
                // A panel holding a single graphic has nothing to bind to, and every selected
                // incremental graphic needs at least one bindable graphic.
                ToastUtils.showShort(getString(R.string.base_element_is_empty))
                resetDataType()
                return
            }
            for (selectGraphic in selectGraphics) {
                if (selectGraphic is BaseIncrementalGraphical && editorPanel.getCanBindGraphics(
                        selectGraphic.id
                    ).isEmpty()
                ) {
                    showTip(R.string.base_element_tip_3)
                    resetDataType()
                    return
                }
            }
            showElementDialog(4)
        } else {
            // Other types only refresh the fragments with the first selected graphic.
            editViewModel.selectBaseGraphical.postValue(selectGraphics[0])
        }
    }

    override fun modifyTextAutoLine(isAutoLine: Boolean) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val length = selectGraphics.size
            for (i in 0 until length) {
                val selectGraphic = selectGraphics[i]
                if (selectType == selectGraphic.graphicalType) {
                    modifyTextAutoLine(isAutoLine, selectGraphic)
                }
            }

            editorPanel.saveAction()
        } else {
            modifyTextAutoLine(isAutoLine, editorPanel.selectGraphical)
            // Single select saves only when the panel already has history states.
            if (editorPanel.actionStateLength > 0) {
                editorPanel.saveAction()
            }
        }
    }

    private fun modifyTextAutoLine(isAutoLine: Boolean, selectGraphical: BaseGraphical?) {
        if (null == selectGraphical) return
        if (selectGraphical is GraphicalText) {
            val text = selectGraphical
            text.buildCache()
            text.isAutoLine = isAutoLine
            if (isAutoLine) {
                // Turning wrap on widens the text past its width: 120.6 becomes 121.
                text.setWidth((text.width + 1).toInt().toFloat())
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                text.graphicalType,
                "text_auto_wrap",
                isAutoLine.toString()
            )
        }
    }


    // 单个图形--Excel数据选择后回调
    // 批量图形--Excel数据选择后回调
    private fun setIncrementDataSource(
        tableName: String?,
        selectSheet: String?,
        selectColumnName: String?,
        dataList: List<String?>?,
        dataSource: Map<String, Array<Array<String>>>
    ) {
        // The first parameter carries the workbook name and is stored as excelName, while
        // selectSheet becomes tableName. An empty sheet, list or source does nothing.
        if (selectSheet == null || selectSheet.isEmpty() || dataList.isNullOrEmpty() || dataSource.isEmpty()) return
        val selectGraphical = editorPanel.selectGraphical
        val selectGraphics = editorPanel.selectGraphics
        if (selectGraphical == null && selectGraphics.isEmpty()) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }

        // Several selections all get the same source; each saves its old content first.
        if (editorPanel.selectGraphics.size > 1) {
            for (item in selectGraphics) {
                if (item is BaseIncrementalGraphical) {
                    item.saveContent()
                    item.connectionStr = this.excelUrl
                    item.excelFileData = dataSource
                    item.excelName = tableName
                    item.tableName = selectSheet
                    item.columnName = selectColumnName
                    item.dataType = 3
                    item.setDataSource(dataList)
                }
            }
        } else {
            if (selectGraphical is BaseIncrementalGraphical) {
                val item = selectGraphical
                item.saveContent()
                item.connectionStr = this.excelUrl
                item.excelFileData = dataSource
                item.excelName = tableName
                item.tableName = selectSheet
                item.columnName = selectColumnName
                item.dataType = 3
                item.setDataSource(dataList)
            }
        }

        editorPanel.refresh()
        editorPanel.saveAction()
    }

    /**
     * Batch data from a template: sets the list, saves the content, marks type 3 and starts at
     * page 0.
     */
    private fun setIncrementDataSource(selectGraphical: BaseGraphical?, list: List<String>?) {
        if (!list.isNullOrEmpty() && selectGraphical is BaseIncrementalGraphical) {
            val item: BaseIncrementalGraphical = selectGraphical
            item.setDataSource(list)
            item.saveContent()
            item.dataType = 3
            item.setPage(0)
        }
    }

    /**
     * An empty workbook resets the data type. When the dialog is already showing, a pending add or
     * reset updates it; otherwise the dialog is loaded and shown.
     */
    private fun showExcelDataSelector() {
        if (excelDataHolder?.isEmpty() == true) {
            resetDataType()
            ToastUtils.showShort(R.string.edit_excel_data_is_null)
            return
        }
        if (editorPanel.isMultiSelect()) {
            if (editorPanel.getLastSelectGraphicalType() == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
        }
        if (excelDataDialog.isShow()) {
            if (addNewExcel) {
                excelDataDialog.addDataSource(excelName!!, excelDataHolder!!)
                excelDataDialog.updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
                addNewExcel = false
            } else if (resetExcel) {
                if (lastExcelName != null) {
                    excelDataDialog.resetDataSource(excelName!!, lastExcelName!!, excelDataHolder!!)
                }
                excelDataDialog.updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
                resetExcel = false
            }
        } else {
            excelDataDialog.updateDataSource(excelName?:"", tableName?:"", columnName?:"", excelDataHolder!!)
            excelDataDialog.showDialog()
        }
    }

    // Restores the previous data type of the selection when its data binding is dropped
    private fun resetDataType() {
        val selectBaseGraphical = editorPanel.getSelectGraphical()
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectBaseGraphical is GraphicalTable) {
            val cells = selectBaseGraphical.getCells()
            for (cell in cells) {
                // Only selected cells that came from Excel after another type are restored and
                // cleared.
                if (cell.isSelect() && cell.getDataType() == 3 && cell.lastDataType != 3) {
                    cell.dataType = cell.lastDataType
                    cell.dataSource = null
                    cell.connectionStr = null
                    cell.tableName = null
                    cell.columnName = null
                    cell.excelFileData = null
                }
            }
        }
        if (selectBaseGraphical is BaseIncrementalGraphical) {
            val textBaseGraphical = selectBaseGraphical
            if (textBaseGraphical.getDataType() == 3 && textBaseGraphical.lastDataType != 3) {
                textBaseGraphical.dataSource = null
                textBaseGraphical.connectionStr = null
                textBaseGraphical.tableName = null
                textBaseGraphical.columnName = null
                textBaseGraphical.dataType = textBaseGraphical.lastDataType
                textBaseGraphical.saveContent()
            } else if (textBaseGraphical.getDataType() == 4 && textBaseGraphical.bindId <= 0L) {
                textBaseGraphical.dataType = textBaseGraphical.lastDataType
            }
        }
        dispatchGraph(selectBaseGraphical, false)
    }

    /**
     * Multi select refreshes without saving here; single select saves when the change applied.
     */
    override fun modifyTextPosition(textPosition: Int) {
        if (editorPanel.isMultiSelect()) {
            val graphicals = editorPanel.getSelectGraphics()
            val graphicalType = editorPanel.getLastSelectGraphicalType()
            if (graphicalType == -1){
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != graphicalType) {
                    continue
                }
                modifyTextPosition(textPosition, graphical)
            }
            editorPanel.refresh()
        } else {
            val isSave = modifyTextPosition(textPosition, editorPanel.getSelectGraphical())
            if (!isSave) editorPanel.saveAction()
        }
    }

    private fun modifyTextPosition(position: Int, selectBaseGraphical: BaseGraphical?): Boolean {
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectBaseGraphical is GraphicalBarcode) {
            val textBaseGraphical = selectBaseGraphical
            textBaseGraphical.setTextPosition(position)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(textBaseGraphical.graphicalType, "text_position", position.toString())

            return false
        } else {
            return true
        }
    }

    override fun modifyTextAlign(textAlign: Int) {
        if (editorPanel.isMultiSelect()) {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                modifyTextAlign(textAlign, graphical)
            }
            editorPanel.refresh()
        } else {
            val isSave = modifyTextAlign(textAlign, editorPanel.getSelectGraphical())
            if (!isSave) editorPanel.saveAction()
        }
    }

    /**
     * Text and barcode graphics take the align value directly; tables also refresh their cells;
     * other types return true.
     */
    private fun modifyTextAlign(align: Int, selectBaseGraphical: BaseGraphical?): Boolean {
        if (selectBaseGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }

        val isText = selectBaseGraphical is GraphicalText
        if (isText) {
            val textBaseGraphical = selectBaseGraphical as GraphicalText
            textBaseGraphical.setAlignType(align)
            editorPanel.refresh()
        } else if (selectBaseGraphical is GraphicalBarcode) {
            val textBaseGraphical = selectBaseGraphical
            textBaseGraphical.setTextAlign(align)
            editorPanel.refresh()
        } else if (selectBaseGraphical is GraphicalTable) {
            val graphicalTable = selectBaseGraphical
            graphicalTable.setAlignType(align)
            graphicalTable.refreshCell()
            editorPanel.refresh()
        } else {
            return true
        }
        BuriedPointUtils.editItemOperation((selectBaseGraphical as BaseIncrementalGraphical).graphicalType, "text_align", align.toString())
        return false
    }

    /**
     * Status 1 changes the selection and saves; other statuses change selected graphics of the
     * last type.
     */
    override fun modifyDoubleColor(doubleColor: String?) {
        if (editorPanel.getStatus() == 1) {
            modifyDoubleColor(doubleColor, editorPanel.getSelectGraphical())
            editorPanel.saveAction()
        } else {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                modifyDoubleColor(doubleColor, graphical)
            }
        }
    }

    /**
     * Status 2 changes matching text graphics and posts each matching graphic; tracking labels are
     * horizontal, vertical and arc for 0, 1 and 2.
     */
    override fun modifyTextOrientation(position: Int) {
        if (editorPanel.getStatus() == 2) {
            val graphicals = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (graphical in graphicals) {
                if (graphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                if (graphical is GraphicalText) {
                    graphical.setTextOrientation(position)
                }
                editViewModel.isDoubleTap.setValue(false)
                editViewModel.selectBaseGraphical.postValue(graphical)
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            val value = when (position) {
                0 -> "水平"
                1 -> "垂直"
                2 -> "弧形"
                else -> "水平"
            }

            BuriedPointUtils.editItemOperation(lastSelectGraphicalType, "text_orientation", value)
        } else {
            val graphical = editorPanel.getSelectGraphical()
            if (graphical is GraphicalText) {
                graphical.setTextOrientation(position)
                editorPanel.refresh()
                editorPanel.saveAction()
                editViewModel.isDoubleTap.setValue(false)
                editViewModel.selectBaseGraphical.postValue(graphical)
                val value = when (position) {
                    0 -> "水平"
                    1 -> "垂直"
                    2 -> "弧形"
                    else -> "水平"
                }
                BuriedPointUtils.editItemOperation(graphical.graphicalType, "text_orientation", value)
            }
        }
    }

    override fun modifyTextSweepAngle(progress: Int) {
        if (!isInit) {
            return
        }
        try {
            val graphicalText = editorPanel.getSelectGraphical()
            if (graphicalText is GraphicalText) {
                graphicalText.setSweepAngle(progress)
                editorPanel.refresh()
            }
        } catch (e: Exception) {
            e.message?.let { message ->
                scope(Dispatchers.IO) {
                    ToastUtils.showShort(message)
                }
            }
        }
    }

    /**
     * Sets the increment count without recording history.
     */
    override fun modifyTableIncrementCount(incCount: Int) {
        val currentGraphical = editorPanel.selectGraphical
        // status 2: several graphicals are selected
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (incrementalGraphical in graphicals) {
                if (incrementalGraphical.graphicalType == type && incrementalGraphical is BaseIncrementalGraphical) {
                    incrementalGraphical.incCount = incCount
                }
            }
        } else {
            if (currentGraphical is BaseIncrementalGraphical) {
                currentGraphical.incCount = incCount
            }
        }
    }

    /**
     * Auto font size applies to a single selected text only.
     */
    override fun modifyAutoFont(checked: Boolean) {
        val currentGraphical = editorPanel.selectGraphical
        if (currentGraphical is GraphicalText) {
            currentGraphical.setAutoFontSize(checked)
            editorPanel.refresh()
        }
    }

    /**
     * showTip 0 shows the tip. Picking an item binds to it and copies its content; closing without
     * a binding resets the data type.
     */
    override fun showElementDialog(showTip: Int) {
        elementsDialog.apply {
            setShowTip(showTip == 0)
            editorPanel.getCanBindGraphics(editorPanel.selectGraphical?.id ?: -1L)
                .also {
                    addGraphics(it)
                }

            setBindId(editorPanel.selectGraphical?.bindId ?: -1)

            addOnItemClickListener {
                editorPanel.selectGraphical?.apply {
                    bindId = it.id
                    (this as BaseIncrementalGraphical).content = it.content
                }
            }

            addOnDismissListener {
                if (editorPanel.selectGraphical.bindId <= 0) {
                    resetDataType()
                } else {
                    dispatchGraph(editorPanel.selectGraphical, false)
                }
            }
            showDialog()
        }
    }

    override fun modifyAutoWidth(checked: Boolean) {
        (editorPanel.selectGraphical as? GraphicalBarcode)?.apply {
            isFitWidth = checked
            refresh()
            editorPanel.refresh()
        }
    }

    /**
     * Barcodes only; the width multiple changes with an animation.
     */
    override fun modifyWidthMultiple(multiple: Float) {
        (editorPanel.selectGraphical as? GraphicalBarcode)?.setCurrentWidthMultipleWithAnim(multiple)
    }

    /**
     * Single-select thickness changes only refresh, so the undo step is recorded here once
     * adjustment stops.
     */
    override fun modifyLineThicknessStop() {
        editorPanel.saveAction(false)
    }

    /**
     * Shape corner radius changes without a history step.
     */
    override fun modifyShapeCorner(filletValue: Float) {
        (editorPanel.selectGraphical as? GraphicalShape)?.apply {
            cornerRadius = filletValue
            editorPanel.refresh()
        }
    }

    /**
     * Null graphics are ignored.
     */
    private fun modifyDoubleColor(doubleColor: String?, graphical: BaseGraphical?) {
        if (graphical != null) {
            graphical.doubleColor = doubleColor
            BuriedPointUtils.editItemOperation(graphical.graphicalType, "two_color", "$doubleColor")
        }
    }

    override fun modifyAiTextShowType(aiType: Int) {
        // status 1: a single graphical is selected
        if (editorPanel.status == 1) {
            modifyAiTextShowType(aiType, editorPanel.selectGraphical)
        } else {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyAiTextShowType(aiType, graphical)
            }
        }
    }

    override fun showGs1AiInfo() {
        showTip(getString(R.string.edit_ai_rule),
            getString(R.string.edit_gs1_ai_tp)
        )
    }

    override fun modifyDisplayMode(displayMode: Int) {
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyDisplayMode(displayMode, graphical)
            }
        } else {
            val currentGraphical = editorPanel.selectGraphical
            modifyDisplayMode(displayMode, currentGraphical)
        }
    }

    override fun modifyScaleType(scaleType: Int) {
        if (editorPanel.status == 2) {
            val graphicals = editorPanel.selectGraphics
            val pair = editorPanel.lastSelectGraphicalType
            if (pair == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            val type = pair
            for (graphical in graphicals) {
                if (graphical.graphicalType != type) {
                    continue
                }
                modifyScaleType(scaleType, graphical)
            }
        } else {
            val currentGraphical = editorPanel.selectGraphical
            modifyScaleType(scaleType, currentGraphical)
        }
    }

    /**
     * Threshold applies to images only.
     */
    override fun modifyThreshold(progress: Int) {
        val image = editorPanel.selectGraphical as? GraphicalImage ?: return
        image.setThreshold(progress)
        editorPanel.refresh()
        BuriedPointUtils.editItemOperation(image.graphicalType, "image_threshold", "$progress")
    }

    /**
     * Flags: 1 and 2 insert a row or column at the current position with the default size, 3 and 4
     * delete the current row or column, 0 toggles single cell choice, 5 merges cells.
     */
    override fun modifyTable(flag: Int) {
        val table = editorPanel.selectGraphical as? GraphicalTable ?: return
        val cells = table.cells
        var itemStrKey = ""
        when (flag) {
            1 -> {
                table.insertRow(table.row, UnitHelper.mm2pxFloat(defaultRowHeight))

                for (i in cells.indices) {
                    val cell = cells[i]
                    // Inserted cells still using the first default font switch to the bundled
                    // font.
                    if (cell.getFontFamily() == TextTypefaceHolder.getSingleHolder().defaultFont[0]) {
                        cell.setFontFamily(getString(R.string.provide_font_default_albb_pht))
                        cell.setTypeface(ResourcesCompat.getFont(this, R.font.default_font))
                    }
                }
                editorPanel.saveAction(false)
                itemStrKey = "插入一行"
            }
            2 -> {
                table.insertCol(table.col, UnitHelper.mm2pxFloat(defaultColWidth))

                for (i in cells.indices) {
                    val cell = cells[i]
                    if (cell.getFontFamily() == TextTypefaceHolder.getSingleHolder().defaultFont[0]) {
                        cell.setFontFamily(getString(R.string.provide_font_default_albb_pht))
                        cell.setTypeface(ResourcesCompat.getFont(this, R.font.default_font))
                    }
                }
                editorPanel.saveAction(false)
                itemStrKey = "插入一列"
            }
            3 -> {
                table.delRow(table.row)
                clickGraphical(table)
                editorPanel.saveAction(false)
                itemStrKey = "删除一行"
            }
            4 -> {
                table.delCol(table.col)
                clickGraphical(table)
                editorPanel.saveAction(false)
                itemStrKey = "删除一列"
            }
            0 -> {
                table.isSingleChoice = !table.isSingleChoice
                if (tipDialog == null) {
                    tipDialog = KTipDialog.create(this, 265L)
                }
                if (table.isSingleChoice) {
                    tipDialog?.show(R.string.edit_ope_choice_single)
                } else {
                    tipDialog?.show(R.string.edit_ope_choice_multi)
                }
                dispatchGraph(table, false)
                itemStrKey = if (table.isSingleChoice) "单选" else "多选"
            }
            5 -> {
                table.margeCells()
                clickGraphical(table)
                table.getCurrentClickCell().setFontFamily(getString(R.string.provide_font_default_albb_pht))
                editorPanel.saveAction(false)
                itemStrKey = "合并单元格"
            }
        }

        BuriedPointUtils.editItemOperation(table.graphicalType, "table_operation", itemStrKey)
    }

    /**
     * 修改线宽
     *
     * @param lineWidth 修改的线宽值
     */
    override fun modifyLineWidth(lineWidth: Float) {
        // Only graphics of the last selected type change; single select saves only when the helper
        // applied the change.
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyLineWidth(lineWidth, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            if (modifyLineWidth(lineWidth, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改行高
     *
     * @param rowHeight 修改的行高值
     */
    override fun modifyRowHeight(rowHeight: Float) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyRowHeight(rowHeight, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            if (modifyRowHeight(rowHeight, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改列宽
     *
     * @param colWidth 修改的列宽值
     */
    override fun modifyColWidth(colWidth: Float) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyColWidth(colWidth, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            if (modifyColWidth(colWidth, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * 修改日期类型
     *
     * @param dataType 修改的日期类型
     */
    override fun modifyTextDateType(dataType: Int) {
        // 获取当前的元素
        if (editorPanel.status == 2) {
            // 多选状态下，编辑同类型的数据
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                if (selectItem.graphicalType == selectType) {
                    modifyTextDateType(dataType, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            modifyTextDateType(dataType, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * Date type applies to dates, reusing their current timestamp.
     */
    private fun modifyTextDateType(dateType: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            // 未选中元素, 直接返回.
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            // 当前选中的元素为 日期
            selectGraphical.setTimeSource(dateType, selectGraphical.timeStamp)
            editorPanel.refresh()

            // 添加自定义事件, 更改时间格式
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "date_type",
                "$dateType"
            )
        }
    }

    /**
     * Increment applies to selected graphics of the last type in status 2.
     */
    override fun modifyIncrement(increment: Int) {
        // 获取当前的元素
        if (editorPanel.status == 2) {
            // 多选状态下，编辑同类型的数据
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                if (selectType == selectItem.graphicalType) {
                    modifyIncrement(increment, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            modifyIncrement(increment, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * 字体样式修改
     *
     * @param textStyle 字体样式类型
     * @param select 是否启用该样式
     */
    override fun modifyTextStyle(textStyle: Int, select: Boolean) {
        if (editorPanel.isMultiSelect) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyTextStyle(textStyle, select, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            // 获取当前的元素
            val selectItem = editorPanel.selectGraphical
            if (modifyTextStyle(textStyle, select, selectItem)) return
            editorPanel.saveAction()
        }
    }

    /**
     * Style codes 1 to 6 set bold, italic, underline, delete line, mirror and blank mirror to
     * select; only tables change.
     */
    private fun modifyTextStyle(textStyle: Int, select: Boolean, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            // 未选中元素, 直接返回.
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalTable) {
            if (1 == textStyle) {
                selectGraphical.setBold(select)
            } else if (2 == textStyle) {
                selectGraphical.setItalic(select)
            } else if (3 == textStyle) {
                selectGraphical.setUnderline(select)
            } else if (4 == textStyle) {
                selectGraphical.setDeleteLine(select)
            } else if (5 == textStyle) {
                selectGraphical.setMirror(select)
            } else if (6 == textStyle) {
                selectGraphical.setBlankMirror(select)
            }
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyTextDegree(degree: Float) {
        if (editorPanel.status == 2) {
            // 筛选集合中选中的蒙板并修改
            val selectList = editorPanel.selectGraphics
            val selectType = editorPanel.lastSelectGraphicalType
            if (selectType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (selectItem in selectList) {
                // 多选模式只修改相同蒙版的数据, 其余蒙版的数据不予处理
                if (selectItem.graphicalType == selectType) {
                    modifyTextDegree(degree, selectItem)
                }
            }
            editorPanel.saveAction()
        } else {
            val selectItem = editorPanel.selectGraphical
            modifyTextDegree(degree, selectItem)
            editorPanel.saveAction()
        }
    }

    /**
     * Degree change applies to any graphic type.
     */
    private fun modifyTextDegree(degree: Float, baseGraphical: BaseGraphical?) {
        if (baseGraphical != null) {
            baseGraphical.modifyDegree(degree)
            editorPanel.refresh()
        } else {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
        }
    }

    /**
     * Status 1 rotates the selection unless it is locked, or a line or shape from the toolbar
     * button. Other statuses rotate selected graphics of the last type, or all from the toolbar,
     * skip lines and shapes with a tip, and save before and after.
     */
    override fun modifyRotation(rotationAngle: Int, isFragmentClick: Boolean) {
        if (editorPanel.isLock) {
            ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_unlock))
            return
        }
        if (1 == editorPanel.status) {//选择模式
            val mSelectGraphical = editorPanel.selectGraphical
            if (mSelectGraphical != null) {
                if (!isFragmentClick) {
                    if (mSelectGraphical is GraphicalLine) { // 不支持选中线段旋转
                        ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_line_can_not_rotate))
                        return
                    }
                    if (mSelectGraphical is GraphicalShape) { // 不支持选中图形旋转
                        ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_shape_can_not_rotate))
                        return
                    }
                }
                mSelectGraphical.rotate(rotationAngle.toFloat())
                editorPanel.refresh()
                editorPanel.saveAction()
            } else {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
            }
        } else {//套索模式
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
                return
            }
            editorPanel.saveAction()

            var isLineRotate = false
            var isShapeRotate = false

            editorPanel.selectGraphics.filter {
                it.graphicalType == lastSelectGraphicalType || !isFragmentClick
            }.forEach {
                when (it) {
                    is GraphicalLine -> {
                        isLineRotate = true
                    }
                    is GraphicalShape -> {
                        isShapeRotate = true
                    }
                    else -> {
                        it.rotate(rotationAngle.toFloat())
                        editorPanel.refresh()
                    }
                }
            }
            if (isLineRotate) {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_line_can_not_rotate))
            }
            if (isShapeRotate) {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_tip_shape_can_not_rotate))
            }
            editorPanel.saveAction()
        }
        BuriedPointUtils.editMenuRotation()

    }

    /**
     * Only lines refresh and save here.
     */
    override fun modifyRotationDirection() {
        if (1 == editorPanel.status) {//选择模式
            val mSelectGraphical = editorPanel.selectGraphical
            if (mSelectGraphical != null) {
                if (mSelectGraphical is GraphicalLine) {
                    editorPanel.refresh()
                    editorPanel.saveAction()
                }
            } else {
                ToastUtils.showShort(getString(hprt.com.evteren.R.string.edit_only_do_in_choice_mode))
            }
        }
    }

    /**
     * Multi select changes every selected QR code whatever the last type; other graphics are
     * skipped by the helper.
     */
    override fun modifyQrCodeType(codeType: Int) {
        if (editorPanel.isMultiSelect) {
            editorPanel.selectGraphics.forEach { baseGraphical ->
                modifyQrCodeType(codeType, baseGraphical)
            }
            editorPanel.saveAction()
        } else {
            if (modifyQrCodeType(codeType, editorPanel.selectGraphical)) return
            editorPanel.saveAction()
        }
    }

    // Returns true when nothing was changed
    private fun modifyQrCodeType(
        codeType: Int,
        baseGraphical: BaseGraphical?
    ): Boolean {
        if (baseGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (baseGraphical !is GraphicalQRCode) {
            return true
        }
        // Type 9 makes the width three times the height, others square: height 40 gives 120.
        if (codeType == 9) {
            baseGraphical.width = baseGraphical.height * 3
        } else {
            baseGraphical.width = baseGraphical.height
        }
        baseGraphical.codeType = codeType
        editorPanel.refresh()
        BuriedPointUtils.editItemOperation(
            baseGraphical.graphicalType,
            "encode_mode",
            "${codeType}"
        )
        return false
    }

    override fun modifyBarCodeType(codeType: Int) {
        if (editorPanel.isMultiSelect) {
            editorPanel.selectGraphics.forEach { baseGraphical ->
                modifyBarCodeType(codeType, baseGraphical)
            }
            editorPanel.saveAction()
        } else {
            if (modifyBarCodeType(codeType, editorPanel.selectGraphical)) return
            editorPanel.saveAction()
        }
    }

    // Returns true when nothing was changed
    private fun modifyBarCodeType(
        codeType: Int,
        baseGraphical: BaseGraphical?
    ): Boolean {
        if (baseGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (baseGraphical !is GraphicalBarcode) {
            return true
        }
        baseGraphical.codeType = codeType
        // Default content is reset only while the user has not set content.
        if (!baseGraphical.isChangeContent) {
            val holder = BarCodeModeHolder(this)
            baseGraphical.content =
                holder.getCodeModeDefaultText(
                    holder.getSelectTextByCodeMode(codeType)
                )
        }
        editorPanel.refresh()
        return false
    }

    override fun modifyTimeType(timeType: String) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTimeType(timeType, it)
            }
            editorPanel.saveAction()
        } else {
            modifyTimeType(timeType, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    private fun modifyTimeType(timeType: String, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.timeType = timeType
            editorPanel.refresh()
        }
    }

    override fun modifyTextStyle(textStyle: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTextStyle(textStyle, it)
            }
            editorPanel.saveAction()
        } else {
            modifyTextStyle(textStyle, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    /**
     * Each style code flips the current value, so the same code twice restores it.
     */
    private fun modifyTextStyle(textStyle: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            if (1 == textStyle) {
                selectGraphical.isBold = !selectGraphical.isBold
            } else if (2 == textStyle) {
                selectGraphical.isItalic = !selectGraphical.isItalic
            } else if (3 == textStyle) {
                selectGraphical.isUnderline = !selectGraphical.isUnderline
            } else if (4 == textStyle) {
                selectGraphical.isDeleteLine = !selectGraphical.isDeleteLine
            } else if (5 == textStyle) {
                selectGraphical.isMirror = !selectGraphical.isMirror
            } else if (6 == textStyle) {
                selectGraphical.isBlankMirror = !selectGraphical.isBlankMirror
            }
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType,
                "text_style",
                "${textStyle}"
            )
        }
    }

    override fun modifyTextTypeface(fontFamily: String, typeface: Typeface?) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) { //没有选择元素
                ToastUtils.showShort(hprt.com.evteren.R.string.edit_only_do_in_choice_mode)
                return
            }

            selectGraphics.forEach {
                if (it.graphicalType != lastSelectGraphicalType) return@forEach

                modifyTextTypeface(fontFamily, typeface, it)
            }
            editorPanel.saveAction()
        } else {
            modifyTextTypeface(fontFamily, typeface, editorPanel.selectGraphical)
            editorPanel.saveAction()
        }
    }

    /**
     * An empty current font name opens nothing.
     */
    override fun showTextFontList(currentFontName: String) {
        if (TextUtils.isEmpty(currentFontName))
            return
        fontListDialog.setDefaultFont(currentFontName)
        fontListDialog.showDialog()
    }

    private fun modifyTextTypeface(
        fontFamily: String,
        typeface: Typeface?,
        selectGraphical: BaseGraphical?
    ) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            selectGraphical.setFont(fontFamily, typeface)
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setFont(fontFamily, typeface)
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_font", fontFamily.toString())
    }

    /**
     * The font path points into the app font directory by family name.
     */
    override fun showTextSizeInfo(content: String, fontFamily: String?) {
        val textSizeMappingDialog = TextSizeMappingDialog(this)
        if (content != null) {
            textSizeMappingDialog.setContent(content)
        }
        if (fontFamily != null) {
            textSizeMappingDialog.setFontPath(AppUtils.getRootFilesDir("font").absolutePath + File.separator + fontFamily)
        }
        val dialog = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .asCustom(textSizeMappingDialog)
        dialog.show()
    }

    /** 修改文字的行间距 */
    override fun modifyTextLineSpacing(lineSpacing: Float) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextLineSpacing(lineSpacing, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextLineSpacing(lineSpacing, selectGraphical)
        editViewModel.selectBaseGraphical.postValue(selectGraphical)

        editorPanel.saveAction()
    }

    private fun modifyTextLineSpacing(lineSpacing: Float, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            // Line spacing arrives in millimetres and is stored in pixels.
            selectGraphical.setLineSpacing(UnitHelper.mm2pxFloat(lineSpacing))
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setLineSpacing(UnitHelper.mm2pxFloat(lineSpacing))
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_line_spacing", lineSpacing.toString())
    }

    /** 日期/时间修改->天 */
    override fun modifyTextDayOffset(parseInt: Int) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextDayOffset(parseInt, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextDayOffset(parseInt, selectGraphical)

        editorPanel.saveAction()
    }

    /**
     * Day offsets apply to date graphics only.
     */
    private fun modifyTextDayOffset(value: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.setDayOffSet(value)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "day_offset", value.toString())
        }
    }

    /** 日期/时间修改->分 */
    override fun modifyTextMinuteOffset(parseInt: Int) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextMinuteOffset(parseInt, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextMinuteOffset(parseInt, selectGraphical)

        editorPanel.saveAction()
    }

    private fun modifyTextMinuteOffset(value: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalDate) {
            selectGraphical.setMinuteOffSet(value)
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "minute_offset", value.toString())
        }
    }

    /** 修改文字编辑控件的文字属性->文字间距 */
    override fun modifyTextSpacing(textSpacing: Float) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyTextSpacing(textSpacing, graphical)
            }
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.selectGraphical
        modifyTextSpacing(textSpacing, selectGraphical)
        editViewModel.selectBaseGraphical.postValue(selectGraphical)

        editorPanel.saveAction()
    }

    private fun modifyTextSpacing(textSpacing: Float, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalText) {
            // Word spacing is passed through without unit conversion.
            selectGraphical.setWordSpacing(textSpacing)
            editorPanel.refresh()
        } else if (selectGraphical is GraphicalTable) {
            selectGraphical.setWordSpacing(textSpacing)
            selectGraphical.refreshCell()
            editorPanel.refresh()
        }
        BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "text_word_spacing", textSpacing.toString())
    }

    /**
     * Hides the soft keyboard whenever the screen stops.
     */
    override fun onStop() {
        super.onStop()
        KeyBoardUtil.hideSoftInput(this)
    }

    // ----------------------------  Image ----------------------------------------------- //
    /** 插入一个Graphical的Image */
    override fun addGraphicalImage(bitmap: Bitmap, imageMode: Int) {
        // Sizes the image from the bitmap before placing it at the start position.
        PositionRule.setBitmapAttr(bitmap.width, bitmap.height)
        val newBitmap = ImageUtils.scaleBitmap(bitmap, 1f)
        val image = GraphicalImage(
            this, PositionRule.startXInPx,
            PositionRule.startYInPx,
            PositionRule.bitmapWidthInPx,
            PositionRule.bitmapHeightInPx,
            newBitmap
        )

        // Mode 0 and 1 also track events; any mode not listed gives 768.
        when (imageMode) {
            0 -> {
                image.setDisplayMode(1280)
                BuriedPointUtils.editInsertIconLocalAntiBlank()
            }
            1 -> {
                image.setDisplayMode(512)
                BuriedPointUtils.editInsertIconLocalGrayscale()
            }
            // the gallery pick (MenuInsertFragment) asks for 1280 itself
            1280 -> image.setDisplayMode(1280)
            else -> image.setDisplayMode(768)
        }
        insertGraphical(image)
    }

    /** 插入一个Logo的Image */
    override fun addLogoImage(bitmap: Bitmap) {
        // Logos always get mode 1280.
        PositionRule.setBitmapAttr(bitmap.width, bitmap.height)
        val newBitmap = ImageUtils.scaleBitmap(bitmap, 1f)
        val image = GraphicalImage(
            this, PositionRule.startXInPx,
            PositionRule.startYInPx,
            PositionRule.bitmapWidthInPx,
            PositionRule.bitmapHeightInPx,
            newBitmap
        )
        image.setDisplayMode(1280)
        insertGraphical(image)
    }

    /**
     * Decodes the background file into the panel cache.
     */
    override fun setBackgroundInit(backgroundPath: String) {
        mBackgroundPath = backgroundPath
        editorPanel.backgroundImageCache = BitmapFactory.decodeFile(backgroundPath)
        editorPanel.resetBackgroundImage()
        editorPanel.refresh()
    }

    /** 修改Graphical的Image */
    override fun modifyGraphicalImage(bitmap: Bitmap, imageMode: Int) {
        if (editorPanel.isMultiSelect) {
            // 多选时只修改与最后选中元素类型相同的元素
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (graphical in selectGraphics) {
                if (lastSelectGraphicalType != graphical.graphicalType) {
                    continue
                }
                modifyGraphicalImage(bitmap, imageMode, graphical)
            }
            editorPanel.saveAction()
            return
        }
        if (modifyGraphicalImage(bitmap, imageMode, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

    // Handlers that apply image, logo, line and shape changes to the graphics
    // selected on the editor panel.
    private fun modifyGraphicalImage(bitmap: Bitmap, imageMode: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalImage) {
            selectGraphical.originImage = bitmap
            // Mode 0 gives 1280, 1 gives 512, anything else 768, without tracking.
            when(imageMode) {
                0 -> {
                    selectGraphical.displayMode = 1280
                }
                1 -> {
                    selectGraphical.displayMode = 512
                }
                else -> {
                    selectGraphical.displayMode = 768
                }
            }
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyLogoImage(bitmap: Bitmap) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }

            for(selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyLogoImage(bitmap, selectGraphical)
            }
            editorPanel.saveAction()
            return
        }
        if (modifyLogoImage(bitmap, editorPanel.getSelectGraphical())) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Logo replacement resets the mode to 768.
     */
    private fun modifyLogoImage(bitmap: Bitmap, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalImage) {
            selectGraphical.displayMode = 768
            selectGraphical.originImage = bitmap
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyImage(imgPath: String, isLogo: Boolean, imageMode: Int) {
        presenter!!.createBitmap(imgPath, true, isLogo, imageMode)
    }

    /**
     * Multi select stops at the first refused graphic without saving.
     */
    override fun modifyLineType(lineType: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (selectGraphics.isNullOrEmpty() || lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }

            for(selectGraphical in selectGraphics) {
                if (selectGraphical.graphicalType != lastSelectGraphicalType) {
                    continue
                }
                if (modifyLineType(lineType, selectGraphical)) {
                    return
                }
            }
            editorPanel.saveAction()
            return
        }
        if (modifyLineType(lineType, editorPanel.getSelectGraphical())) {
            return
        }
        editorPanel.saveAction()
    }

    private fun modifyLineType(lineType: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        // Dash patterns scale with line width: width 2 gives 2,2 for type 6 and 4,2,12,2 for type
        // 7; type 5 is solid.
        if (selectGraphical is GraphicalLine) {
            if (5 == lineType) {        //实线
                (selectGraphical as? GraphicalLine)?.isDot = false
            } else if (6 == lineType) { //虚线
                (selectGraphical as? GraphicalLine)?.apply {
                    val lineWidth = this.lineWidth
                    isDot = true
                    dashList = floatArrayOf(lineWidth, lineWidth)
                }
            } else if (7 == lineType) { //点画线
                (selectGraphical as? GraphicalLine)?.apply {
                    isDot = true
                    val lineWidth = this.lineWidth
                    dashList = floatArrayOf(lineWidth * 2.0f, lineWidth
                        , lineWidth * 6.0f, lineWidth)
                }
            }
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType
                , "line_style",
                when(lineType) {
                    5 -> "实线"
                    6 -> "虚线"
                    7 -> "点画线"
                    else -> "实线"
                }
            )
        } else if (selectGraphical is GraphicalShape) {
            if (5 == lineType) {        //实线
                (selectGraphical as? GraphicalShape)?.isDot = false
            } else if (6 == lineType) { //虚线
                (selectGraphical as? GraphicalShape)?.apply {
                    val lineWidth = this.lineWidth
                    isDot = true
                    dashList = floatArrayOf(lineWidth, lineWidth)
                }
            } else if (7 == lineType) { //点画线
                (selectGraphical as? GraphicalShape)?.apply {
                    isDot = true
                    val lineWidth = this.lineWidth
                    dashList = floatArrayOf(lineWidth * 2.0f, lineWidth
                        , lineWidth * 6.0f, lineWidth)
                }
            }
            BuriedPointUtils.editItemOperation(
                selectGraphical.graphicalType
                , "shape_style",
                when(lineType) {
                    5 -> "实线"
                    6 -> "虚线"
                    7 -> "点画线"
                    else -> "实线"
                }
            )
        }
        editorPanel.refresh()
        return false
    }

    /**
     * Multi select changes lines and shapes of any selected type and saves; single select only
     * refreshes.
     */
    override fun modifyLineThickness(widthInPx: Float) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            if (selectGraphics == null) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (selectGraphical in selectGraphics) {
                if (modifyLineThickness(widthInPx, selectGraphical)) {
                    return
                }
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        val selectGraphical = editorPanel.getSelectGraphical()
        if (modifyLineThickness(widthInPx, selectGraphical)) {
            return
        }
        editorPanel.refresh()
    }

    override fun modifyLineOrientation(lineOrientation: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            if (selectGraphics.isNullOrEmpty()) {
                return
            }
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }

            for (selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyLineOrientation(lineOrientation, selectGraphical)
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        if (modifyLineOrientation(lineOrientation, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Tracking labels: 90 vertical, 0 horizontal, 45 left slant, −45 right slant.
     */
    private fun modifyLineOrientation(lineDirection: Int, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalLine) {
            selectGraphical.lineOrientation = lineDirection
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "line_type",
                when(lineDirection) {
                    90 -> "竖线"
                    0 -> "横线"
                    45 -> "左斜线"
                    -45 -> "右斜线"
                    else -> "横线"
                }
            )
            editorPanel.refresh()
        }
        return false
    }

    override fun modifyShapeFilled(isFill: Boolean) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            if (selectGraphics.isNullOrEmpty()) {
                return
            }
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }

            for (selectGraphical in selectGraphics) {
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyShapeFilled(isFill, selectGraphical)
            }
            editorPanel.refresh()
            editorPanel.saveAction()
            return
        }
        if (modifyShapeFilled(isFill, editorPanel.selectGraphical)) {
            return
        }
        editorPanel.saveAction()
    }

    /**
     * Fill applies to shapes only.
     */
    private fun modifyShapeFilled(filled: Boolean, selectGraphical: BaseGraphical?): Boolean {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return true
        }
        if (selectGraphical is GraphicalShape) {
            selectGraphical.isFill = filled
            editorPanel.refresh()
            BuriedPointUtils.editItemOperation(selectGraphical.graphicalType, "shape_fill",
                filled.toString()
            )
        }
        return false
    }

    override fun modifyGraphShape(graphShape: Int) {
        if (editorPanel.isMultiSelect) {
            val selectGraphics = editorPanel.selectGraphics
            val lastSelectGraphicalType = editorPanel.lastSelectGraphicalType
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(getString(R.string.edit_only_do_in_choice_mode))
                return
            }
            for (i in 0 until selectGraphics.size) {
                val selectGraphical = selectGraphics[i]
                if (lastSelectGraphicalType != selectGraphical.graphicalType) {
                    continue
                }
                modifyGraphShape(graphShape, selectGraphical)
            }
        }
        modifyGraphShape(graphShape, editorPanel.selectGraphical)
        editorPanel.saveAction()
    }

    override fun changeMirror(type: Int) {
        if (editorPanel.isMultiSelect()) {
            val selectGraphics = editorPanel.getSelectGraphics()
            val lastSelectGraphicalType = editorPanel.getLastSelectGraphicalType()
            if (lastSelectGraphicalType == -1) {
                ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                return
            }
            for (i in selectGraphics.indices) {
                val graphical = selectGraphics[i]
                if (lastSelectGraphicalType == graphical.getGraphicalType()) {
                    modifyMirror(type, graphical)
                }
            }
            editorPanel.saveAction()
        } else {
            modifyMirror(type, editorPanel.getSelectGraphical())
            editorPanel.saveAction()
        }
    }

    private fun modifyMirror(type: Int, graphical: BaseGraphical?) {
        if (graphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        // Mirror applies to any graphic type.
        graphical.setMirrorType(type)
        graphical.refresh()
        BuriedPointUtils.editItemOperation(graphical.getGraphicalType(), "text_mirror", type.toString())
    }

    /**
     * Adds one thumbnail per url, labelled by position from 1.
     */
    private fun setCanvasUrls(canvasUrls: List<String>?) {
        if (!canvasUrls.isNullOrEmpty()) {
            for (i in canvasUrls.indices) {
                this.addItemToFloatLayout(canvasUrls[i], i)
            }
        }
    }

    private fun addItemToFloatLayout(url: String, pos: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.edit_item_canvas, null, false)
        ImageLoader.displayImageDefault(this, view.findViewById<ImageView>(R.id.iv_edit_item_canvas_image), url)
        (view.findViewById(R.id.tv_edit_item_canvas_text) as TextView).text = (pos + 1).toString()
        qmuiFloatLayout.addView(view)
    }

    /**
     * Copies settings into the attribute, clears thumbnails and zoom, then reloads through
     * initEditData so rules and size text use the new dimensions.
     */
    private fun resetLabelSize(labelSettingsData: LabelSettingsData) {
        val attribute = editorPanel.getAttribute()
        attribute.setName(labelSettingsData.name)
        attribute.setWidth(labelSettingsData.width)
        attribute.setHeight(labelSettingsData.height)
        attribute.setBackgroundImagePath(labelSettingsData.backgroundPath)
        attribute.setCanvasList(labelSettingsData.canvasUrls)
        attribute.setShapeType(labelSettingsData.shapeType)
        attribute.setColumnCount(labelSettingsData.columnCount)
        attribute.setColumnPadding(labelSettingsData.columnPadding)
        attribute.setCanvasRotate(labelSettingsData.canvasRotate)
        this.mBackgroundPath = labelSettingsData.backgroundPath
        attribute.setPrintBackground(labelSettingsData.printBackground)
        editorPanel.getAttribute().setShowBackground(true)
        editorPanel.setAttribute(attribute)
        // Without clearing, initEditData would add its first thumbnail beside the old ones.
        qmuiFloatLayout.removeAllViews()
        attribute.setImageType(labelSettingsData.imageType)
        editorPanel.resetScale()
        initEditData(attribute)
        editorPanel.resetBackgroundImage()
        initRuler()
    }

    private fun modifyGraphShape(graphShape: Int, selectGraphical: BaseGraphical?) {
        if (selectGraphical == null) {
            ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
            return
        }
        if (selectGraphical is GraphicalShape) {
            val graphicalShape = selectGraphical
            graphicalShape.setShape(graphShape)
            editorPanel.refresh()
            // Tracking labels: 1 rectangle, 2 rounded rectangle, 3 ellipse, 4 diamond, 5 triangle,
            // others rectangle.
            BuriedPointUtils.editItemOperation(graphicalShape.getGraphicalType(), "shape_type", if (graphShape != 1) if (graphShape != 2) if (graphShape != 3) if (graphShape != 4) if (graphShape != 5) "矩形" else "三角形" else "菱形" else "椭圆" else "圆角矩形" else "矩形")
        }
    }

    /**
     * Unregisters and dismisses any showing dialog before super.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (editDialog.isShow()) {
            editDialog.dismiss()
        }
        if (exitDialog.isShow()) {
            exitDialog.dismiss()
        }
        if (saveDialog.isShow()) {
            saveDialog.dismiss()
        }
        if (excelDataDialog.isShow()) {
            excelDataDialog.dismiss()
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Template mode and unchanged labels go back at once; changed labels show the exit dialog
        // only when KEY_EDIT_NEED_SAVE is set and graphics exist.
        if ("edit_type_template" == editType) {
            getOnBackPressedDispatcher().onBackPressed()
        } else if (editorPanel.isChange()) {
            val needSave = SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)
            if (needSave) {
                if (editorPanel.getGraphics().isEmpty()) {
                    getOnBackPressedDispatcher().onBackPressed()
                } else {
                    exitDialog.showDialog()
                }
            } else {
                getOnBackPressedDispatcher().onBackPressed()
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed()
        }
    }

    /**
     * With unsaved changes the back key shows the exit dialog and is consumed by returning
     * true; other keys, or no changes, go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && editorPanel.isChange()) {
            exitDialog.showDialog()
        } else {
            return super.onKeyDown(keyCode, event)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            // 274: label settings result, 276: cloud upload result
            if (RouterPath.EditModule.REQUEST_CODE_LABEL_SETTINGS == requestCode) {
                // New settings replace the label size and background.
                val labelSettingsData = data.getParcelableExtra<LabelSettingsData>("flag_label_settings_data")
                if (labelSettingsData != null) {
                    resetLabelSize(labelSettingsData)
                }
            } else if (RouterPath.EditModule.REQUEST_CODE_CLOUD_UPLOAD == requestCode) {
                // A pending save-and-exit finishes; otherwise the uploaded template becomes
                // current: name, data type 2, id and JSON, marked unchanged.
                if (SPUtils.getInstance().getBoolean("KEY_EDIT_NEED_SAVE", false)) {
                    SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
                    finish()
                } else {
                    try {
                        val templateInfoNew = data.getParcelableExtra<TemplateInfoNew>("result_code_cloud_upload")
                        this.info = templateInfoNew
                        if (templateInfoNew != null) {
                            val attribute = editorPanel.getAttribute()
                            attribute.setName(this.info!!.name)
                            this.tvLabelName.text = this.info!!.name
                            mLabelNames[this.info!!.name] = this.info!!.name
                            this.dataType = 2
                            this.templateId = this.info!!.id.toString()
                            this.templateData = GsonUtils.toJson(this.info)
                            editorPanel.setChange(false)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Records navigation bar visibility on each focus change.
        SPUtils.getInstance().put("KEY_NAV_BAR_VISIBLE", BarUtils.isNavBarVisible(this))
    }

    override fun setContentView(): Int {
        return R.layout.edit_activity_label_edit
    }
}
