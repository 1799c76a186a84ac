/*
 * Opens a saved label either for editing or for print preview. It shows a loading indicator on the
 * main thread, loads the label's graphics from the database on the calling thread and adjusts some
 * text alignments. It then copies the label's attributes into a TagAttribute and posts a sticky
 * event. Only after that does it hide the loader and navigate by route. Because the event is
 * sticky, the screen opened afterwards can still receive it, which is why posting comes before
 * navigation.
 */
package com.allavio.template.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.utils.runMain
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.GraphicalText
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.DatabaseHelper
import org.greenrobot.eventbus.EventBus

/**
 * Loads the label's graphics from the database and opens them in the editor or the print preview.
 */
internal fun openGraphicalList(
    attribute: LabelAttribute,
    toEdit: Boolean,
    fragment: TemplateLocalFragment
) {
    runMain {
        ActivityUtils.showHmLoading(fragment)
    }
    // A nonzero labelId is used as the database key; when it is 0 the record's own id is used, so
    // labelId 0 with id 7 loads graphics stored under 7.
    val graphicalList =
        DatabaseHelper.getFromDB(if (attribute.labelId != 0L) attribute.labelId else attribute.id)

    graphicalList.forEach {
        if (it is GraphicalText) {
            // Only text items with saveTime 0 and alignType 0 get alignType 1; they are changed in
            // place before either event carries them.
            if (it.saveTime == 0L) {
                if (it.alignType == 0) {
                    it.alignType = 1
                }
            }
        }
    }
    // true sends the graphic objects themselves to the editor route; false sends only their
    // mementos to the print route.
    if (toEdit) {
        val tagAttribute = TagAttribute().apply {
            this.name = attribute.name
            this.width = attribute.width
            this.height = attribute.height
            this.paperType = attribute.paperType
            this.printDirection = attribute.printDirection
            this.backgroundImagePath = attribute.backgroundPath
            this.isShowBackground = attribute.isShowBackground
            this.id = attribute.id
            this.imageType = attribute.imageType
            this.canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
            this.columnPadding = attribute.columnPadding
            this.columnCount = attribute.columnCount
            this.shapeType = attribute.shapeType
            this.canvasRotate = attribute.canvasRotate
        }
        EventBus.getDefault().postSticky(HistoryEvent().apply {
            this.tagAttribute = tagAttribute
            this.graphicalList = graphicalList
            this.origin = 2
            // labelId here is the record's id, even when the graphics were loaded under
            // attribute.labelId.
            this.labelId = attribute.id
        })
        runMain {
            ActivityUtils.hideHmLoading(fragment)
            ARouter.getInstance().build("/EditModule/editView").navigation()
        }
    } else {
        val tagAttribute =
            TagAttribute().apply {
                this.name = attribute.name
                        this.width = attribute.width
                        this.height = attribute.height
                        this.paperType = attribute.paperType
                        this.printDirection = attribute.printDirection
                        this.backgroundImagePath = attribute.backgroundPath
                        this.isShowBackground = attribute.isShowBackground
                        this.id = attribute.id
                        this.imageType = attribute.imageType
                        this.canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
                        this.columnPadding = attribute.columnPadding
                        this.columnCount = attribute.columnCount
                        this.shapeType = attribute.shapeType
                        this.canvasRotate = attribute.canvasRotate
            }
        EventBus.getDefault().postSticky(PreviewEvent().apply {
            this.tagAttribute = tagAttribute
            this.origin = 2
            // One memento per graphic, in list order; an empty graphic list yields an empty
            // mementos list.
            val mementoArray = ArrayList<BaseGraphical.BaseMemento>()
            for (i: Int in graphicalList.indices) {
                val memento = graphicalList[i].getMemento()
                mementoArray.add(memento)
            }
            this.mementos = mementoArray
        })
        runMain {
            ActivityUtils.hideHmLoading(fragment)
            ARouter.getInstance().build("/PrintModule/printActivity").navigation()
        }
    }

}
