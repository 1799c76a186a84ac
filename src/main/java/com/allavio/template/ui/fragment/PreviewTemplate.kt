/*
 * Converts a label template into graphical items, turns each item into a memento, and hands the
 * mementos to the print screen through a sticky EventBus event before navigating there. If
 * conversion throws, a short toast is shown and the function returns without posting or
 * navigating. The event is posted sticky before navigation so the opened screen still receives it
 * when it registers later.
 */
package com.allavio.template.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.utils.TemplateConvert
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.PreviewEvent
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus

internal fun previewTemplate(prtLabel: PrtLabel, attribute: TagAttribute, fileInfo: FileInfo) {
    //模板转成图形
    val graphicalList = try {
        TemplateConvert.getInstance().convertToGraphList(prtLabel)
    } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShort(R.string.edit_template_convert_fail)
        return
    }

    val list = mutableListOf<BaseGraphical.BaseMemento>()
    graphicalList.forEach {
        // Only text items with saveTime 0 and alignType 0 are switched to alignType 1, and this
        // happens before the memento is taken so the memento carries it.
        if (it is GraphicalText && it.saveTime == 0L && it.alignType == 0) {
            it.alignType = 1
        }
        // Every item's id is set to -1 before its memento is captured.
        it.id = -1
        list.add(it.memento)
    }
    val previewEvent = PreviewEvent()
    previewEvent.tagAttribute = attribute
    previewEvent.mementos = list
    previewEvent.background = fileInfo.background
    previewEvent.origin = 3
    EventBus.getDefault().postSticky(previewEvent)
    ARouter.getInstance().build("/PrintModule/printActivity").navigation()
}
