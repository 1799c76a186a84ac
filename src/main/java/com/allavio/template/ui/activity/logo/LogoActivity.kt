/*
 * Shows an icon library screen with a list of expandable category tags and a two-column icon grid,
 * both filled from the sticky uiState of LogoViewModel. initView sets up the search box and both
 * adapters, initData requests the categories, and startObserve builds the tag list, selects the
 * first category and shows any icon list that arrives. clickGroup is the only place that changes
 * currentChildSortItem. It either loads recently used icons from the database or asks the view
 * model for that category's icons filtered by the search text. Tapping an icon saves it as
 * recently used and downloads it; on success a LogoEvent with the file path is posted and the
 * screen closes.
 */
package com.allavio.template.ui.activity.logo

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.kennyc.view.MultiStateView
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.VerificationUtils
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.data.database.RecentlyUseOpenIconInfo
import com.allavio.provider.event.LogoEvent
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.template.data.bean.LogoDetail
import com.allavio.template.data.bean.LogoSortItem
import com.allavio.template.utils.LogoDownloadHelper
import hprt.com.evteren.R
import hprt.com.evteren.databinding.TemplateAcitivtyLogoBinding
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 图标库页面 */
class LogoActivity : BaseVBActivity<TemplateAcitivtyLogoBinding>(R.layout.template_acitivty_logo) {

  private val logoViewModel by viewModel<LogoViewModel>()
  private val mKCircleProgressDialog by lazy { KCircleProgressDialog(this) }
  private var logoDetailList: List<LogoDetail>? = null
  private var logoDownloadHelper: LogoDownloadHelper? = null

  /** 记录当前用户选中的二级分类 */
  private var currentChildSortItem: LogoSortItem? = null
  /** 分类标签列表 */
  private lateinit var groupAdapter: BindingAdapter
  /** 图标内容列表 */
  private lateinit var logoAdapter: BindingAdapter
  /** 处于搜索状态 false: 分类 true: 搜索 */
  private var isSearchState: Boolean = false

  override fun initView() {

    ImmersionBar.with(this)
      .statusBarColor(R.color.BaseColorWhite)
      .statusBarDarkFont(true)
      .init()

    mBinding.run {
      // 搜索框添加监听
      templateEtSearch.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // Each non-empty edit re-queries the selected category with the full text. Clearing the
        // text empties the grid instead of reloading it. Nothing is requested while no category is
        // selected.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
          val text = s.toString()
          if (text.isEmpty()) {
            logoAdapter.models = ArrayList<Any>()
            return
          }
          currentChildSortItem?.let {
            logoViewModel.getLogoList(it.sortId, text)
          }
        }

        override fun afterTextChanged(s: Editable) {
        }
      })

      // 监听搜索框焦点
      templateEtSearch.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
          // While the search box has focus the tag list is hidden and the grid is emptied, so
          // results from the previous category are not mixed with search results.
          templateRvLogoType.visibility = View.GONE
          // 先清空数据
          logoAdapter.models = ArrayList<Any>()
        } else {
          // The tags and the current category come back only when the box is left empty; if text
          // remains, the search results stay on screen.
          if (templateEtSearch.text.toString().isEmpty()) { // 表示用户未输入
            templateRvLogoType.visibility = View.VISIBLE
            // Reloads nothing if focus is lost before any category has been selected, because
            // currentChildSortItem is still null then.
            currentChildSortItem?.let { clickGroup(it) }
          }
        }
      }

      // 左侧分类标签 RecyclerView
      groupAdapter = templateRvLogoType.linear().setup {
        addType<LogoGroup1Model>(R.layout.template_item_logo_type_root)
        addType<LogoGroup2Model>(R.layout.template_item_logo_type_child)
        onClick(R.id.item) {
          when (itemViewType) {
            R.layout.template_item_logo_type_root -> {
              // 点击一级分类标签
              val model = getModel<LogoGroup1Model>()
              val group = model.group
              val childList = group.childList
              // A root tag with children only toggles its group. When the group is expanded, its
              // first child is selected, which loads that child's icons.
              if (childList != null && childList.isNotEmpty()) {
                // 展开或者收起分类
                expandOrCollapse()
                if (model.itemExpand) {
                  clickGroup(group.childList.first())
                }
              } else {
                // 判断当前标签是否变化
                if (group.isSelected) {
                  // Tapping the already selected leaf tag again does nothing, so its list is not
                  // reloaded.
                  return@onClick
                }
                // 展开或者收起分类
                expandOrCollapse()
                // 先清空选中状态
                clearSelectGroup(adapter)
                // 设置当前选中分类
                clickGroup(group)
              }
            }

            // A child tag that has its own children toggles like a group; a leaf child becomes the
            // selected category.
            R.layout.template_item_logo_type_child -> {
              // 点击二级分类标签
              val group = getModel<LogoGroup2Model>().group
              val childList = group.childList
              if (childList != null && childList.isNotEmpty()) {
                // 展开或者收起分类
                expandOrCollapse()
              } else {
                // 判断当前标签是否变化
                if (group.isSelected) {
                  return@onClick
                }
                // 先清空选中状态
                clearSelectGroup(adapter)
                // 设置当前选中分类
                clickGroup(group)
                // 刷新选中状态
                notifyItemChanged(layoutPosition)
              }
            }
          }
        }
      }
      // 同一时间只展开一个分组
      groupAdapter.singleExpandMode = true

      // 图标内容 RecyclerView
      logoAdapter = templateRvLogoContent.grid(2).divider {
        setDrawable(R.drawable.divider_grid)
        orientation = DividerOrientation.GRID
        includeVisible = true
      }.setup {
        addType<LogoDetail>(R.layout.template_item_logo_content)
        onClick(R.id.item) {
          // 点击图标
          val model = getModel<LogoDetail>()
          // Records the analytics events, saves the icon to the recently used table with model.id
          // as the iconId condition, and then starts the download.
          BuriedPointUtils.editInsertIconLocalLogo(currentChildSortItem!!.sortName, model.logoName)
          BuriedPointUtils.editInsertIconCloudImageDownload()
          BuriedPointUtils.editItemOperation(3, "cloud_icon_use", model.id)
          RecentlyUseOpenIconInfo().getInstance(model).saveOrUpdate("iconId = ?", model.id)
          toDownloadLogo(model.logoUrl)
        }
      }
    }
  }

  override fun initData() {
    // 加载数据
    loadData()
  }

  override fun startObserve() {
    // 黏性事件需要调用 observeSticky
    logoViewModel.uiState.observeSticky(this) { logoUiModel ->
      // 赋值左侧类型数据
      logoUiModel.logoGroup?.run {

        val groupDataList = arrayListOf<Any>()

        // The recently used tag is added first, and only when the table has entries. Its empty
        // sortId is never queried, because clickGroup recognises it by its name.
        if (DatabaseHelper.getRecentlyUseOpenIcons().isNotEmpty()) {
          // 添加最近使用标签
          val recentlyUseSortItem = LogoSortItem().apply {
            sortName = getString(R.string.base_recently_use)
            sortId = ""
          }
          groupDataList.add(LogoGroup1Model(recentlyUseSortItem))
        }

        forEach {
          val group1Model = LogoGroup1Model(it)
          val jsonSublist = ArrayList<LogoGroup2Model>()

          // 添加二级数据
          val childList = it.childList
          childList?.forEachIndexed { _, item ->
            jsonSublist.add(LogoGroup2Model(item))
          }
          group1Model.jsonSublist = jsonSublist
          groupDataList.add(group1Model)
        }
        groupAdapter.models = groupDataList

        // 通过第一个分组获取分类 ID 进行列表展示
        if (groupDataList.isEmpty()) return@run
        // The first entry is either the recently used tag or the first server group. If it has
        // children, its first child is selected; otherwise the entry itself is.
        val itemGroup1 = (groupDataList.first() as LogoGroup1Model).group
        if (itemGroup1.childList != null && itemGroup1.childList!!.isNotEmpty()) {
          clickGroup(itemGroup1.childList!!.first())
        } else {
          clickGroup(itemGroup1)
        }

        // 500 毫秒后展开第一个分类标签
        mBinding.templateRvLogoType.postDelayed({
          groupAdapter.expand(0)
        }, 500/* Delay in milliseconds */)
      }

      // The icon list arrives separately from the groups. An empty list switches the page to the
      // EMPTY state instead of showing a blank grid.
      logoUiModel.logoList?.run {
        logoAdapter.models = this
        // 页面状态显示
        if (isEmpty()) {
          mBinding.templateMsvStateLogo.viewState = MultiStateView.ViewState.EMPTY
        } else {
          mBinding.templateMsvStateLogo.viewState = MultiStateView.ViewState.CONTENT
        }
      }
    }
  }

  /** 加载数据 */
  fun loadData() {
    logoDetailList = ArrayList()
    // 初始化下载图标工具
    logoDownloadHelper = LogoDownloadHelper()
    // 请求分类数据
    logoViewModel.getLogoGroup()
  }

  /**
   * 设置选中分类
   */
  private fun clickGroup(item: LogoSortItem) {
    // Clears the flag on the previous category so that clickGroup leaves only one sort item
    // selected, and it also leaves search state.
    currentChildSortItem?.isSelected = false
    item.isSelected = true
    currentChildSortItem = item
    isSearchState = false
    // Recently used icons are read locally rather than requested. For example, three saved icons
    // give a grid of three LogoDetail items and the CONTENT state, while none gives EMPTY.
    if (item.sortName == getString(R.string.base_recently_use)) {
      val iconHistoryList = DatabaseHelper.getRecentlyUseOpenIcons()
      val list = arrayListOf<Any>()
      for (i in iconHistoryList.indices) {
        list.add(iconHistoryList[i].getLogoDetail())
      }
      logoAdapter.models = list
      if (list.isEmpty()) {
        mBinding.templateMsvStateLogo.viewState = MultiStateView.ViewState.EMPTY
      } else {
        mBinding.templateMsvStateLogo.viewState = MultiStateView.ViewState.CONTENT
      }
    } else {
      //查询数据
      logoViewModel.getLogoList(item.sortId, mBinding.templateEtSearch.text.toString())
    }
  }

  /**
   * 重置选中状态
   */
  private fun clearSelectGroup(adapter: BindingAdapter) {
    // 这里没有做递归处理
    adapter._data?.forEachIndexed { index, any ->
      if (any is LogoGroup1Model) { // 一级标签
        if (any.group.isSelected) {
          any.group.isSelected = false
          adapter.notifyItemChanged(index)
        }
      } else if (any is LogoGroup2Model) { // 二级标签
        if (any.group.isSelected) {
          any.group.isSelected = false
          adapter.notifyItemChanged(index)
        }
      }
    }
  }

  /** 下载图标 */
  private fun toDownloadLogo(imageUrl: String) {
    //校验url是否合法
    if (!VerificationUtils.isUrl(imageUrl)) {
      ToastUtils.showShort(R.string.base_url_invalid)
      return
    }
    //图标下载
    logoDownloadHelper!!.setOnDownListener(object : LogoDownloadHelper.OnDownListener {
      override fun onStart() {
        showLoading()
      }

      override fun onDownloadSuccess(logoFile: File) {
        hideLoading()
        val logoEvent = LogoEvent()
        // The operation is copied from the "logoFrom" intent extra; if the extra is absent it is
        // null.
        logoEvent.operation = intent.getStringExtra("logoFrom")
        logoEvent.imageUri = logoFile.absolutePath
        EventBus.getDefault().post(logoEvent)
        finish()
      }

      override fun onError() {
        hideLoading()
        ToastUtils.showShort(getString(R.string.template_download_error))
      }
    }).download(imageUrl)
  }

  private fun hideLoading() {
    // Dismisses only when the dialog is showing, so repeated callbacks do not dismiss it twice;
    // showLoading guards the same way against showing it twice.
    if (!mKCircleProgressDialog.isShow) {
      return
    }
    mKCircleProgressDialog.dismiss()
  }

  private fun showLoading() {
    if (mKCircleProgressDialog.isShow) {
      return
    }
    mKCircleProgressDialog.showLoading()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Releases the download helper after the activity is destroyed, if loadData created it.
    logoDownloadHelper?.onDestroy()
  }
}
