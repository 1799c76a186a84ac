/*
 * Builds images for a uni-app request off the main thread. It can download a template and load it
 * into the activity, fill the editor panel's named fields from printArr's records, then render one
 * page per record. Each page is saved as a PNG and a quarter-scale base64 copy is added to arr,
 * which onSuccess sends as "uni-create-image". The panel's observer and refresh stay off while the
 * fields are rewritten.
 */
package evteren.ui.activity

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.item.GraphicalTable
import com.lzy.okgo.OkGo
import com.allavio.base.utils.StringUtils
import com.allavio.provider.common.App
import com.allavio.provider.utils.TemplateHelper
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import org.json.JSONArray

class UniImageTask(
    val activity: HomeActivity,
    val needDownloadTemplate: Ref.BooleanRef,
    val url: String,
    val file: File,
    val printArr: JSONArray?,
    val arr: MutableList<String>,
    val rootFilesDir: File,
    val indexs: JSONArray?,

    ) :
    ThreadUtils.SimpleTask<List<String>>() {
    override fun doInBackground(): List<String> {
        val editorPanel = activity.cloudModel.editorPanel.value!!
        editorPanel.removeObserver()

        // The download runs only when the caller's flag is set. An empty or missing body leaves
        // the file untouched, and the template is parsed from whatever the file already holds.
        if (needDownloadTemplate.element) {
            val response = OkGo.get<ResponseBody>(url).tag(url).execute()
            val body = response.body

            if (body != null) {
                val byteStream = body.bytes()
                if (byteStream.isNotEmpty()) file.writeBytes(byteStream)
            }

            val prtLabel =
                TemplateHelper.getInstance().analyse(file.absolutePath)

            if (prtLabel != null) activity.onCreateImage(prtLabel)
        }

        editorPanel.setRefresh(false)

        if (printArr != null && printArr.length() > 0) {
            // Turns the records into columns: each key maps to its values in record order. For
            // example, [{a:1},{a:2}] gives a -> [1, 2].
            val maps = mutableMapOf<String, MutableList<String>>()
            for (index in 0 until printArr.length()) {
                val item = printArr.getJSONObject(index)
                val keys = item.keys()
                val tempList = mutableListOf<String>()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val vals = maps[key] ?: mutableListOf()
                    val value = item.optString(key)
                    vals.add(value)
                    maps[key] = vals
                }
            }

            val graphs = editorPanel.graphics
            graphs.forEach {
                // Table cells and incremental graphics matched by name show the first value and
                // take the whole column as their data source, with data type 3.
                if (it is GraphicalTable) {
                    val cellList = it.cells
                    cellList.forEach { celll ->
                        val vals = maps[celll.name]
                        vals?.let { value ->
                            celll.content = value[0]
                            celll.dataSource = value
                            celll.dataType = 3
                        }
                    }
                } else if (it is BaseIncrementalGraphical) {
                    val vals = maps[it.name]
                    vals?.let { values ->
                        it.content = values[0]
                        it.dataSource = values
                        it.dataType = 3
                    }
                }
            }
        }


        editorPanel.setRefresh(true)
        editorPanel.observeForever()
        editorPanel.refresh()
        editorPanel.changePage(0)

        printArr?.let {
            for (index in 0 until printArr.length()) {
                synchronized("123") {
                    // A page with no bitmap is skipped, so arr can end up shorter than printArr.
                    val bitmap = editorPanel.getBitmap(index) ?: return@synchronized
                    // The name joins "temp", the matching entry of indexs (or the loop index when
                    // indexs is null) and ".png".
                    val tempFile =
                        File(
                            rootFilesDir.absolutePath,
                            StringUtils.buffer("temp", indexs?.get(index) ?: index, ".png")
                        )
                    // Any earlier file with the same name is deleted before the PNG is written.
                    if (tempFile.exists()) {
                        tempFile.delete()
                    }

                    tempFile.createNewFile()
                    ImageUtils.save(bitmap, tempFile, Bitmap.CompressFormat.PNG)

                    val base64 = com.allavio.base.utils.ImageUtils.packImageTo64(
                        com.allavio.base.utils.ImageUtils.scaleBitmap(bitmap, 0.25f)
                    )!!

                    arr.add(base64)
                }
            }
        }
        // This is the caller's own list, so any entries it already held are sent too.
        return arr
    }

    override fun onSuccess(result: List<String>?) {
        App.sendMsgToUniApp("uni-create-image", contents = result)
    }

}
