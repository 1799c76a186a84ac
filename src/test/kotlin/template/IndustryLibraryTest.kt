package template

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.ProviderConstant
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.template.data.bean.TemplateSearch
import com.allavio.template.ui.activity.open.TemplateOpenActivity
import com.allavio.template.ui.activity.open.TemplateOpenViewModel
import evteren.mine.utils.UserPrefs
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The industry library's groups and templates come from the server, and "download and open"
 * downloads the template and reads it into the label the editor gets, with its elements. (The
 * library screen, TemplateOpenActivity, runs these same steps; it starts once the app's
 * data-binding mapper compiles.)
 */
@RunWith(RobolectricTestRunner::class)
class IndustryLibraryTest {
    private val session = CloudSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = session.stop()

    @Test
    fun industryTemplateDownloadsIntoALabel() {
        val vm = KoinJavaComponent.get<TemplateOpenViewModel>(TemplateOpenViewModel::class.java)
        vm.getTemplateData("20", "1")
        assertTrue(session.waitFor { vm.groupList.value != null })
        val retail = vm.groupList.value!!.first()
        assertEquals("Retail", retail.groupName)

        // opening a group with children selects its first child
        val priceTags = retail.childList.first()
        vm.getTemplateDataList("200", "1", priceTags.groupId, "", TemplateSearch())
        assertTrue(session.waitFor { vm.templateNetList.value != null })
        val template = vm.templateNetList.value!!.single()
        assertEquals("Price tag 40x30", template.templateName)

        // "download and open", as TemplateOpenActivity.downLoadTemplate does
        TemplateDownloadHelper().setOnDownListener(object : TemplateDownloadHelper.OnDownListener {
            override fun onStart() {}
            override fun onDownloadSuccess(templateFile: File) = vm.analyseTemplate(templateFile, template.canvasImg)
            override fun onError() {}
        }).download(template.templateName, template.fileUrl, template.imageUrl)
        assertTrue(session.waitFor { vm.label.value != null })
        val label: PrtLabel = vm.label.value!!
        assertEquals("40.0", label.fileInfo.width)
        assertEquals(listOf("Text", "Text", "Barcode"), label.objectList.drawObjects.map { it.type })
    }

    @Test
    fun aManagerOpeningTheLibrarySeesTheAddGroupEntry() {
        // a manager's account (userType 3), signed in as the app stores it
        val user = session.signIn("13800000032")
        user.userType = ProviderConstant.UserType.MANAGER
        UserPrefs.saveUserInfo(user)
        ARouter.getInstance().build("/TemplateModule/openActivity").navigation()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val library = session.runner.start(next) as TemplateOpenActivity
        val groups = library.findViewById<BGARefreshLayout>(R.id.template_rl_template_fresh_left)
        val addGroup = library.getString(R.string.template_view_template_group_add)
        fun shown(view: View): Boolean = view.isShown && (view is TextView && view.text.toString() == addGroup ||
            view is ViewGroup && (0 until view.childCount).any { shown(view.getChildAt(it)) })
        assertTrue(session.waitFor { shown(groups) })
    }
}
