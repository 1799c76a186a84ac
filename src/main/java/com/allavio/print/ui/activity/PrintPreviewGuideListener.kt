/*
 * Handles both tap outcomes of the print preview guide the same way: it marks the guide as seen in
 * EditorPrefs, then clicks the activity's page-number view.
 */
package com.allavio.print.ui.activity

import com.allavio.base.utils.GuideUtils
import com.allavio.edit.utils.EditorPrefs

class PrintPreviewGuideListener(private val activity: PrintActivity) :
    GuideUtils.OnGuideListener {

    override fun onClickGuideOutSide() {
        EditorPrefs.savePrintPreviewGuideStatus(true)
        activity.tvPageNum.performClick()
    }

    override fun onClickGuideInside() {
        EditorPrefs.savePrintPreviewGuideStatus(true)
        activity.tvPageNum.performClick()
    }
}
