package account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.common.App
import evteren.mine.ui.cloud.main.CloudActivity
import evteren.mine.ui.cloud.main.CloudViewModel
import evteren.mine.ui.cloud.main.FoldAdapter
import evteren.mine.ui.cloud.manage.CloudFileManagerActivity
import evteren.mine.ui.cloud.manage.CloudManagerViewModel
import evteren.mine.ui.product.preview.ProductsPreviewActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.core.SmartTable
import evteren.mine.widget.FileOperationDialog
import hprt.com.evteren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Files: a signed-in user opens the cloud space from the mine tab, uploads an Excel file picked on the
 * device into a folder and finds it listed there (a small picture passes the size check to the same folder choice); in the folder renames it, previews it (its rows are read),
 * moves it to another folder and deletes it there.
 */
@RunWith(RobolectricTestRunner::class)
class CloudFilesTest {
    @Before
    fun start() {
        AccountEnv.start()
    }

    @After
    fun stop() = AccountEnv.stop()

    @Test
    fun uploadAnExcelFileIntoAFolder() {
        val mine = FromHome.reachMine()
        AccountEnv.signIn("13200132000")
        mine.requireView().findViewById<View>(R.id.tvOpeCloudData).performClick()
        val cloud = AccountEnv.runner.followNextActivity(2_000) as CloudActivity
        val state = ViewModelProvider(cloud)[CloudViewModel::class.java]
        state.addCatalogue(App.userEntity.value!!.userId, "Price lists")
        AccountEnv.waitFor("the folder") { state.list.value.orEmpty().any { it.name == "Price lists" } }

        // "upload file" (the first of the upload bar), then the system's file picker answers
        (cloud.findViewById<View>(R.id.linearLayout9) as ViewGroup).getChildAt(0).performClick()
        val pick = shadowOf(cloud).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(cloud).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(FromHome.spreadsheet(File(cloud.cacheDir, "prices.xlsx")))))
        AccountEnv.waitFor("the folder choice") { folderDialog() != null }
        folderDialog()!!.findViewById<View>(R.id.dialogFileOperationUpload).performClick()
        AccountEnv.waitFor("the file in the folder") { files(state, "Price lists").any { it.startsWith("prices_") && it.endsWith(".xlsx") } }
        // a small picture from the gallery is let through too (the limit is in MB): the same folder choice
        val picture = File(cloud.cacheDir, "dot.png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        cloud.onSelectImages(arrayListOf(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(picture.absolutePath, "image/png").apply { realPath = picture.absolutePath }))
        AccountEnv.waitFor("the folder choice for the picture") { folderDialog() != null }
        folderDialog()!!.dismiss()

        // in the folder: rename the file, preview it (the sheet is read), move it to another folder
        state.addCatalogue(App.userEntity.value!!.userId, "Archive")
        AccountEnv.waitFor("the second folder") { state.list.value.orEmpty().any { it.name == "Archive" } }
        val (folder, files) = openFolder(cloud, state, "Price lists")
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        tapOperation(folder, 0) // rename
        AccountEnv.waitFor("the name popup") { AccountEnv.popupView<EditText>(folder, R.id.etInput) != null }
        AccountEnv.popupView<EditText>(folder, R.id.etInput)!!.setText("Prices 2026.xlsx")
        AccountEnv.popupView<TextView>(folder, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the new name") { files.list.value!!.single().name == "Prices 2026.xlsx" }

        Thread.sleep(350) // a row ignores a second tap within 300 ms
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        tapOperation(folder, 2) // preview
        val preview = AccountEnv.runner.followNextActivity(2_000) as ProductsPreviewActivity
        val table = preview.findViewById<SmartTable<String>>(R.id.table)
        AccountEnv.waitFor("the sheet's rows") { table.tableData != null }
        assertEquals(3, table.tableData.lineSize)
        preview.finish()

        // edit mode: select the file, "move to", choose the other folder
        val more = folder.findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter as FoldAdapter
        more.getOnItemClickListener()!!.onItemClick(more, folder.window.decorView, 0)
        AccountEnv.waitFor("edit mode") { files.showEdit.value == true }
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        val bottom = folder.findViewById<View>(R.id.bottomItems)
        (bottom as ViewGroup).getChildAt(1).performClick() // "move to"
        AccountEnv.waitFor("the folder choice") { folderDialog() != null }
        val choice = folderDialog()!!
        FromHome.tapRow(choice.findViewById(R.id.dialogFileOperationList), state.list.value!!.indexOfFirst { it.name == "Archive" })
        choice.findViewById<View>(R.id.dialogFileOperationMoveToHere).performClick()
        AccountEnv.waitFor("the move") { files.list.value.orEmpty().isEmpty() }
        back(folder, cloud)
        AccountEnv.waitFor("the folders again") { files(state, "Archive") == listOf("Prices 2026.xlsx") }

        // the file in the other folder is deleted
        val (archive, archived) = openFolder(cloud, state, "Archive")
        FromHome.tapRow(archive.findViewById(R.id.recycler_view), 0)
        tapOperation(archive, 3) // delete
        AccountEnv.waitFor("the confirmation") { AccountEnv.popupView<TextView>(archive, R.id.tvOperationR) != null }
        AccountEnv.popupView<TextView>(archive, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the deletion") { archived.list.value.orEmpty().isEmpty() }
        back(archive, cloud)
        AccountEnv.waitFor("the folders without the file") { files(state, "Archive").isEmpty() && files(state, "Price lists").isEmpty() }
    }

    /**
     * A sheet whose name has more dots keeps its extension; in its folder, edit mode renames the selected file, the
     * file's own "move to" moves it, and a sort afterwards keeps the folder as it now is.
     */
    @Test
    fun aFileIsRenamedInEditModeMovedFromItsMenuAndSorted() {
        AccountEnv.signIn("13200132001")
        ARouter.getInstance().build("/UserModule/CloudActivity").navigation() // what the mine tab's cloud space row does
        val cloud = AccountEnv.runner.followNextActivity(2_000) as CloudActivity
        val state = ViewModelProvider(cloud)[CloudViewModel::class.java]
        state.addCatalogue(App.userEntity.value!!.userId, "Stock")
        state.addCatalogue(App.userEntity.value!!.userId, "Archive")
        AccountEnv.waitFor("the folders") { state.list.value.orEmpty().count { it.name == "Stock" || it.name == "Archive" } == 2 }
        upload(cloud, state, "Stock", "stock.2026.xlsx")
        val uploaded = files(state, "Stock").single()
        assertTrue(uploaded, uploaded.startsWith("stock.2026_") && uploaded.endsWith(".xlsx"))

        val (folder, files) = openFolder(cloud, state, "Stock")
        val more = folder.findViewById<RecyclerView>(R.id.user_rv_cloud_more).adapter as FoldAdapter
        more.getOnItemClickListener()!!.onItemClick(more, folder.window.decorView, 0) // edit
        AccountEnv.waitFor("edit mode") { files.showEdit.value == true }
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        (folder.findViewById<View>(R.id.bottomItems) as ViewGroup).getChildAt(0).performClick() // rename
        AccountEnv.waitFor("the name popup") { AccountEnv.popupView<EditText>(folder, R.id.etInput) != null }
        AccountEnv.popupView<EditText>(folder, R.id.etInput)!!.setText("Stock 2026.xlsx")
        AccountEnv.popupView<TextView>(folder, R.id.tvOperationR)!!.performClick()
        AccountEnv.waitFor("the new name") { files.list.value!!.single().name == "Stock 2026.xlsx" }
        fun cancel(v: View): View? = if (v is TextView && v.isShown && v.text == folder.getString(R.string.base_cancel)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cancel(g.getChildAt(it)) } }
        cancel(folder.window.decorView)!!.performClick() // leaves edit mode
        AccountEnv.waitFor("edit mode left") { files.showEdit.value == false }

        Thread.sleep(350) // a row ignores a second tap within 300 ms
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        tapOperation(folder, 1) // move to
        AccountEnv.waitFor("the folder choice") { folderDialog() != null }
        val target = folderDialog()!!
        FromHome.tapRow(target.findViewById(R.id.dialogFileOperationList), state.list.value!!.indexOfFirst { it.name == "Archive" })
        target.findViewById<View>(R.id.dialogFileOperationMoveToHere).performClick()
        AccountEnv.waitFor("the move") { files.list.value.orEmpty().isEmpty() }

        more.getOnItemClickListener()!!.onItemClick(more, folder.window.decorView, 1) // content sort
        more.getOnItemClickListener()!!.onItemClick(more, folder.window.decorView, 0) // a to z
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), files.list.value!!.map { it.name })
        back(folder, cloud)
        AccountEnv.waitFor("the file in the other folder") { files(state, "Archive") == listOf("Stock 2026.xlsx") }
    }

    /** A folder screen recreated (e.g. turned) after its "move to" folder choice was closed does not open it again. */
    @Test
    fun aClosedFolderChoiceStaysClosedWhenTheScreenIsRecreated() {
        AccountEnv.signIn("13200132002")
        ARouter.getInstance().build("/UserModule/CloudActivity").navigation()
        val cloud = AccountEnv.runner.followNextActivity(2_000) as CloudActivity
        val state = ViewModelProvider(cloud)[CloudViewModel::class.java]
        state.addCatalogue(App.userEntity.value!!.userId, "Stock")
        AccountEnv.waitFor("the folder") { state.list.value.orEmpty().any { it.name == "Stock" } }
        upload(cloud, state, "Stock", "stock.xlsx")

        val (folder, files) = openFolder(cloud, state, "Stock")
        FromHome.tapRow(folder.findViewById(R.id.recycler_view), 0)
        tapOperation(folder, 1) // move to
        AccountEnv.waitFor("the folder choice") { folderDialog() != null }
        folderDialog()!!.dismiss()
        AccountEnv.waitFor("the choice closed") { folderDialog() == null }

        folder.recreate() // the new screen observes its view model as it starts
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, folderDialog())
    }

    /** Uploads a spreadsheet named [name] from the phone into [folder]: the upload bar's first entry, then the folder choice. */
    private fun upload(cloud: CloudActivity, state: CloudViewModel, folder: String, name: String) {
        (cloud.findViewById<View>(R.id.linearLayout9) as ViewGroup).getChildAt(0).performClick()
        val pick = shadowOf(cloud).nextStartedActivityForResult
        shadowOf(cloud).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(FromHome.spreadsheet(File(cloud.cacheDir, name)))))
        AccountEnv.waitFor("the folder choice") { folderDialog() != null }
        val choice = folderDialog()!!
        FromHome.tapRow(choice.findViewById(R.id.dialogFileOperationList), state.list.value!!.indexOfFirst { it.name == folder })
        choice.findViewById<View>(R.id.dialogFileOperationUpload).performClick()
        AccountEnv.waitFor("the file in the folder") { files(state, folder).size == 1 }
    }

    /** Opens [name] from the cloud screen's folder list and waits for its one file. */
    private fun openFolder(cloud: CloudActivity, state: CloudViewModel, name: String): Pair<CloudFileManagerActivity, CloudManagerViewModel> {
        FromHome.tapRow(cloud.findViewById(R.id.recycler_view), state.list.value!!.indexOfFirst { it.name == name })
        val folder = AccountEnv.runner.followNextActivity(2_000) as CloudFileManagerActivity
        val files = ViewModelProvider(folder)[CloudManagerViewModel::class.java]
        AccountEnv.waitFor("the folder's files") { files.list.value.orEmpty().size == 1 }
        return folder to files
    }

    /** Leaves [top] and brings [under] back to the front (Robolectric's activities are not stacked). */
    private fun back(top: Activity, under: Activity) {
        top.finish()
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(under)
    }

    private fun files(state: CloudViewModel, folder: String) =
        state.list.value.orEmpty().firstOrNull { it.name == folder }?.data.orEmpty().map { it.name }


    /** Taps an entry of the file operations sheet (rename, move to, preview, delete). */
    private fun tapOperation(activity: Activity, position: Int) {
        AccountEnv.waitFor("the operations") { AccountEnv.popupView<RecyclerView>(activity, R.id.rv_bottom_area) != null }
        val list = AccountEnv.popupView<RecyclerView>(activity, R.id.rv_bottom_area)!!
        AccountEnv.waitFor("operation $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).performClick()
    }

    private fun folderDialog() = ShadowDialog.getShownDialogs().filterIsInstance<FileOperationDialog>().lastOrNull { it.isShowing }
}
