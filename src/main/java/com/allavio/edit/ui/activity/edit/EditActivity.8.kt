package com.allavio.edit.ui.activity.edit

import android.Manifest
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.allavio.base.event.ExcelEvent
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.base.ui.widget.avi.AVLoadingIndicatorView
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.event.ShareExcelEvent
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
import com.allavio.provider.event.DataBackEvent
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.event.PrintOrientationEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.DatabaseHelper
import hprt.com.evteren.R
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditActivity : MvpActivity<EditPresenter>(), IEditView, MenuInsertFragment.OnFragmentInteractionListener,
    MenuAlignFragment.OnFragmentInteractionListener, AttributeTextFragment.OnFragmentInteractionListener,
    AttributeBarCodeFragment.OnFragmentInteractionListener,
    AttributeQrCodeFragment.OnFragmentInteractionListener,
    AttributeImageFragment.OnFragmentInteractionListener,
    AttributeLineFragment.OnFragmentInteractionListener,
    AttributeShapeFragment.OnFragmentInteractionListener,
    AttributeDatetimeFragment.OnFragmentInteractionListener,
    AttributeTableFragment.OnFragmentInteractionListener,
    AttributeMirrorsFragment.OnFragmentInteractionListener {

    lateinit var editorPanel: EditorPanel

    private var templateId: String? = null
    lateinit var fragmentList: List<Fragment>


    private var batchCount = 0


    private var editType: String? = null
    private var mBackgroundPath: String? = null
    private lateinit var vpMenu: ViewPager2
    private var historyId: Long = 0
    private var origin = 0
    private lateinit var attributeFragment: MenuAttributeFragment


    private lateinit var insertFragment: MenuInsertFragment


    private var excelDataHolder: Map<String, Array<Array<String>>>? = null
    private var excelUrl: String? = null
    private var excelName: String? = null


    private lateinit var loadingView: AVLoadingIndicatorView

    private var historyResultFlag = 0
    private var dataType = 0

    private fun initPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val context = this@EditActivity
        // When both camera and audio permissions are already granted, the camera screen opens at
        // once with the panel size in pixels.
        if (XXPermissions.isGranted(context, *permissions)) {
            ARouter.getInstance().build("/EditModule/TakePictureActivity")
                .withFloat("width", editorPanel!!.widthInPx).withFloat("height", editorPanel!!.heightInPx)
                .navigation()
        } else {
            XXPermissions.with(context).permission(*permissions)
                .interceptor(PermissionInterceptor(R.string.base_permission_description_camera))
                .request(object : OnPermissionCallback{
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // The camera screen opens only if every requested permission was granted,
                        // not just some of them.
                        if (all) {
                            ARouter.getInstance().build("/EditModule/TakePictureActivity")
                                .withFloat("width", editorPanel!!.widthInPx).withFloat("height", editorPanel!!.heightInPx)
                                .navigation()
                        }

                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        // A permanent denial cannot be requested again, so the user is sent to the
                        // system settings page instead.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@EditActivity, permissions)
                        }
                    }


                })
        }
    }

    private fun requestCameraPermission(content: String, vararg permissions: String) {
        ActivityUtils.showConfirm(
            this@EditActivity,
            getString(R.string.base_tip),
            content,
            { },
            { })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onHistoryReceive(historyEvent: HistoryEvent) {
        // The event is sticky, so it is removed first; otherwise it would be redelivered to every
        // later subscriber registration and reload the history again.
        EventBus.getDefault().removeStickyEvent(historyEvent)

        origin = historyEvent.origin
        historyId = historyEvent.labelId

        // The panel is cleared before the new template is applied, so graphics and background from
        // the previous label do not mix with the incoming one.
        editorPanel!!.setBackgroundImage(null)
        editorPanel!!.clearContent()

        dataType = historyEvent.dataType
        templateId = historyEvent.templateId
        val tagAttribute = historyEvent.tagAttribute!!
        initEditData(tagAttribute)
        // Only dataType 0 keeps a background path, resolved under the app files directory, e.g.
        // "bg.png" becomes filesDir + "/bg.png".
        if (dataType == 0 && !TextUtils.isEmpty(tagAttribute.backgroundImagePath)) {
            mBackgroundPath = filesDir.toString() + File.separator + tagAttribute.backgroundImagePath
        }
        if (editorPanel!!.backgroundImageCache != null) {
            addBackgroundImage(editorPanel!!.backgroundImageCache)
        }
        if (!TextUtils.isEmpty(historyEvent.background)) {
            presenter!!.templateBgConvert(historyEvent.background)
        }
        // Graphics must be set before setAllDataSource and refresh so those calls act on the
        // incoming list.
        editorPanel!!.graphics = historyEvent.graphicalList
        editorPanel!!.setAllDataSource()
        editorPanel!!.refresh()
        loadingView.hide()
        refreshLayerList()
        changeMenuState()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrintOrientationReceive(printOrientationEvent: PrintOrientationEvent) {
        // The panel's attribute is written back after the change, and the ruler is redrawn for the
        // new print direction.
        val tagAttribute = editorPanel!!.attribute
        tagAttribute.printDirection = printOrientationEvent.printOrientation
        editorPanel!!.attribute = tagAttribute
        initRuler()
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onExcelDataReceive(excelEvent: ExcelEvent) {
        EventBus.getDefault().removeStickyEvent(excelEvent)
        // A null payload means no Excel data was chosen, so the data type is reset instead of
        // showing the selector.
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
        // Posting to the pager's queue defers the Excel insert until the view has been laid out,
        // because a sticky event can arrive during startup.
        vpMenu.post {
            excelDataHolder = event.textEvent.data
            excelName = event.textEvent.name
            excelUrl = event.textEvent.url
            insertExcelText()
            modifyDataType(3)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun backDataEventReceive(event: DataBackEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        val mementos = event.mementos
        if (mementos != null) {
            val graphicals = editorPanel!!.graphics
            // Ids are copied by position, which assumes the mementos list is no longer than the
            // panel's graphics list; a longer list would index past its end.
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

    private fun clickGraphical(baseGraphical: BaseGraphical?) {
        // Selecting a graphic hides the ruler; a null selection switches the menu back to the
        // insert page.
        editorPanel!!.setShowRuler(0)
        if (baseGraphical == null) {
            vpMenu!!.setCurrentItem(fragmentList.indexOf(insertFragment), false)
            return
        }
        vpMenu!!.setCurrentItem(fragmentList.indexOf(attributeFragment), false)
        dispatchGraph(baseGraphical, false)
    }

    private fun dispatchGraph(baseGraphical: BaseGraphical?, isDoubleClick: Boolean) {
        // The double-tap flag is set synchronously while the selection is posted, so observers of
        // the selection see the flag already updated.
        editViewModel.isDoubleTap.value = isDoubleClick
        editViewModel.selectBaseGraphical.postValue(baseGraphical)
        if (isDoubleClick && baseGraphical != null) {
            showMenuVisible()
        }
    }

    private fun pageDown() {
        try {
            editorPanel!!.toNextPage()
            var baseGraphical: BaseGraphical? = editorPanel!!.selectGraphical
            if (baseGraphical != null) {
                dispatchGraph(baseGraphical, false)
            }
        } catch (e: Exception) {
            // Any failure while advancing pages is shown to the user as a tip rather than thrown.
            showTip("" + e)
        }
    }

    private fun pageUp() {
        try {
            // lastPage is decremented before changePage, so moving back from page 3 requests page
            // 2; any failure here is silently ignored.
            var page = editorPanel!!.lastPage
            editorPanel!!.changePage(--page)
            val baseGraphical = editorPanel!!.selectGraphical
            if (baseGraphical != null) {
                dispatchGraph(baseGraphical, false)
            }
        } catch (e: Exception) {
        }
    }

    private fun print() {
        if (isEmpty()) {
            showTip(getString(R.string.edit_empty_label) + "," + getString(R.string.base_can_not_print))
            return
        }
        // Templates create a variable template, RFID labels create a history record first (flag
        // 7), and every other type dispatches the history result directly (flag 6).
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
        // An Excel-driven increment count greater than 1 overrides any batchCount set above, so
        // the sheet's row count takes precedence.
        if (excelIncreaseCount > 1) {
            previewEvent.increasePrintCount = excelIncreaseCount
            previewEvent.isExcelIncrease = true
        }
        val deleteGraphicals = editorPanel!!.deleteGraphics
        // Graphics deleted in the editor are removed from the database before leaving for the
        // print screen.
        DatabaseHelper.deleteLabelGraphical(deleteGraphicals!!)
        ARouter.getInstance().build("/PrintModule/printActivity").navigation()
        // The preview event is posted as sticky after navigation starts so the print activity
        // still receives it once it subscribes.
        EventBus.getDefault().postSticky(previewEvent)
        kCircleProgressDialog!!.hideLoading()
    }

}
