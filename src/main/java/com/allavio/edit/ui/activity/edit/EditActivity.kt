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
     * -1 means no history record is attached to this edit session.
     */
    private var historyId: Long = -1

    private var templateId: String? = null

    /**
     * Must be assigned before first read or access throws UninitializedPropertyAccessException.
     */
    lateinit var mLabelNames: MutableMap<String, String>


    companion object {

        private const val OCR_TYPE_PIC = 1 //Ocr类型

        private const val OCR_TYPE_VOICE = 2 //语音类型

        // Exit flags tell where the editor goes after leaving; the values are distinct so one flag
        // picks one route.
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

        // Line width is kept between 0.2 and 20.
        @JvmField
        var minLineWidth = 0.2f

        //列宽&行高
        @JvmField
        var maxRowHeight = 500f

        private var defaultRowHeight = 5f

        @JvmField
        var maxColWidth = 500f

        private var defaultColWidth = 15f

        // Increment counts start at 1 and are capped at 99999, five digits.
        @JvmField
        var defaultIntCount = 1

        @JvmField
        var maxIntCount = 99999
    }

    /**
     * Dialogs are created lazily on first use so they take this activity as context only once it
     * is set up; touching them before onCreate would fail.
     */
    private val excelDataDialog by lazy { ExcelDataDialog(this) }
    private val exitDialog by lazy { ExitDialog(this) }
    private val saveDialog by lazy { SaveDialog(this) }
    private val editDialog by lazy { EditDialog(this) }
    private val elementsDialog by lazy { ElementsDialog(this) }


    private lateinit var editorPanel: EditorPanel
    private var editOperationPopup: EditOperationPopup? = null
    private var alignFragment: MenuAlignFragment? = null
    private var insertFragment: MenuInsertFragment? = null
    private var attributeFragment: MenuAttributeFragment? = null
    private var mirrorsFragment: AttributeMirrorsFragment? = null
    /**
     * Declared as read-only List, so fragments added later must replace the whole list rather than
     * append.
     */
    private var fragmentList: List<Fragment> = mutableListOf()

    private var vpMenu: ViewPager2? = null
    private var llOperationArea: View? = null
    private var tvOpeUndo: TextView? = null
    private var tvOpeRedo: TextView? = null
    private var tvOpeCopy: TextView? = null
    private var tvOpeDelete: TextView? = null
    private var tvOpeChoice: TextView? = null
    private var tvOpeAlign: TextView? = null
    private var tvOpeRotate: TextView? = null
    private var tvOpeMirrors: TextView? = null
    private var tvOpeLayer: TextView? = null
    private var tvOpeLock: TextView? = null
    private var llOpeLayer: LinearLayout? = null
    private var ivOpeLayer: ImageView? = null
    private var rvLayerList: RecyclerView? = null
    private var flCanvasRotate: FrameLayout? = null
    private var qmuiFloatLayout: QMUIFloatLayout? = null
    private var tvLabelSize: TextView? = null
    private var tvLabelName: TextView? = null
    private var llInsert: LinearLayout? = null
    private var llEditCloseLayer: LinearLayout? = null
    private var llIncrementPageArea: LinearLayout? = null
    private var slOpenLayout: ShadowLayout? = null
    private var slCloseLayout: ShadowLayout? = null
    private var tvScaleInfo: TextView? = null
    private var goneAnimator: ValueAnimator? = null
    private var visibleAnimator: ValueAnimator? = null
    private var tipDialog: KTipDialog? = null
    private var confirmDialog: KConfirmDialog? = null
    private var loadingView: AVLoadingIndicatorView? = null

    /**
     * -1 marks that no origin was supplied.
     */
    private var origin = -1
    /**
     * Starts as picture recognition; OCR_TYPE_VOICE switches the input to speech.
     */
    private var ocrType = OCR_TYPE_PIC
    private var token:String? = null
    var info: TemplateInfoNew? = null
    var bannerData: BannerData? = null

    private var actionTime: Long = 0
    private var addNewExcel = false
    private var batchCount = 0
    private var batchInfo: Map<String, List<String>>? = null
    private var checkSize = false
    private var columnName: String? = null
    private var dataType = 0
    private var tDataType = 0
    private var dateTimeFormatHolder: DateTimeFormatHolder? = null
    private var deleteLocalTemplate = false
    private var editType: String? = null
    private var excelDataHolder: Map<String, Array<Array<String>>>? = null
    private var excelName: String? = null
    private var excelUrl: String? = null
    private var lastExcelName: String? = null
    private var historyResultFlag = 0
    private var mBackgroundPath: String? = null
    private var resetExcel = false
    private var saveCloudOneMore = false
    private var startEvent: StartEvent? = null
    private var tableName: String? = null
    private var templateData: String? = null
    private var templateEvent: TemplateEvent? = null

    private var tvTest: AppCompatImageButton? =null

    private val fontListDialog by lazy { FontListDialog(this) }

    internal val kCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }
    private var deviceBinder: DeviceService.DeviceBinder? = null
    /**
     * Both view models are scoped to this activity by Koin and survive configuration changes.
     */
    private val scanCodeVM: ScanCodeViewModel by viewModel()
    private val editViewModel: EditViewModel by viewModel()
    /**
     * Binder reference is only valid between connect and disconnect callbacks; holding it past
     * onServiceDisconnected would call into a dead service.
     */
    private val deviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            // The cast assumes the bound service is DeviceService in the same process; a binder of
            // another type throws ClassCastException here.
            deviceBinder = iBinder as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Cleared when the service process dies, so every caller must treat deviceBinder as
            // possibly null even after a successful bind.
            deviceBinder = null
        }
    }
    /**
     * Exposed as read-only List; the backing mutable list cannot be filled through this reference
     * without a cast.
     */
    private val fonts: List<DbFont> = mutableListOf()

    override fun initInjection() {
        // Injection needs mActivityComponent to exist already, so this must run after the base
        // activity builds its component and before the presenter is used.
        DaggerEditComponent.builder()
                .activityComponent(mActivityComponent)
                .editModule(EditModule(this))
                .build()
                .inject(this)
    }
}
