/*
 * A bottom-sheet popup that lets the user narrow a template search by model series, width, height,
 * size chips and category labels. Each choice is written into the shared TemplateSearch, and the
 * listener is asked to reload results. setSearchCondition supplies the series list, which feeds
 * widthList, heightList and sizeList. refreshSearchCondition turns those lists into sorted
 * dropdown values and size chips, filtered by the current width and height. show() snapshots the
 * search so the exit button can restore it through resetTemplateSearch. setModel and resetSearch
 * can run before the views exist; isInit defers their UI work until onCreate, which replays the
 * stored series and search.
 */
package com.allavio.template.ui.widget

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.ktx.removeZeros
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.allavio.base.ui.widget.QMUIFloatLayout
import com.allavio.base.utils.CustomPopup
import com.allavio.base.utils.ImageLoader
import com.allavio.template.data.bean.TemplateLabel
import com.allavio.template.data.bean.TemplateLabelChildren
import com.allavio.template.data.bean.TemplateSearch
import com.allavio.template.data.bean.TemplateSeries
import com.allavio.template.data.bean.TemplateSize
import hprt.com.evteren.R

/**
 * search is replaced by resetSearch. Every click handler reads the field when it fires, so
 * handlers wired in onCreate act on whichever TemplateSearch is current at that moment.
 */
class TemplateOpenFilterDialog(private val context: Context, internal var search: TemplateSearch) :
    BottomPopupView(context) {

    private lateinit var llSelectModel: LinearLayout
    private lateinit var tvSelectModelTitle: TextView
    private lateinit var tvSelectModelSeries: TextView
    private lateinit var ivSelectModel: AppCompatImageView
    internal lateinit var tvWidth: TextView
    internal lateinit var ivWidth: ImageView
    internal lateinit var tvHeight: TextView
    internal lateinit var ivHeight: ImageView
    /**
     * Distinct display strings made by removeZeros from showWidth and showHeight.
     * refreshSearchCondition and the dropdowns sort them with toFloat, so every entry must parse
     * as a number.
     */
    internal val widthList = mutableListOf<String>()
    internal val heightList = mutableListOf<String>()
    /**
     * Candidate sizes for the chips. Duplicates are skipped through contains, so equality of
     * TemplateSize decides what counts as a duplicate.
     */
    private val sizeList = mutableListOf<TemplateSize>()
    private var templateSeries: List<TemplateSeries>? = null
    private var llFilterLabels: LinearLayout? = null
    /**
     * Pixel width of every chip. It is computed in onCreate and stays 0 before that.
     */
    private var itemWidth: Int = 0
    private var tvConfirm: TextView? = null
    /**
     * The chosen model. While it is null, the dropdown options are collected from every entry of
     * templateSeries instead of from one series.
     */
    var series: TemplateSeries? = null
        private set
    /**
     * Set at the start of onCreate. setModel and resetSearch only store their arguments until it
     * is true.
     */
    private var isInit = false
    private lateinit var llNoModelSelectModel: LinearLayout
    internal var listener: TemplateOpenFilterDialogListener? = null
    internal lateinit var llWidth: LinearLayout
    internal lateinit var llHeight: LinearLayout
    internal var flTemplateSize: QMUIFloatLayout? = null
    private var llTemplateSize: LinearLayout? = null
    private var ivTemplateSize: ImageView? = null

    override fun onCreate() {
        super.onCreate()
        isInit = true
        // A third of the screen width left after two 56dp and two 24dp margins. For example, at
        // 1080 px wide with 56dp = 168 px and 24dp = 72 px: (1080 - 336 - 144) / 3 = 200 px per
        // chip.
        itemWidth =
            (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelSize(R.dimen.normal_56dp) * 2 - context.resources.getDimensionPixelSize(
                R.dimen.normal_24dp
            ) * 2) / 3


        findViewById<LinearLayout>(R.id.dialog_ll_filter_select_model).clickWithTrigger {
            listener?.onOpenFilterModelClick() //点击跳转到选择型号页面
        }

        findViewById<AppCompatImageView>(R.id.dialog_filter_exit).clickWithTrigger {
            // The snapshot is restored before the listener hears cancel, so it sees the search as
            // it was when the dialog opened.
            resetTemplateSearch()
            listener?.cancel()
            dismiss()
        }

        //已选中型号的布局
        llSelectModel = findViewById(R.id.template_ll_open_fliter_select_model)
        // Hidden until initTemplateSearch or setModel shows a chosen series. At that point the
        // no-model row is hidden in its place.
        llSelectModel.isVisible = false
        ivSelectModel = findViewById(R.id.template_item_iv_filter_select_model)
        tvSelectModelTitle = findViewById(R.id.tv_template_item_filter_select_model_title)
        tvSelectModelSeries = findViewById(R.id.tv_template_item_filter_select_model_list)

        tvWidth = findViewById(R.id.dialog_tv_filter_select_model_width)
        llFilterLabels = findViewById(R.id.dialog_ll_filter_labels)

        //未选中型号的布局
        llWidth = findViewById(R.id.dialog_ll_filter_select_model_width)
        llNoModelSelectModel = findViewById(R.id.dialog_ll_filter_select_model)

        ivWidth = findViewById(R.id.dialog_iv_filter_select_model_width)
        ivHeight = findViewById(R.id.dialog_iv_filter_select_model_height)

        // The row with the chosen model opens the same model picker as the empty row.
        llSelectModel?.clickWithTrigger {
            listener?.onOpenFilterModelClick() //点击跳转到选择型号页面
        }
        // The width dropdown is anchored on llWidth. llWidth.isSelected marks the popup as open,
        // and ivWidth.isSelected marks whether a width is set. The popup's dismiss callback puts
        // both back.
        llWidth?.clickWithTrigger {
            if (widthList.size > 1) {
                widthList.sortBy { it.toFloat() }
            }
            val customPopup = CustomPopup(context, widthList)
            customPopup.addItemClick(object : CustomPopup.OnItemClick {
                override fun click(position: Int) {
                    // Height is read back from tvHeight, so the search matches what is displayed.
                    // Chips and sizes are then rebuilt from scratch for the new width.
                    tvWidth?.text = widthList[position]
                    search.width = widthList[position]
                    search.height = tvHeight?.text.toString()
                    flTemplateSize?.removeAllViews()
                    search.sizes.clear()
                    // With only a width chosen, the chips that match it are rebuilt first. Each
                    // chip's "W*H" tag becomes an entry in sizes, and "W*0" is added so any
                    // height still matches. For example, width 40 with chips 40x30 and 40x60 gives
                    // [40*30, 40*60, 40*0].
                    if (search.height.isNullOrEmpty()) {
                        refreshSearchCondition()
                        flTemplateSize?.forEach {
                            val size = it.tag as String
                            search.sizes.add(size)
                        }
                        search.sizes.add(search.width + "*0")
                    } else {
                        // With both sides known, sizes holds exactly one entry, e.g. width 40 and
                        // height 30 give [40*30]. Chips are rebuilt after it is set.
                        search.sizes.add(search.width + "*" + search.height)
                        refreshSearchCondition()
                    }

                    listener?.requestTemplateList(search)
                    llWidth?.isSelected = false
                }

                override fun dismiss() {
                    llWidth?.isSelected = false
                    // The clear icon turns on only when a width is actually stored, so it works as
                    // a clear button for a chosen value.
                    ivWidth?.isSelected = !search.width.isNullOrEmpty()
                }

            })
            val animator = object : PopupAnimator() {
                override fun initAnimator() {
                    targetView.pivotX = llWidth.pivotY.plus(llWidth.height)
                }

                override fun animateShow() {
                    targetView.animate().scaleX(1f).scaleY(1f).alpha(1f)
                        .setDuration(300).start()
                }

                override fun animateDismiss() {
                }
            }
            customPopup.showDialog(llWidth!!)
            llWidth?.isSelected = true
            ivWidth?.isSelected = !search.width.isNullOrEmpty()
        }

        tvHeight = findViewById(R.id.dialog_tv_filter_select_model_height)
        llHeight = findViewById(R.id.dialog_ll_filter_select_model_height)
        // Mirrors the width dropdown, with the roles of width and height swapped.
        llHeight?.clickWithTrigger {
            if (heightList.size > 1) {
                heightList.sortBy { it.toFloat() }
            }
            val customPopup = CustomPopup(context, heightList)
            customPopup.addItemClick(object : CustomPopup.OnItemClick {
                override fun click(position: Int) {
                    tvHeight?.text = heightList[position]
                    search.height = heightList[position]
                    search.width = tvWidth?.text.toString()
                    flTemplateSize?.removeAllViews()
                    search.sizes.clear()
                    if (search.width.isNullOrEmpty()) {
                        refreshSearchCondition()
                        flTemplateSize?.forEach {
                            val size = it.tag as String
                            search.sizes.add(size)
                        }
                        // With only a height chosen, the tags of the matching chips come first,
                        // then a "0*H" entry. For example, height 30 with chips tagged 40*30 and
                        // 50*30 gives [40*30, 50*30, 0*30].
                        search.sizes.add("0*" + search.height)
                    } else {
                        search.sizes.add(search.width + "*" + search.height)
                        refreshSearchCondition()
                    }

                    listener?.requestTemplateList(search)
                    llHeight?.isSelected = false

                }

                override fun dismiss() {
                    llHeight?.isSelected = false
                    ivHeight?.isSelected = !search.height.isNullOrEmpty()
                }
            })
            customPopup.showDialog(llHeight!!)
            llHeight?.isSelected = true
            ivHeight?.isSelected = !search.height.isNullOrEmpty()
        }

        // When a width is set, the icon clears it, resets the sizes, rebuilds the chips and
        // reloads. When no width is set, it opens the width dropdown through llWidth instead.
        ivWidth?.clickWithTrigger {
            if (ivWidth?.isSelected == true) {
                tvWidth?.text = context.getString(R.string.base_empty_text)
                search.width = ""
                search.height = tvHeight?.text.toString()
                ivWidth?.isSelected = false
                flTemplateSize?.removeAllViews()
                search.resetSize()
                refreshSearchCondition()
                listener?.requestTemplateList(search)
            } else {
                llWidth?.performClick()
            }
        }
        // Same clear-or-open behaviour for the height side.
        ivHeight?.clickWithTrigger {
            if (ivHeight?.isSelected == true) {
                tvHeight?.text = context.getString(R.string.base_empty_text)
                search.height = ""
                search.width = tvWidth?.text.toString()
                ivHeight?.isSelected = false
                flTemplateSize?.removeAllViews()
                search.resetSize()
                refreshSearchCondition()
                listener?.requestTemplateList(search)
            } else {
                llHeight?.performClick()
            }
        }

        flTemplateSize = findViewById(R.id.qmui_float_layout_template_size)
        // Size chips start limited to two rows. llTemplateSize switches between unlimited and two
        // rows, and it is shown only when there are more than six chips.
        flTemplateSize?.setMaxLines(2)
        llTemplateSize = findViewById(R.id.dialog_ll_filter_select_size)
        ivTemplateSize = findViewById(R.id.template_item_iv_filter_select_size)

        // reset() clears the search and the snapshot before the listener is told, so a later exit
        // has nothing left to restore.
        findViewById<TextView>(R.id.template_dialog_filter_reset).clickWithTrigger {
            reset()
            listener?.reset()
        }
        llTemplateSize?.clickWithTrigger {
            ivTemplateSize?.let {
                it.isSelected = !it.isSelected
            }
            flTemplateSize?.setMaxLines(if (ivTemplateSize?.isSelected == true) Int.MAX_VALUE else 2)
        }

        // View.setOnScrollChangeListener needs API 23, hence the check. The divider under the
        // header appears once the content has scrolled down at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<NestedScrollView>(R.id.dialog_filter_scroll_view).setOnScrollChangeListener(
                View.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    findViewById<View>(R.id.dialog_iv_filter_line).isVisible = scrollY > 0
                })
        }

        tvConfirm = findViewById(R.id.dialog_filter_sure_select)
        // Confirm keeps the edited search as it is. Only the exit button restores the snapshot.
        tvConfirm?.clickWithTrigger {
            listener?.sureSelect()
            dismiss()
        }
        // Chips and labels for all series are built first. A series passed to setModel earlier is
        // applied next, and it overwrites search's series, sizes, ids, width and height.
        // initTemplateSearch then reads the result.
        refreshSearchCondition()
        refreshSearchIndustry()

        series?.let {
            setModel(it)
        }

        initTemplateSearch()
    }

    /**
     * Restores the UI from search. With no series id in it, everything is cleared. Otherwise the
     * series whose seriesId string equals the first id is shown. If none matches, the views are
     * left unchanged.
     */
    private fun initTemplateSearch() {
        if (search.series.isEmpty()) {
            reset()
        } else {
            templateSeries?.forEach {
                if (it.seriesId.toString() == search.series.first()) {
                    series = it
                    llNoModelSelectModel.isVisible = false
                    llSelectModel.isVisible = true
                    tvSelectModelTitle?.text = it.modelSeries
                    tvSelectModelSeries?.text = it.modelIdsName
                    ImageLoader.displayImageDefault(context, ivSelectModel!!, it.thumbnailOne)

                    widthList.clear()
                    heightList.clear()
                    sizeList.clear()
                    flTemplateSize?.removeAllViews()
                    // recSize always feeds the dropdown lists. recSize entries become chip
                    // candidates only when a width or height is set; when neither is set, the
                    // series' sizeList supplies the chips instead.
                    it.recSize.forEach { templateSize ->
                        if (!widthList.contains(removeZeros(templateSize.showWidth.toString()))) {
                            widthList.add(removeZeros(templateSize.showWidth.toString()))
                        }
                        if (!heightList.contains(removeZeros(templateSize.showHeight.toString()))) {
                            heightList.add(removeZeros(templateSize.showHeight.toString()))
                        }
                        if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                        } else {
                            if (!sizeList.contains(templateSize))
                                sizeList.add(templateSize)
                        }
                    }
                    if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                        it.sizeList.forEach { templateSize ->
                            if (!sizeList.contains(templateSize))
                                sizeList.add(templateSize)
                        }
                    }
                    // Chips are rebuilt before the dropdown texts and clear icons are synced from
                    // search, and then results are requested once.
                    refreshSearchCondition()
                    resetLabels(it.labelList)
                    ivWidth?.isSelected = !search.width.isNullOrEmpty()
                    ivHeight?.isSelected = !search.height.isNullOrEmpty()
                    tvWidth?.text = if (search.width.isNullOrEmpty()) "" else search.width
                    tvHeight?.text = if (search.height.isNullOrEmpty()) "" else search.height
                    listener?.requestTemplateList(search)
                }
            }
        }
    }

    private lateinit var savedTemplateSearch: TemplateSearch
    /**
     * A copy is taken so edits made while the popup is open do not reach the snapshot.
     */
    override fun show(): BasePopupView {
        savedTemplateSearch = search.copy()
        return super.show()
    }

    /**
     * Brings the dialog back to the snapshot taken in show(). It returns early when nothing
     * differs.
     */
    private fun resetTemplateSearch() {
        if (savedTemplateSearch.same(search)) {
            return
        }
        // reset() also clears savedTemplateSearch, so a copy is held in cash and put back
        // afterwards.
        if (savedTemplateSearch.series.isEmpty()) {
            val cash = savedTemplateSearch.copy()
            reset()
            savedTemplateSearch = cash
        } else {
            // setModel rebuilds the sizes and labels of the saved series. It also clears search's
            // sizes and ids, which the restore below puts back.
            templateSeries?.forEach {
                if (it.seriesId.toString() == savedTemplateSearch.series.first()) {
                    setModel(it)
                }
            }
        }
        // copySize receives the current series and supplies the width and height shown in the
        // dropdown texts.
        val temp = savedTemplateSearch.copySize(series)

        tvWidth?.text = temp.width
        tvHeight?.text = temp.height
        ivWidth?.isSelected = !savedTemplateSearch.width.isNullOrEmpty()
        ivHeight?.isSelected = !savedTemplateSearch.height.isNullOrEmpty()
        // Chips are removed here and rebuilt only after search is restored, so the chip filter
        // uses the restored width and height.
        flTemplateSize?.removeAllViews()

        llFilterLabels?.forEach { viewGroup ->
            viewGroup.findViewById<QMUIFloatLayout>(R.id.template_item_qmui_float_layout_template_industry)
                ?.forEach {
                    // Only chips whose tag is in the snapshot's ids are switched on. Setting
                    // isSelected directly does not fire the click handler, so no reload happens
                    // here.
                    if (it.tag != null && savedTemplateSearch.ids.contains(it.tag as String)) {
                        it.isSelected = true
                        (it as TextView).setTextColor(
                            ContextCompat.getColor(
                                context, R.color.BaseColorNew
                            )
                        )
                    }
                }
        }
        // Must come before refreshSearchCondition, because the chip filter reads search.width and
        // search.height.
        search.reset(savedTemplateSearch)
        refreshSearchCondition()
        flTemplateSize?.forEach {
            // Size chips are reselected by matching their "W*H" tag against the snapshot's sizes.
            if (it.tag != null && savedTemplateSearch.sizes.contains(it.tag as String)) {
                it.isSelected = true
                (it as TextView).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.BaseColorNew
                    )
                )
            }
        }
    }

    /**
     * Clears both the search and the snapshot. savedTemplateSearch is lateinit, so show() or
     * resetSearch() must have run before this is called.
     */
    private fun reset() {
        series = null
        tvWidth?.text = context.getString(R.string.base_empty_text)
        tvHeight?.text = context.getString(R.string.base_empty_text)
        ivWidth?.isSelected = false
        ivHeight?.isSelected = false
        widthList.clear()
        heightList.clear()
        sizeList.clear()
        search.clear()
        savedTemplateSearch.clear()
        flTemplateSize?.removeAllViews()

        llFilterLabels?.forEach { viewGroup ->
            viewGroup.findViewById<QMUIFloatLayout>(R.id.template_item_qmui_float_layout_template_industry)
                ?.forEach {
                    it.isSelected = false
                    (it as TextView).setTextColor(
                        ContextCompat.getColor(
                            context, R.color.BaseColorNewDefault
                        )
                    )
                }
        }

        // Only a non-empty series list rebuilds the dropdowns, chips and merged labels, and
        // switches back to the no-model layout. The confirm text also loses any count set by
        // setSearchSize. With a null or empty list, the model rows and label groups are left as
        // they were.
        templateSeries?.let {
            if (it.isNotEmpty()) {
                setSearchCondition(it)
                refreshSearchCondition()
                deleteLabels()
                refreshSearchIndustry()
                llNoModelSelectModel.isVisible = true
                llSelectModel.isVisible = false
                tvConfirm?.text = context.getString(R.string.base_confirm)
            }
        }
    }

    fun setTemplateOpenFilterDialogListener(listener: TemplateOpenFilterDialogListener) {
        this.listener = listener
    }

    /**
     * Stores the list and rebuilds the dropdown values from every series. sizeList is appended to,
     * skipping duplicates; reset() empties it before calling this. Chips are removed but not
     * rebuilt, so refreshSearchCondition has to follow.
     */
    fun setSearchCondition(templateSeries: List<TemplateSeries>) {
        this.templateSeries = templateSeries
        widthList.clear()
        heightList.clear()
        flTemplateSize?.removeAllViews()
        templateSeries.forEach {
            it.recSize.forEach { templateSize ->
                if (!widthList.contains(removeZeros(templateSize.showWidth.toString()))) {
                    widthList.add(removeZeros(templateSize.showWidth.toString()))
                }
                if (!heightList.contains(removeZeros(templateSize.showHeight.toString()))) {
                    heightList.add(removeZeros(templateSize.showHeight.toString()))
                }
                // When neither width nor height is set, recSize only feeds the dropdowns, and the
                // chips come from each series' sizeList below.
                if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                } else {
                    if (!sizeList.contains(templateSize))
                        sizeList.add(templateSize)
                }
            }
            if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                it.sizeList.forEach { templateSize ->
                    if (!sizeList.contains(templateSize))
                        sizeList.add(templateSize)
                }
            }
        }
    }

    fun getSearchCondition(): List<TemplateSeries>? {
        return templateSeries
    }

    /**
     * Rebuilds the chips from sizeList under the current width and height, then narrows the
     * opposite dropdown to values that can pair with the side already chosen. The caller must
     * empty flTemplateSize first, because chips are only added here.
     */
    fun refreshSearchCondition() {
        if (widthList.size > 1) {
            widthList.sortBy { it.toFloat() }
        }
        if (heightList.size > 1) {
            heightList.sortBy { it.toFloat() }
        }

        // Sizes are ordered by width, then by height.
        sizeList.sortWith { first, second ->
            var result = 0
            // If either side is null, the pair compares equal, and the stable sort keeps their
            // order.
            if (first != null && second != null) {
                result = if (first.width == second.width) {
                    first.height.compareTo(second.height)
                } else {
                    first.width.compareTo(second.width)
                }
            }
            result
        }

        // Before onCreate, flTemplateSize is null, so neither the chips nor the dropdown narrowing
        // below run.
        flTemplateSize?.run {
            val tempList = mutableListOf<TemplateSize>()
            // Matching compares floats, so "40" matches a showWidth of 40.0. For example, width 40
            // keeps 40x30 and 40x60 and drops 50x30.
            sizeList.forEach {
                if (!search.width.isNullOrEmpty()) {
                    if (!search.height.isNullOrEmpty()) {
                        if (it.showWidth == search.width!!.toFloat() && it.showHeight == search.height!!.toFloat()) {
                            tempList.add(it)
                        }
                    } else {
                        if (it.showWidth == search.width!!.toFloat()) {
                            tempList.add(it)
                        }
                    }
                } else {
                    if (!search.height.isNullOrEmpty()) {
                        if (it.showHeight == search.height!!.toFloat()) {
                            tempList.add(it)
                        }
                    } else {
                        tempList.add(it)
                    }
                }
            }
            // The label shows the showWidth by showHeight values, e.g. "40x30". The tag uses width
            // and height joined by "*", which is the form the chip click handler splits.
            tempList.forEach {
                addFloatLayoutItem(
                    flTemplateSize!!,
                    removeZeros(it.showWidth.toString()) + "x" + removeZeros(it.showHeight.toString()),
                    itemWidth,
                    removeZeros(it.width.toString()) + "*" + removeZeros(it.height.toString()),
                    true,
                    false
                )
            }

            // Narrowing the other dropdown: without a model, it is built from the recSize of every
            // series; with a model, from that series alone. For example, height 30 with recSize
            // 40x30, 50x30 and 40x60 leaves widthList [40, 50]. When both sides are set, both
            // lists stay as they are.
            if (series == null) {
                if (search.width.isNullOrEmpty() && !search.height.isNullOrEmpty()) {
                    widthList.clear()
                    templateSeries?.forEach {
                        it.recSize.forEach { templateSize ->
                            val width = removeZeros(templateSize.showWidth.toString())
                            if (removeZeros(templateSize.showHeight.toString()) == search.height) {
                                if (!widthList.contains(width)) {
                                    widthList.add(width)
                                }
                            }
                        }
                    }
                } else if (!search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                    heightList.clear()
                    templateSeries?.forEach {
                        it.recSize.forEach { templateSize ->
                            val width = removeZeros(templateSize.showWidth.toString())
                            val height = removeZeros(templateSize.showHeight.toString())
                            if (width == search.width) {
                                if (!heightList.contains(height)) {
                                    heightList.add(height)
                                }
                            }
                        }
                    }
                } else if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                    widthList.clear()
                    heightList.clear()
                    templateSeries?.forEach {
                        it.recSize.forEach { templateSize ->
                            val width = removeZeros(templateSize.showWidth.toString())
                            if (!widthList.contains(width)) {
                                widthList.add(width)
                            }
                            val height = removeZeros(templateSize.showHeight.toString())
                            if (!heightList.contains(height)) {
                                heightList.add(height)
                            }
                        }
                    }
                }
            } else {
                // These three checks exclude one another, so at most one list is rebuilt.
                if (search.width.isNullOrEmpty() && !search.height.isNullOrEmpty()) {
                    widthList.clear()
                    series!!.recSize.forEach { templateSize ->
                        val width = removeZeros(templateSize.showWidth.toString())
                        if (removeZeros(templateSize.showHeight.toString()) == search.height) {
                            if (!widthList.contains(width)) {
                                widthList.add(width)
                            }
                        }
                    }
                }
                if (!search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                    heightList.clear()
                    series!!.recSize.forEach { templateSize ->
                        val width = removeZeros(templateSize.showWidth.toString())
                        val height = removeZeros(templateSize.showHeight.toString())
                        if (width == search.width) {
                            if (!heightList.contains(height)) {
                                heightList.add(height)
                            }
                        }
                    }
                }

                if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
                    widthList.clear()
                    heightList.clear()
                    series!!.recSize.forEach { templateSize ->
                        val width = removeZeros(templateSize.showWidth.toString())
                        if (!widthList.contains(width)) {
                            widthList.add(width)
                        }
                        val height = removeZeros(templateSize.showHeight.toString())
                        if (!heightList.contains(height)) {
                            heightList.add(height)
                        }
                    }
                }
            }
            // The expand row is offered only when more than six chips are shown.
            llTemplateSize?.isVisible = tempList.size > 6
        }
    }

    /**
     * Merged labels across series, and the source for addLabels.
     */
    private val labels = mutableListOf<TemplateLabel>()

    /**
     * Merges labels from all series. Labels with the same catId and pid share one entry, and their
     * children are unioned by catId and pid. For example, category 5 with children {1,2} in one
     * series and {2,3} in another becomes one label with {1,2,3}. Views are only appended, so
     * existing groups must be removed first, as reset() does with deleteLabels.
     */
    fun refreshSearchIndustry() {
        templateSeries?.let {
            labels.clear()

            it.forEach { templateSeries ->
                templateSeries.labelList.forEach {
                    var isSameExit = false
                    for (item in labels) {
                        if (item.catId == it.catId && item.pid == it.pid) {
                            val children = mutableListOf<TemplateLabelChildren>()
                            item.children?.let { it1 -> children.addAll(it1) }
                            it.children?.forEach {
                                var isChildrenSameExit = false
                                for (item2 in children) {
                                    if (item2.catId == it.catId && item2.pid == it.pid) {
                                        //children已经存在了，不需要添加进去
                                        isChildrenSameExit = true
                                    }
                                }
                                if (!isChildrenSameExit) {
                                    children.add(it)
                                }
                            }
                            // The merged list replaces item.children. The children of each new
                            // label are copied when it is created, so the series data is not
                            // altered.
                            item.children = children
                            isSameExit = true
                        }
                    }
                    if (!isSameExit) {
                        val labelChildren = mutableListOf<TemplateLabelChildren>()
                        it.children?.let { it1 -> labelChildren.addAll(it1) }
                        // Children are copied into a new list so later merges do not add to the
                        // series' own list.
                        labels.add(TemplateLabel(it.catId, it.catName, labelChildren, it.pid))
                    }
                }
            }
            addLabels()
        }
    }

    /**
     * Inflates one group per label and appends it to llFilterLabels. Each group shows the expand
     * row only when it has more than six children. Each child chip starts selected when its catId
     * is in search.ids.
     */
    private fun addLabels() {
        val itemWidth = this.itemWidth
        llFilterLabels?.run {
            labels.forEach {
                // Inside run, a bare context would resolve to the LinearLayout's, so the dialog's
                // context is named explicitly.
                val view = LayoutInflater.from(this@TemplateOpenFilterDialog.context)
                    .inflate(R.layout.template_dialog_item_open_filter_label, null, false)
                view.findViewById<TextView>(R.id.template_item_tv_filter_select_industry).text =
                    it.catName
                val floatLayout =
                    view.findViewById<QMUIFloatLayout>(R.id.template_item_qmui_float_layout_template_industry)
                floatLayout.setMaxLines(2)
                val llLabel = view.findViewById<LinearLayout>(R.id.dialog_ll_filter_select_industry)
                llLabel.clickWithTrigger {
                    llLabel.isSelected = !llLabel.isSelected
                    if (llLabel.isSelected) {
                        floatLayout.setMaxLines(Int.MAX_VALUE)
                    } else {
                        floatLayout.setMaxLines(2)
                    }
                }
                llLabel.isSelected = false
                llLabel.visibility = if ((it.children?.size ?: 0) > 6) View.VISIBLE else View.GONE
                it.children?.forEach { children ->
                    addFloatLayoutItem(
                        floatLayout, children.catName, itemWidth, children.catId.toString(),
                        false, search.ids.contains(children.catId.toString())
                    )
                }
                addView(view)
            }
        }
    }

    /**
     * The sheet is capped at four fifths of the screen height.
     */
    override fun getMaxHeight(): Int {
        return 4 * ScreenUtils.getScreenHeight() / 5
    }

    /**
     * Adds one chip to parent. Chips in the same parent act as a single choice: a click clears
     * every sibling and removes any sibling tag found in search.ids, then toggles the chip itself.
     * Every click ends with a reload.
     */
    private fun addFloatLayoutItem(
        parent: QMUIFloatLayout,
        content: String,
        width: Int,
        tag: String,
        isSize: Boolean = false,
        select: Boolean = false
    ) {
        val textView = TextView(context)
        textView.text = content
        textView.gravity = Gravity.CENTER
        textView.setTextColor(ContextCompat.getColor(context, R.color.BaseColorNewDefault))
        textView.background = ContextCompat.getDrawable(
            context, R.drawable.base_selector_k_button_template_filter_item
        )
        textView.isSelected = select
        textView.tag = tag
        textView.layoutParams = LinearLayout.LayoutParams(
            width, context.resources.getDimensionPixelSize(R.dimen.normal_56dp)
        )
        textView.setLines(1)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.clickWithTrigger {
            parent.forEach {
                if (it == textView) return@forEach
                it.isSelected = false //其他文本都不选中
                (it as TextView).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.BaseColorNewDefault
                    )
                )
                if (search.ids.contains(it.tag as String)) {
                    search.ids.remove(it.tag as String)
                }
            }
            textView.isSelected = !textView.isSelected
            if (textView.isSelected) {
                // A size chip replaces sizes with its own tag and copies both parts into width and
                // height. For example, tag "40*30" gives sizes [40*30], width "40" and height
                // "30".
                if (isSize) {
                    tag.split("*").also {
                        val value = it[0] + "*" + it[1]
                        search.sizes.clear()
                        if (!search.sizes.contains(value)) {
                            search.sizes.add(value)
                            search.width = it[0]
                            search.height = it[1]
                        }
                    }
                } else {
                    if (!search.ids.contains(textView.tag as String)) {
                        search.ids.add(textView.tag as String)
                    }
                }
                textView.setTextColor(ContextCompat.getColor(context, R.color.BaseColorNew))
            } else {
                if (isSize) {
                    tag.split("*").also {
                        val value = it[0] + "*" + it[1]
                        if (search.sizes.contains(value)) {
                            // Deselecting the only size also empties width and height, so no stale
                            // side stays behind without a size.
                            if (search.sizes.size == 1) {
                                search.width = ""
                                search.height = ""
                            }
                            search.sizes.remove(value)
                        }
                    }
                } else {
                    if (search.ids.contains(textView.tag as String)) search.ids.remove(textView.tag as String)
                }
                textView.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.BaseColorNewDefault
                    )
                )
            }

            listener?.requestTemplateList(search)
        }
        parent.addView(textView)
    }

    /**
     * Before onCreate, the series is only stored, and onCreate applies it. A null series clears
     * everything through reset(). Otherwise search holds just this series id, with its sizes and
     * ids cleared, and the series' sizes and labels are rebuilt.
     */
    fun setModel(series: TemplateSeries?) {
        this.series = series
        if (!isInit) return
        if (series == null) {
            reset()
        } else {
            llNoModelSelectModel.isVisible = false
            llSelectModel.isVisible = true
            tvSelectModelTitle?.text = series.modelSeries
            tvSelectModelSeries?.text = series.modelIdsName
            ImageLoader.displayImageDefault(context, ivSelectModel!!, series.thumbnailOne)

            search.sizes.clear()
            search.series.clear()
            search.ids.clear()

            search.series.add(series.seriesId.toString())
            resetSizes(series)
            resetLabels(series.labelList)

            // resetSizes has just emptied width and height, so both clear icons end up off.
            ivWidth?.isSelected = !search.width.isNullOrEmpty()
            ivHeight?.isSelected = !search.height.isNullOrEmpty()
            listener?.requestTemplateList(search)
        }
    }

    /**
     * Because width and height are emptied first, recSize here only feeds the dropdown lists, and
     * the chips come from series.sizeList.
     */
    private fun resetSizes(series: TemplateSeries) {
        search.width = ""
        search.height = ""
        tvWidth?.text = context.getString(R.string.base_empty_text)
        tvHeight?.text = context.getString(R.string.base_empty_text)
        widthList.clear()
        heightList.clear()
        sizeList.clear()
        flTemplateSize?.removeAllViews()
        series.recSize.forEach { templateSize ->
            if (!widthList.contains(removeZeros(templateSize.showWidth.toString()))) {
                widthList.add(removeZeros(templateSize.showWidth.toString()))
            }
            if (!heightList.contains(removeZeros(templateSize.showHeight.toString()))) {
                heightList.add(removeZeros(templateSize.showHeight.toString()))
            }
            if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
            } else {
                if (!sizeList.contains(templateSize))
                    sizeList.add(templateSize)
            }
        }
        if (search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
            series.sizeList.forEach { templateSize ->
                if (!sizeList.contains(templateSize))
                    sizeList.add(templateSize)
            }
        }
        refreshSearchCondition()
    }

    /**
     * Replaces the merged labels with one series' labels and rebuilds their views.
     */
    private fun resetLabels(labels: List<TemplateLabel>) {
        this.labels.clear()
        this.labels.addAll(labels)
        deleteLabels()
        addLabels()
    }

    private fun deleteLabels() {
        // Keeps the first child as the header and drops every label group after it. llFilterLabels
        // must exist and have at least one child, otherwise !! or first() throws.
        val header = llFilterLabels?.children!!.first()
        llFilterLabels?.removeAllViews()
        llFilterLabels?.addView(header)
    }

    /**
     * Counts of 99 or more display as "99+", e.g. 120 shows "99+" and 42 shows "42".
     */
    fun setSearchSize(count: Int) {
        val confirmText = context.getString(
            R.string.base_text_sure_template_num,
            context.getString(R.string.base_confirm),
            if (count >= 99) "99+" else count.toString()
        )
        tvConfirm?.text = confirmText
    }

    /**
     * search and the snapshot become the same object here, so edits to search also change the
     * snapshot until show() copies it again. Before onCreate, only the fields change.
     */
    fun resetSearch(search: TemplateSearch) {
        this.search = search
        savedTemplateSearch = search
        if (isInit) {
            if (search.isDefault()) {
                reset()
            } else initTemplateSearch()
        }
    }

    /**
     * Joins the chosen model name, the size and the selected label names with "&", then drops the
     * trailing separator. A missing side shows as "*". For example, model "M1", width 40, no
     * height and one id named "Gloss" give "M1&40X*&Gloss".
     */
    fun getSearchFilterStr(): String {
        val builder = StringBuilder()
        series?.also {
            builder.append(it.modelSeries).append("&")
        }
        if (!search.width.isNullOrEmpty() && !search.height.isNullOrEmpty()) {
            builder.append(search.width + "X" + search.height)
                .append("&")
        } else if (!search.width.isNullOrEmpty() && search.height.isNullOrEmpty()) {
            builder.append(search.width + "X" + "*").append("&")
        } else if (search.width.isNullOrEmpty() && !search.height.isNullOrEmpty()) {
            builder.append("*X" + search.height).append("&")
        }
        // Label names are resolved only from the chosen series, so with no series set, the
        // selected ids add nothing.
        search.ids.forEach { id ->
            series?.labelList?.forEach {
                it.children?.forEach { children ->
                    if (children.catId.toString() == id) {

                        builder.append(children.catName).append("&")
                    }
                }
            }
        }
        var filterText = builder.toString()
        if (filterText.isNotEmpty()) {
            filterText = filterText.substring(0, filterText.length - 1)
        }
        return filterText
    }

    /**
     * Built once during construction with a light status bar and dragging off. showDialog shows
     * the popup through it, which reaches the overridden show() and takes the snapshot.
     */
    val asCustom: BasePopupView = XPopup.Builder(context)
        .isLightStatusBar(true)
        .enableDrag(false)
        .asCustom(this)

    fun showDialog() {
        asCustom.show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.template_dialog_open_fliter
    }

    /**
     * requestTemplateList receives the dialog's own TemplateSearch after each filter change. reset
     * and cancel are sent after the dialog has already cleared or restored that search.
     */
    interface TemplateOpenFilterDialogListener {
        fun onOpenFilterModelClick()
        fun sureSelect()
        fun cancel()
        fun requestTemplateList(search: TemplateSearch)
        fun reset()
    }
}
