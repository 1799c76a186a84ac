/*
 * Converts the tapped template into an editor panel and sets it on the activity's cloud model. It
 * then starts a Bluetooth print with the first stored print setting.
 */
package evteren.ui.activity

import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.data.bean.TemplateNet

import kotlinx.coroutines.CoroutineScope

private class ClickPrintItemLambda(private val activity: FastPrintActivity, private val net: TemplateNet) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = activity.cloudModel.editorPanel
        val result = activity.changeTemplateNetToEditorPanel(net)
        data.setValue(result)
        activity.bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
    }
}
