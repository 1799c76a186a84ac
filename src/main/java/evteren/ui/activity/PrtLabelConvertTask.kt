/*
 * Converts a print label into editor graphics on a background thread. On the main thread it then
 * puts them in the editor panel, shifts each by the first print setting's offsets and starts a
 * Bluetooth print with those settings.
 */
package evteren.ui.activity

import com.blankj.utilcode.util.ThreadUtils
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.item.BaseGraphical
import com.allavio.base.utils.TemplateConvert
import com.allavio.base.utils.UnitHelper
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.data.template.PrtLabel

class PrtLabelConvertTask(
    val prtLabel: PrtLabel,
    val editorPanel: EditorPanel,
    private val activity: HomeActivity
) :
    ThreadUtils.SimpleTask<List<BaseGraphical>>() {
    override fun doInBackground(): List<BaseGraphical> =
        TemplateConvert.getInstance().convertToGraphList(prtLabel)

    override fun onSuccess(result: List<BaseGraphical>) {
        editorPanel.graphics = result
        editorPanel.refresh()
        val data = PrintSettingUtils.getPrintSettingData().first()
        result.forEach {
            // Offsets are in millimetres, so each start position goes from px to mm, gets the
            // offset added, then goes back to px. For example, 10 mm with a 2 mm horizontal offset
            // lands at 12 mm.
            val x = UnitHelper.px2mmSecondFloat(it.startX)
            val y = UnitHelper.px2mmSecondFloat(it.startY)
            it.moveTo(
                UnitHelper.mm2pxFloat(x + data.printHorizontalOffset),
                UnitHelper.mm2pxFloat(y + data.printVerticalOffset)
            )
        }
        activity.bluetoothPrint(data)
    }
}
