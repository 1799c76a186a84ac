/*
 * Progress listener for template file downloads that ignores every progress update it receives.
 */
package com.allavio.template.ui.activity

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

/**
 * 模版文件下载远程监听回调
 */
class TemplateFileProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {
    }
}
