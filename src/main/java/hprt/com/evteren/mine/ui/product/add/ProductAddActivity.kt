/*
 * Edits one product record as a list of field and value rows and saves it under a template. At
 * start, column definitions from ColumnsLocalUtils go into the view model's columns, and the
 * columns observer merges them with the incoming JSON record into ProductChangeItem rows held in
 * list. Saving rebuilds JSON from those rows, converts it to TemplateProduct and passes it to
 * addData. The save observer then either finishes with ADD_DATA_RESULT_CODE or clears the rows for
 * another entry; in scan mode a continue extra tells the caller whether to scan again.
 */
package hprt.com.evteren.mine.ui.product.add

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.utils.ColumnsLocalUtils
import hprt.com.evteren.R
import hprt.com.evteren.mine.data.bean.ProductChangeItem
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductAddActivity : BaseActivity() {

    private val state: ProductDataViewModel by viewModel()
    private lateinit var adapter: ProductDataAdapter

    private lateinit var templateId: String
    private var templateJson: String? = null

    /**
     * The save observer reads this: when true, a save outside scan mode clears the rows instead of
     * finishing.
     */
    private var addNextData: Boolean = false
    /**
     * Sent back as the continue extra after a save in scan mode.
     */
    private var scanNextData: Boolean = false

    /**
     * Scan mode, taken from the template_data_by_scan extra; it changes the second button's label
     * and how a save finishes.
     */
    private var scanData: Boolean = false

    companion object {
        const val ADD_DATA_RESULT_CODE = 100
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The same instance is bound as variable 1 and later redrawn by clearData and
        // handleTemplateData.
        adapter = ProductDataAdapter(this)
        // binding variable ids: 15 = view model, 1 = adapter, 2 = click proxy
        return DataBindingConfig(
            R.layout.activity_product_add_data, 15, state
        )
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    inner class ClickProxy {
        fun add() {
            saveTemplate()
            addNextData = false
            if (scanData) scanNextData = false
        }

        fun addNext() {
            // The flags are set after addData is requested; the save observer reads them once the
            // save value arrives.
            saveTemplate()
            if (scanData) {
                scanNextData = true
            } else {
                addNextData = true
            }
        }
    }

    override fun initViewModel() {}

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()

        // A result is set only if a save has already succeeded, so leaving without saving returns
        // no result code.
        ViewFindUtils.find<KHeaderBar>(window.decorView, R.id.KHeaderBar).onBackListener = {
            if (state.save.value == true) {
                setResult(ADD_DATA_RESULT_CODE)
            }
            finish()
        }

        // toString turns a missing extra into the text "null" instead of failing.
        templateId = intent.getStringExtra("template_data_item_id").toString()
        templateJson = intent.getStringExtra("template_data_item_json")
        scanData = intent.getBooleanExtra("template_data_by_scan", false)

        ViewFindUtils.find<TextView>(window.decorView, R.id.product_tv_save_and_next).text =
            getString(if (scanData) R.string.user_product_save_and_scan else R.string.user_product_save_and_new)

        // A missing or empty record becomes an empty object, so parsing succeeds and every row
        // starts blank.
        if (templateJson.isNullOrEmpty()) {
            templateJson = "{}"
        }
        getColumnsByJson()
    }

    override fun startObserve() {

        state.columns.observeSticky(this, Observer {
            handleTemplateData(it)
        })

        // On a successful save, scan mode always finishes with the continue flag. Otherwise the
        // screen finishes unless save-and-next was chosen, in which case the rows are cleared for
        // another entry.
        state.save.observeSticky(this) {
            if (it) {
                if (scanData) {
                    setResult(
                        ADD_DATA_RESULT_CODE, Intent().putExtra("continue", scanNextData)
                    )
                    finish()
                } else if (!addNextData) {
                    setResult(ADD_DATA_RESULT_CODE)
                    finish()
                } else {
                    clearData()
                }
            }
        }
    }

    /**
     * Blanks every row's value in place but keeps ids and labels, so the next save writes the same
     * keys. The list must already hold rows.
     */
    private fun clearData() {
        val lastData = state.list.value!!
        lastData.forEach {
            it.value = ""
        }
        adapter.notifyDataSetChanged()
    }


    /**
     * Posting to columns triggers handleTemplateData through the observer.
     */
    private fun getColumnsByJson() {
        val fields = ColumnsLocalUtils.getColumnsByJson(applicationContext)
        state.columns.postValue(fields.data)
    }

    /**
     * Builds one row per column: the id is the column name, the label is its comment, and the
     * value is read from the record by name. For example, columns name and code with
     * {"name":"Tea"} give name=Tea and an empty code.
     */
    private fun handleTemplateData(lastList: List<FieldItem>) {
        val newList: MutableList<ProductChangeItem> = mutableListOf()
        val json = JSONObject(templateJson!!)
        lastList.forEach {
            val data = ProductChangeItem()
            data.id = it.name
            data.key = it.comment
            data.value = json.optString(it.name, "").ifEmpty { "" }
            data.remark = it.remark
            newList.add(data)
        }
        state.list.postValue(newList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Writes each row into JSON keyed by row id, for example {"name":"Tea","code":""}, then lets
     * Gson map it to TemplateProduct, which drops keys with no matching field. The list must
     * already be set.
     */
    fun saveTemplate() {
        val lastData = state.list.value
        val temp = JSONObject()
        lastData!!.forEach {
            if (it.value.isEmpty()) {
                temp.put(it.id, "")
            } else {
                temp.put(it.id, it.value)
            }
        }
        val data = GsonUtils.fromJson<TemplateProduct>(temp.toString(), TemplateProduct::class.java)
        state.addData(templateId, data)
    }

    /**
     * Any key, not only back, sets the result once a save has succeeded; default key handling
     * still runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (state.save.value == true) {
            setResult(ADD_DATA_RESULT_CODE)
        }
        return super.onKeyDown(keyCode, event)
    }

}
