package account

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.allavio.provider.data.TemplateFileRepository
import com.allavio.edit.ui.activity.edit.EditActivity
import com.allavio.print.ui.activity.PrintActivity
import com.lee.editorpanel.item.GraphicalText
import evteren.mine.ui.product.ProductInfoActivity
import evteren.mine.ui.product.ProductInfoViewModel
import evteren.mine.ui.product.print.ProductPrintActivity
import evteren.mine.ui.product.print.ProductPrintViewModel
import evteren.mine.ui.product.template.ProductTemplateActivity
import hprt.com.evteren.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Goods labels: with the printer connected from Home, a signed-in user opens from the mine tab the goods library, the goods label template screen
 * makes the backend's goods template the user's default, and the goods chosen on the print screen go through the
 * editor to the printer, one label a good.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoodsLabelTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun chosenTemplatePrintsOneLabelAGood() {
        val home = print.FromHome.connected(AccountEnv.runner)
        val mine = FromHome.mine(home)
        AccountEnv.signIn("13100131000")
        AccountEnv.call("api/tem.app_models/addUserGoods", "name=Jasmine%20tea&price=12.50&code=6901234567892")
        AccountEnv.call("api/tem.app_models/addUserGoods", "name=Oolong&price=18.00&code=6901234567885")
        mine.requireView().findViewById<View>(R.id.tvProductInfo).performClick()
        val library = AccountEnv.runner.followNextActivity(2_000) as ProductInfoActivity

        // "change template": the goods label templates; the first becomes the default when none is
        library.ProductClickProxy().changeProductsTemplates()
        val templates = AccountEnv.runner.followNextActivity(2_000) as ProductTemplateActivity
        AccountEnv.waitFor("the default template") { TemplateFileRepository.getInstance().haveLocalVariableTemplate() }
        AccountEnv.waitFor("the backend's default") { (AccountEnv.call("api/tem.app_models/userDefaultTem") as? JSONObject)?.getString("id") == "601" }
        templates.finish()

        // print: both goods, through the editor
        val goods = ViewModelProvider(library)[ProductInfoViewModel::class.java]
        AccountEnv.waitFor("the library's expanded state") { goods.state.value?.expanded == true }
        library.findViewById<View>(R.id.appCompatButton).performClick()
        val printList = AccountEnv.runner.followNextActivity(2_000) as ProductPrintActivity
        AccountEnv.waitFor("the goods") { ViewModelProvider(printList)[ProductPrintViewModel::class.java].products.value!!.size == 2 }
        printList.findViewById<View>(R.id.templateIvPrintOrder).performClick() // select all
        Thread.sleep(350) // a user's taps are more than the buttons' 300 ms apart
        printList.findViewById<View>(R.id.productTvToPrintList).performClick()
        val editor = AccountEnv.runner.followNextActivity(5_000) as EditActivity
        AccountEnv.waitFor("the goods on the label") { editor.editorPanel.graphics.any { it.name == "name" } }
        val name = editor.editorPanel.graphics.first { it.name == "name" } as GraphicalText
        assertEquals(listOf("Jasmine tea", "Oolong"), name.dataSource.sorted())

        Thread.sleep(1_100) // the print button takes one tap a second
        editor.findViewById<View>(R.id.edit_iv_bottom_print).performClick()
        val preview = AccountEnv.runner.followNextActivity(3_000) as PrintActivity
        HPRTAndroidSDK.HPRTPrinterHelper.clearSent()
        Thread.sleep(350)
        preview.findViewById<View>(R.id.printTvBluetoothPrint).performClick()
        AccountEnv.waitFor("two labels printed") { print.FromHome.pages() == 2 }
    }
}
