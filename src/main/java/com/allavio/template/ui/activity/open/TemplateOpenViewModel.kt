/*
 * Feeds the template-open screen: it loads template groups, filtered or searched template lists,
 * filter options and recently used templates, and parses a local template file into a label. Each
 * network method runs in launchOnUI, collects the latest value of a repository flow, and posts the
 * data when the code is 200. Otherwise it posts a message into uiState, and thrown errors are
 * turned into text by dispatchNetExceptionMsg. Grouped lists, searches and recent templates all
 * post into templateNetList, so whichever result posts last is the one observers see.
 */
package com.allavio.template.ui.activity.open

import android.text.TextUtils
import androidx.lifecycle.scopeLife
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.database.RecentlyUseOpenInfo
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.utils.TemplateHelper
import com.allavio.template.data.bean.Group
import com.allavio.template.data.bean.TemplateSearch
import com.allavio.template.data.bean.TemplateSeries
import com.allavio.template.ui.data.repository.TemplateNetRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import org.litepal.LitePal
import java.io.File

/**
 * Every request reports failures through uiState.errMsg and posts results to the matching
 * LiveData.
 */
class TemplateOpenViewModel(private val templateNetRepository: TemplateNetRepository) :
    BaseViewModel() {

    /**
     * Each post is a new state holding either errMsg or templateSeries (from getFilterInfo), so
     * observers must check which field is set.
     */
    val uiState: UnPeekLiveData<TemplateOpenUiState> = UnPeekLiveData()
    val groupList = UnPeekLiveData<List<Group>>()

    val templateNetList = UnPeekLiveData<List<TemplateNet>>()
    val allTemplateNet = UnPeekLiveData<List<TemplateNet>>()
    val label = UnPeekLiveData<PrtLabel>()
    val searchSize = UnPeekLiveData<Int>()
    /**
     * Built with setAllowNullValue(true) so that null may be posted here.
     */
    val series = UnPeekLiveData.Builder<TemplateSeries>()
        .setAllowNullValue(true)
        .create()

    val templateSearch = UnPeekLiveData<TemplateSearch>()

    init {
        // Seeds a default search so the screen starts from a non-null TemplateSearch it can pass
        // to getTemplateDataList.
        templateSearch.value = TemplateSearch()
    }

    fun getTemplateData(count: String, page: String) {
        launchOnUI {
            templateNetRepository.getTemplateOpenData(count, page)
                .onStart {
                    // 发起网络请求时，可添加请求动画.
                }
                .catch { e ->
                    val msg = e.dispatchNetExceptionMsg(AppUtils.getContext())
                    uiState.postValue(TemplateOpenUiState(errMsg = msg))
                }
                .collectLatest {
                    // A 200 response with null data posts nothing at all, neither a list nor an
                    // error.
                    if (it.code == 200) {
                        it.data?.let {
                            groupList.postValue(it)
                        }
                    } else {
                        uiState.postValue(TemplateOpenUiState(errMsg = it.message))
                    }
                }
        }

    }

    fun addGroup(userId: String?, text: String?) {

    }

    // 根据类型获取模板
    fun getTemplateDataList(
        count: String,
        page: String,
        groupId:String,
        order: String,
        search:TemplateSearch,
        changeSize:Boolean =false,
        templateSeries:TemplateSeries?=null
    ):Unit {
        launchOnUI {
            var series = ""
            var ids=""
            // With a default search, series and ids stay empty strings so no filter is sent;
            // search.sizes is passed as it is either way.
            if(!search.isDefault()){
                series= StringUtils.getStringWithCommaByList(search.series)
                ids= StringUtils.getStringWithCommaByList(search.ids)
            }
            templateNetRepository.getTemplateOpenDataList(count, page,groupId,order,series,search.sizes,
                ids,
                )
                .onStart {
                    // 发起网络请求时，可添加请求动画.
                }
                .catch { e ->
                    val msg = e.dispatchNetExceptionMsg(AppUtils.getContext())
                    uiState.postValue(TemplateOpenUiState(errMsg = msg))
                }
                .collectLatest {
                    if (it.code == 200) {

                        it.data?.let {
                            // The match count is always posted; with changeSize true only the
                            // count is refreshed, for example to show how many templates a filter
                            // would return without replacing the visible list.
                            searchSize.postValue(it.size)
                            // 只需要数量时不刷新列表
                            if(!changeSize){
                                templateNetList.postValue(it)
                            }
                        }
                    } else {
                        uiState.postValue(TemplateOpenUiState(errMsg = it.message))
                    }
                }
        }
    }

    // 获取模板最大数目
    fun getAllTemplateData(){
        launchOnUI {
            // Requests page 1 with count "4000" and empty group, order, series, sizes and ids, so
            // allTemplateNet holds at most 4000 templates. Non-200 responses post nothing here.
            templateNetRepository.getTemplateOpenDataList("4000", "1","","","",mutableListOf(),"")
                .onStart {
                    // 发起网络请求时，可添加请求动画.
                }
                .catch { e ->
                    val msg = e.dispatchNetExceptionMsg(AppUtils.getContext())
                    uiState.postValue(TemplateOpenUiState(errMsg = msg))
                }
                .collectLatest {
                    if (it.code == 200) {
                        it.data?.let {
                            allTemplateNet.postValue(it)
                        }
                    }
                }
        }
    }

    fun deleteTemplate(userId: String?, templateNet: TemplateNet) {

    }

    // 按关键字搜索模板
    fun getTemplateDataBySearch(
        searchContent: String?,
        groupItemCount: Int,
        groupItemPage: Int,
    ) {
        launchOnUI {

            // A null searchContent starts no request and posts nothing.
            if (searchContent != null) {
                templateNetRepository.getSearchList(searchContent,groupItemCount.toString(),groupItemPage.toString())
                    .onStart {
                        // 发起网络请求时，可添加请求动画.
                    }
                    .catch { e ->
                        val msg = e.dispatchNetExceptionMsg(AppUtils.getContext())
                        uiState.postValue(TemplateOpenUiState(errMsg = msg))
                    }
                    .collectLatest {
                        if (it.code == 200) {

                            it.data?.let {
                                templateNetList.postValue(it)
                            }
                        } else {
                            uiState.postValue(TemplateOpenUiState(errMsg = it.message))
                        }
                    }
            }
        }
    }


    fun analyseTemplate(templateFile: File, canvas: List<String>?) {
        // The file is parsed on the IO dispatcher, which is why the result is delivered with
        // postValue.
        scopeLife(Dispatchers.IO) {

            val templateHelper = TemplateHelper.instance
            val templateLabel = templateHelper.analyse(templateFile.absolutePath)
            // When the file cannot be parsed, no label is posted, so observers simply receive
            // nothing.
            if (templateLabel == null)
                return@scopeLife
            // 文件名
            if (templateFile.name.isEmpty()) {
                templateLabel.fileInfo.labelName = "null"
            } else {
                // Splitting "price.tprt" on ".tprt" gives ["price", ""]; dropLastWhile removes the
                // trailing empty part, leaving "price". A name without ".tprt" is kept whole.
                templateLabel.fileInfo.labelName =
                    templateFile.name.split(".tprt".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
            }
            // Newlines and spaces are stripped first, so a canvasUrl that is only whitespace
            // counts as empty and the background is kept.
            val code= templateLabel.fileInfo.canvasUrl?.replace("\n","")?.replace(" ","")
            if (!TextUtils.isEmpty(templateLabel.fileInfo.background)&&!TextUtils.isEmpty(code)) {
                // 如果不为空的话，背景可以不要
                templateLabel.fileInfo.background=""
            }
            // This runs after the background check, so that choice depends on the file's own
            // canvasUrl, not on the passed list. A non-empty list then replaces canvasUrl with its
            // comma-joined values.
            if (canvas != null && canvas.isNotEmpty()) {
                templateLabel.fileInfo.canvasUrl = StringUtils.getStringWithCommaByList(canvas)
            }
            label.postValue(templateLabel)
        }
    }

    fun getFilterInfo() {
        launchOnUI {
            templateNetRepository.searchList()
                .onStart {
                    // 发起网络请求时，可添加请求动画.
                }
                .catch { e ->
                    val msg = e.dispatchNetExceptionMsg(AppUtils.getContext())
                    uiState.postValue(TemplateOpenUiState(errMsg = msg))
                }
                .collectLatest {
                    if (it.code == 200) {
                        it.data?.let {
                            // Filter options go into uiState.templateSeries, not into the series
                            // field.
                            uiState.postValue(TemplateOpenUiState(templateSeries = it))
                        }
                    } else {
                        uiState.postValue(TemplateOpenUiState(errMsg = it.message))
                    }
                }
        }
    }

    fun getRecentlyUseTemplate() {
        launchOnUI {
            // Caps the list at 30 rows. For example, with 35 stored rows the 30 newest are shown
            // and the other 5 are removed from the database.
            val sum = 30 // 最大显示条数为30

            val list = ArrayList<TemplateNet>()

            // 根据时间最近的降序排列及时间
            val dataList: MutableList<RecentlyUseOpenInfo>? = LitePal.order("addLocalTime desc").find(
                RecentlyUseOpenInfo::class.java)
            // Rows past the cap are deleted as the loop meets them, so every call trims the table
            // back to 30 entries.
            for (info in dataList!!) {
                if (list.size < sum) {
                    list.add(info.getTemplateNet())
                } else {
                    info.delete()
                }
            }
            // Posts into templateNetList, the same LiveData used by group lists and searches.
            templateNetList.postValue(list)
        }
    }

}
