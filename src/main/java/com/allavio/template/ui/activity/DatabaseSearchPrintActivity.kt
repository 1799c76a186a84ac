/*
 * Shows saved database rows in a searchable, pull-to-refresh list and opens the label editor with
 * a template filled from the row the user taps. Refresh reloads the template columns and all rows
 * through the view model. Every emission of the view model's list ends the refresh and switches
 * between the empty and content pages. Typing re-queries with the whole current text. Tapping a
 * row offers a print option that copies the row's JSON values into the local variable template's
 * objects, posts the result as a sticky event and navigates to the editor.
 */
package com.allavio.template.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cn.bingoogolapple.refreshlayout.BGARefreshLayout
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kennyc.view.MultiStateView
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.lee.editorpanel.TagAttribute
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * 数据库搜索打印界面
 *
 */
class DatabaseSearchPrintActivity : BaseActivity(), BGARefreshLayout.BGARefreshLayoutDelegate {
    private val state: DatabasePrintViewModel by viewModel()

    /**
     * Created in getDataBindingConfig, so setItemClickListener fails with an uninitialized
     * lateinit unless that method has run first.
     */
    private lateinit var adapter: TemplateDatabaseDataAdapter
    private lateinit var refreshLayout: BGARefreshLayout
    private lateinit var loadHelper: MultiStateHelper
    /**
     * Built once on first use and reused for every row; each tap replaces its operation listener
     * so the listener sees the tapped row's JSON.
     */
    private val kAlterView: KAlertView by lazy {
        KAlertView(
            this,
            listOf(getString(R.string.template_print)),
            listOf(R.drawable.base_svg_delete_circle),
            false
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        //模板数据列
        val list = LitePal.findAll(TemplateColumn::class.java)
        adapter = TemplateDatabaseDataAdapter(this, columns = list)
        //绑定变量：19 为 ViewModel，1 为 adapter
        return DataBindingConfig(R.layout.template_activity_database_search_print, 19, state)
            .addBindingParam(1, adapter)
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // Assigned before initStateView and initBAV, whose code uses this field.
        refreshLayout = this.findViewById(R.id.template_rl_fresh)
        //刷新与加载状态页面
        initStateView()
        //BGARefreshLayout
        initBAV()
        //输入框监听
        setSearchListener()
        //RecyclerView Item点击监听
        setItemClickListener()
        startObserve()
        //判断是否有含变量的模板
        state.haveLocalVariableTemplate()
        loadHelper.startLoading()
    }

    override fun startObserve() {
        state.list.observeSticky(this, Observer {
            refreshLayout.endRefreshing()
            // An empty result shows the empty page and anything else shows the content, including
            // after a search.
            if (it.isEmpty()) loadHelper.empty() else loadHelper.content()
        })
    }

    private fun initBAV() {
        val refreshViewHolder: BGARefreshViewHolder = BGADefaultRefreshViewHolder(this, false)
        refreshViewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(refreshViewHolder)
    }

    private fun initStateView() {
        val stateView = this.findViewById<MultiStateView>(R.id.template_msv_state)
        loadHelper = MultiStateHelper(stateView, object : MultiStateHelper.OnLoadCallback {
            override fun onLoad() {
                // Starting a refresh reaches onBGARefreshLayoutBeginRefreshing, which reloads
                // columns and data; the refresh is ended in startObserve when the list emits.
                refreshLayout.beginRefreshing()
            }

        })
    }

    private fun setSearchListener() {
        this.findViewById<ClearEditText>(R.id.template_search_print_et_search).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Sends the full current text on every edit, not just the changed part.
                state.getTemplateData(s.toString())
            }
        })
    }

    /**
     * RecyclerView Item点击监听
     */
    private fun setItemClickListener(){
        adapter.setOnItemClickListener { _, data, _ ->
            val jsonObject = JSONObject(data.json)
            jsonObject.optString("name", "")
            //显示打印选项
            kAlterView
                .setOnOperationListener {
                    // Only index 0, the single print option, is handled.
                    when (it) {
                        0 -> {
                            if (state.haveLocalVariableTemplate.value == true) {
                                // With no template returned, the tap does nothing further.
                                val label = state.getLocalVariableTemplate() ?: return@setOnOperationListener
                                label.objectList.drawObjects.forEach{ item ->
                                    //判断json对象中是否存在变量名称的数据值，如果存在则修改对象数据
                                    if (jsonObject.has(item.name)) {
                                        // Only objects whose name is a key in the row are changed,
                                        // and empty or literal "null" values become a single
                                        // space, so {"price":"null"} sets " " and {"price":"12"}
                                        // sets "12".
                                        item.data = jsonObject.optString(item.name, " ").takeIf {data ->
                                            !(TextUtils.isEmpty(data) || data == "null")
                                        } ?: " "
                                    }
                                }
                                toEditActivity(label)
                            } else {
                                NotifyDialog(this)
                                    .setContent(R.string.template_database_search_to_add_template_hint)
                                    .showDialog()
                            }
                        }
                    }
                }
                .show()
        }
    }

    /**
     * 跳转编辑界面
     */
    fun toEditActivity(prtLabel: PrtLabel) {
        val tagAttribute = TagAttribute().apply {
            prtLabel.fileInfo.run {
                setName(this.labelName)
                // the label's size (FileInfo's own setWidth/setHeight would take these strings back)
                this@apply.setWidth(StringUtils.parseFloat(this.width))
                this@apply.setHeight(StringUtils.parseFloat(this.height))
                setPaperType(3)
                setPrintDirection(1)
                // Only the exact string "yes" enables background printing, so "Yes" gives false.
                setPrintBackground("yes" == prtLabel.fileInfo.printBackground)
                // Null or non-numeric values fall back to defaults: shape and column count become
                // 1 and column padding becomes 2, so a shapeType of "abc" gives 1.
                setShapeType(this.shapeType?.toIntOrNull() ?: 1)
                setColumnCount(this.columnCount?.toIntOrNull() ?: 1)
                setColumnPadding(this.columnPadding?.toIntOrNull() ?: 2)
                setCanvasList(StringUtils.getListByStringWithComma(this.canvasUrl))
            }
            // A null or empty backgroundType leaves the image type unset, while a non-numeric one
            // such as "x" sets 0 and "2" sets 2.
            prtLabel.fileInfo.backgroundType?.run {
                if (!TextUtils.isEmpty(this)) {
                    try {
                        this@apply.setImageType(this.toInt())
                    } catch (e: NumberFormatException) {
                        this@apply.setImageType(0)
                    }
                }
            }
        }
        val params = TemplateEvent().apply {
            origin = 9
            from = 1
            this.tagAttribute = tagAttribute
            background = prtLabel.fileInfo.background
            this.prtLabel = prtLabel
        }
        // A sticky event is kept by EventBus and delivered to subscribers that register later, so
        // the editor can still receive it after navigation.
        EventBus.getDefault().postSticky(params)
        ARouter.getInstance().build("/EditModule/editView")
            .navigation()
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Clears the search text so the search box matches the full list that is loaded next.
        this.findViewById<ClearEditText>(R.id.template_search_print_et_search).setText("")
        state.getTemplateColumns()
        state.getAllTemplateData()
    }

    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return true
    }

    override fun initViewModel() {
    }
}
