package com.allavio.template.ui.activity

import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.template.data.bean.TemplateChangeItem
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel
import hprt.com.evteren.BR
import hprt.com.evteren.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DatabaseChangeDataActivity : BaseActivity() {

    private val state: DatabaseChangeDataViewModel by viewModel()

    private lateinit var adapter: TemplateChangeDataAdapter
    private lateinit var data: MutableList<TemplateChangeItem>

    /**
     * The list LiveData starts with an empty list; handleTemplateData fills a new data list and
     * posts it.
     */
    override fun initViewModel() {
        data = ArrayList()
        state.list.postValue(data)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = TemplateChangeDataAdapter(this)
        return DataBindingConfig(R.layout.template_activity_database_change_data, BR.vm, state)
            .addBindingParam(BR.adapter, adapter)
            .addBindingParam(BR.click, ClickProxy())
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        val intent = intent
        // -1 is used when the extra is missing.
        val templateId = intent.getIntExtra("template_data_item_id", -1)

        state.getTemplateDataById(templateId)

        state.getTemplateColumns()
    }

    override fun startObserve() {
        state.columns.observeSticky(this) {
            handleTemplateData(it)
        }
    }

    private fun handleTemplateData(columns: List<TemplateColumn>) {
        // Rebuilt on every columns emission. If the template has not loaded yet, the item names
        // stay unset. A new list: the adapter holds the one posted first as its current list and
        // diffs it on a background thread, so clearing and refilling that one raced the differ.
        data = ArrayList()

        val value = state.template.value
        val json = value?.json
        val jsonObject = if (json != null) JSONObject(json) else null

        for (column in columns) {
            // 跳过数据ID字段
            if ("id" == column.name)
                // The "id" column is not shown for editing.
                continue

            val item = TemplateChangeItem().apply {
                id = column.name;
                key = column.comment
            }

            jsonObject?.let {
                val optString = jsonObject.optString(column.name)
                item.name = changeNullStrShow(optString);
            }

            data.add(item)
        }

        state.list.postValue(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * 是否为null，为null时返回值为空字符
     */
    private fun changeNullStrShow(value: String) : String {
        // A single space is returned, not an empty string, for empty or literal "null" values.
        return if (TextUtils.isEmpty(value) || "null" == value) " " else value
    }

    /**
     * 更新模板
     */
    fun updateTemplate() {
        // Both values must already be loaded; a null here throws.
        val items: List<TemplateChangeItem> = state.list.value!!
        val templateData: TemplateData = state.template.value!!

        val jsonObject = JSONObject()
        items.forEach {
            jsonObject.put(it.id, it.name)

            if (TextUtils.isEmpty(it.name.trim())) {
                // Names that are blank after trimming, including the single space from
                // changeNullStrShow, are stored as JSON null, which removes the key from the
                // object.
                jsonObject.put(it.id, null)
            }
        }

        val json = jsonObject.toString()
        val where = "id=?"
        templateData.json = json
        // The row is matched by its id, so only the edited row changes. The page closes only when
        // saveOrUpdate returns true.
        if (templateData.saveOrUpdate(where, templateData.id.toString())) {
            ToastUtils.showShort(getString(R.string.template_hint_modify_template_success))
            finish()
        }
    }

    inner class ClickProxy {
        fun clickUpdate() {
            updateTemplate()
        }
    }
}
