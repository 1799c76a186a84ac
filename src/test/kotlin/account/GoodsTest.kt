package account

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.common.App
import evteren.mine.ui.product.template.ProductTemplateActivity
import evteren.mine.ui.product.template.ProductTemplateAdapter
import hprt.com.evteren.R
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.model.respository.ProductStoreRepository
import evteren.mine.ui.account.vip.AccountVipActivity
import evteren.mine.ui.product.ProductInfoActivity
import evteren.mine.ui.product.ProductInfoViewModel
import evteren.mine.ui.product.add.ProductAddActivity
import evteren.mine.ui.product.add.ProductDataViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in user adds a goods record by hand (the goods library's add screen) (its rows are the local column list), and the
 * goods library's search finds it at the backend; a user who is no VIP may add goods label templates up to the free count, past it
 * is offered VIP, and the offer's "Get VIP" opens the VIP screen.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    @Before
    fun start() {
        AccountEnv.start()
        AccountEnv.signIn("13500135000")
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun addAndSearchGoods() {
        // the goods library's "add by hand", as a new user with no goods label template chosen yet
        FromHome.reachMine().requireView().findViewById<View>(R.id.tvProductInfo).performClick()
        val library = AccountEnv.runner.followNextActivity(2_000) as ProductInfoActivity
        AccountEnv.waitFor("the default template") { ViewModelProvider(library)[ProductInfoViewModel::class.java].template.value != null }
        library.selectAddType(2)
        val add = AccountEnv.runner.followNextActivity(2_000) as ProductAddActivity
        // the rows the screen shows, filled as the user types them
        val rows = ViewModelProvider(add as FragmentActivity)[ProductDataViewModel::class.java]
        AccountEnv.waitFor("the columns") { rows.list.value.orEmpty().isNotEmpty() }
        rows.list.value!!.first { it.id == "name" }.value = "Jasmine tea 250 g"
        rows.list.value!!.first { it.id == "price" }.value = "12.50"
        add.ClickProxy().add()
        AccountEnv.waitFor("the save") { add.isFinishing }

        val found = runBlocking {
            get<ProductStoreRepository>(ProductStoreRepository::class.java).getUserGoods("Jasmine", 1, 20).first().data
        }
        assertEquals(listOf("Jasmine tea 250 g"), found?.map { it.name })
        assertEquals("12.50", found?.first()?.price)
    }

    @Test
    fun aPriceWithTwoDecimalsTakesDigitsBeforeThePoint() {
        // a goods record whose price is 12.50, where the user types a 1 in front: 112.50
        ARouter.getInstance().build("/UserModule/ProductAddActivity").withString("template_data_item_id", "1")
            .withString("template_data_item_json", "{\"price\":\"12.50\"}").navigation()
        val add = AccountEnv.runner.followNextActivity(2_000) as ProductAddActivity
        val list = add.findViewById<RecyclerView>(R.id.template_rv_data_list)
        fun priceField() = (0 until list.childCount).map { list.getChildAt(it).findViewById<EditText>(R.id.editText) }
            .firstOrNull { it.text.toString() == "12.50" }
        AccountEnv.waitFor("the price row") { priceField() != null }
        val price = priceField()!!
        price.text.insert(0, "1")
        assertEquals("112.50", price.text.toString())
    }

    @Test
    fun theDefaultGoodsTemplateIsListedFirst() {
        // the user's own goods template, made the default, comes after the backend's one in the reply
        val own = AccountEnv.call("api/tem.app_public/addUserVar", "id=${App.userId}&name=Own&from=4") as JSONArray
        AccountEnv.call("api/tem.app_models/setUserDefaultTem", "id=${own.getJSONObject(0).getString("id")}")
        ARouter.getInstance().build("/UserModule/ProductTemplateActivity").navigation()
        val templates = AccountEnv.runner.followNextActivity(2_000) as ProductTemplateActivity
        val list = templates.findViewById<RecyclerView>(R.id.rvTemplateProduct)
        AccountEnv.waitFor("the templates") { list.adapter?.itemCount == 2 }
        assertEquals("Own", (list.adapter as ProductTemplateAdapter).currentList.first().templateName)
    }

    @Test
    fun addingGoodsTemplatesPastTheFreeCountAsksForVip() {
        fun tapAdd(templatesListed: Int): ProductTemplateActivity {
            ARouter.getInstance().build("/UserModule/ProductTemplateActivity").navigation()
            val templates = AccountEnv.runner.followNextActivity(2_000) as ProductTemplateActivity
            val list = templates.findViewById<RecyclerView>(R.id.rvTemplateProduct)
            AccountEnv.waitFor("the templates") { list.adapter?.itemCount == templatesListed }
            templates.findViewById<View>(R.id.base_tv_right).performClick() // "add"
            return templates
        }
        // under the free count (10): make one by hand or download one
        val first = tapAdd(1)
        AccountEnv.waitFor("the ways to add") { AccountEnv.popupView<View>(first, R.id.tvOperationR) != null }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        first.finish()
        // the user's own goods templates: with the backend's one, the free count is reached
        repeat(9) { AccountEnv.call("api/tem.app_public/addUserVar", "id=${App.userId}&name=Own$it&from=4") }
        val templates = tapAdd(10)
        AccountEnv.waitFor("the VIP offer") { AccountEnv.popupView<View>(templates, R.id.ivOff) != null }
        assertNull("no way to add", AccountEnv.popupView<View>(templates, R.id.tvOperationR))
        // "Get VIP", tapped where the offer shows it, opens the VIP screen
        val getVip = AccountEnv.popupView<View>(templates, R.id.tvOperation)!!
        AccountEnv.waitFor("the offer laid out") { getVip.isLaidOut }
        val at = IntArray(2).also { getVip.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            getVip.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + getVip.width / 2f, at[1] + getVip.height / 2f, 0))
        }
        assertTrue("the VIP screen", AccountEnv.runner.followNextActivity(2_000) is AccountVipActivity)
    }
}
