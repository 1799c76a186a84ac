package com.allavio.edit.ui.activity.edit

import android.animation.ValueAnimator
import android.text.InputType
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.utils.GraphicalUtils
import com.lihang.ShadowLayout
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.KConfirmDialog
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.base.ui.widget.avi.indicators.BallSpinFadeLoaderIndicator
import com.allavio.base.utils.CheckSevenDayUtils
import com.allavio.base.utils.NetWorkCheckUtils
import com.allavio.base.utils.StringCheckUtils
import com.allavio.edit.data.bean.LabelSettingsData
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
import com.allavio.edit.rule.RotationRule
import com.allavio.edit.ui.dialog.EditOperationItem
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
import com.allavio.edit.ui.widget.ExcelDataDialog
import com.allavio.edit.utils.AnimationHelper
import com.allavio.edit.utils.setCanvasImage
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.BannerDispatchHelper
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import java.util.concurrent.atomic.AtomicInteger

class EditActivity : MvpActivity<EditPresenter>(), IEditView,
    MenuInsertFragment.OnFragmentInteractionListener, MenuAlignFragment.OnFragmentInteractionListener,
    AttributeTextFragment.OnFragmentInteractionListener, AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener, AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener, AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener, AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {


    private lateinit var vpMenu: ViewPager2
    lateinit var fragmentList: List<Fragment>


    private var historyId = 0L

    /**
     * 插入界面
     */
    private lateinit var insertFragment: MenuInsertFragment

    /**
     * 对齐界面
     */
    private lateinit var alignFragment: MenuAlignFragment

    /**
     * 镜像界面
     */
    private lateinit var mirrorsFragment: AttributeMirrorsFragment


    /**
     * 增量打印布局
     */
    private lateinit var llIncrementPageArea: LinearLayout

    private lateinit var llInsert: LinearLayout


    /**
     * 菜单展开/收起按钮
     */
    private lateinit var tvTest: AppCompatImageButton

    /**
     * banner对象
     */
    private var bannerData: BannerData? = null

    private var confirmDialog: KConfirmDialog? = null

    private var editOperationPopup: EditOperationPopup? = null

    private var dataType: Int = 0

    private var addNewExcel: Boolean = false
    private var resetExcel: Boolean = false
    private var lastExcelName: String? = null
    private var excelName: String? = null

    private var deleteLocalTemplate: Boolean = false

    private var saveCloudOneMore: Boolean = false

    private lateinit var llOperationArea: View

    private var token: String? = null

    private var mBackgroundPath: String? = null

    /**
     * 编辑界面跳转类型
     */
    private var editType: String? = null

    lateinit var editorPanel: EditorPanel

    private lateinit var tvLabelName: TextView

    private lateinit var tvLabelSize: TextView

    private lateinit var tvScaleInfo: TextView

    private lateinit var flCanvasRotate: FrameLayout

    private lateinit var tvOpeUndo: TextView
    private lateinit var tvOpeRedo: TextView
    private lateinit var llOpeLayer: LinearLayout
    private lateinit var tvOpeLayer: TextView
    private lateinit var ivOpeLayer: ImageView
    private lateinit var tvOpeDelete: TextView
    private lateinit var tvOpeChoice: TextView
    private lateinit var tvOpeLock: TextView
    private lateinit var tvOpeRotate: TextView
    private lateinit var tvOpeMirrors: TextView
    private lateinit var tvOpeCopy: TextView
    private lateinit var tvOpeAlign: TextView

    private lateinit var visibleAnimator: ValueAnimator
    private lateinit var goneAnimator: ValueAnimator

    private lateinit var loadingView: AVLoadingIndicatorView

    private lateinit var qmuiFloatLayout: QMUIFloatLayout

    private lateinit var slOpenLayout: ShadowLayout

    private lateinit var slCloseLayout: ShadowLayout

    private lateinit var llEditCloseLayer: LinearLayout

    lateinit var rvLayerList: RecyclerView


    override fun initView() {
        // Resets the per-session flags stored in SPUtils, so no values left from an earlier editor
        // session are carried over.
        SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", false)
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
        getEditViewModel().editorPanel.value = editorPanel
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
        tvTest = findViewById(R.id.edit_select_edit_view_state)
        llOperationArea = findViewById(R.id.edit_ll_operation_area)
        loadingView = findViewById(R.id.avi)
        qmuiFloatLayout = findViewById(R.id.edit_fl_canvas_group)
        slOpenLayout = findViewById(R.id.shadowLayout)
        slCloseLayout = findViewById(R.id.shadowLayout2)
        llEditCloseLayer = findViewById(R.id.ll_edit_layout_close)
        rvLayerList = findViewById(R.id.editRvLayerList)

        tvLabelName.clickWithTrigger {
            getEditDialog().setInputContent(editorPanel.attribute.name)
                .setDialogTitle(R.string.edit_hint_input_template_name).setInputHint(R.string.edit_hint_input_template_name)
                .setUnit(R.string.base_empty_text)
                .setTipType(getString(R.string.edit_template_name_cant_be_null))
                .setInputType(InputType.TYPE_CLASS_TEXT, null).setBeforeCompleteListener { it ->
                    if (StringCheckUtils.checkSpecialChar(it)) {
                        // The rejected characters are appended to the message so the user can see
                        // which ones are not allowed.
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
                    tvLabelName.text = it
                    editorPanel.attribute.name = it
                    mLabelNames[it] = it
                }
            getEditDialog().showDialog()
        }
        findViewById<View>(R.id.edit_iv_back).clickWithTrigger {
            SPUtils.getInstance().put("KEY_EDIT_NEED_SAVE", true)
            onBackPressed()
        }
        findViewById<View>(R.id.edit_iv_toolbar_more).clickWithTrigger {
            // The popup and its item list are built once, on the first tap, and reused afterwards.
            // Because of this, the "checkTemplate" flag is read only at that first build.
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
                operationList.add(EditOperationItem(R.string.base_template_save_as_cloud) {
                    if (!NetWorkCheckUtils.isNetworkAvailable(this)) {
                        ToastUtils.showShort(R.string.base_connect_net_exception)
                        return@EditOperationItem
                    }
                    saveCloudOneMore = true
                    presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, false, true)
                })
                if (SPUtils.getInstance().getBoolean("checkTemplate")) {
                    operationList.add(EditOperationItem(R.string.save_as_history) {
                        SPUtils.getInstance().put("KEY_EDIT_SAVE_HISTORY", true)
                        presenter!!.createHistory(editorPanel)
                    })
                    operationList.add(EditOperationItem(R.string.edit_template_check) {
                        // A historyId of -1 means there is no history to check against, so the
                        // check is skipped.
                        if (historyId == -1L) {
                            return@EditOperationItem
                        }
                        editorPanel.setGraphics(DatabaseHelper.getFromDB(historyId))
                        val checkTemplate = editorPanel.checkTemplate()
                        val haveShowTip = SPUtils.getInstance().getBoolean("haveShowCheckTip", false)
                        // The pass tip is shown only on the first successful check. Confirming it
                        // sets "haveShowCheckTip", so it is not shown again.
                        if (checkTemplate && !haveShowTip) {
                            ActivityUtils.showConfirm(
                                this@EditActivity,
                                "模板校验",
                                "模板校验通过,如果模板还存在重叠的数据，请手动删除不需要的元素，最后请务必保存历史"
                            ) {
                                SPUtils.getInstance().put("haveShowCheckTip", true)
                            }
                        }

                    })
                }



                operationList.add(EditOperationItem(R.string.edit_toolbar_guide) {
                    // Help info is loaded on the first tap. Once bannerData is set, later taps
                    // dispatch its first item, which must exist.
                    if (bannerData == null) {
                        presenter!!.getHelpInfo()
                    } else {
                        val userEntity = App.getUserEntity().value as UserInfo?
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
        findViewById<View>(R.id.edit_fl_toolbar_scale_info).clickWithTrigger {
            editorPanel.resetScale()
            tvScaleInfo.text = "1.0x"
        }
        flCanvasRotate.clickWithTrigger {
            // Each tap adds 90 degrees to the canvas rotation. The value is passed to
            // LabelSettingsData as it is and is never wrapped to 0 here.
            editorPanel.attribute.canvasRotate = editorPanel.attribute.canvasRotate + 90
            // Height and width are passed in swapped order compared with the settings button's
            // LabelSettingsData, so the 90-degree turn also swaps the label dimensions.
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
            // If nothing has been recorded yet, the state before rotation is saved first, so undo
            // can return to it. Without this, the first undo would have no earlier state to
            // restore.
            if (editorPanel.mementos.isEmpty()) {
                editorPanel.saveAction()
            }
            resetLabelSize(labelSettingsData)
            // Records the rotated and resized state as a new undo step.
            editorPanel.saveAction()


            BuriedPointUtils.editMenuCanvasRotation()
        }
        findViewById<View>(R.id.edit_tv_bottom_settings).clickWithTrigger {
            editorPanel.attribute?.let {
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
                    .withString("flag_cloud_qiniu_token", token).navigation(this@EditActivity, 274)

            }
        }
        //底部页面状态
        findViewById<View>(R.id.edit_iv_bottom_print).clickWithTrigger(1000) {
            // When the label has single-print increment data and the seven-day tip has not been
            // muted, a tip is shown first. Its cancel button goes on to print, and its confirm
            // button only closes the dialog.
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
        findViewById<View>(R.id.edit_tv_bottom_binding).clickWithTrigger(1000) {
            print()
        }
        findViewById<View>(R.id.edit_tv_bottom_save).clickWithTrigger {
            // When dataType is 1, the template is created with the local-delete flag set, and
            // deleteLocalTemplate is recorded for later handling.
            if (dataType == 1) {
                deleteLocalTemplate = true
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, true, true)
            } else {
                presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, false, true)
            }
        }

        val guideLine1 = findViewById<Guideline>(R.id.edit_guideline_1)
        val guideLine2 = findViewById<Guideline>(R.id.edit_guideline_2)

        // Template-binding mode shows only the bind button, with wider side guidelines at 23% and
        // 77%. Normal mode shows save and print, with guidelines at 17% and 83%.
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
            vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
            editorPanel.setShowRuler(0)
            editorPanel.refresh()
        }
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
        tvOpeChoice.setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(this, R.drawable.edit_ope_mult_choice_selector), null, null
        )
        tvOpeLock.clickWithTrigger {
            realLock()
        }
        tvOpeRotate.clickWithTrigger {
            modifyRotation(RotationRule.rotation(), isCheck = false)
        }
        tvOpeMirrors.clickWithTrigger {
            vpMenu.setCurrentItem(fragmentList.indexOf(mirrorsFragment), false)
            getEditViewModel().selectBaseGraphical.postValue(editorPanel.selectGraphical)
        }
        tvOpeCopy.clickWithTrigger {
            realCopy()
        }
        tvOpeAlign.clickWithTrigger {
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
            // The alignment state from above is kept only for a single selection. For a
            // multi-selection or no selection, both axes are reset to "其他位置".
            if (!editorPanel.isMultiSelect && editorPanel.selectGraphical != null) {
                return@clickWithTrigger
            } else {
                alignFragment.changeAlignHorizontalAreaItemState("其他位置")
                alignFragment.changeAlignVerticalAreaItemState("其他位置")
            }
        }
        tvOpeUndo.clickWithTrigger {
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

        tvOpeUndo.isEnabled = editorPanel.canQuash()
        tvOpeRedo.isEnabled = editorPanel.canRecover()
        // A limit of 3 keeps all four menu pages in memory, so switching pages does not rebuild
        // their fragments. Swiping is disabled, so pages change only through the buttons.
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


        val minHeight = resources.getDimensionPixelSize(R.dimen.normal_224dp)

        // The operation area takes 45% of the screen height left after the fixed 224dp area and
        // the status bar. For example, a 2000px screen with a 600px fixed area and a 100px bar
        // gives (2000 - 600 - 100) * 0.45 = 585px.
        val maxHeightr = ((ScreenUtils.getScreenHeight() - minHeight - statusBarHeight) * 0.45f).toInt()
        llOperationArea.layoutParams.height = maxHeightr

        // The animation starts from 1 rather than 0, and the hide animation ends at 1, so the area
        // never reaches zero height.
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
        tvTest.clickWithTrigger {
            changeMenuVisible()
            BuriedPointUtils.editMenuOpenOrClose(tvTest.isSelected)
        }


        loadingView.setIndicatorColor(ContextCompat.getColor(this, R.color.BaseColorNew))
        loadingView.setIndicator(BallSpinFadeLoaderIndicator())
        loadingView.show()

        val atomicInteger = AtomicInteger()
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
                setCanvasImage(editorPanel, index)
            }
        }

        slOpenLayout.visibility = View.INVISIBLE
        slCloseLayout.visibility = View.INVISIBLE

        ClickUtils.applySingleDebouncing(llEditCloseLayer) {
            hideLayer()
        }

        rvLayerList.linear().setup {
            addType<EditLayerModel>(R.layout.item_edit_layer)
            // 图层拖拽
            itemTouchHelper = ItemTouchHelper(object : DefaultItemTouchCallback() {})

            onCreate {
                // Dragging begins on ACTION_DOWN of the drag handle instead of after a long press.
                // The touch listener returns true, so the handle consumes every event.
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
                    // The layer list shows elements in reverse order of the editor's graphics, so
                    // the row index is mirrored. With 5 rows, row 0 maps to graphic 4 and row 4 to
                    // graphic 0.
                    val convertIndex = rvLayerList.mutable.size - index - 1
                    editorPanel.deleteGraphical(convertIndex)
                    clickGraphical(editorPanel.selectGraphical)
                    // Once the last layer is deleted, the layer panel closes and the layer button
                    // is greyed out. The tag set to Unit marks this disabled state.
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
                // The same reverse mapping as in delete applies here: row index i selects graphic
                // size - i - 1.
                val convertIndex = rvLayerList.mutable.size - index - 1
                editorPanel.clickItem(convertIndex)
            }
        }


        getExcelDataDialog().setOnExcelClickListener(object : ExcelDataDialog.OnExcelClickListener {
            override fun onClick(
                selectExcelName: String,
                selectSheet: String,
                selectColumnName: String,
                columnDataList: MutableList<String>,
                dataSource: MutableMap<String, Array<Array<String>>>
            ) {
                // An empty column resets the data type and binds nothing.
                if (columnDataList.isEmpty()) {
                    resetDataType()
                    ToastUtils.showShort(getString(R.string.edit_excel_data_is_null))
                } else {
                    // Excel data can only be bound while at least one element is selected. With a
                    // multi-selection, the first selected element becomes the target.
                    if (editorPanel.selectGraphical == null && editorPanel.selectGraphics.isEmpty()) {
                        ToastUtils.showShort(R.string.edit_only_do_in_choice_mode)
                        return
                    }
                    if (editorPanel.selectGraphics.size > 1) {
                        getEditViewModel().isDoubleTap.value = false
                        getEditViewModel().selectBaseGraphical.postValue(editorPanel?.selectGraphics?.get(0))
                    } else {
                        getEditViewModel().isDoubleTap.value = false
                        getEditViewModel().selectBaseGraphical.postValue(editorPanel?.selectGraphical)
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

        // The system bar insets are applied as margins on the root view, and CONSUMED stops them
        // from being applied again to child views.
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

}
