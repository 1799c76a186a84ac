package evteren

import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import backend.BackendServer
import evteren.mine.ui.aboutus.AboutUsActivity
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityAboutUsBinding
import hprt.com.evteren.databinding.ActivityAboutUsBindingImpl
import hprt.com.evteren.databinding.BaseDialogSingleEditBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resources that aapt linked, the bindings over them and the app's theme, as the app's screens use them. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val backend = BackendServer.start(0)

    @After
    fun tearDown() {
        AppRunner.reset()
        backend.stop()
    }

    @Test
    fun bindingsInflateAndAnAppCompatScreenStartsWithItsTheme() {
        val runner = AppRunner(backend)
        runner.pastSplash()
        val activity = runner.start(Intent(runner.app, AboutUsActivity::class.java)) as AppCompatActivity
        // the manifest's application theme, an AppCompat one: AppCompat's own attribute resolves in it
        val value = android.util.TypedValue()
        assertTrue(activity.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true))
        val inflater = LayoutInflater.from(activity)
        // a data-binding layout, through androidx's mapper and the project's DataBinderMapperImpl
        val dataBinding = DataBindingUtil.inflate<ActivityAboutUsBinding>(inflater, R.layout.activity_about_us, null, false)
        assertTrue(dataBinding is ActivityAboutUsBindingImpl)
        // a view-binding layout, its views found by their ids
        val viewBinding = BaseDialogSingleEditBinding.inflate(inflater)
        assertEquals(R.id.base_tv_title, viewBinding.baseTvTitle.id)
    }
}
