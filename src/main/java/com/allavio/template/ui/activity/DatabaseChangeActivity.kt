/*
 * Shows stored database rows as a refreshable, searchable list and lets the user edit or delete
 * each row. The binding config hands the view model and an adapter built from every stored column
 * to the layout. initView then wires the refresh layout, state view, search box and item menu, and
 * starts observing the view model's list. Each reload goes through the refresh delegate, which
 * clears the search and asks the view model for columns and rows. toEditActivity turns a label's
 * file info into editor attributes and passes them to the editor through a sticky event.
 */
package com.allavio.template.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.TagAttribute
import com.liulishuo.okdownload.OkDownloadProvider
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.utils.ActivityUtils
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
import hprt.com.evteren.BR
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DatabaseChangeActivity : BaseActivity(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private val state: DatabasePrintViewModel by viewModel()

    private lateinit var refreshLayout: BGARefreshLayout
    private lateinit var loadHelper: MultiStateHelper
    private lateinit var adapter: TemplateDatabaseDataAdapter

    /**
     * The adapter is assigned only here, so this must run before initView reaches
     * setItemClickListener, or the lateinit adapter is read uninitialized.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        val all = org.litepal.LitePal.findAll(TemplateColumn::class.java)
        adapter = TemplateDatabaseDataAdapter(this, false, all)
        return DataBindingConfig(R.layout.template_activity_database_change, BR.vm, state)
            .addBindingParam(BR.adapter, adapter)
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()

        // refreshLayout is assigned before initStateView and initBAV, because their callbacks and
        // setup use it.
        refreshLayout = findViewById(R.id.template_rl_fresh)
        initStateView()
        initBAV()
        setSearchListener()
        setItemClickListener()

        startObserve()

        state.haveLocalVariableTemplate()

        loadHelper.startLoading()
    }

    override fun initViewModel() {
    }

    /**
     * Each emission stops the refresh spinner, then shows the empty view for an empty list and the
     * content view otherwise.
     */
    override fun startObserve() {
        state.list.observeSticky(this) {
            refreshLayout.endRefreshing()

            if (it.isEmpty())
                loadHelper.empty()
            else
                loadHelper.content()
        }
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return true
    }

    private fun initBAV() {
        val holder = BGADefaultRefreshViewHolder(this, false)
        holder
            .setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        holder
            .setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(holder)
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to this page, for example after saving in DatabaseChangeDataActivity,
        // reloads the rows through a full refresh.
        refreshLayout.beginRefreshing()
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Setting the text to empty fires afterTextChanged, so this refresh also calls
        // getTemplateData with an empty query.
        findViewById<ClearEditText>(R.id.template_change_database_et_search).setText("") //刷新后清空搜索框数据

        state.getTemplateColumns()
        state.getAllTemplateData()
    }

    private fun initStateView() {
        loadHelper = MultiStateHelper(findViewById(R.id.template_msv_state), object :
            MultiStateHelper.OnLoadCallback {
            override fun onLoad() {
                // The state view's retry action reuses the pull-to-refresh path instead of loading
                // directly.
                refreshLayout.beginRefreshing()
            }
        })
    }

    private fun setSearchListener() {
        val etSearch = findViewById<ClearEditText>(R.id.template_change_database_et_search)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Runs on every edit with the whole current text, including an empty string when
                // the box is cleared.
                state.getTemplateData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun setItemClickListener() {
        adapter.setOnItemClickListener { _, item, _ ->
            val json = item.json
            val name = JSONObject(json).optString("name", "")
            val txt = ArrayList<String>()
            txt.add(getString(R.string.template_modify))
            txt.add(OkDownloadProvider.context.getString(R.string.template_delete))
            // The icons line up with the labels by index, and the listener's index picks the
            // action: 0 edits and 1 deletes.
            val icon = mutableListOf(R.drawable.base_svg_edit_circle, R.drawable.base_svg_delete_circle)
            KAlertView(this, txt, icon, false)
                .setOnOperationListener {
                    when (it) {
                        0 -> {
                            // DatabaseChangeDataActivity reads the row id back under the same
                            // "template_data_item_id" key, so the key names on both sides must
                            // match.
                            ARouter.getInstance()
                                .build("/TemplateModule/DatabaseChangeDataActivity")
                                .withString("template_data_item_json", item.json)
                                .withInt("template_data_item_id", item.id)
                                .navigation()
                        }

                        1 -> {
                            ActivityUtils.showConfirm(this, resources.getString(R.string.base_tip),
                                getString(R.string.template_tip_delete_datebase_data)) {
                                // The delete matches the row by its id, so only the selected row
                                // is removed.
                                org.litepal.LitePal.delete(com.allavio.provider.data.database.TemplateData::class.java, item.id.toLong())
                                // The refresh reloads the list so the deleted row disappears from
                                // it.
                                refreshLayout.beginRefreshing()
                            }
                        }
                    }
                }
                .show()
        }
    }

    /**
     * 调用编辑页面，开始编辑
     * @param prtLabel
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val info = prtLabel.fileInfo
        val tagAttribute = TagAttribute().also {
            it.name = info.labelName
            it.width = StringUtils.parseFloat(info.width)
            it.height = StringUtils.parseFloat(info.height)
            it.paperType = 3
            it.printDirection = 1
            // 是否打印背景
            val printBackground = info.printBackground
            // Only the exact string "yes" turns the background on; null or any other value leaves
            // it off.
            it.isShowBackground = "yes" == printBackground

            // 方形、圆角
            it.shapeType = info.shapeType?.toIntOrNull() ?: 1
            // Null or non-numeric values fall back to defaults, as for shapeType above. For
            // example, a columnCount of "two" becomes 1, and a missing columnPadding becomes 2.
            it.columnCount = info.columnCount?.toIntOrNull() ?: 1
            it.columnPadding = info.columnPadding?.toIntOrNull() ?: 2
            it.canvasList = StringUtils.getListByStringWithComma(info.canvasUrl)

            val imageType = info.backgroundType
            // imageType is set only when backgroundType is non-empty, and a value that fails to
            // parse, such as "2a", is stored as 0.
            if (!TextUtils.isEmpty(imageType)) {
                var type = 0
                try {
                    type = imageType!!.toInt()
                } catch (e: NumberFormatException) {
                }

                it.imageType = type
            }
        }

        val event = TemplateEvent().also {
            it.from = TemplateEvent.TEMPLATE
            it.tagAttribute = tagAttribute
            it.background = info.background
            it.prtLabel = prtLabel
        }

        // The event is posted sticky before navigation, so the editor, which starts after this
        // call, can still receive it when it subscribes.
        EventBus.getDefault().postSticky(event)

        ARouter
            .getInstance()
            .build("/EditModule/editView")
            .navigation()

    }
}
