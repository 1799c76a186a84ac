/*
 * Shows saved label templates in a two-column grid and lets the user filter them by search text.
 * From a chosen card the user can open it for editing, send it to printing or delete it. Every
 * reload clears the list first; records then arrive one at a time through addHistory, which drops
 * ids already shown, and onScanHistoryComplete sorts them newest first and switches the state view
 * between empty and content. attributeList is the single list shared with the adapter, so each
 * change to it is paired with an item notification. Create and delete events from EventBus trigger
 * a full reload, and navigation hands data to the next screen through sticky events.
 */
package com.allavio.template.ui.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.refreshlayout.BGARefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lxj.xpopup.XPopup
import com.allavio.base.ui.fragment.MvpFragment
import com.allavio.base.ui.widget.BGADefaultRefreshViewHolder
import com.allavio.base.ui.widget.ClearEditText
import com.allavio.base.ui.widget.KAlertView
import com.allavio.base.ui.widget.MultiStateHelper
import com.allavio.base.utils.ImageLoader
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.UnitConvertUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.event.CreateHistoryEvent
import com.allavio.provider.event.DeleteHistoryEvent
import com.allavio.provider.event.HistoryEvent
import com.allavio.provider.event.PreviewEvent
import com.allavio.template.injection.component.DaggerHistoryComponent
import com.allavio.template.injection.module.HistoryModule
import com.allavio.template.preseneter.HistoryPresenter
import com.allavio.template.preseneter.view.IHistoryView

import hprt.com.evteren.R

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*=======================================================================================
模板历史界面
========================================================================================*/
class HistoryFragment : MvpFragment<HistoryPresenter>(),
    IHistoryView,
    BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Replaced in initView by a new ArrayList just before initRV hands it to the adapter, so from
     * then on this field and the adapter's models are the same list object.
     */
    private var attributeList: MutableList<LabelAttribute> = mutableListOf()//模板数据源

    private lateinit var rvHistory: RecyclerView//历史列表

    /**
     * Assigned only in loadData and read by onScanHistoryComplete, so loadData must run before any
     * scan completes or the lateinit access throws.
     */
    private lateinit var historyComparator: Comparator<LabelAttribute>//排序器
    private lateinit var bindingAdapter: BindingAdapter
    private lateinit var rlHistoryFresh: BGARefreshLayout//刷新组件
    private lateinit var multiStateHelper: MultiStateHelper//多状态布局控制器
    private lateinit var search: ClearEditText//搜索框
    private var isFirst = false//是否是第一次启动
    private lateinit var kAlertView: KAlertView//弹出框

    override fun setContentView(): Int {
        return R.layout.template_fragment_history
    }

    override fun initInjection() {
        DaggerHistoryComponent
                .builder()
                .activityComponent(mActivityComponent)
                .historyModule(HistoryModule(this))
                .build()
                .inject(this)
    }


    override fun initView(view: View) {
        attributeList = ArrayList()
        rvHistory = view.findViewById(R.id.template_rv_history)
        initRV()

        rlHistoryFresh = view.findViewById(R.id.template_rl_history_fresh)
        initFreshLayout()

        // The callback reruns scanHistory, which repeats the query for whatever text is currently
        // in the search box.
        multiStateHelper = MultiStateHelper(view.findViewById(R.id.template_msv_state)) {
            scanHistory()
        }

        // The labels and the images below are matched by position, and that position (0 open, 1
        // print, 2 delete) is the index that clickHistory's operation listener switches on.
        val items = ArrayList<String>().apply {
            add(context.getString(R.string.template_open))
            add(context.getString(R.string.template_print))
            add(context.getString(R.string.template_delete))
        }

        val images = intArrayOf(
                R.drawable.base_selector_select_open_pressed,
                R.drawable.base_selector_select_print_pressed,
                R.drawable.base_selector_select_delete_pressed
        )

        kAlertView = KAlertView(
                requireContext(),
                context.getString(R.string.base_select_operation),
                items,
                images
        ).apply {
            showImage(true)
        }

        initSearchView(view)
    }

    // 初始化搜索框
    private fun initSearchView(view: View) {
        search = view.findViewById(R.id.template_search_name_or_size)
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val searchTemplate = s.toString()
                clearData()
                // Old rows are always cleared first so new results never mix with earlier ones; an
                // empty box loads the full history, any other text runs the filtered query.
                if (TextUtils.isEmpty(searchTemplate)) {
                    presenter.getHistory()
                    isFirst = true
                } else {
                    presenter.getHistoryBySearch(searchTemplate)
                }
            }
        })
    }

    // 初始化刷新组件
    private fun initFreshLayout() {
        rlHistoryFresh.setDelegate(this)
        val viewHolder = BGADefaultRefreshViewHolder(context, false).apply {
            setLoadMoreBackgroundColorRes(R.color.BaseBackgroundColor)
            setRefreshViewBackgroundColorRes(R.color.BaseBackgroundColor)
        }
        rlHistoryFresh.setRefreshViewHolder(viewHolder)
    }

    // 初始化历史列表
    private fun initRV() {
        bindingAdapter = rvHistory.grid(2).divider {
            setDrawable(R.drawable.divider_grid)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }.setup {
            addType<LabelAttribute>(R.layout.template_item_history)
            // A tap on the view with id item opens the operation dialog for the record bound to
            // that card.
            onClick(R.id.item) {
                clickHistory(getModel())
            }
             onBind {
                val model = getModel<LabelAttribute>()

                //获取历史的图标
                val iv_history_img = findView<ImageView>(R.id.template_iv_history_img)
                // The preview file lives under the app's private files directory, with the
                // record's previewPath relative to it; clickHistory builds the same path for the
                // dialog image.
                val previewPath = StringUtils.builder(context.filesDir, File.separator, model.previewPath)

                //加载历史的图标
                ImageLoader.displayImageDefaultWithCaches(context, iv_history_img, previewPath)

                //获取历史名
                val tv_address = findView<TextView>(R.id.template_tv_label_name)
                tv_address.text = model.name

                //获取历史的尺寸
                val tv_label_size = findView<TextView>(R.id.template_tv_label_size)
                // Width and height are stored in millimetres, so a 50 by 30 record reads
                // "50mmX30mm" in metric mode and shows the two converted values with the inch
                // abbreviation when App.isInchUnit is set.
                tv_label_size.text = if (App.isInchUnit) StringUtils.builder(
                    UnitConvertUtils.convertMmToInch(model.width),
                    getString(R.string.base_units_inch_abb),
                    "X",
                    UnitConvertUtils.convertMmToInch(model.height),
                    getString(R.string.base_units_inch_abb)
                ) else StringUtils.builder(model.width, "mmX", model.height, "mm")
            }
        }
        // This shares attributeList as the model list, so the item notifications in addHistory
        // and clearData match the adapter contents.
        bindingAdapter.models = attributeList
    }

    // 点击历史列表的某项
    internal fun clickHistory(labelAttribute: LabelAttribute) {
        // The listener is replaced on every click so it captures the record just tapped. Open and
        // print both fetch the graphics, and the second argument is true only for open (index 0).
        // Delete first asks for confirmation, and cancelling does nothing.
        kAlertView.setOnOperationListener {
            when (it) {
                0, 1 -> presenter.getGraphicalList(labelAttribute, it == 0)
                2 -> XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            resources.getString(R.string.base_tip),
                            resources.getString(R.string.template_confirm_delete_select_history),
                            {
                                presenter.deleteHistory(labelAttribute)
                            }, {

                            }).show()
            }
        }
        val previewPath = StringUtils.builder(
            requireContext().filesDir,
            File.separator,
            labelAttribute.previewPath
        )
        kAlertView.setImage(previewPath)
        kAlertView.show()
    }

    override fun loadData() {
        // Descending by updateTime: records updated at times 5 and 9 end up ordered 9, then 5.
        historyComparator = Comparator { o1, o2 -> o2.updateTime.compareTo(o1.updateTime) }
        multiStateHelper.startLoading()
        // Create and delete events reach this fragment only from this point on, because
        // registration happens here and nowhere else.
        EventBus.getDefault().register(this)
    }

    // 接收创建模板事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateHistoryReceive(createHistoryEvent: CreateHistoryEvent) {
        // A created template is not inserted directly; the whole list is cleared and reloaded so
        // order and contents come from the presenter.
        clearData()
        presenter.getHistory()
    }

    // 接收删除模板事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteHistoryReceive(deleteHistoryEvent: DeleteHistoryEvent) {
        // This also fires for the event that removeHistory itself posts, so a delete made here is
        // followed by a full reload.
        clearData()
        presenter.getHistory()
    }

    override fun addHistory(labelAttribute: LabelAttribute) {
        //如果labelId==-1,说明没有历史记录

        if (labelAttribute.labelId == -1L) {
            // The sentinel ends a running pull-to-refresh, shows the empty state and drops any
            // rows still displayed.
            rlHistoryFresh.endRefreshing()
            multiStateHelper.empty()
            clearData()
            return
        }

        // Records whose id is already listed are ignored. A new one is appended and announced at
        // its index, so the third record goes in at index 2. Order stays as received until
        // onScanHistoryComplete sorts.
        if (!isContainHistory(labelAttribute)) {
            attributeList.add(labelAttribute)
            bindingAdapter.notifyItemInserted(attributeList.size - 1)
            return
        }
    }

    /**
     * 根据id 如果已经存在不在添加
     *
     * @param history 这条历史
     * @return true 包含 false 不包含
     */
    private fun isContainHistory(history: LabelAttribute): Boolean {
        // A linear scan on id, so loading n records costs on the order of n squared comparisons.
        for (labelAttribute in attributeList) {
            if (labelAttribute.id == history.id) {
                return true
            }
        }
        return false
    }

    override fun updateHistoryRv(position: Int) {

    }

    override fun onMsvError(message: String) {
        rlHistoryFresh.endRefreshing()
        multiStateHelper.error(message)
    }

    override fun onScanHistoryComplete() {
        rlHistoryFresh.endRefreshing()
        // The shared list is sorted in place and then handed back to the adapter, so the grid
        // shows the newest first; an empty list switches to the empty state.
        Collections.sort(attributeList, historyComparator)
        rvHistory.setModels(attributeList)
        if (attributeList.size == 0) {
            multiStateHelper.empty()
        } else {
            multiStateHelper.content()
        }
    }

    override fun restoreViewData(json: String) {

    }

    override fun saveViewData(): String {
        return ""
    }

    /**
     * 移除这条历史通知主界面更新
     *
     * @param attribute 这条历史
     */
    override fun removeHistory(attribute: LabelAttribute) {
        // indexOf relies on LabelAttribute equality, and the same index is used for both the
        // removal and the notification so the adapter matches the list.
        val indexToDelete = attributeList.indexOf(attribute)
        attributeList.removeAt(indexToDelete)
        bindingAdapter.notifyItemRemoved(indexToDelete)

        // The event carries this fragment's hashCode, the record id and a from-history tag so that
        // receivers can tell where the delete came from.
        val deleteHistoryEvent = DeleteHistoryEvent().apply {
            operationHashCode = this@HistoryFragment.hashCode()
            labelId = attribute.id
            from = DeleteHistoryEvent.TYPE_FROM_HISTORY
        }
        EventBus.getDefault().post(deleteHistoryEvent)
    }

    /**
     * 模板跳转到编辑界面
     *
     * @param attribute 这条历史
     */
    override fun toEditView(attribute: LabelAttribute, graphicalList: List<BaseGraphical>) {
        // Copies the record's layout settings into the editor's attribute object; canvasUrl is
        // split on commas into canvasList.
        val tagAttribute = TagAttribute().apply {
            name = attribute.name
            width = attribute.width
            height = attribute.height
            paperType = attribute.paperType
            printDirection = attribute.printDirection
            backgroundImagePath = attribute.backgroundPath
            isShowBackground = attribute.isShowBackground
            id = attribute.id
            imageType = attribute.imageType
            canvasList = StringUtils.getListByStringWithComma(attribute.canvasUrl)
        }

        // Posted sticky so the edit screen can still read it after it opens and registers; origin
        // is 2 here as in toPreView, and labelId carries the record id.
        EventBus.getDefault().postSticky(HistoryEvent().apply {
            this@apply.tagAttribute = tagAttribute
            this@apply.graphicalList = graphicalList
            origin = 2
            labelId = attribute.id
        })
        ARouter.getInstance().build("/EditModule/editView").navigation()
    }

    /**
     * 模板跳转到打印界面
     *
     * @param labelAttribute 这条历史
     */
    override fun toPreView(labelAttribute: LabelAttribute, graphicalList: List<BaseGraphical>) {
        // Same copy as toEditView except that canvasList is not filled, since the print path
        // receives mementos instead.
        val tagAttribute = TagAttribute().apply {
            name = labelAttribute.name
            height = labelAttribute.height
            width = labelAttribute.width
            paperType = labelAttribute.paperType
            printDirection = labelAttribute.printDirection
            backgroundImagePath = labelAttribute.backgroundPath
            isShowBackground = labelAttribute.isShowBackground
            imageType = labelAttribute.imageType
            id = labelAttribute.id
        }

        EventBus.getDefault().postSticky(PreviewEvent().apply {
            this@apply.tagAttribute = tagAttribute
            origin = 2
            // One memento per graphical, in the order of graphicalList.
            mementos = ArrayList<BaseGraphical.BaseMemento>().apply {
                for (history in graphicalList) {
                    add(history.memento)
                }
            }
        })
        ARouter.getInstance().build("/PrintModule/printActivity").navigation()
    }

    // 扫描模板
    private fun scanHistory() {
        // requireNonNull throws NullPointerException if the field holds no text object, instead of
        // treating it as an empty search.
        val searchTemplate = Objects.requireNonNull<Editable>(search.text).toString()
        isFirst = true
        clearData()
        if (TextUtils.isEmpty(searchTemplate)) {
            presenter.getHistory()
        } else {
            presenter.getHistoryBySearch(searchTemplate)
        }
    }

    // 清除数据源
    private fun clearData() {
        // Resets view and model together before each reload, so addHistory starts from an empty
        // list and its first inserted index is 0.
        bindingAdapter.notifyItemRangeRemoved(0, bindingAdapter.itemCount)
        attributeList.clear()
    }

    override fun onDestroy() {
        // Registration happens only in loadData, so the check avoids unregistering when that step
        // was never reached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onBGARefreshLayoutBeginRefreshing(refreshLayout: BGARefreshLayout) {
        scanHistory()
    }

    /**
     * Returning false declines load-more, so there is no paging; refresh always reruns the full
     * scan.
     */
    override fun onBGARefreshLayoutBeginLoadingMore(refreshLayout: BGARefreshLayout): Boolean {
        return false
    }
}
