/*
 * Manages a template database kept locally in the LitePal TemplateColumn and TemplateData tables.
 * On load it reads psw from IDatabaseProvider and asks the presenter for the current database
 * name. setDatabaseName then switches the screen between a download prompt and a current-project
 * view. The download button goes straight to a selection screen when no name is set; otherwise it
 * offers replace, sync, modify, add-data and clear actions. A sticky DatabaseEvent supplies a new
 * psw and starts a download through the presenter, and changeDatabase and updateDatabase write the
 * received TemplateDatabase content into the local tables. psw and name are shared state:
 * loadData, setDatabasePsw and setDatabaseName set them, and the click handlers and save methods
 * read them.
 */
package com.allavio.template.ui.activity

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lzy.okgo.OkGo
import com.allavio.base.ui.activity.MvpActivity
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.event.DatabaseEvent
import com.allavio.provider.provider.IDatabaseProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.template.data.bean.TemplateDatabase
import com.allavio.template.injection.component.DaggerDatabaseMaintainComponent
import com.allavio.template.injection.module.DatabaseMaintainModule
import com.allavio.template.preseneter.DatabaseMaintainPresenter
import com.allavio.template.preseneter.view.IDatabaseMaintainView
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.litepal.LitePal

/**
 * 数据库维护
 */
class DatabaseMaintainActivity : MvpActivity<DatabaseMaintainPresenter>(),
    IDatabaseMaintainView {

    /**
     * Key value stamped on every saved TemplateColumn and TemplateData row; loadData sets it from
     * the provider and each DatabaseEvent replaces it.
     */
    private lateinit var psw: String
    /**
     * Current database name as passed to setDatabaseName; an empty value decides what the download
     * button does.
     */
    private lateinit var name: String
    //下载模拟库
    private lateinit var downloadImg: ImageView
    private lateinit var downloadTv: TextView

    //更多操作
    private lateinit var ivMoreOpe: ImageView

    //当前项目
    private lateinit var tvCurrentLabel: TextView
    private lateinit var tvCurrent: TextView

    override fun setContentView() = R.layout.template_activity_database_maintain

    /**
     * Builds the Dagger component with this activity as the module's view, so the presenter is
     * injected before loadData and the click handlers use it.
     */
    override fun initInjection() {
        DaggerDatabaseMaintainComponent
            .builder()
            .activityComponent(mActivityComponent)
            .databaseMaintainModule(DatabaseMaintainModule(this))
            .build()
            .inject(this)
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.BaseColorWhite)
            statusBarDarkFont(true)
            init()
        }
        tvCurrentLabel = findViewById(R.id.tvCurrentLabel)
        tvCurrent = findViewById(R.id.tvCurrent)
        ivMoreOpe = findViewById(R.id.template_iv_download_complete)
        downloadImg = findViewById(R.id.template_iv_download)
        downloadTv = findViewById(R.id.template_tv_download)
        // An empty name sends the user straight to the selection screen; otherwise the five-item
        // list below is shown.
        findViewById<View>(R.id.template_tv_download_database).clickWithTrigger {
            if (name.isEmpty()) {
                ARouter.getInstance()
                    .build("/TemplateModule/databaseSelectActivity")
                    .navigation()
                BuriedPointUtils.mineProduceDataDatabase(0)
            } else {
                ActivityUtils.showBottomList(
                    this, arrayOf(
                        getString(R.string.template_database_replace_text),
                        getString(R.string.template_database_syc_text),
                        getString(R.string.template_database_modify_new_text),
                        getString(R.string.template_database_adddata_text),
                        getString(R.string.template_database_clear_data_text)
                    )
                ) { position, _ ->
                    when (position) {
                        // Positions follow the order of the string array above: 0 replace, 1 sync,
                        // 2 modify, 3 add data, 4 clear.
                        0 -> {
                            ARouter.getInstance()
                                .build("/TemplateModule/databaseSelectActivity")
                                .navigation()
                            BuriedPointUtils.mineProduceDataDatabase(0)
                        }
                        1 -> {
                            // Sync passes the current psw to the presenter; updateDatabase is the
                            // view callback that writes the synced content.
                            presenter.updateDatabase(psw)
                            BuriedPointUtils.mineProduceDataDatabase(0)
                        }
                        2 -> {
                            ARouter.getInstance()
                                .build("/TemplateModule/DatabaseChangeActivity")
                                .navigation()
                            BuriedPointUtils.mineProduceDataDatabase(1)
                        }
                        3 -> {
                            ARouter.getInstance()
                                .build("/TemplateModule/DatabaseAddDataActivity")
                                .navigation()
                            BuriedPointUtils.mineProduceDataDatabase(2)
                        }
                        4 -> {
                            ActivityUtils.showConfirm(
                                this, resources.getString(R.string.base_tip),
                                getString(R.string.template_tip_clear_datebase)
                            ) {
                                // After the user confirms, both local tables are emptied and the
                                // name is requested again from the presenter so the visible state
                                // can be refreshed.
                                clearDatabase()
                                presenter.getDataBaseName()
                            }
                        }
                    }
                }
            }
        }
        findViewById<View>(R.id.template_tv_batch_print).clickWithTrigger {
            ARouter.getInstance().build("/TemplateModule/DatabaseSearchPrintActivity").navigation()
        }
        findViewById<View>(R.id.template_tv_print_history).clickWithTrigger {
            ARouter.getInstance().build("/TemplateModule/dataListActivity").navigation()
        }
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun loadData() {
        val provider = ARouter.getInstance().navigation(IDatabaseProvider::class.java)
        // psw is read here before the name request, because the sync action and the save methods
        // stamp rows with it.
        psw = provider.readDatabasePsw()
        presenter.getDataBaseName()
    }

    /**
     * 设置新数据库密码
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setDatabasePsw(event: DatabaseEvent) {
        // Removing the sticky event stops it from being delivered again on a later registration,
        // which would start a second download.
        EventBus.getDefault().removeStickyEvent(event)
        // The new psw is stored before downloading so that changeDatabase stamps the new rows with
        // it.
        psw = event.psw
        presenter.downloadDatabase(event.psw)
    }

    /**
     * 设置数据库名称
     */
    override fun setDatabaseName(name: String) {
        this.name = name
        // The two branches toggle opposite sets of views: an empty name shows the download image
        // and text, and a non-empty name shows the more-operations icon, the label and the name.
        when (name.isEmpty()) {
            true -> {
                downloadImg.visibility = View.VISIBLE
                downloadTv.visibility = View.VISIBLE
                ivMoreOpe.visibility = View.GONE
                tvCurrentLabel.visibility = View.GONE
                tvCurrent.visibility = View.GONE
            }
            false -> {
                downloadImg.visibility = View.GONE
                downloadTv.visibility = View.GONE
                ivMoreOpe.visibility = View.VISIBLE
                tvCurrentLabel.visibility = View.VISIBLE
                tvCurrent.visibility = View.VISIBLE
                tvCurrent.text = name
            }
        }
    }

    /**
     * 更换项目
     */
    override fun changeDatabase(database: TemplateDatabase) {
        // Replacing first wipes all columns and data, including rows marked local, and clears the
        // provider's psw.
        clearDatabase()
        database.column.forEach {
            TemplateColumn(
                database.dbName,
                psw,
                it.name,
                it.comment
            )
                .save()
        }
        val list = database.data
        val beginTime = System.currentTimeMillis()
        Log.e("saveTime", "beginTime->$beginTime")
        val tdList = arrayListOf<TemplateData>()
        list.forEach {
            val json = JSONObject(it).toString()
            // The id is normalised through Double, so both "12" and "12.0" become 12; a map
            // without an "id" key makes getValue throw NoSuchElementException.
            tdList.add(TemplateData(psw, it.getValue("id").toString().toDouble().toInt(), json, false, false, false))
        }
        // Rows are collected first and written in a single saveAll call; the surrounding logs time
        // that batch.
        LitePal.saveAll(tdList)
        val endTime = System.currentTimeMillis()
        Log.e("saveTime", "->${endTime - beginTime}")
    }

    /**
     * 更新项目
     */
    override fun updateDatabase(database: TemplateDatabase) {
        // Unlike clearDatabase, this keeps TemplateData rows whose local column is not "0" and
        // leaves the stored psw untouched.
        clearRemoteDatabase()
        database.column.forEach {
            val newColumn = TemplateColumn(database.dbName, psw, it.name, it.comment)
            if (!newColumn.isSaved) {
                newColumn.save()
            }
        }
        database.data.forEach {
            val json = JSONObject(it).toString()
            // saveOrUpdate matches existing rows by identical json text: an unchanged record
            // updates its row, while any change to its content inserts a new row.
            TemplateData(psw, it.getValue("id").toString().toDouble().toInt(), json, false, false, false).saveOrUpdate(
                "json=?",
                json
            )
        }
        showTip(getString(R.string.template_database_update_success))
    }

    /**
     * 清空本地数据库表
     */
    private fun clearDatabase() {
        // Deletes every row in both tables, with no condition.
        LitePal.deleteAll(TemplateColumn::class.java)
        LitePal.deleteAll(TemplateData::class.java)
        val provide = ARouter.getInstance().navigation(IDatabaseProvider::class.java)
        // Also overwrites the psw held by the provider with an empty string.
        provide.saveDatabasePsw("")
    }

    /**
     * 清空远程数据库数据
     */
    private fun clearRemoteDatabase() {
        LitePal.deleteAll(TemplateColumn::class.java)
        LitePal.deleteAll(TemplateData::class.java, "local=?", "0")
    }

    override fun onDestroy() {
        // Cancels pending OkGo requests tagged with this URL before the activity is torn down.
        OkGo.getInstance().cancelTag(Url.businessUrl.value + "/api/tem.app_shared/getDistributor")
        // Unregisters before super.onDestroy, matching the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
