/*
 * Converts the selected template into an editor panel and stores it on the activity's cloud model.
 * It then prints over Bluetooth using the first saved print setting.
 */
package evteren.ui.activity

import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.data.bean.TemplateNet

import kotlinx.coroutines.CoroutineScope

private class ClickPrintSelectLambda(private val activity: FastPrintActivity, private val haveSelect: TemplateNet) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val data = activity.cloudModel.editorPanel
        val result = activity.changeTemplateNetToEditorPanel(haveSelect)
        data.setValue(result)
        activity.bluetoothPrint(PrintSettingUtils.getPrintSettingData().first())
    }
}
