/*
 * Shows an editable row for each template column except "id" and saves the entered values as a new
 * TemplateData record. The view model is created lazily through Koin and bound to the layout along
 * with the adapter and a click proxy. initView starts observing the columns before requesting
 * them, and each column list is turned into blank rows posted to state.list. Saving reads those
 * rows back, builds a JSON object keyed by column name and stores it with the current database
 * password.
 */
package com.allavio.template.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.provider.IDatabaseProvider
import com.allavio.template.data.bean.TemplateChangeItem
import com.allavio.template.ui.adapter.TemplateChangeDataAdapter
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel
import hprt.com.evteren.R
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DatabaseAddDataActivity : BaseActivity()  {

    /**
     * The lazy delegate creates the view model once, on first access, and reuses it afterwards.
     */
    private val stateDelegate: Lazy<DatabaseChangeDataViewModel> =  lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<DatabaseChangeDataViewModel>()
    }

    private val state get() = stateDelegate.value

    private lateinit var adapter: TemplateChangeDataAdapter
    private lateinit var data: MutableList<TemplateChangeItem>

    inner class ClickProxy {
        fun add() {
            saveTemplate()
        }
    }

    override fun initViewModel() {
        data = arrayListOf()
        // An empty list is posted first, so the list value is non-null before any columns arrive.
        state.list.postValue(data)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = TemplateChangeDataAdapter(this)
        val config = DataBindingConfig(R.layout.template_activity_database_add_data,
            19, stateDelegate.value).addBindingParam(1, adapter).addBindingParam(2, ClickProxy())
        return config
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
        }.init()
        startObserve()
        state.getFirstTemplateData()
        state.getTemplateColumns()
    }

    override fun startObserve() {
        // Observation starts before the column request in initView, so the first result is not
        // missed. The !! requires a non-null column list.
        state.columns.observeSticky(this) { handleTemplateData(it!!.toMutableList()) }
    }

    private fun handleTemplateData(list: MutableList<TemplateColumn>) {
        val dataList = arrayListOf<TemplateChangeItem>()
        for (column in list) {
            // The "id" column is skipped, so it never gets an input row.
            if (column.name == "id") continue
            val dataBinding = TemplateChangeItem()
            dataBinding.id = column.name
            dataBinding.key = column.comment
            dataBinding.name = ""
            dataList.add(dataBinding)
        }
        state.list.postValue(dataList)
        adapter.notifyDataSetChanged()
    }

    //保存模板修改
    fun saveTemplate() {
        // Reads the last applied value of state.list. The !! on the next line throws if no list
        // has been applied yet.
        val changeItemList = state.list.value
        val jsonObject1 = JSONObject()
        for (index in changeItemList!!) {
            jsonObject1.put(index.id, index.name)
            if (index.name.isEmpty()) {
                // org.json removes a key when it is given null, so blank entries are left out. For
                // example, rows a="x" and b="" produce {"a":"x"}.
                jsonObject1.put(index.id, null)
            }
        }
        val data = jsonObject1.toString()
        val time = System.currentTimeMillis().toInt()
        // The database password comes from the database provider service, looked up through
        // ARouter.
        val psw = ARouter.getInstance().navigation(IDatabaseProvider::class.java).readDatabasePsw()
        val templateData = TemplateData(psw, time, data, true)
        val isSave = templateData.save()
        // If the save fails, the screen stays open and no message is shown.
        if (isSave) {
            ToastUtils.showShort(getString(R.string.base_database_add_data_success))
            finish()
        }
    }

}
