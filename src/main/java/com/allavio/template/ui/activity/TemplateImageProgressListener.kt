/*
 * Progress listener for preview image downloads that ignores every progress update it receives.
 */
package com.allavio.template.ui.activity

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

/**
 * 模版预览图下载远程监听回调
 */
class TemplateImageProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {
    }
}
