/*
 * Restyles the library's common picker with this app's cancel and confirm labels, and gives the
 * confirm button and the wheel's centred item the brand colour.
 */
package com.allavio.edit.ui.widget

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.lxj.xpopupext.popup.CommonPickerPopup
import hprt.com.evteren.R

class GCommonPickerPopup(private val mContext: Context) : CommonPickerPopup(mContext) {

    /**
     * The lookups are lazy, so they run on first use in onCreate, after super.onCreate has
     * inflated the picker layout.
     */
    private val btnCancel: TextView by lazy {
        return@lazy findViewById(R.id.btnCancel)
    }

    private val btnConfirm: TextView by lazy {
        return@lazy findViewById(R.id.btnConfirm)
    }

    private val wheelView: WheelView by lazy { return@lazy findViewById(R.id.commonWheel) }

    override fun onCreate() {
        super.onCreate()
        btnCancel.text = mContext.getString(R.string.base_cancel)
        btnConfirm.text = mContext.getString(R.string.base_confirm)
        btnConfirm.setTextColor(ContextCompat.getColor(mContext, R.color.BaseColorNew))
        wheelView.setTextColorCenter(ContextCompat.getColor(mContext, R.color.BaseColorNew))
        // Redraws the wheel so that the new centre colour shows at once.
        wheelView.invalidate()
    }
}
