/*
 * Lists the user's products, lets the user pick some, and hands the picks to the label editor.
 * Typing in the search box runs the goods query again. Tapping a row or "select all" changes each
 * product's select flag, then asks the view model to check the selection and refresh. Printing
 * works only when a local variable template exists. It fills the template's draw objects from the
 * selected products, offers to download any missing fonts, then posts a sticky TemplateEvent and
 * opens the editor route.
 */
package hprt.com.evteren.mine.ui.product.print

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.TagAttribute
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.DbFont
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.template.utils.FontDownloadUtils
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 产品打印
 */
class ProductPrintActivity : BaseActivity() {

    private lateinit var printAdapter: ProductPrintAdapter
    private val viewModel by viewModel<ProductPrintViewModel>()
    private lateinit var textWatcher: TextWatcher

    override fun initViewModel() {
        // printAdapter and textWatcher are lateinit and are read by getDataBindingConfig, so this
        // method must run first.
        printAdapter = ProductPrintAdapter(this)
        printAdapter.setOnCheckListener(object : ProductPrintAdapter.CheckListener {
            override fun change() {
                viewModel.checkSelect()
                viewModel.refresh.postValue(true)
            }
        })
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each edit runs the goods query again with the whole current text. A null
                // Editable becomes the string "null" through Kotlin's nullable toString.
                viewModel.getUserGoods(s.toString(), 0, 100000)
            }

        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_product_print, 15, viewModel)
            .addBindingParam(1, printAdapter)
            .addBindingParam(2, ProductPrintClick())
            .addBindingParam(14, textWatcher)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        viewModel.getUserGoods("", 0, 0)
    }

    override fun startObserve() {
        viewModel.products.observeSticky(this) {
            viewModel.refresh.postValue(true)
        }
        // Loads the template state that print() reads later. Until its value is true, print only
        // shows the "add a local template" dialog.
        viewModel.haveLocalVariableTemplate()
    }


    inner class ProductPrintClick {
        fun selectAll() {
            // Every product is set to the opposite of the current flag, whatever its own state. If
            // selectAll is false, all rows become selected and the flag becomes true.
            val select = viewModel.selectAll.value!!
            viewModel.products.value!!.forEach { it.select = !select }
            viewModel.selectAll.postValue(!select)
            viewModel.refresh.postValue(true)
            viewModel.checkSelect()
        }

        fun print() {
            if (viewModel.haveLocalVariableTemplate.value == true) {
                val prtLabel = viewModel.localVariableTemplate
                val drawObjectList = prtLabel.objectList.drawObjects
                val list = viewModel.products.value!!.filter { it.select }
                // Nothing happens when no product is selected.
                if (list.isEmpty()) return

                // The first selected product goes through Gson into JSON. Any draw object whose
                // name matches a JSON key takes that value. An empty value or the literal text
                // "null" becomes a single space, so an empty field still sets data.
                val itemJson = JSONObject(GsonUtils.toJson(list[0]))
                for (o in drawObjectList) {
                    if (itemJson.has(o.name)) {
                        val value = itemJson.optString(o.name, " ")
                        o.setData(if (TextUtils.isEmpty(value) || value == "null") " " else value)
                    }
                }

                // Maps each draw object name to one value per selected product that has that key.
                // For example, two products with names "A" and "B" give batchInfo["name"] = ["A",
                // "B"]. Objects with a null or empty name are skipped after their list is built.
                val batchInfo = HashMap<String, List<String>>()
                for (item in drawObjectList) {
                    val data = ArrayList<String>()
                    list.forEach {
                        val itemJson = JSONObject(GsonUtils.toJson(it))
                        if (itemJson.has(item.name)) {
                            val value = itemJson.optString(item.name, " ")
                            if (TextUtils.isEmpty(value) || value == "null") {
                                data.add(" ")
                            } else {
                                data.add(value)
                            }
                        }
                    }
                    if (item.name.isNullOrEmpty()) continue
                    batchInfo[item.name] = data
                }

                // Both choices lead to the editor with the same label and batch data. Confirming
                // downloads the missing fonts first and navigates only when the download
                // completes. Cancelling navigates at once.
                FontDownloadUtils.checkFontDownloadDialog(
                    this@ProductPrintActivity, prtLabel.objectList.drawObjects,
                    object : FontDownloadUtils.FontDialogCallback {
                        override fun sure(fontLostList: MutableList<out DbFont>) {
                            FontDownloadUtils.download(this@ProductPrintActivity,
                                fontLostList, object : FontDownloadUtils.FontDownloadCallback {
                                    override fun onDownloadCompleted() {
                                        toEditActivity(prtLabel, batchInfo, list.size)
                                    }

                                    override fun onDownloadProgress(
                                        fontFamily: String,
                                        progress: Float
                                    ) {
                                    }

                                    override fun onDownLoadStart(fontFamily: String) {

                                    }
                                })
                        }

                        override fun cancel() {
                            toEditActivity(prtLabel, batchInfo, list.size)
                        }

                    }, false)
            } else {
                NotifyDialog(this@ProductPrintActivity)
                    .setContent("您还未添加本地模板,请先添加本地模板")
                    .show()
            }

        }
    }

    /**
     * Builds the editor's page attributes from the label's file info and wraps them with the label
     * in a sticky event before navigating.
     */
    fun toEditActivity(prtLabel: PrtLabel, batchInfo: Map<String, List<String>>, size: Int) {
        //前期设置
        val defaultSet = TagAttribute().apply {
            name = prtLabel.fileInfo.labelName
            width = java.lang.Float.valueOf(prtLabel.fileInfo.width)
            height = java.lang.Float.valueOf(prtLabel.fileInfo.height)
            paperType = 3
            printDirection = 1
            isShowBackground = "yes" == prtLabel.fileInfo.printBackground
            canvasList = StringUtils.getListByStringWithComma(prtLabel.fileInfo.canvasUrl)
            val imgType = prtLabel.fileInfo.backgroundType
            // An empty type leaves imageType unchanged. Text that is not a number sets it to 0.
            if (!TextUtils.isEmpty(imgType)) {
                var typeInt = 0
                try {
                    typeInt = imgType.toInt()
                } catch (e: NumberFormatException) {

                }
                imageType = typeInt
            }
        }
        //传递参数
        val te = TemplateEvent().apply {
            origin = 10
            from = 1
            tagAttribute = defaultSet
            background = prtLabel.fileInfo.background
            this.prtLabel = prtLabel
            // Batch data goes along only when more than one product is selected. A single product
            // relies on the values already set on the draw objects in print().
            this.batchInfo = if (size <= 1) null else batchInfo
            this.batchCount = size
        }

        // The event is posted sticky before navigation, so the editor can still receive it if it
        // registers after it starts.
        EventBus.getDefault().postSticky(te)
        //跳转
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }
}
