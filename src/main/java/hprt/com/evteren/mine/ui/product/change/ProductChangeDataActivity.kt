/*
 * Edits one product template. The template arrives as JSON in the intent, and the column
 * definitions are read from local JSON. Every column except id becomes a ProductChangeItem row
 * holding the template's value for that column. Saving rebuilds a template from the rows plus the
 * old id and passes it to the view model. The view model's save and delete results set a result
 * code and close the screen.
 */
package hprt.com.evteren.mine.ui.product.change

import android.text.TextUtils

import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lxj.xpopup.XPopup
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.utils.ColumnsLocalUtils

import hprt.com.evteren.R
import hprt.com.evteren.mine.data.bean.ProductChangeItem
import hprt.com.evteren.mine.ui.product.add.ProductDataAdapter
import hprt.com.evteren.mine.ui.product.add.ProductDataViewModel

import org.json.JSONObject

import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductChangeDataActivity : BaseActivity() {

    private lateinit var adapter: ProductDataAdapter
    private lateinit var data: MutableList<ProductChangeItem>

    inner class ClickProxy {
        fun clickUpdate() {
            updateTemplate()
        }
    }

    private val state: ProductDataViewModel by viewModel<ProductDataViewModel>()

    override fun initViewModel() {
        data = ArrayList()
        state.list.postValue(data)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = ProductDataAdapter(this)
        // Deleting asks for confirmation first and does nothing when no template or template id is
        // set.
        val rightTextListener =
            KHeaderBar.OnRightTextListener {
                XPopup.Builder(this).asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.base_sure_to_delete_this_data)
                ) {
                    state.template.value?.let {
                        it.id?.let { id -> state.deleteData(id) }
                    }
                }.show()
            }
        return DataBindingConfig(R.layout.activity_product_change_data, 15, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
            .addBindingParam(11, rightTextListener)
    }

    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true).init()
        // The string template turns a missing extra into the text "null" instead of a null String.
        val json = "${intent.getStringExtra("template_data_item_json")}"
        if (json.isNotEmpty()) {
            state.template.postValue(GsonUtils.fromJson(json, TemplateProduct::class.java))
        }

        // The template is posted before the columns are loaded, because handleTemplateData reads
        // the template's current value when the columns arrive.
        getColumnsByJson()
    }

    override fun startObserve() {
        state.columns.observeSticky(this) {
            handleTemplateData(it)
        }

        state.save.observeSticky(this) {
            if (it) {
                ToastUtils.showShort(R.string.user_modify_success)
                // Save and delete finish with different result codes, so the caller can tell them
                // apart.
                setResult(2023)
                finish()
            }
        }

        state.delete.observeSticky(this) {
            if (it) {
                setResult(2024)
                finish()
            }
        }
    }

    private fun getColumnsByJson() {
        val jsonResult = ColumnsLocalUtils.getColumnsByJson(applicationContext)
        state.columns.postValue(jsonResult.data)
    }

    private fun handleTemplateData(list: List<FieldItem>) {
        // The same list instance posted in initViewModel is cleared and refilled, and then the
        // adapter is told to redraw every row.
        data.clear()
        val template = state.template.value
        template?.changeNull()
        val json = JSONObject(GsonUtils.toJson(template))
        for (colum in list) {
            // The id column gets no row; updateTemplate puts the id back from the current
            // template.
            if (colum.name == "id") {
                continue
            }
            val item = ProductChangeItem()
            item.id = colum.name
            // The comment becomes the row's key, which the adapter matches against label strings
            // to choose decimal input and the required mark.
            item.key = colum.comment
            item.value = json.optString(colum.name, "").ifEmpty { "" }
            item.remark = colum.remark
            data.add(item)
        }
        state.list.postValue(data)
        adapter.notifyDataSetChanged()
    }

    fun updateTemplate() {
        val value = state.list.value
        val template = state.template.value
        val jsonObject = JSONObject()
        for (item in value!!) {
            // Example: rows price="3.5" and code=null give {"price":"3.5","code":""} before the id
            // is added, so empty fields are sent as empty strings rather than dropped.
            if (TextUtils.isEmpty(item.value)) {
                jsonObject.put(item.id, "")
                continue
            }
            jsonObject.put(item.id, item.value)
        }
        template?.let { jsonObject.put("id", it.id) }
        val jsonStr = jsonObject.toString()
        val newTemplate = GsonUtils.fromJson(jsonStr, TemplateProduct::class.java)
        state.updateData(newTemplate)
    }
}
