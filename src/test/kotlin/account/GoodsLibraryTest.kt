package account

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.allavio.provider.model.respository.ProductStoreRepository
import com.allavio.scan.ui.activity.ScanContentActivity
import com.bin.david.form.core.SmartTable
import com.google.zxing.BarcodeFormat
import evteren.Album
import evteren.mine.ui.cloud.local.CloudFileUploadActivity
import evteren.mine.ui.product.ProductInfoActivity
import evteren.mine.ui.product.ProductInfoViewModel
import evteren.mine.ui.product.add.ProductAddActivity
import evteren.mine.ui.product.add.ProductDataViewModel
import evteren.mine.ui.product.change.ProductChangeDataActivity
import evteren.mine.ui.product.excel.ProductExcelImportActivity
import evteren.mine.ui.product.preview.ProductsPreviewActivity
import hprt.com.evteren.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * From the mine tab a signed-in user imports goods from an Excel file on the device into the goods
 * library, edits one, deletes the other, previews the library and finds goods by scanning their barcode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoodsLibraryTest {
    @Before
    fun start() = AccountEnv.start()

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun importEditDeleteAndPreviewGoods() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("13000130000")
        // the user allows access to all files (of the device's shared storage), which the device's spreadsheet list asks for
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(AccountEnv.runner.app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
            AccountEnv.runner.app.applicationInfo.uid, AccountEnv.runner.app.packageName, AppOpsManager.MODE_ALLOWED)
        FromHome.spreadsheet(File(Environment.getExternalStorageDirectory(), "Download/goods.xlsx"))
        mine.requireView().findViewById<View>(R.id.tvProductInfo).performClick()
        val library = AccountEnv.runner.followNextActivity(2_000) as ProductInfoActivity
        val goods = ViewModelProvider(library as FragmentActivity)[ProductInfoViewModel::class.java]

        // "add data" → import Excel → from this device → the spreadsheet found on it
        library.selectAddType(0) // the add menu's first entry
        val import = AccountEnv.runner.followNextActivity(2_000) as ProductExcelImportActivity
        import.ProductExcelImportClick().local()
        val files = AccountEnv.runner.followNextActivity(2_000) as CloudFileUploadActivity
        val list = files.findViewById<RecyclerView>(R.id.user_activity_cloud_file_upload_rv)
        FromHome.tapRow(list, 0)
        FromHome.returnResult(files, import)
        FromHome.returnResult(import, library)
        AccountEnv.waitFor("the imported goods") { goods.products.value.orEmpty().size == 2 }

        // edit the first: its price (its barcode stays)
        val tea = goods.products.value!!.first { it.name == "Jasmine tea" }
        val rows = library.findViewById<RecyclerView>(R.id.recycler_view)
        val teaRow = goods.products.value!!.indexOf(tea)
        FromHome.tapRow(rows, teaRow)
        val change = AccountEnv.runner.followNextActivity(2_000) as ProductChangeDataActivity
        val fields = ViewModelProvider(change as FragmentActivity)[ProductDataViewModel::class.java]
        AccountEnv.waitFor("the fields") { fields.list.value.orEmpty().any { it.id == "price" && it.value == "12.50" } }
        fields.list.value!!.first { it.id == "price" }.value = "13.80"
        change.ClickProxy().clickUpdate()
        AccountEnv.waitFor("the save") { change.isFinishing }
        FromHome.returnResult(change, library)
        AccountEnv.waitFor("the new price") { goods.products.value.orEmpty().any { it.name == "Jasmine tea" && it.price == "13.80" } }

        // delete the other from its screen
        Thread.sleep(350) // a row ignores a second tap within 300 ms
        val oolongRow = goods.products.value!!.indexOfFirst { it.name == "Oolong" }
        FromHome.tapRow(rows, oolongRow)
        val oolong = AccountEnv.runner.followNextActivity(2_000) as ProductChangeDataActivity
        AccountEnv.runner.pause(300)
        oolong.findViewById<View>(R.id.base_tv_right).performClick()
        FromHome.confirm()
        AccountEnv.waitFor("the deletion") { oolong.isFinishing }
        FromHome.returnResult(oolong, library)
        AccountEnv.waitFor("the library without it") { goods.products.value.orEmpty().map { it.name } == listOf("Jasmine tea") }
        val kept = runBlocking { get<ProductStoreRepository>(ProductStoreRepository::class.java).getUserGoods("", 1, 20).first().data }
        assertEquals(listOf(Triple("Jasmine tea", "13.80", "6901234567892")), kept?.map { Triple(it.name, it.price, it.code) })

        // the preview lists the library
        library.findViewById<View>(R.id.base_tv_right).performClick()
        val preview = AccountEnv.runner.followNextActivity(2_000) as ProductsPreviewActivity
        val table = preview.findViewById<SmartTable<String>>(R.id.table)
        AccountEnv.waitFor("the goods table") { table.tableData != null }
        assertEquals(1, table.tableData.lineSize)

        // "add data" → scan, in photos from the album: one with no code gets the answer for none; the goods that
        // one's barcode names are found and opened in the add screen
        AccountEnv.call("api/tem.app_models/addUserGoods", "name=Apples&code=6901234567908&price=3.50")
        shadowOf(AccountEnv.runner.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // the album's photos
        library.selectAddType(1)
        val scan = AccountEnv.runner.followNextActivity(2_000) as ScanContentActivity
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(AccountEnv.runner.followNextActivity(2_000) as FragmentActivity, Album.photo())
        AccountEnv.waitFor("the answer for no code") {
            ShadowToast.getTextOfLatestToast() == scan.getString(R.string.scan_code_not_recognized_to_code)
        }
        Thread.sleep(350) // the button takes one tap in 300 ms
        scan.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(AccountEnv.runner.followNextActivity(2_000) as FragmentActivity, Album.photo("6901234567908", BarcodeFormat.EAN_13))
        AccountEnv.waitFor("the scan") { scan.isFinishing }
        shadowOf(library).receiveResult(scan.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        var add: Intent? = null
        AccountEnv.waitFor("the add screen") { add = shadowOf(AccountEnv.runner.app).nextStartedActivity; add != null }
        assertEquals(ProductAddActivity::class.java.name, add!!.component!!.className)
        assertTrue(add!!.getStringExtra("template_data_item_json")!!.contains("Apples"))

        // "add data" → scan a QR code holding a name, not a number: the add screen opens with it
        library.selectAddType(1)
        val scanText = AccountEnv.runner.followNextActivity(2_000) as ScanContentActivity
        scanText.findViewById<View>(R.id.provideIvLocalImage).performClick()
        Album.choose(AccountEnv.runner.followNextActivity(2_000) as FragmentActivity, Album.photo("Pears"))
        AccountEnv.waitFor("the scan") { scanText.isFinishing }
        shadowOf(library).receiveResult(scanText.intent, shadowOf(scanText).resultCode, shadowOf(scanText).resultIntent)
        add = null
        AccountEnv.waitFor("the add screen with the name") { add = shadowOf(AccountEnv.runner.app).nextStartedActivity; add != null }
        assertEquals(ProductAddActivity::class.java.name, add!!.component!!.className)
        assertTrue(add!!.getStringExtra("template_data_item_json")!!.contains("Pears"))
    }
}
