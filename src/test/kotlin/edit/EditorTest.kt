package edit

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.edit.utils.FileUtil
import com.allavio.provider.common.App
import evteren.Album
import evteren.mine.ui.account.fastlogin.FastLoginActivity
import hprt.com.evteren.R
import java.io.File
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The label editor as a user reaches it: a new label from Home's "+" sheet (job 1); photo OCR and voice
 * input stay behind sign-in, and a photo read for a signed-in user counts one of the day's uses (job 6).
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
}
