package template

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.template.ui.recommend.template.RecommendTemplateActivity
import com.allavio.template.ui.recommend.template.RecommendTemplateViewModel
import evteren.Album
import evteren.ui.activity.scan.code.ScanCodeActivity
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A consumable's code, scanned in a photo from the album, fetches its recommended templates
 * into the recommended-template screen, and "use" downloads the template into a label.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanTemplateTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun scannedCodeOpensItsRecommendedTemplate() {
        session.signIn("13800000010")
        // the scan screen as Home's "scan for a template" opens it, camera and photos allowed
        shadowOf(session.runner.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES)
        ARouter.getInstance().build("/EvteRen/ScanCode").withInt("scanCodeType", 11).navigation()
        val scan = session.runner.followNextActivity(3_000) as ScanCodeActivity
        // "album": a photo with no code gets the screen's answer for none
        session.runner.pause(500) // the button takes one tap in 300 ms of the app's clock
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(session.runner.followNextActivity(3_000) as FragmentActivity, Album.photo())
        assertTrue(session.waitFor {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTipMsg)?.text == scan.getString(R.string.scan_code_not_recognized_to_code)
        })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOperation).performClick()
        // a photo of the consumable's code: its recommended templates open
        Thread.sleep(350) // the button takes one tap in 300 ms
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(session.runner.followNextActivity(3_000) as FragmentActivity, Album.photo("T1-4030"))
        val recommend = session.runner.followNextActivity(10_000)
        assertTrue("opened $recommend", recommend is RecommendTemplateActivity)
        val recommended = recommend!!.intent.getParcelableExtra<RecommendTemplate>("moldData")!!
        val template = recommended.publicTemp!!.single()
        assertEquals("Price tag 40x30", template.name)

        // /TemplateModule/recommendMold: "use" on the recommended template
        val vm = KoinJavaComponent.get<RecommendTemplateViewModel>(RecommendTemplateViewModel::class.java)
        vm.initRecommendTemplate(recommended)
        vm.download(template)
        assertTrue(session.waitFor { vm.uiState.value?.prtLabel != null })
        val label = vm.uiState.value!!.prtLabel!!
        assertEquals("30.0", label.fileInfo.height)
        assertEquals(listOf("Text", "Text", "Barcode"), label.objectList.drawObjects.map { it.type })
    }
}
