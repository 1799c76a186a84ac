package com.allavio.edit.ui.activity.edit

import android.graphics.RectF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.Cell
import com.lee.editorpanel.item.GraphicalText
import com.lee.editorpanel.item.Scene
import com.lihang.ShadowLayout
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.edit.attribute.DateTimeFormatHolder
import com.allavio.edit.data.bean.LabelSettingsData
import com.allavio.edit.presenter.EditPresenter
import com.allavio.edit.presenter.view.IEditView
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
import com.allavio.edit.ui.widget.ExitDialog
import com.allavio.edit.ui.widget.SaveDialog
import com.allavio.print.ui.service.DeviceService
import com.allavio.provider.common.App
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import java.util.Locale
import org.greenrobot.eventbus.EventBus

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener, AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener, AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener, AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener, AttributeMirrorsFragment.OnFragmentInteractionListener {

    /**
     * 是否删除本地模板
     */
    private var deleteLocalTemplate = false

    private lateinit var insertFragment: MenuInsertFragment
    private lateinit var attributeFragment: MenuAttributeFragment
    private lateinit var alignFragment: MenuAlignFragment
    private lateinit var mirrorsFragment: AttributeMirrorsFragment
    private lateinit var vpMenu: ViewPager2
    private lateinit var tvLabelName: TextView
    private lateinit var tvOpeChoice: TextView
    private lateinit var tvOpeUndo: TextView
    private lateinit var tvOpeRedo: TextView
    private lateinit var tvScaleInfo: TextView
    private lateinit var editorPanel: EditorPanel
    private lateinit var slCloseLayout: ShadowLayout
    private lateinit var loadingView: AVLoadingIndicatorView
    private var deviceBinder: DeviceService.DeviceBinder? = null
    private var dateTimeFormatHolder: DateTimeFormatHolder?= null
    private lateinit var fragmentList: List<Fragment>
    
    override fun loadData() {
        // The casts depend on the fixed order of fragmentList: insert, attribute, align, mirrors;
        // reordering the list breaks them.
        insertFragment = fragmentList[0] as MenuInsertFragment
        attributeFragment = fragmentList[1] as MenuAttributeFragment
        alignFragment = fragmentList[2] as MenuAlignFragment
        mirrorsFragment = fragmentList[3] as AttributeMirrorsFragment

        tvOpeChoice.isSelected = true
        editorPanel.changeStatusToSingleSelect()
        dateTimeFormatHolder = DateTimeFormatHolder()
        // The adapter hands out the same Fragment instances held in fragmentList, so the lateinit
        // references above stay the ones shown in the pager.
        vpMenu.adapter = object : FragmentStateAdapter(this@EditActivity) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        editorPanel.setOnGraphicalChanged(object : EditorPanel.OnGraphicalChanged{
            override fun onSelectSwitch(baseGraphical: BaseGraphical?) {
                if (editorPanel.status == 1) {
                    alignFragment.showSingleMode()
                    clickGraphical(baseGraphical)
                } else {
                    val selectGraphics = editorPanel.selectGraphics
                    // In multi-select, two or fewer selected graphics still use the single-item
                    // align layout; the multi layout starts at three.
                    if (selectGraphics.size <= 2) {
                        alignFragment.showSingleMode()
                    } else {
                        alignFragment.showMultiMode()
                    }
                    alignFragment.changeSelectAllText(editorPanel.isSelectAll)

                    // An empty selection switches the menu back to the insert page and hides the
                    // ruler.
                    if (selectGraphics.isEmpty()) {
                        vpMenu.setCurrentItem(fragmentList.indexOf(insertFragment), false)
                        editorPanel.setShowRuler(0)
                    }
                    clickGraphical(baseGraphical)
                    // With at most one graphic on the panel, multi-select cannot hold more than
                    // one graphic, so the panel drops back to single-select.
                    if (editorPanel.graphics.size <= 1) {
                        editorPanel.changeStatusToSingleSelect()
                    }
                }
                changeMenuState()
                checkLock()
                checkChoice()
                refreshLayerList()
            }

            override fun onSelectionChange(baseGraphical: BaseGraphical?, errorGraphicBounds: String?) {
                // Only reports carrying bounds-error text are acted on; the graphic is then
                // restored from its cache, so the move that hit the edge is rolled back before the
                // attribute page is refreshed.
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
                // For action 5, a text graphic switches to auto font size with auto line only when
                // neither isInitAutoFontSize nor isAutoFontSize is set, and its entry in
                // showAutoFontMap is set to false.
                if (action == 5) {
                    baseGraphical?.apply {
                        if (this is GraphicalText){
                            if (!isInitAutoFontSize && !isAutoFontSize){
                                isAutoFontSize = true
                                setAutoLine(true)
                            }
                            // The map is copied and reassigned instead of edited in place, so
                            // LiveData observers get a new value.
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
                // Double-clicking a cell whose dataType is 3 still switches to the attribute page
                // but opens no editor.
                if (doubleCell.dataType == 3) {
                    return
                }
                dispatchGraph(editorPanel.selectGraphical, true)
            }
        })
        editorPanel.setOnItemDoubleClick {
            if (it is BaseIncrementalGraphical) {
                // Same dataType 3 rule as cells: such graphics show a tip and are not opened for
                // editing.
                if (it.dataType == 3) { // Excel-sourced data can't be changed here
                    ToastUtils.showShort(getString(R.string.edit_excel_can_not_change_tip))
                    return@setOnItemDoubleClick
                }
            }
            dispatchGraph(it, true)
        }
        // Held in a one-element array so the listener lambda can update the time of the last lock
        // change.
        val lastLockTime = longArrayOf(0L)
        editorPanel.setLockChangeListener(EditorPanel.OnLockChangeListener {
            if (editorPanel.lockGraphical) {
                editorPanel.changeStatusToMultiSelect()
            } else {
                editorPanel.changeStatusToSingleSelect()
            }
            // Lock changes less than 200 ms apart (by elapsedRealtime) skip setLockAllGraphic, so
            // only the first of a rapid burst applies the lock to every graphic; the timestamp is
            // still updated on every call, so a steady stream keeps skipping.
            if (SystemClock.elapsedRealtime() - lastLockTime[0] > 200) {
                editorPanel.setLockAllGraphic(editorPanel.lockGraphical)
            }
            lastLockTime[0] = SystemClock.elapsedRealtime()
            val selectGraphical = editorPanel.selectGraphical
            // The cached state of the selected graphic is restored before its attributes are
            // redispatched.
            selectGraphical?.restoreByCache()
            dispatchGraph(selectGraphical, false)
        })
        editorPanel.setOnActionListener(object : EditorPanel.OnActionListener {

            // Undo and redo buttons are re-evaluated after every undo, redo and save so their
            // enabled state follows the panel history.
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
                // Zoom is the ratio of areas, not of widths: a scene scaled by 2 on each side
                // gives 4 * origin area / origin area = "4.0x".
                val result = currentRect.width() * currentRect.height() / (originRect.width() * originRect.height())
                // Uses the default locale, so the decimal separator follows the device language.
                val s = String.format(Locale.getDefault(), "%.1fx", result)
                tvScaleInfo.text = s
            }

            override fun onSceneTranslate(scene: Scene) {
            }
        })

        // Last ruler state: -1 unknown, 0 hidden, 1 shown
        var value = -1
        editorPanel.setOnRulerStateChangeListener { state ->
            val size = editorPanel.graphics.size
            // Repeated reports of the state already recorded are ignored, so hideLayer runs at
            // most once per hidden-to-shown transition.
            if (value == 1 && state) {
                return@setOnRulerStateChangeListener
            } else if (value == 0 && !state) {
                return@setOnRulerStateChangeListener
            }
            // The layer panel is closed only when the ruler goes from hidden to shown with at
            // least one graphic present; the first report (value still -1) never closes it.
            if (state && size >= 1 && value == 0) {
                if (slCloseLayout.visibility == View.VISIBLE) {
                    hideLayer()
                }
            }
            value = if (state) 1 else 0
        }

        exitDialog.setOnExitOperationListener(object : ExitDialog.OnExitOperationListener {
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
                if (mLoadingDialog.isShow) {
                    hideLoading()
                }
                ARouter.getInstance()
                    .build("/UserModel/accountFastLogin").navigation()
            }

            override fun onSaveAsLocal() {
                val text = tvLabelName.text.toString()
                // Saved locally at once when no local template has this name or mLabelNames holds
                // at most one entry; otherwise overwriting needs confirmation.
                if (!checkLocalTemplate(text) || mLabelNames.size <= 1) {
                    presenter!!.createTemplate(tvLabelName.text.toString(), editorPanel, true, true)
                    // Set after a local save is requested, through either branch.
                    deleteLocalTemplate = true
                    return
                }
                ActivityUtils.showConfirm(
                    this@EditActivity,
                    getString(R.string.base_tip),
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

        App.recommendTemplate.observeSticky(this, Observer {
            // Recommended-template updates are ignored until isInit is true; the observer is
            // sticky, so the latest value is also delivered on registration.
            if (it != null && isInit) {
                deviceBinder?.changePaperType(it)
                val labelSettingsData = LabelSettingsData(
                    it.cName, it.sizeWidth.toFloat(), it.sizeHeight.toFloat(),
                    null, editorPanel.attribute.imageType, editorPanel.attribute.isPrintBackground,
                    if (!it.thumbnailGroup.isNullOrEmpty()) {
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
                // The "changeLabelSize" flag takes priority and ends handling here, so the
                // print-size branch below does not run in the same update.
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
                    // A column count of zero or less falls back to one column.
                    labelSettingsData.columnCount = if (it.columnsNum > 0) it.columnsNum else 1
                    labelSettingsData.columnPadding = it.columnsGap
                    labelSettingsData.shapeType = it.shapeType
                    resetLabelSize(labelSettingsData)
                    // The flag is cleared after resizing so the same template update is not
                    // applied again.
                    SPUtils.getInstance().put("changePrintLabelSize", false)
                }
            }
        })

        fontListDialog.setOnSelectFontListener { fontName ->
            setFontName(fontName)
        }
        // Guards against registering twice if loadData runs again; EventBus rejects a duplicate
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
