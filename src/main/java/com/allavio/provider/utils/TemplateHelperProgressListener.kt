/*
 * Logs each download progress value at debug level, swallowing any exception the logging throws.
 */
package com.allavio.provider.utils

import com.blankj.utilcode.util.LogUtils
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

internal class TemplateHelperProgressListener: ProgressListener(){
    override fun onProgress(p: Progress) {
        try {
            LogUtils.d("download->${p.progress()}")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
