/*
 * Lets the user dictate text with a speech-recognition dialog, preview it as text, a barcode or a
 * QR code, and hand the result back to the caller. The layout's click handlers live in
 * VoiceOcrResultClick and drive the view model, whose ocrResult and insertType LiveData decide
 * what the editor panel shows. start opens BaiduASRDigitalDialog for result code 2, and
 * onActivityResult appends the recognised text to ocrResult, which the observer renders. Saving
 * after a dictation first reports usage through vm.addCount, and the ocrCount observer then posts
 * the result and closes; clickStart and toSave carry that state between the click and the
 * observer.
 */
package com.allavio.edit.ui.activity.ocr

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer
import com.baidu.aip.asrwakeup3.core.recog.listener.ChainRecogListener
import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener
import com.baidu.aip.asrwakeup3.core.util.AuthUtil
import com.baidu.aip.asrwakeup3.core.util.MyLogger
import com.baidu.speech.EventListener
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalQRCode
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.edit.ui.activity.ocr.dialog.BaiduASRDigitalDialog
import com.allavio.edit.ui.activity.ocr.dialog.CommonRecogParams
import com.allavio.edit.ui.activity.ocr.dialog.DigitalDialogInput
import com.allavio.edit.ui.activity.ocr.dialog.OnlineRecogParams
import com.allavio.provider.common.App
import com.allavio.provider.event.OcrResultEvent
import com.allavio.provider.utils.ActivityUtils
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EditActivityVoiceOcrResultBinding
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.allavio.provider.utils.ActivityUtils.showConfirm

@Suppress("DEPRECATION")
class VoiceOcrActivity : BaseActivity(), EventListener {

    /**
     * Bound to the layout as binding parameter 2 in getDataBindingConfig, so its public methods
     * serve as the screen's click handlers.
     */
    inner class VoiceOcrResultClick {
        /**
         * Each change method redraws the current result in the chosen form, then records
         * insertType (0 text, 1 barcode, 2 QR code) so later ocrResult updates render the same
         * way; nothing happens while ocrResult is null.
         */
        fun changeText() {
            vm.ocrResult.value?.also {
                insertText(it)
                vm.insertType.postValue(0)
            }
        }

        fun changeBarCode() {
            vm.ocrResult.value?.also {
                insertBarcode(it)
                vm.insertType.postValue(1)
            }
        }

        fun changeQrCode() {
            vm.ocrResult.value?.also {
                insertQrCode(it)
                vm.insertType.postValue(2)
            }
        }

        fun cancel() {
            finish()
        }

        /**
         * The editor panel must hold a graphic, so an empty result is rejected before any
         * counting; with no logged-in user the method does nothing.
         */
        fun save() {
            val find = ViewFindUtils.find<EditorPanel>(window.decorView, R.id.editor_panel)
            if (find.graphics.isEmpty()) {
                ToastUtils.showShort(getString(R.string.base_ocr_empty_tip))
                return
            }
            App.userEntity.value?.also {
                // Once the dialog has returned, the usage count is reported first and the ocrCount
                // observer finishes the save when the server answers; toSave tells that observer
                // to do so.
                if (clickStart) {
                    toSave = true
                    vm.addCount(it.userId.orEmpty(), 2)
                } else {
                    vm.ocrResult.value?.also { result ->
                        if (result.isEmpty()) {
                            ToastUtils.showShort(getString(R.string.base_ocr_empty_tip))
                            return
                        }
                        // With no uni-identify extra the result goes out on EventBus, otherwise it
                        // is sent to the uni app under the same key.
                        if (uniIdentify.isNullOrEmpty()) {
                            // Maps insertType to the event type: 0 gives 1, 1 gives 4, and
                            // anything else, including 2 or null, gives 5.
                            var type = if (vm.insertType.value == 0) {
                                1
                            } else {
                                if (vm.insertType.value == 1) {
                                    4
                                } else {
                                    5
                                }
                            }
                            val event = OcrResultEvent(result, type)
                            EventBus.getDefault().post(event)
                            finish()
                        } else {
                            App.sendMsgToUniApp(
                                "uni-identify", false, false, result
                            )
                            finish()
                        }
                    }
                }
            }
        }

        fun hideTip() {
            vm.hideTip.postValue(true)
        }

        fun startVoice() {
            start()
        }
    }

    /**
     * Receives status messages from MessageStatusRecogListener; every message is only logged,
     * whatever its what code.
     */
    private val handler: Handler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                }
                LogUtils.d(msg.toString())
            }
        }
    }

    /**
     * Stays null if construction fails in initView, so calls on it use safe access.
     */
    private var myRecognizer: MyRecognizer? = null
    private lateinit var input: DigitalDialogInput
    private lateinit var chainRecogListener: ChainRecogListener
    private lateinit var apiParams: CommonRecogParams
    private val vm: TakePictureOcrResultViewModel by viewModel()
    private var uniIdentify: String? = null

    /**
     * 语音识别对话框是否已返回过
     */
    private var clickStart = false

    /**
     * Set by save after a dictation; read by the ocrCount observer to post the result and finish
     * once the count is updated.
     */
    private var toSave = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.edit_activity_voice_ocr_result, 19, vm).addBindingParam(
            2, VoiceOcrResultClick()
        )
    }

    override fun initViewModel() {

    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true)
            .init()
        val binding = binding as EditActivityVoiceOcrResultBinding
        binding.editorPanel.isEditable = false
        apiParams = OnlineRecogParams()
        // chainRecogListener must exist before MyRecognizer is built with it; if either throws,
        // the screen closes and the listener setup below is skipped.
        try {
            chainRecogListener = ChainRecogListener()
            myRecognizer = MyRecognizer(this, chainRecogListener)
        } catch (throwable: Throwable) {
            finish()
            return
        }
        // The recognizer reports to the chain listener, which fans events out to the logging
        // handler and to whatever the dialog input adds later.
        chainRecogListener.addListener(MessageStatusRecogListener(handler))
        myRecognizer?.setEventListener(chainRecogListener)
        initPermission()
        // Loads the usage count for type 2, the same type save reports with addCount, so the tip
        // bar shows the remaining quota.
        App.userEntity.value?.also {
            vm.getCount(it.userId.orEmpty(), 2)
        }
        uniIdentify = intent.getStringExtra("uni-identify")
    }

    private fun initPermission() {
        val permissions = arrayOf(
            "android.permission.RECORD_AUDIO"
        )
        if (!XXPermissions.isGranted(this, *permissions)) {
            if (XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")) {
                requestAudioPermission(
                    getString(
                        R.string.base_denied_permission_tip,
                        getString(R.string.edit_insert_voice)
                    )
                )
            } else {
                // Asks for microphone access with an explanation interceptor; if the user refuses,
                // a confirm dialog offers to open the permission settings page.
                XXPermissions.with(this).permission(
                    *permissions
                ).interceptor(PermissionInterceptor(R.string.base_permission_description_record_audio))
                    .request { _, allGranted ->
                        if (!allGranted) {
                            requestAudioPermission(
                                getString(
                                    R.string.base_denied_permission_tip_2,
                                    getString(R.string.edit_insert_voice)
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * Shows a tip dialog with the given text; confirming opens the system permission page for
     * RECORD_AUDIO.
     */
    private fun requestAudioPermission(content: String) {
        showConfirm(getString(R.string.base_tip), content) {
            XXPermissions.startPermissionActivity(
                this, *arrayOf("android.permission.RECORD_AUDIO")
            )
        }
    }

    override fun startObserve() {
        // Redraws on every result change using the last chosen form; an empty or null result
        // clears the panel, while an unknown or null insertType leaves it as it is.
        vm.ocrResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                when (vm.insertType.value) {
                    1 -> {
                        insertBarcode(it)
                    }

                    2 -> {
                        insertQrCode(it)
                    }

                    0 -> {
                        insertText(it)
                    }
                }
            } else {
                val find = ViewFindUtils.find<EditorPanel>(window.decorView, R.id.editor_panel)
                find.clearContent()
            }
        }
        vm.ocrCount.observe(this) {
            // The first argument is the used count, total minus remain; for example
            // normalUserCount 10 and remain 3 give "7".
            val normalTip = getString(
                R.string.edit_voice_remain_tip,
                (it.normalUserCount.toInt() - it.remain.toInt()).toString(),
                it.normalUserCount,
                it.vipCount
            )
            var tip = normalTip
            // VIP users see their own limit instead, with the used count worked out the same way
            // from vipCount.
            if (App.userEntity.value!!.isVip) {
                tip = getString(
                    R.string.edit_vip_remain_tip,
                    (it.vipCount.toInt() - it.remain.toInt()).toString(),
                    it.vipCount
                )
            }
            vm.topTipContent.postValue(tip)
            // Completes a save deferred by save(); the same type mapping and destination choice
            // apply, and the activity finishes after sending.
            if (toSave) {
                vm.ocrResult.value?.also { result ->
                    if (uniIdentify.isNullOrEmpty()) {
                        var type = if (vm.insertType.value == 0) {
                            1
                        } else {
                            if (vm.insertType.value == 1) {
                                4
                            } else {
                                5
                            }
                        }
                        val event = OcrResultEvent(result, type)
                        EventBus.getDefault().post(event)
                        finish()
                    } else {
                        App.sendMsgToUniApp(
                            "uni-identify", false, false, result
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Replaces the panel content with one auto-wrapping text item at (10, 10) and shows its bitmap
     * in the preview image.
     */
    private fun insertText(content: String) {
        val binding = binding as EditActivityVoiceOcrResultBinding
        val graphicalText = GraphicalText(this)
        graphicalText.moveTo(10f, 10f)
        graphicalText.setTextSize(TextSizeRule.defaultSizeInPx())
        graphicalText.setContent(content)
        graphicalText.setAutoLine(true)
        graphicalText.setFontFamily(getString(R.string.base_system_font))
        binding.editorPanel.clearContent()
        // Narrows the text to the panel only once the panel has been laid out; a width of 0 means
        // it has not been measured yet.
        if (graphicalText.width > binding.editorPanel.width && binding.editorPanel.width > 0) {
            graphicalText.setWidth(binding.editorPanel.width.toFloat())
        }
        // An empty string still produces a preview bitmap but adds no item to the panel, so save
        // sees no graphics.
        if (content.isNotEmpty()) {
            binding.editorPanel.addGraphical(graphicalText)
        }
        binding.editorPanel.clearSelect()
        binding.showImage.setImageBitmap(graphicalText.textBitmap)
    }

    /**
     * Builds a barcode of code type 8 at the rule-defined start position and size, then centres it
     * on the cleared panel and previews its bitmap.
     */
    private fun insertBarcode(content: String) {
        val binding = binding as EditActivityVoiceOcrResultBinding
        val graphicalBarcode = GraphicalBarcode(
            this,
            PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(),
            PositionRule.getBarCodeWidth(),
            PositionRule.getBarCodeHeight()
        )
        graphicalBarcode.setCodeType(8)
        graphicalBarcode.setContent(content)
        binding.editorPanel.clearContent()
        if (content.isNotEmpty()) {
            binding.editorPanel.addGraphical(graphicalBarcode)
        }
        binding.editorPanel.alignGraphicsToCenter()
        binding.editorPanel.clearSelect()
        binding.showImage.setImageBitmap(graphicalBarcode.codeBitmap)
    }

    /**
     * The QR code uses the QR width for both sides, so it is always square; code type 10 is set
     * before the content.
     */
    private fun insertQrCode(content: String) {
        val binding = binding as EditActivityVoiceOcrResultBinding
        val graphicalQRCode = GraphicalQRCode(
            this,
            PositionRule.getStartXInPx(),
            PositionRule.getStartYInPx(),
            PositionRule.getQrCodeWidth(),
            PositionRule.getQrCodeWidth()
        )
        graphicalQRCode.setCodeType(10)
        graphicalQRCode.setContent(content)
        binding.editorPanel.clearContent()
        if (content.isNotEmpty()) {
            binding.editorPanel.addGraphical(graphicalQRCode)
        }
        binding.editorPanel.alignGraphicsToCenter()
        binding.editorPanel.clearSelect()
        binding.showImage.setImageBitmap(graphicalQRCode.codeBitmap)
    }

    /**
     * Releases the recognizer before the activity is torn down; it is null if construction failed.
     */
    override fun onDestroy() {
        myRecognizer?.release()
        super.onDestroy()
    }

    /**
     * The dialog gets its recognizer, listener and parameters through the static setInput, so that
     * call must come before the dialog activity starts.
     */
    protected fun start() {
        val params = fetchParams()
        input = DigitalDialogInput(
            myRecognizer,
            chainRecogListener,
            params
        )
        BaiduASRDigitalDialog.setInput(input)
        val intent = Intent(this, BaiduASRDigitalDialog::class.java)
        vm.running.postValue(true)
        // Request code 2 is the value onActivityResult checks to pick up the dialog's result.
        this.startActivityForResult(intent, 2)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Running is cleared for any returning activity, not only the dialog.
        vm.running.postValue(false)
        val sb: String
        if (requestCode == 2) {
            // Any return from the dialog, successful or not, marks that it has been used, which
            // routes later saves through the usage count.
            clickStart = true
            sb = if (resultCode == RESULT_OK) {
                val results = data!!.getStringArrayListExtra("results")
                if (results != null && results.size > 0) {
                    var first = results[0]
                    // Drops the last character of the first result, then appends it to the text
                    // already held; for example "ab" plus "cd." becomes "abcd".
                    first = first.substring(0, first.length - 1)
                    vm.ocrResult.postValue(vm.ocrResult.value + first)
                }
                "对话框的识别结果：" + (results?.firstOrNull() ?: "")
            } else {
                "对话框的识别结果：没有结果"
            }
            MyLogger.info(sb)
        }
    }

    /**
     * Starts from the recognition settings stored in the default shared preferences, then adds the
     * app id, key and secret from AuthUtil.
     */
    private fun fetchParams(): Map<String, Any> {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val map = apiParams.fetch(sp)
        map["appid"] = AuthUtil.getAppId()
        map["key"] = AuthUtil.getAk()
        map["secret"] = AuthUtil.getSk()
        return map
    }

    /**
     * Does nothing here; initView hands recognizer events to chainRecogListener instead.
     */
    override fun onEvent(
        name: String?, params: String?, data: ByteArray?, offset: Int, length: Int
    ) {

    }
}
