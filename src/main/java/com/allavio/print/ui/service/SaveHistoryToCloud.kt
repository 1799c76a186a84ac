/*
 * Records a finished print job as history, gated by the user id and two SharedPreferences flags.
 * The first time history is off, it shows a one-off dialog on the main thread that offers the
 * history page, and it saves nothing for that job. After that, jobs are saved only while
 * openHistory is true. When saving is allowed, it reads the editor's attributes, creates a local
 * history entry and uploads the template with the print count through TemplateHelper.
 */
package com.allavio.print.ui.service

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.runMain
import com.lee.editorpanel.EditorPanel
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import com.allavio.provider.utils.TemplateHelper
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R

/**
 * @description: 处理打印结束数据存储到云端回调
 */
internal fun saveHistoryToCloud(
    editorPanel: EditorPanel,
    origin: Int,
    totalPrintCount: Int
) {
    // Users with an empty userId never record history.
    if (App.userId.isEmpty()) return
    if (!SPUtils.getInstance().getBoolean("haveShowOpenHistory", false)) {
        // 第一次且未开启时，提示开启
        if (!SPUtils.getInstance().getBoolean("openHistory", false)) {
            // With no top activity, nothing is shown and the flag stays unset, so the prompt is
            // tried again after the next print.
            ActivityUtils.getTopActivity()?.let { it ->
                runMain {
                    GTipDialog(it)
                        .tipTitle(R.string.base_kind_reminder)
                        .tipMsg(R.string.base_open_print_history_tip)
                        .confirmText(R.string.base_open_print_history)
                        .cancelText(R.string.base_cancel)
                        .confirmClick { tipDialog ->
                            ARouter.getInstance().build("/TemplateModule/historyTemplateActivity")
                                .withInt("pageNow", 2).navigation()
                            tipDialog.dismiss()
                        }
                        .show()
                    // The flag is written in the main-thread block after show(), so the prompt is
                    // recorded only once it has been displayed.
                    SPUtils.getInstance().put("haveShowOpenHistory", true)
                }
            }
            // The job that triggered the prompt is not saved, even if the user opens history.
            return
        }
    } else {
        // 开了才往下，没开就拜拜了您嘞
        if (!SPUtils.getInstance().getBoolean("openHistory", false)) return
    }
    // template
    val editAttribute = editorPanel.attribute
    val name = editAttribute.name
    val width = editAttribute.width.toString()
    val height = editAttribute.height.toString()
    val shareCount = totalPrintCount.toString()
    // The canvas list is joined into a single comma-separated string for the upload.
    val nodelistString = StringUtils.getStringWithCommaByList(editAttribute.canvasList)
    val labelType = 2

    // origin 为 9、10、11 时为 3，否则含 Excel 为 1，含递增为 2，其余为 0
    val hardWare = if (origin == 9 || origin == 10 || origin == 11) 3 else if (editorPanel.haveExcel()) 1 else if (editorPanel.haveIncremental()) 2 else 0
    // 入库
    TemplateHelper.instance.createHistoryLocal(name, editorPanel)
    // 上传云端
    TemplateHelper.instance.uploadHistoryTemplate(
        name,
        width,
        height,
        shareCount,
        nodelistString,
        labelType,
        hardWare,
    )
}
