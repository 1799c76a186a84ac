package com.allavio.base.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks the user for a folder (the system folder picker) on behalf of one screen: init registers the
 * screen's result callback, onDestroy releases it.
 */
object FileUriUtils {
    private var launcher: ActivityResultLauncher<Intent>? = null

    /** Must run before the screen is started (e.g. in initView), as result registration requires. */
    @JvmStatic
    fun init(activity: ComponentActivity, callback: (Intent?) -> Unit) {
        launcher?.unregister()
        launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callback(it.data)
        }
    }

    /** Opens the folder picker with read and write access that can be kept. */
    @JvmStatic
    fun startForRoot() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        )
        launcher?.launch(intent)
    }

    @JvmStatic
    fun onDestroy() {
        launcher?.unregister()
        launcher = null
    }
}
