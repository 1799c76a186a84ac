/*
 * Turns a label payload and an event name from the launching intent into a PrtLabel, then checks
 * whether fonts used by its drawn objects must be downloaded. If the user confirms, those fonts
 * are downloaded while a progress dialog shows the percentage. Download completion and cancel both
 * lead to checkEventActivity, which routes the label by event name and then finishes the activity.
 * The progress dialog is shared by the download callbacks and checkEventActivity, which hides it
 * before closing.
 */
package hprt.com.evteren.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UniAppManager
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DownLoadFontActivity : AppCompatActivity() {
    /**
     * Created on first access, so a cancel path that only reaches hideLoading creates the dialog
     * without ever showing it.
     */
    private val mProgressDialog: KCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras must be present, or the activity throws here before any dialog appears.
        val data = intent.getStringExtra("data")!!
        val event = intent.getStringExtra("event")!!
        val jsonObject = JSONObject(data)
        val prtLabel = UniAppManager.getPrtLabel(jsonObject,event)
       FontDownloadUtils.checkFontDownloadDialog(this,prtLabel.objectList.drawObjects,object : FontDownloadUtils.FontDialogCallback{
           override fun sure(fontLostList: List<DbFont>) {
               FontDownloadUtils.download(this@DownLoadFontActivity,fontLostList,object : FontDownloadUtils.FontDownloadCallback{
                   override fun onDownLoadStart(fontFamily: String) {
                       mProgressDialog.showLoadingText(true)
                       mProgressDialog.show()
                   }

                   override fun onDownloadProgress(fontFamily: String, progress: Float) {
                       // The Float is appended as-is, so progress 42.5 makes the text end in
                       // "42.5%".
                       mProgressDialog.updateLoading(getString(R.string.base_text_downloading) + progress + "%")
                   }

                   // Completion and cancel converge here, so the event is handled whether or not
                   // fonts were fetched.
                   override fun onDownloadCompleted() {
                       checkEventActivity(event,prtLabel,data)
                   }

               })
           }

           override fun cancel() {
               checkEventActivity(event,prtLabel,data)
           }
       },true)
    }

    /**
     * Any event other than the three names only hides the dialog and finishes; data defaults to
     * null but the batch case requires it.
     */
    fun checkEventActivity(
        event : String,
        prtLabel : PrtLabel,
        data: String? =null){
       when (event) {
            "tag-print" -> {
                UniAppManager.toPreview(this, prtLabel, 12, UniAppManager.tagAppId)
            }
            "tag-batchprint" ->{
                // The same raw JSON is used to build the URL list and is also forwarded to the
                // preview.
                val urlList = UniAppManager.addBatchPrintData(data!!,prtLabel)
                UniAppManager.toPreview(this, prtLabel, 13, UniAppManager.tagAppId,urlList,data=data)
            }
           "waste-print" ->{
               EventBus.getDefault().post(prtLabel)
           }
        }
        // Runs for every event, after navigation or the EventBus post has been started.
        mProgressDialog.hideLoading()
        finish()
    }
}
