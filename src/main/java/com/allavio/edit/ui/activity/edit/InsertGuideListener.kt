/*
 * Stores the same true insert-guide status in EditorPrefs whether the user taps inside or outside
 * the guide.
 */
package com.allavio.edit.ui.activity.edit

import com.allavio.base.utils.GuideUtils
import com.allavio.edit.utils.EditorPrefs

class InsertGuideListener : GuideUtils.OnGuideListener {
	override fun onClickGuideOutSide() {
		EditorPrefs.saveEditInsertGuideStatus2(true)
	}

	override fun onClickGuideInside() {
		EditorPrefs.saveEditInsertGuideStatus2(true)
	}
}
