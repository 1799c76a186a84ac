/*
 * Receives progress callbacks from the net library and ignores every update.
 */
package com.allavio.template.ui.activity

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

class DownLoadTemplateNewProgressListener : ProgressListener(){
    override fun onProgress(p: Progress) {

    }
}
