/*
 * Shows database rows as a searchable list of selectable items and turns the chosen rows into a
 * batch print job for the local variable template. initView sets up the refresh layout, state
 * view, search box, item clicks and the list observer, then asks the view model whether a local
 * variable template exists and starts loading. Each refresh clears the search text and reloads
 * columns and rows, and the sticky list observer ends the refresh and switches between the empty
 * and content states. Selection is held both in each row's select flag and in selectCount, which
 * drives haveSelect. ClickProxy.toPrint fills the template's draw objects from the first selected
 * row, builds per-field value lists over all selected rows, and hands them to toEditActivity,
 * which posts a sticky TemplateEvent before opening the edit screen.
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
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.ui.widget.NotifyDialog
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.template.ui.adapter.TemplateDatabaseDataAdapter
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
import hprt.com.evteren.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class DatabaseBatchPrintActivity : BaseActivity(), BGARefreshLayout.BGARefreshLayoutDelegate {

    private lateinit var adapter: TemplateDatabaseDataAdapter
    private lateinit var refreshLayout: BGARefreshLayout
    private lateinit var loadHelper: MultiStateHelper
    private val state: DatabasePrintViewModel by viewModel()

    /**
     * Number of rows currently marked selected, kept in step by item clicks and toSelectAll;
     * haveSelect is posted as whether it is above zero.
     */
    private var selectCount = 0

    /**
     * Both flags start false, so the select-all toggle begins unset and haveSelect reports no
     * selection.
     */
    override fun initViewModel() {
        state.selectAll.postValue(false)
        state.haveSelect.postValue(false)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is built here from every stored TemplateColumn because it must exist before
        // it is added as a binding param and before setItemClickListener runs in initView.
        val templateColumns: List<TemplateColumn> = LitePal.findAll(TemplateColumn::class.java)
        adapter = TemplateDatabaseDataAdapter(this, true, templateColumns)
        // data binding variable ids: 19 = view model, 1 = adapter, 2 = click proxy
        return DataBindingConfig(R.layout.template_activity_data_list, 19, state)
            .addBindingParam(1, adapter)
            .addBindingParam(2, ClickProxy())
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.BaseColorWhite)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        refreshLayout = findViewById(R.id.template_rl_list_refresh)
        initStateView()
        initBAV()
        setSearchListener()
        setItemClickListener()
        startObserve()
        // The answer is stored in haveLocalVariableTemplate, which toPrint reads later to choose
        // between printing and showing a hint dialog.
        state.haveLocalVariableTemplate()
        loadHelper.startLoading()
    }

    override fun startObserve() {
        // Every emission, including the replayed sticky value, stops the refresh spinner, so the
        // spinner ends whether the rows came from a refresh, a search or toSelectAll.
        state.list.observeSticky(this) {
            refreshLayout.endRefreshing()
            if (it.isEmpty()) {
                loadHelper.empty()
            } else {
                loadHelper.content()
            }
        }

    }

    private fun initBAV() {
        val viewHolder = BGADefaultRefreshViewHolder(this, false)
        viewHolder.setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
        viewHolder.setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        refreshLayout.setDelegate(this)
        refreshLayout.setRefreshViewHolder(viewHolder)

    }

    private fun initStateView() {

        // The lambda given to the helper begins a pull refresh, so whenever the helper calls it
        // the data reloads through onBGARefreshLayoutBeginRefreshing.
        loadHelper = MultiStateHelper(
            findViewById(R.id.template_msv_data_list)
        ) { refreshLayout.beginRefreshing() }
    }


    private fun setSearchListener() {
        findViewById<ClearEditText>(R.id.template_search_print_et_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Each edit queries with the whole current text, including the empty string produced
            // when the box is cleared.
            override fun afterTextChanged(s: Editable) {
                state.getTemplateData(s.toString())

            }

        })
    }

    private fun setItemClickListener() {
        // The row's flag is flipped and selectCount moves by one in the same direction, so the
        // count matches the flags only while every change goes through here or toSelectAll.
        adapter.setOnItemClickListener { _, data, position ->
            data.select = !data.select
            if (data.select) {
                selectCount++
            } else {
                selectCount--
            }
            state.haveSelect.postValue(selectCount > 0)
            adapter.notifyItemChanged(position)
        }
    }


    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        // Clearing the box fires afterTextChanged, so getTemplateData("") also runs alongside the
        // two loads below.
        findViewById<ClearEditText>(R.id.template_search_print_et_search).setText("")
        state.getTemplateColumns()
        state.getAllTemplateData()

    }

    /**
     * Returning false keeps the layout out of the load-more state, as no further page is
     * fetched.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return false
    }


    fun toEditActivity(
        prtLabel: PrtLabel,
        batchInfo: Map<String, List<String>>,
        size: Int
    ) {
        val tagAttribute = TagAttribute()
        prtLabel.fileInfo
            .run {
                tagAttribute.name = labelName
                tagAttribute.width = width.toFloat()
                tagAttribute.height = height.toFloat()
                tagAttribute.paperType = 3
                tagAttribute.printDirection = 1
                tagAttribute.isShowBackground = TextUtils.equals(printBackground, "yes")
                // A missing or non-numeric value falls back to a default, for example a shapeType
                // of "abc" gives 1, and a null columnPadding gives 2.
                tagAttribute.shapeType = shapeType?.toIntOrNull() ?: 1
                tagAttribute.columnCount = columnCount?.toIntOrNull() ?: 1
                tagAttribute.columnPadding = columnPadding?.toIntOrNull() ?: 2
                tagAttribute.canvasList = StringUtils.getListByStringWithComma(canvasUrl)
                // imageType is set only when backgroundType is non-empty, and a numeric string
                // such as "256" is used as it stands.
                if (!TextUtils.isEmpty(backgroundType)) {
                    var type = 0
                    // A backgroundType that is not numeric is read as the file's text code
                    // (FLOYD, BINARY, GRAY, else colourful).
                    try {
                        type = backgroundType!!.toInt()
                    } catch (e: NumberFormatException) {
                        type = when (backgroundType) { "FLOYD" -> 512; "BINARY" -> 1280; "GRAY" -> 1024; else -> 768 }
                    }
                    tagAttribute.imageType = type
                }
       
                val event = TemplateEvent().apply {
                    origin = 10
                    from = 1
                    this.tagAttribute = tagAttribute
                    background = this@run.background
                    this.prtLabel = prtLabel
                    // With one row, toPrint has already written that row's values into the draw
                    // objects, so batchInfo is left null and batchCount is 1.
                    this.batchInfo = if (size <= 1) null else batchInfo
                    batchCount = size
                }
                // The event is posted sticky before navigation, so a subscriber that registers
                // after the edit screen starts still receives it.
                EventBus.getDefault().postSticky(event)
                ARouter.getInstance().build("/EditModule/editView").navigation()
            }


    }


    inner class ClickProxy {
        fun back() {
            finish()
        }
        fun toPrint() {
            // Only a true value proceeds; a null or false value shows the hint dialog instead.
            val haveVariable = state.haveLocalVariableTemplate.value
            if (haveVariable == true) {
                val prtLabel = state.getLocalVariableTemplate() ?: return
                val drawObjects = prtLabel.objectList.drawObjects
                val currentList = state.list.value!!
                val selectList = ArrayList<TemplateData>()
                currentList.forEach {
                    if (it.select) {
                        selectList.add(it)
                    }
                }

                // With no row selected, nothing happens and no message is shown.
                if (selectList.isEmpty()) return
                // The first selected row fills each draw object's data. Keys missing from the row
                // leave that object unchanged, and an empty value or the literal text "null"
                // becomes a single space.
                val json = JSONObject(selectList[0].json!!)
                drawObjects.forEach {
                    if (json.has(it.name)) {
                        val value = json.optString(it.name, " ")
                        it.data =
                            if (TextUtils.isEmpty(value) || TextUtils.equals(
                                    value,
                                    "null"
                                )
                            ) " " else value
                    }
                }

                // Each named draw object maps to one value per selected row that has its key, in
                // list order. For example, if three rows are selected and only rows one and three
                // have "price", the list holds two values. An object whose name is null is left
                // out of the map.
                val map: MutableMap<String, List<String>> = HashMap()
                drawObjects.forEach { drawObject ->
                    val list = ArrayList<String>()
                    selectList.forEach {
                        val json = JSONObject(it.json!!)
                        if (json.has(drawObject.name)) {
                            val value = json.optString(drawObject.name, " ")
                            if (TextUtils.isEmpty(value) || TextUtils.equals(value, "null")) {
                                list.add(" ")
                            } else {
                                list.add(value)
                            }
                        }
                    }
                    drawObject.name?.apply {
                        map[this] = list
                    }
                }

                toEditActivity(prtLabel, map, selectList.size)
            } else {
                NotifyDialog(this@DatabaseBatchPrintActivity)
                    .setContent(R.string.template_database_search_to_add_template_hint)
                    .showDialog()
            }
        }


        /**
         * When selectAll is false, every row is selected and the flag becomes true. Otherwise
         * every row is cleared and the flag becomes false.
         */
        fun toSelectAll() {
            val list = state.list.value
            if (list != null) {
                // An empty list returns before any flag is changed.
                if (list.isEmpty()) return
                list.forEach {
                    it.select = state.selectAll.value == false
                }
                state.selectAll.postValue(state.selectAll.value == false)
                // the count of rows now selected
                selectCount = list.count { it.select }
            }
            // Reposting the same list notifies the list observer again, which ends refreshing and
            // rechecks the empty and content states.
            state.list.postValue(list)
            state.haveSelect.postValue(selectCount > 0)
            // Every row's flag may have changed, so the whole list is redrawn rather than single
            // items.
            adapter.notifyDataSetChanged()
        }


    }

}
