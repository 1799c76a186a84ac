package template

import account.AccountEnv
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.ui.activity.TemplateActivity
import com.allavio.template.ui.activity.TemplateConsumerActivity
import com.allavio.template.ui.fragment.TemplateCloudNewFragment
import com.drake.brv.utils.models
import evteren.AppRunner
import evteren.mine.utils.UserPrefs
import evteren.ui.activity.HomeActivity
import evteren.ui.fragment.HomeFragment
import hprt.com.evteren.R
import hprt.com.evteren.databinding.EvterenFragmentHomeNewBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import print.NewUser

/**
 * A new user signs in and uploads local templates from the upload
 * screen; the app is started again from its launcher (its process memory gone, its files and
 * settings kept) against the same backend, and the templates are in the cloud tab of "my templates".
 * There (manager mode) a deleted template, and in fast print's template list a template moved to
 * another group, leave the grid at once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloudAfterRestartTest {
    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun uploadedTemplateIsListedAfterARestartAndLeavesTheGridWhenDeletedOrMoved() {
        AccountEnv.start()
        val app = AccountEnv.runner.app
        print.FromHome.online()
        AccountEnv.signIn("13800000016")
        // what the login screen's success handler keeps for the next start
        UserPrefs.saveRememberInfo(true)
        LocalTemplates.upload(AccountEnv.runner, "Shelf")
        LocalTemplates.upload(AccountEnv.runner, "Box")
        AccountEnv.call("api/tem.app_public/addUserClass", "name=Shop")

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
        assertEquals(setOf("Shelf", "Box"), names().toSet())

        centre.findViewById<View>(R.id.template_tv_manager).performClick()
        NewUser.tapRow(list, "Box")
        cloud.view!!.findViewById<View>(R.id.tv_delete).performClick()
        runner.pause(600)
        AccountEnv.popupView<View>(centre, R.id.tv_confirm)!!.performClick()
        AccountEnv.waitFor("Box gone from the grid") { names() == listOf("Shelf") }

        // fast print (its list empty) -> "add template": the cloud templates, Shelf moved to Shop
        cloud.view!!.findViewById<View>(R.id.clCloudFastPrint).performClick()
        val fast = runner.followNextActivity(3_000)!!
        fast.findViewById<View>(R.id.addTemplate).performClick()
        val picker = runner.followNextActivity(3_000) as TemplateConsumerActivity
        val templates = picker.findViewById<RecyclerView>(R.id.template_rv_template_consumer)
        AccountEnv.waitFor("Shelf in the picker") { templates.models.orEmpty().any { (it as TemplateNet).templateName == "Shelf" } }
        // the default group (after "All") shown; Shelf picked and moved to Shop, the popup's second group (after the default)
        tap(picker.findViewById(R.id.template_rv_template_storage), 1)
        picker.findViewById<View>(R.id.tvManager).performClick()
        NewUser.tapRow(templates, "Shelf")
        picker.findViewById<View>(R.id.tvMoveTo).performClick()
        runner.pause(600)
        tap(AccountEnv.popupView(picker, R.id.rvList)!!, 1)
        AccountEnv.popupView<View>(picker, R.id.btnOperationRight)!!.performClick()
        AccountEnv.waitFor("Shelf gone from the picker's grid") { templates.models.orEmpty().isEmpty() }
    }

    /** Taps row [position] of [list] (its view "item"), laid out at a phone's size. */
    private fun tap(list: RecyclerView, position: Int) {
        NewUser.layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).performClick()
    }
}
