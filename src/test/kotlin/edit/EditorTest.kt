package edit

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.ui.activity.ocr.dialog.BaiduASRDigitalDialog
import com.allavio.edit.ui.dialog.EditOperationItem
import com.allavio.edit.utils.FileUtil
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.activity.TemplateConsumerActivity
import com.drake.brv.utils.models
import com.allavio.provider.common.App
import evteren.Album
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import hprt.com.evteren.R
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import razerdp.basepopup.BasePopupWindow
import template.LocalTemplates

/**
 * The label editor as a user reaches it: a new label from Home's "+" sheet; photo OCR and voice
 * input stay behind sign-in, and a photo read for a signed-in user counts one of the day's uses; voice
 * input's microphone opens the recognizer's dialog;
 * "Open" in its menu opens one of the user's cloud templates.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun newLabelOpensTheEditorAtItsSize() {
        val editor = EditorEnv.newLabel("Shelf", "60", "40")
        assertEquals(60f, editor.editorPanel.attribute.width)
        assertEquals(40f, editor.editorPanel.attribute.height)
    }

    @Test
    fun openShowsAChosenCloudTemplateInTheEditor() {
        print.FromHome.online()
        EditorEnv.runner.signIn("13800000103")
        LocalTemplates.upload(EditorEnv.runner, "Shelf")
        val editor = EditorEnv.newLabel("Notes", "50", "30")
        editor.findViewById<View>(R.id.edit_iv_toolbar_more).performClick()
        // the toolbar's menu, a popup window of the editor's
        val popup = EditActivity::class.java.getDeclaredField("editOperationPopup")
            .apply { isAccessible = true }.get(editor) as BasePopupWindow
        val menu = popup.contentView.findViewById<RecyclerView>(R.id.rv)
        EditorEnv.ran("the toolbar menu") { menu.adapter != null }
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, 1920)
        val open = (menu.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .indexOfFirst { (it as EditOperationItem).strRes == R.string.base_open }
        menu.findViewHolderForAdapterPosition(open)!!.itemView.performClick()

        val picker = EditorEnv.start(TemplateConsumerActivity::class.java, asked(TemplateConsumerActivity::class.java))
        val templates = picker.findViewById<RecyclerView>(R.id.template_rv_template_consumer)
        EditorEnv.waitFor("the cloud template listed") { templates.models?.any { (it as TemplateNet).templateName == "Shelf" } == true }
        templates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        templates.layout(0, 0, 1080, 1920)
        templates.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // downloaded, it replaces the label of the editor that asked for it, and the app goes back to that editor
        EditorEnv.waitFor("the template's label and its text and barcode in the editor") {
            editor.editorPanel.attribute?.name == "Shelf" && editor.editorPanel.graphics.size == 2
        }
        asked(EditActivity::class.java)
        // signed out again: the user lives in the app's objects, which the next test of this class would otherwise find
        App.userEntity.value = null
    }

    /** The next start of a [type] screen that the app asks for (Home's ad for a signed-in user may come in between). */
    private fun asked(type: Class<out Activity>): Intent {
        var next: Intent? = null
        EditorEnv.waitFor("a ${type.simpleName}") {
            next = shadowOf(EditorEnv.runner.app).nextStartedActivity?.takeIf { it.component?.className == type.name }
            next != null
        }
        return next!!
    }

    @Test
    fun ocrAndVoiceInputAskAGuestToSignInFirst() {
        val editor = EditorEnv.newLabel("Notes", "50", "30")
        App.userEntity.value = null
        for (insert in listOf(editor::insertOcrText, editor::insertVoiceOcrText)) {
            insert()
            EditorEnv.waitFor("the sign-in prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val prompt = ShadowDialog.getLatestDialog()
            assertEquals(editor.getString(R.string.edit_must_login),
                prompt.findViewById<TextView>(R.id.baseTvDialogTipMsg).text.toString())
            Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
            prompt.findViewById<View>(R.id.base_tv_confirm).performClick()
            // the sign-in screen opens, not the photo or voice screen
            assertEquals(FastLoginActivity::class.java.name, EditorEnv.nextStarted().component!!.className)
        }
    }

    @Test
    fun aPhotoReadForASignedInUserCountsOneOfTheDaysUses() {
        print.FromHome.online()
        val editor = EditorEnv.newLabel("Notes", "50", "30")
        val user = EditorEnv.runner.signIn("13800000061")
        fun usesLeft() = JSONObject(URL(EditorEnv.backend.baseUrl() + "api/tem.app_shared/getDayCount?type=1&user_id=" +
            user.userId).readText()).getJSONObject("data").getInt("how_many")
        val before = usesLeft()
        // the photo the camera took, kept where the photo screen keeps it, read on the result screen (the editor asked
        // for the OCR service's token as it opened); it holds no words
        File(Album.photo().realPath).copyTo(FileUtil.getSaveFile(editor).apply { parentFile?.mkdirs() }, true)
        ARouter.getInstance().build("/EditModule/OcrResultActivity").navigation()
        EditorEnv.startNext()
        EditorEnv.waitFor("the day's use counted") { usesLeft() == before - 1 }
    }

    @Test
    fun voiceInputsMicrophoneListensAndAHearingWithoutWordsInsertsNoText() {
        print.FromHome.online()
        shadowOf(EditorEnv.runner.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val editor = EditorEnv.newLabel("Notes", "50", "30")
        EditorEnv.runner.signIn("13800000071")
        editor.insertVoiceOcrText() // Insert > Voice
        val voice = EditorEnv.startNext()
        val tip = voice.findViewById<TextView>(R.id.imageView8)
        EditorEnv.waitFor("the day's count") { tip.text.isNotEmpty() }
        assertEquals(voice.getString(R.string.edit_voice_remain_tip, "0", "10", "100"), tip.text.toString())
        voice.findViewById<View>(R.id.showImage).performClick()
        val listen = shadowOf(voice).nextStartedActivityForResult
        assertEquals(BaiduASRDigitalDialog::class.java.name, listen?.intent?.component?.className)
        // the recognizer's stand-in hears no words; the user leaves its dialog
        val dialog = EditorEnv.start(BaiduASRDigitalDialog::class.java, listen.intent)
        dialog.onBackPressed()
        shadowOf(voice).receiveResult(listen.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
        voice.findViewById<View>(R.id.button3).performClick()
        EditorEnv.waitFor("the no-text tip") { ShadowToast.getTextOfLatestToast() == voice.getString(R.string.base_ocr_empty_tip) }
        assertFalse(voice.isFinishing)
    }
}
