/*
 * Handles the confirm button of a firmware upload dialog: it starts the update if the file is on
 * disk, and otherwise downloads the firmware.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.ui.widget.BaseAppUploadDialog
import java.io.File

class FirmwareUploadListener(private val firmwareFile: File, private val fragment: WifiFragment) : BaseAppUploadDialog.OnClickListener {
    override fun submit() {
        if (firmwareFile.exists()) {
            fragment.prepareUpdateFirmware(firmwareFile)
        } else {
            // firmwareInfo is force-unwrapped, so it must be set before the file can be missing
            // here.
            fragment.toDownloadFirmware(fragment.firmwareInfo!!.address)
        }
    }

    override fun cancel() {
    }
}
