package template

import account.AccountEnv
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.event.UploadEvent
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.activity.TemplateUploadActivity
import com.allavio.template.ui.fragment.TemplateCloudNewFragment
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Backend issue's "done when": a new user signs in and uploads a local template from the upload
 * screen; the app is started again from its launcher (its process memory gone, its files and
 * settings kept) against the same backend, and the template is in the cloud tab of "my templates".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudAfterRestartTest {
    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun uploadedTemplateIsListedAfterARestart() {
        AccountEnv.start()
        val app = AccountEnv.runner.app
        print.FromHome.online()
        AccountEnv.signIn("13800000016")
        // what the login screen's success handler keeps for the next start
        UserPrefs.saveRememberInfo(true)
        LocalTemplates.save(app, "Shelf")
        // the local template list's "upload" action
        EventBus.getDefault().postSticky(UploadEvent().apply {
            from = 2
            templateName = "Shelf"
            suffix = ".tprt"
            labelWidth = "50.0"
            labelHeight = "30.0"
        })
        val screen = Robolectric.buildActivity(TemplateUploadActivity::class.java).setup()
        val upload = screen.get()
        val group = upload.findViewById<TextView>(R.id.template_tv_template_group)
        AccountEnv.waitFor("the upload screen's group") { group.text.isNotEmpty() }
        upload.findViewById<TextView>(R.id.template_tv_template_upload).performClick()
        AccountEnv.waitFor("the upload") { upload.isFinishing }
        screen.pause().stop().destroy()

        // the process ends: what lives in memory goes; files and settings stay, and so does the server
        AppRunner.reset()
        App.userEntity.value = null
        app.onCreate()
        val runner = AppRunner(AccountEnv.backend)
        runner.launch()
        runner.latestDialog()!!.findViewById<View>(R.id.user_tv_agree).performClick()
        // a signed-in user's start shows the splash ad for its seconds
        val home = runner.followNextActivity(30_000) as HomeActivity
        assertTrue("signed in again", runner.runUntil(5_000) { App.userEntity.value != null })

        val homeFragment = home.supportFragmentManager.fragments.first { it is HomeFragment }
        DataBindingUtil.getBinding<EvterenFragmentHomeNewBinding>(homeFragment.view!!)!!.click!!.myModel()
        val centre = runner.followNextActivity(3_000) as TemplateActivity
        val cloud = centre.supportFragmentManager.fragments.first { it is TemplateCloudNewFragment }
        val list = cloud.view!!.findViewById<RecyclerView>(R.id.template_rv_template_consumer)
        fun names() = list.models.orEmpty().map { (it as TemplateNet).templateName }
        assertTrue("listed ${names()}", runner.runUntil(5_000) { names().isNotEmpty() })
        assertEquals(listOf("Shelf"), names())
    }
}
