/*
 * Lets the user search their goods, tick products and open the label editor with the products'
 * values filled in. initViewModel creates the adapter and text watcher, getDataBindingConfig hands
 * them to the layout, and any tick or product list change posts refresh through the view model. On
 * print, each selected product is turned into JSON and its fields are matched to the local
 * template's draw objects by name. Fonts are then checked, and toEditActivity posts a sticky
 * TemplateEvent before routing to the editor.
 */
package evteren.mine.ui.product.print

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.TagAttribute
import com.allavio.base.data.bean.TemplateProduct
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

class ProductPrintActivity : BaseActivity() {
    private val viewModel by viewModel<ProductPrintViewModel>()

    private lateinit var printAdapter: ProductPrintAdapter

    private lateinit var textWatcher: TextWatcher

    /**
     * getDataBindingConfig reads both lateinit fields, so they must be set before it runs or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override fun initViewModel() {
        printAdapter = ProductPrintAdapter(this)
        printAdapter.setOnCheckListener(object : ProductPrintAdapter.CheckListener {
            override fun change() {
                // The adapter has already flipped the item's select flag, so checkSelect sees the
                // new state before refresh is posted.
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
                // Every edit reloads goods filtered by the current text, with the numeric
                // arguments passed unchanged.
                viewModel.getUserGoods(s.toString(),0, 100000)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The numeric keys must match the variable ids in the layout's generated binding class, or
        // the values are not bound.
        return DataBindingConfig(R.layout.activity_product_print, 19, viewModel)
            .addBindingParam(1, printAdapter)
            .addBindingParam(2, ProductPrintClick())
            .addBindingParam(18, textWatcher)
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init()
        // First load uses an empty filter.
        viewModel.getUserGoods("",0,0)
    }

    override fun startObserve() {
        // Being sticky, the observer also fires at once for a list already held, so the current
        // products are redrawn on subscribe.
        viewModel.products.observeSticky(this, {
            viewModel.refresh.postValue(true)
        })

        // Its outcome is read later in print through the LiveData of the same name.
        viewModel.haveLocalVariableTemplate()

    }

    inner class ProductPrintClick {
        fun selectAll() {
            // The new state is the inverse of the flag: with false, every product becomes selected
            // and the flag becomes true. The !! throws if either LiveData holds null.
            val select = viewModel.selectAll.value!!
            for (it: TemplateProduct in viewModel.products.value!!) {
                it.select = !select
            }
            viewModel.selectAll.postValue(!select)
            viewModel.refresh.postValue(true)
            viewModel.checkSelect()
        }

        fun print() {
            // Comparing with true also treats a null value as no template.
            if (viewModel.haveLocalVariableTemplate.value != true) {
                NotifyDialog(this@ProductPrintActivity)
                    .setContent("您还未添加本地模板,请先添加本地模板")
                    .showDialog()
                return
            }
            // Returns silently when the view model yields no template.
            val localTemplate = viewModel.getLocalVariableTemplate() ?: return
            val drawObjects = localTemplate.objectList.drawObjects

            val products = viewModel.products.value!!
            val selectData: ArrayList<TemplateProduct> = arrayListOf()

            products.forEach { product ->
                if (product.select) {
                    selectData.add(product)
                }
            }

            if (selectData.isEmpty()) {
                NotifyDialog(this@ProductPrintActivity)
                    .setContent("请先选择商品")
                    .showDialog()
                return
            }

            // At least one product is selected here. The first selected product fills the template's own
            // draw objects so the editor opens showing real values.
            val jsonElement = JSONObject(GsonUtils.toJson(selectData[0]))

            drawObjects.forEach { drawObject ->
                if (jsonElement.has(drawObject.name)) {
                    // Empty text or the literal "null" becomes a single space, so a value "" is
                    // shown as " ".
                    val data = jsonElement.optString(drawObject.name, " ")
                    val newData = if (TextUtils.isEmpty(data) || data == "null") " " else data
                    drawObject.data = newData
                }
            }


            // Maps each named draw object to one value per selected product, in selection order. A
            // product without that field adds nothing, so with 3 products selected and only 2
            // having the field, the list holds 2 values. Blank names are skipped, and a repeated
            // name keeps the last list.
            val infos = HashMap<String, List<String>>()
            drawObjects.forEach { drawObject ->
                val data = ArrayList<String>()
                selectData.forEach { product ->
                    val jsonProduct = JSONObject(GsonUtils.toJson(product))
                    if (jsonProduct.has(drawObject.name)) {
                        val newData = jsonProduct.optString(drawObject.name, " ")
                        if (TextUtils.isEmpty(newData) || newData == "null") {
                            data.add(" ")
                        } else {
                            data.add(newData)
                        }
                    }
                }
                drawObject.name?.let { if (it.isNotEmpty()) infos[it] = data }
            }
            // Both outcomes reach toEditActivity: after missing fonts finish downloading, or
            // straight away when the user declines.
            FontDownloadUtils.checkFontDownloadDialog(this@ProductPrintActivity, localTemplate.objectList.drawObjects, object : FontDownloadUtils.FontDialogCallback {
                override fun sure(fontLostList: List<DbFont>) {
                    FontDownloadUtils.download(fontLostList, object : FontDownloadUtils.FontDownloadCallback {
                        override fun onDownLoadStart(fontFamily: String) {}
                        override fun onDownloadProgress(fontFamily: String, progress: Float) {}
                        override fun onDownloadCompleted() {
                            toEditActivity(localTemplate, infos, selectData.size)
                        }
                    })
                }

                override fun cancel() {
                    toEditActivity(localTemplate, infos, selectData.size)
                }
            }, false)
        }
    }

    /**
     * Copies the template's size and layout settings into a TagAttribute, then hands everything to
     * the editor through a sticky event.
     */
    fun toEditActivity(prtLabel: PrtLabel, batchInfo: Map<String, List<String>>, size: Int) {
        val tagAttribute = TagAttribute()
        val fileInfo = prtLabel.fileInfo
        tagAttribute.name = fileInfo.labelName
        tagAttribute.width = fileInfo.width.toFloat()
        tagAttribute.height = fileInfo.height.toFloat()
        tagAttribute.paperType = 3
        tagAttribute.printDirection =  1
        tagAttribute.isShowBackground = "yes" == fileInfo.printBackground
        // Missing or non-numeric text falls back to 1 here, 1 for columns and 2 for padding, so
        // "x" gives shape type 1.
        tagAttribute.setShapeType(fileInfo.shapeType?.toIntOrNull() ?: 1)
        tagAttribute.setColumnCount(fileInfo.columnCount?.toIntOrNull() ?: 1)
        tagAttribute.setColumnPadding(fileInfo.columnPadding?.toIntOrNull() ?: 2)
        tagAttribute.setCanvasList(StringUtils.getListByStringWithComma(fileInfo.canvasUrl))
        fileInfo.backgroundType?.let {
            if (!TextUtils.isEmpty(it)) {
                // A non-numeric type such as "abc" keeps 0, while a null or empty type leaves
                // setImageType uncalled.
                var type = 0
                try {
                    type = it.toInt()
                } catch (e: NumberFormatException) {
                }
                tagAttribute.setImageType(type)
            }
        }
        val templateEvent = TemplateEvent()
        templateEvent.origin = 10 //我的-商品打印
        templateEvent.from = 1
        templateEvent.tagAttribute = tagAttribute
        templateEvent.background = fileInfo.background
        templateEvent.prtLabel = prtLabel
        // A single product is already written into the draw objects, so batch data goes along only
        // when more than one product is selected.
        templateEvent.batchInfo = if (size <= 1) null else batchInfo
        templateEvent.batchCount = size
        templateEvent.tDataType = "3" //商品打印模式
        // Posted as sticky so the editor can still receive it after it opens from the route below.
        EventBus.getDefault().postSticky(templateEvent)
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }
}
