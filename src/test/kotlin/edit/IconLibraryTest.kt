/*
 * Opens the icon library through the same route the insert menu uses, with logoFrom set to
 * "insert", taps the first icon of the first group, and then checks the label. The test passes
 * only if the library has finished and the editor's panel holds exactly one image with pixels.
 */
package edit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.template.ui.activity.logo.LogoActivity
import com.lee.editorpanel.item.GraphicalImage
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * An icon picked in the icon library (groups and icons from the backend stand-in) is downloaded and
 * inserted on the label as an image.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IconLibraryTest {
    @Before
    fun start() {
        EditorEnv.start()
    }

    @After
    fun stop() = EditorEnv.stop()

    @Test
    fun aPickedIconLandsOnTheLabel() {
        val editor = EditorEnv.newLabel("Sign", "50", "30")
        // the insert menu's "icon" item
        ARouter.getInstance().build("/TemplateModule/logoActivity").withString("logoFrom", "insert").navigation()
        // The cast fails the test at once if the screen the app asked for is not the library.
        val library = EditorEnv.startNext() as LogoActivity
        val icons = library.findViewById<RecyclerView>(R.id.template_rv_logo_content)
        EditorEnv.waitFor("the icons of the first group") {
            // A RecyclerView creates no view holders until it is laid out, so each poll measures
            // it (0 means unspecified) and lays it out again.
            icons.measure(0, 0); icons.layout(0, 0, 1080, 1920); icons.findViewHolderForAdapterPosition(0) != null
        }
        icons.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        EditorEnv.waitFor("the icon on the label") { editor.editorPanel.graphics.isNotEmpty() }
        assertEquals(true, library.isFinishing)
        // single() fails the test if the pick added more than one element.
        val image = editor.editorPanel.graphics.single() as GraphicalImage
        // A positive width shows that the icon was downloaded and decoded.
        assertEquals(true, image.originImage.width > 0)
    }
}
