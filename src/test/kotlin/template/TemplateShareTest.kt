package template

import com.allavio.provider.common.App
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import com.blankj.utilcode.util.GsonUtils
import evteren.ui.response.ShareTemplateResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sharing a cloud template for one day (the share dialog's choice open to users without VIP)
 * gets a share code, and the code opens the same template in the form the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateShareTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun sharedTemplateOpensByItsCode() {
        session.signIn("13800000008")
        val template = session.call("api/tem.app_public/addUserTemplateNwe",
            "name=Shelf&width=50&height=30&url=files/industry/price_tag_40x30.tprt").getJSONObject("data")

        // the view model the share dialog gets from Koin, asked as its WeChat/QQ/copy buttons do
        val vm = KoinJavaComponent.get<TemplateShareViewModel>(TemplateShareViewModel::class.java)
        vm.getSharePassWord(App.userId, "1", template.getString("id"))
        assertTrue(session.waitFor { !vm.passWord.value.isNullOrEmpty() })

        // the receiver's request with the code (HomeModel.getShareTemplateData), read as ShareTemplateResponse
        val reply = session.call("api/tem.app_shared/getSenHa", "senha_string=${vm.passWord.value}")
        val shared = GsonUtils.fromJson(reply.toString(), ShareTemplateResponse::class.java)
        assertEquals(200, shared.code)
        assertEquals("Shelf", shared.data.templateName)
        assertEquals(template.getString("file_web"), shared.data.fileUrl)
    }
}
