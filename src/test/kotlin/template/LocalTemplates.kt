package template

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.edit.rule.PositionRule
import com.allavio.edit.rule.TextSizeRule
import com.allavio.provider.attribute.TextTypefaceHolder
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.provider.ITemplateProvider
import com.allavio.template.ui.activity.TemplateUploadActivity
import evteren.AppRunner
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.GraphicalBarcode
import com.lee.editorpanel.item.GraphicalText
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import java.io.File

/** A 50 x 30 mm label with a text and an EAN-13 barcode, made in the editor panel and saved as a template. */
object LocalTemplates {
    fun panel(context: Context): EditorPanel {
        UnitHelper.init(50f, 1080)
        PositionRule.init(50f, 30f)
        TextSizeRule.init(1080f)
        Information.setPrinterRatioDeviceInPX(1f)
        // as HomeActivity does on start
        TextTypefaceHolder.init(context.getString(R.string.base_system_font),
            context.getString(R.string.provide_font_default_albb_pht))
        val panel = EditorPanel(context)
        panel.setAttribute(TagAttribute().apply { name = "Shelf"; width = 50f; height = 30f })
        // inserted as the editor's insert menu does
        val text = GraphicalText(context)
        text.moveTo(PositionRule.getStartXInPx(), PositionRule.getStartYInPx())
        text.setFont(context.getString(R.string.provide_font_default_albb_pht),
            ResourcesCompat.getFont(context, R.font.default_font))
        text.textSize = TextSizeRule.defaultSizeInPx()
        text.content = "Apples 1kg"
        text.resetDefaultWidth()
        panel.addGraphical(text)
        val barcode = GraphicalBarcode(context, PositionRule.getStartXInPx(), PositionRule.getStartYInPx(),
            PositionRule.getBarCodeWidth(), PositionRule.getBarCodeHeight())
        barcode.codeType = 8
        barcode.setContent("4006381333931")
        panel.addGraphical(barcode)
        return panel
    }

    /** What the editor's "save as template" hands to the template provider (EditModel finds it through ARouter). */
    fun save(context: Context, name: String, local: Boolean = true): PrtLabel =
        ARouter.getInstance().navigation(ITemplateProvider::class.java).createTemplate(name, panel(context), local)

    /** The signed-in user's local template [name] uploaded to the cloud as the template list's "upload" action does. */
    fun upload(runner: AppRunner, name: String) {
        save(runner.app, name)
        EventBus.getDefault().postSticky(UploadEvent().apply {
            from = 2; templateName = name; suffix = ".tprt"; labelWidth = "50.0"; labelHeight = "30.0"
        })
        uploadOnScreen(runner, name, null)
    }

    /** The upload screen (that [intent] opens) uploads [name], and closes as Android closes a finished screen. */
    fun uploadOnScreen(runner: AppRunner, name: String, intent: Intent?) {
        val controller = Robolectric.buildActivity(TemplateUploadActivity::class.java, intent).setup()
        val screen = controller.get()
        val group = screen.findViewById<TextView>(R.id.template_tv_template_group)
        // the screen's upload token arrives by its own request; an upload without it is refused
        val token = TemplateUploadActivity::class.java.getDeclaredField("token").apply { isAccessible = true }
        // and the template's copy into template/net, whose preview the upload sends first, is made on another thread
        check(runner.runUntil(60_000) { group.text.isNotEmpty() && token.get(screen) != null && copied(name) }) {
            "no group, token or template copy on the upload screen"
        }
        screen.findViewById<View>(R.id.template_tv_template_upload).performClick()
        check(runner.runUntil(60_000) { screen.isFinishing }) { "$name not uploaded" }
        controller.pause().stop().destroy()
    }

    /** [name]'s preview and file copied whole from template/local into template/net. */
    private fun copied(name: String) = listOf("image" to "", "file" to ".tprt").all { (dir, suffix) ->
        File(AppUtils.getRootFilesDir("template/net/$dir"), name + suffix).length() ==
            File(AppUtils.getRootFilesDir("template/local/$dir"), name + suffix).length()
    }
}
