/*
 * Shows a centered dialog with a firmware update progress bar and the target version. The view
 * references are filled in onCreate, so setProgress and setVersionName before that only store the
 * version name and change no view. beforeShow resets the progress to zero and writes the stored
 * version name each time the dialog opens.
 */
package com.allavio.print.ui.widget

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.allavio.base.ui.widget.KProgressView
import com.allavio.base.utils.StringUtils
import hprt.com.evteren.R

class UpdateFirmwareDialog(context: Context) : CenterPopupView(context) {

    /**
     * Kept so beforeShow can write the version text even when it was set before the views existed.
     */
    private var versionName: String? = null
    private var kpvFirmware: KProgressView? = null
    private var tvFirmware: TextView? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    override fun beforeShow() {
        super.beforeShow()
        // Each show starts the bar again from zero.
        kpvFirmware?.setProgress(0f)
        tvFirmware?.text = StringUtils.builder(context.getString(R.string.base_update_version), versionName)
    }

    private fun initView() {
        kpvFirmware = findViewById(R.id.print_kpv_progress)
        tvFirmware = findViewById(R.id.tv_firmware_version)
    }

    override fun getImplLayoutId(): Int = R.layout.print_dialog_update_firmware

    fun setProgress(progress: Float) {
        kpvFirmware?.setProgress(progress)
    }

    fun setVersionName(versionName: String) {
        this.versionName = versionName
        // Updates the label at once when the dialog is already built; otherwise beforeShow writes
        // it later.
        tvFirmware?.text = StringUtils.builder(context.getString(R.string.base_update_version), versionName)
    }

    /**
     * The dialog is destroyed when dismissed and ignores taps outside it, so only code can close
     * it.
     */
    fun showDialog() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(this).show()
    }

}
