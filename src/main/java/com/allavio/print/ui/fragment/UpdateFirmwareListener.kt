/*
 * Handles the firmware dialog's confirm: a local file that exists is installed directly, otherwise
 * a download starts from firmwareInfo's address; cancel does nothing.
 */
package com.allavio.print.ui.fragment

import com.allavio.base.ui.widget.BaseAppUploadDialog
import java.io.File

internal class UpdateFirmwareListener(
    private val firmwareFile: File,
    private val fragment: BluetoothFragment
) : BaseAppUploadDialog.OnClickListener {

    override fun cancel() {}

    override fun submit() {
        if (firmwareFile.exists()) {
            fragment.prepareUpdateFirmware(firmwareFile)
        } else {
            // firmwareInfo must be non-null here.
            fragment.firmwareInfo!!.let {
                fragment.toDownloadFirmware(it.address)
            }
        }
    }
}
