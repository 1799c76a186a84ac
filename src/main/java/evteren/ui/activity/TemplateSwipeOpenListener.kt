/*
 * When one row's swipe menu opens, closes every other open row. The template id serves as the
 * row's key in the bind helper.
 */
package evteren.ui.activity

import android.view.View

import com.allavio.provider.data.bean.TemplateNet

import github.com.st235.swipetoactionlayout.ActionBindHelper

import evteren.model.FastPrintSwipeMenuListener

class TemplateSwipeOpenListener(private val actionsBindHelper: ActionBindHelper, private val model: Any)  : FastPrintSwipeMenuListener(){

    override fun onOpened(view: View) {
        actionsBindHelper.closeOtherThan((model as TemplateNet).templateId.toString())
    }
}
