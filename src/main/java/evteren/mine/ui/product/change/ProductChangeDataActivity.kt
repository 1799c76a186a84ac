/*
 * Lets the user edit or delete one product template. The template arrives as JSON in the intent,
 * and the field list is read from a local JSON file. Each field except id becomes one editable
 * row. Saving builds a new TemplateProduct from the rows plus the original id and hands it to the
 * view model. The activity finishes with a different result code after a save than after a delete.
 * One list instance is shared by the data field, state.list and the adapter. initView posts the
 * template before loading the columns, because handleTemplateData reads state.template.value when
 * the columns arrive.
 */
package evteren.mine.ui.product.change

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.evbelor.lib.mvvm.util.ViewFindUtils
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.ui.widget.KHeaderBar
import com.allavio.provider.data.bean.FieldItem
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.ColumnsLocalUtils
import evteren.mine.data.bean.ProductChangeItem
import evteren.mine.ui.product.add.ProductDataAdapter
import evteren.mine.ui.product.add.ProductDataViewModel
import hprt.com.evteren.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 修改模板数据
 */
class ProductChangeDataActivity : BaseActivity() {

    /**
     * Supplied by Koin and shared with the layout through the binding config, so the layout and
     * this activity see the same template, columns and row list.
     */
    private val state: ProductDataViewModel by viewModel()
    /**
     * Created once in initViewModel and only cleared and refilled afterwards, so state.list and
     * the adapter always see this same instance.
     */
    private lateinit var data: MutableList<ProductChangeItem>
    private lateinit var adapter: ProductDataAdapter

    override fun initViewModel() {
        data = arrayListOf()
        state.list.postValue(data)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Built here because handleTemplateData calls notifyDataSetChanged on it, so it must exist
        // before any columns are observed.
        adapter = ProductDataAdapter(this)
        //绑定变量id：19 视图模型，1 适配器，2 点击代理
        return DataBindingConfig(R.layout.activity_product_change_data, 19, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        //传入的模板数据
        val json = intent.getStringExtra("template_data_item_json").toString()
        // Only a non-empty string is parsed; otherwise template stays unset, every row gets an
        // empty value and delete does nothing.
        if (json.isNotEmpty()) {
            state.template.postValue(GsonUtils.fromJson(json, TemplateProduct::class.java))
        }

        //真实字段
        getColumnsByJson()

        //删除事件
        (ViewFindUtils.find(window.decorView, R.id.KHeaderBar) as KHeaderBar).setOnRightTextListener {
            ActivityUtils.showConfirm(
                this,
                getString(R.string.base_tip),
                getString(R.string.base_sure_to_delete_this_data)
            ) {
                // Deletion needs the template's id, so with no template or no id the confirmation
                // does nothing.
                state.template.value?.id?.let { id ->
                    state.deleteData(id)
                }
            }
        }
    }

    override fun startObserve() {
        // Each columns emission rebuilds every row from the current template.
        state.columns.observeSticky(this) {
            handleTemplateData(it)
        }
        state.save.observeSticky(this) {
            if (it) {
                //保存成功
                ToastUtils.showShort(R.string.user_modify_success)
                // Save and delete finish with different result codes, so the caller can tell the
                // two outcomes apart.
                setResult(2023)
                finish()
            }
        }
        state.delete.observeSticky(this) {
            if (it) {
                //删除成功
                setResult(2024)
                finish()
            }
        }
    }

    //获取真实字段，从本地json获取
    private fun getColumnsByJson() {
        val bean = ColumnsLocalUtils.getColumnsByJson(applicationContext)
        state.columns.postValue(bean.data)
    }

    //处理模板字段及数据
    private fun handleTemplateData(list: List<FieldItem>) {
        data.clear()

        //转换成不带null值的
        val template = state.template.value?.apply {
            changeNull()
        }
        // With no template, an empty object is used so every row gets an empty value.
        val json = if (template != null) JSONObject(GsonUtils.toJson(template)) else JSONObject()

        list.forEach {
            // The id is not shown as an editable row; updateTemplate adds it back from the
            // original template.
            if (it.name == "id") {
                return@forEach
            }
            val item = ProductChangeItem()
            item.id = it.name
            item.key = it.comment
            // optString turns any JSON value into text, so a numeric 12 becomes "12", and a key
            // the template lacks gives "".
            item.value = json.optString(it.name, "").ifEmpty { "" }
            item.remark = it.remark
            data.add(item)
        }
        state.list.postValue(data)
        adapter.notifyDataSetChanged()
    }

    //更新模板数据
    fun updateTemplate() {
        val list = state.list.value!!
        val template = state.template.value
        val jsonObject = JSONObject()
        //封装新模板
        list.forEach {
            // Empty rows are still written as "", so every field key appears in the rebuilt JSON.
            if (TextUtils.isEmpty(it.value)) {
                jsonObject.put(it.id, "")
            } else {
                jsonObject.put(it.id, it.value)
            }
        }
        template?.id?.let {
            jsonObject.put("id", it)
        }
        val json = jsonObject.toString()
        // Gson maps each row id to the matching TemplateProduct field and by default ignores keys
        // that match no field.
        val bean = GsonUtils.fromJson(json, TemplateProduct::class.java)
        state.updateData(bean)
    }

    inner class ClickProxy {
        //更新
        fun clickUpdate() {
            updateTemplate()
        }
    }
}
