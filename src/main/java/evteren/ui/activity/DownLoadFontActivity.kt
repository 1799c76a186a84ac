/*
 * Turns label JSON from the intent into a PrtLabel, checks its draw objects for fonts that need
 * downloading, and then opens the screen that matches the event string. The font check's sure path
 * downloads the missing fonts with a progress dialog and goes on once they finish. The cancel path
 * goes on right away. Both end in checkEventActivity, which hides the progress dialog and finishes
 * this activity.
 */
package evteren.ui.activity

import android.os.Bundle
import com.allavio.base.ui.activity.BaseCheckOActivity
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UniAppManager
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.PrtLabel
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DownLoadFontActivity : BaseCheckOActivity() {
    /**
     * Lazy, so the dialog is only built once a download starts; hideLoading later creates it if no
     * download ran.
     */
    private val mProgressDialog: KCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required; the !! throws if the starter left either out.
        val data = intent.getStringExtra("data")!!
        val event = intent.getStringExtra("event")!!
        val label = UniAppManager.getPrtLabel(JSONObject(data), event)
        FontDownloadUtils.checkFontDownloadDialog(
            this,
            label.objectList.drawObjects,
            object : FontDownloadUtils.FontDialogCallback {
                // fontLostList is handed straight to the downloader; its callbacks drive the
                // progress dialog.
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(
                        fontLostList,
                        object : FontDownloadUtils.FontDownloadCallback {
                            override fun onDownLoadStart(fontFamily: String) {
                                mProgressDialog.showLoadingText(true)
                                mProgressDialog.showLoading()
                            }

                            override fun onDownloadProgress(fontFamily: String, progress: Float) {
                                // progress is multiplied by 100, so 0.25 appends "25.0%" to the
                                // downloading text.
                                mProgressDialog.updateLoading(getString(R.string.base_text_downloading) + progress*100 + "%")
                            }

                            override fun onDownloadCompleted() {
                                //跳转
                                checkEventActivity(event, label, data)
                            }
                        }
                    )
                }

                override fun cancel() {
                    //跳转
                    checkEventActivity(event, label, data)
                }
            }
        )
    }

    /**
     * data is only read for tag-batchprint, where it must not be null.
     */
    fun checkEventActivity(event: String, prtLabel: PrtLabel, data: String? = null) {
        // The numbers passed to toPreview are 12 for single printing and 13 for batch. An
        // unmatched event opens nothing but still hides and finishes.
        when (event) {
            "uni-pic-print" -> UniAppManager.toPreview(
                this,
                prtLabel,
                12,
                UniAppManager.getRunningAppId()
            )

            "waste-print" -> {
                // Sends the label to EventBus subscribers instead of opening a preview.
                EventBus.getDefault().post(prtLabel)
            }

            "tag-batchprint" -> {
                // Builds the batch rows from the raw JSON plus the label, and passes both to the
                // preview.
                val printData = UniAppManager.addBatchPrintData(data!!, prtLabel)
                UniAppManager.toPreview(
                    this,
                    prtLabel,
                    13,
                    UniAppManager.getTagAppId(),
                    printData,
                    data
                )
            }

            "tag-print" -> {
                UniAppManager.toPreview(
                    this,
                    prtLabel,
                    12,
                    UniAppManager.getTagAppId()
                )
            }
        }
        // Called on every path, so the activity never stays open after its redirect.
        mProgressDialog.hideLoading()
        finish()

    }

}
