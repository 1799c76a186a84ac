/*
 * Feeds camera preview frames, or one gallery picture, to the view model to find codes. The
 * canCheckFrame flag allows one frame search at a time: the frame processor clears it. It is set
 * again on a frame error, on an empty frame result, or when the pick popup closes. One found code
 * is delivered at once, while several go to a popup whose choice is delivered the same way.
 */
package com.allavio.scan.ui.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.event.ScanDataInputEvent
import com.allavio.provider.widget.TypeSelectItem
import com.allavio.provider.widget.TypeSelectPopup
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.hjq.toast.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.frame.FrameProcessor
import com.allavio.provider.utils.GlideEngine
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ScanActivityContentBinding
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import razerdp.basepopup.BasePopupWindow

/**
 * Scans a code with the camera (or in a picture from the gallery) for the screen that opened it:
 * the code goes back as the "result" extra; for "flag_scan_from_data_input" (an element's content
 * in the editor) it is also posted as a ScanDataInputEvent, which the editor puts into the selected
 * element. Several codes in one picture are offered for the user to pick one.
 */
@Route(path = "/ScanModule/scanContentView")
class ScanContentActivity : BaseVBActivity<ScanActivityContentBinding>(R.layout.scan_activity_content) {

    private val vm: ScanContentViewModel by viewModel()

    private val progressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }

    /** One frame at a time is searched; set again when a search found nothing. */
    @Volatile
    private var canCheckFrame = true

    /**
     * This runs on the camera's frame thread, which is why the flag is volatile. Frames that
     * arrive while a search is pending are skipped, not queued.
     */
    private val frameProcessor = FrameProcessor { frame ->
        if (canCheckFrame) {
            canCheckFrame = false
            // freeze() copies the frame so it outlives this callback
            vm.scanCodeInCamera(frame.freeze())
        }
    }

    /**
     * Built on first use. Any dismissal reopens frame checking, so the camera goes back to
     * scanning if the user closes the popup without a pick.
     */
    private val codeSelectPopup: TypeSelectPopup<String> by lazy {
        TypeSelectPopup<String>(this) { deliver(it) }.apply {
            setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    canCheckFrame = true
                }
            })
        }
    }

    override fun initData() {}

    override fun initView() {
        mBinding.apply {
            tbTitle.setCenterText(getString(R.string.base_scan_content_tip))
            tbTitle.setOnBackListener { finish() }
            // Binding the camera to the activity lifecycle opens and closes it along with the
            // screen.
            cameraView.setLifecycleOwner(this@ScanContentActivity)
            cameraView.addFrameProcessor(frameProcessor)
            ivFlash.clickWithTrigger {
                // The button's selected state mirrors the torch: selected turns it on, unselected
                // turns it off.
                it.isSelected = !it.isSelected
                cameraView.flash = if (it.isSelected) Flash.TORCH else Flash.OFF
            }
            provideIvLocalImage.clickWithTrigger {
                PictureSelector.create(this@ScanContentActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // With single selection, only the first picked picture is scanned.
                            vm.scanCodeInPhoto(result.first().availablePath)
                        }

                        override fun onCancel() {}
                    })
            }
        }
    }

    override fun startObserve() {
        vm.uiState.observe(this) { state ->
            if (state.showLoad) progressDialog.showLoading() else progressDialog.hideLoading()
            state.photoErrorMsg?.let { ToastUtils.showShort(it) }
            // A failed frame search shows its message and reopens frame checking. A photo error
            // only shows its message, since it never cleared the flag.
            state.frameErrorMsg?.let {
                ToastUtils.showShort(it)
                canCheckFrame = true
            }
            // A frame with no code reopens checking silently, so the camera keeps trying.
            if (state.frameCodeEmpty) canCheckFrame = true
            // For example, one code is delivered at once, while three codes fill the popup with
            // each code as both label and value. Frame checking stays off while the popup is
            // shown.
            state.scanCodeList?.let { codes ->
                if (codes.size == 1) {
                    deliver(codes.first())
                } else {
                    codeSelectPopup.dataSource(codes.map { TypeSelectItem(it, it) }).showPopupWindow()
                }
            }
        }
    }

    private fun deliver(code: String) {
        // Only the editor's data-input caller also gets the event; every caller gets the "result"
        // extra.
        if (intent.getStringExtra("flag_scan_key") == "flag_scan_from_data_input") {
            EventBus.getDefault().post(ScanDataInputEvent(code))
        }
        setResult(Activity.RESULT_OK, Intent().putExtra("result", code))
        finish()
    }
}
