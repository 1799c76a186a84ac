package template

import com.allavio.provider.model.remote.service.ApiService
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.template.ui.recommend.template.RecommendTemplateViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 10: a scanned consumable code fetches its recommended templates (what the scan screen hands
 * to the recommended-template screen), and "use" downloads the template into a label.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTemplateTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun scannedCodeOpensItsRecommendedTemplate() {
        session.signIn("13800000010")
        // ScanCodeViewModel.codeModels(scanResult): the repository call with the scanned code
        val repository = ResourceRepository(KoinJavaComponent.get(ApiService::class.java))
        val reply = runBlocking { repository.codeModels("T1-4030").first() }
        assertEquals(200, reply.code)
        val recommended = reply.data!!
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
