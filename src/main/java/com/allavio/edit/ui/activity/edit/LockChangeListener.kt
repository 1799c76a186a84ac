/*
 * Reacts to editor panel lock events by showing a tip when a locked graphic is moved, at most once
 * per second.
 */
package com.allavio.edit.ui.activity.edit

import com.hjq.toast.ToastUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import hprt.com.evteren.R

class LockChangeListener(
    private val lastLockTipTime: LongArray,
    private val activity: EditActivity
) : EditorPanel.OnLockChangeListener {
    override fun onSelectLock(baseGraphical: BaseGraphical?) {}

    override fun onSelectLockCannotMoveTip() {
        val currentTime = System.currentTimeMillis()
        // The single-element array keeps the last tip time, and the caller holding the same array
        // sees each update.
        if (currentTime - lastLockTipTime[0] > 1000) {
            ToastUtils.showShort(activity.getString(R.string.edit_label_local_tip))
            lastLockTipTime[0] = currentTime
        }
    }
}
