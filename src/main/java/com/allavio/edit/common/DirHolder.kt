/*
 * Returns the editor background cache folder under the app cache directory, creating it and any
 * missing parents first.
 */
package com.allavio.edit.common

import com.allavio.provider.common.App
import java.io.File

object DirHolder {
    fun getEditorBgCacheDir(): File {
        val dir = File(App.CONTEXT.cacheDir, "editor/background")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }
}
