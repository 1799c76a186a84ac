/*
 * Form screen for adding one product to a template. It loads the column list, builds one editable
 * row per column with values from the JSON passed in the intent, and on save turns the rows into a
 * JSON object that Gson maps onto a TemplateProduct for the view model's addData. The view model's
 * save flag then decides the next step: finish with ADD_DATA_RESULT_CODE, clear the form for
 * another entry, or return to the scanner with a "continue" extra. ClickProxy sets the flags that
 * the save observer reads.
 */
package evteren.mine.ui.product.add

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.utils.ColumnsLocalUtils
import evteren.mine.data.bean.ProductChangeItem
import hprt.com.evteren.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductAddActivity : BaseActivity() {
    private val state by viewModel<ProductDataViewModel>()
    private lateinit var adapter: ProductDataAdapter
    /**
     * Existing field values as JSON. A missing or empty extra becomes "{}" in initView.
     */
    private var templateJson: String? = null
    /**
     * Set in initView. A missing extra becomes the text "null" through toString.
     */
    private lateinit var templateId: String
    /**
     * Set by addNext outside scan mode, so a successful save clears the form instead of finishing.
     */
    private var addNextData: Boolean = false
    /**
     * True when opened from scanning. It changes the second button's label and how a save ends.
     */
    private var scanData: Boolean = false
    /**
     * Sent back as the "continue" extra so the caller knows whether to scan again.
     */
    private var scanNextData: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = ProductDataAdapter(this)
        return DataBindingConfig(R.layout.activity_product_add_data, 19, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }
        (ViewFindUtils.find(window.decorView, R.id.KHeaderBar) as KHeaderBar).setOnBackListener {
            // Reports the result only once a save has succeeded, so backing out after a "save and
            // new" still tells the caller that data was added.
            if (state.save.value == true){
                setResult(ADD_DATA_RESULT_CODE)
            }
            finish()
        }
        templateId = intent.getStringExtra("template_data_item_id").toString()
        templateJson = intent.getStringExtra("template_data_item_json")
        scanData = intent.getBooleanExtra("template_data_by_scan", false)
        (ViewFindUtils.find(window.decorView, R.id.product_tv_save_and_next) as TextView).text = getString(
            if (scanData) R.string.user_product_save_and_scan
            else R.string.user_product_save_and_new
        )
        // Keeps JSONObject in handleTemplateData from failing on missing input.
        if (templateJson.isNullOrEmpty()) {
            templateJson = "{}"
        }
        // Posts the columns. The sticky columns observer then builds the rows.
        getColumnsByJson()
    }

    override fun startObserve() {
        state.columns.observeSticky(this) {
            // A null columns value would throw here.
            handleTemplateData(it!!)
        }
        state.save.observeSticky(this){
            if (it) {
                if (scanData){
                    setResult(ADD_DATA_RESULT_CODE, Intent().putExtra("continue", scanNextData))
                    finish()
                }else {
                    // Plain save finishes the screen. "Save and new" keeps it open with empty
                    // fields.
                    if (!addNextData) {
                        setResult(ADD_DATA_RESULT_CODE)
                        finish()
                    } else {
                        clearData()
                    }
                }
            }
        }
    }

    inner class ClickProxy {
        fun add() {
            saveTemplate()
            addNextData = false
            if (scanData){
                scanNextData = false
            }
        }

        fun addNext() {
            saveTemplate()
            if (scanData){
                scanNextData = true
            }else {
                addNextData = true
            }
        }
    }

    /**
     * Blanks every row's value in place and redraws, keeping the same columns for the next entry.
     */
    private fun clearData() {
        state.list.value!!.forEach {
            it.value = ""
        }
        adapter.notifyDataSetChanged()
    }

    override fun initViewModel() {

    }

    private fun getColumnsByJson() {
        val getColumnsByJson = ColumnsLocalUtils.getColumnsByJson(applicationContext)
        state.columns.postValue(getColumnsByJson.data)
    }

    /**
     * 更改模板数据
     */
    private fun handleTemplateData(fields: List<FieldItem>) {
        // Each row keeps the column name as id, which becomes the JSON key on save, and the
        // comment as key, the label the adapter checks. For example, a field named "name" with
        // JSON {"name":"Tea"} gets the value "Tea", while a field missing from the JSON gets "".
        val changeList = arrayListOf<ProductChangeItem>()
        val jsonObject = JSONObject(templateJson!!)
        fields.forEach { field ->
            val changeItem = ProductChangeItem()
            changeItem.id = field.name
            changeItem.key = field.comment
            val value = jsonObject.optString(field.name, "")
            changeItem.value = if (!value.isNullOrEmpty()) value else ""
            changeItem.remark = field.remark
            changeList.add(changeItem)
        }
        state.list.postValue(changeList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Needs state.list to be filled by handleTemplateData first, since a null list throws. Every
     * row is written, empty ones as "", so Gson sets all matching TemplateProduct fields. A null
     * product from Gson throws before addData.
     */
    fun saveTemplate() {
        val templateJson = JSONObject()
        val changeList = state.list.value!!
        changeList.forEach {
            if (it.value.isEmpty()) {
                templateJson.put(it.id, "")
            }else {
                templateJson.put(it.id, it.value)
            }
        }
        val productJson = templateJson.toString()
        val product = GsonUtils.fromJson(productJson, TemplateProduct::class.java)
        state.addData(templateId, product!!)
    }

    /**
     * Runs for any key. When a save has happened, the result is set before the default handling,
     * so a back press that finishes the screen reports it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (state.save.value == true){
            setResult(ADD_DATA_RESULT_CODE)
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val ADD_DATA_RESULT_CODE: Int = 100
    }
}
