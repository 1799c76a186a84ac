/*
 * Handles a successful label response by posting the raw template list to templates, then, on an
 * IO coroutine, turning each template into a RecentlyUseInfo record and building a label list of
 * at most 30 entries. Templates updated after a fixed cutoff time go into the newer group together
 * with stored recently-used records, and older templates only fill the slots left free. The merged
 * list is sorted by updateTime, newest first, before it is posted to labelList. A null list or an
 * error response posts nothing.
 */
package evteren.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.scopeLife
import com.blankj.utilcode.util.GsonUtils
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.database.RecentlyUseInfo
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import com.allavio.provider.utils.DatabaseHelper
import kotlinx.coroutines.Dispatchers

/**
 * 处理首页label标签的数据
 *
 * @param res
 */
suspend fun MineViewModel.handleUserLabelResponse(res:BusinessResponse<out List<TemplateInfoNew>?>) {
    this.run {
        res.doSuccess { list ->
            if (list != null) {
                // Posted before the IO block starts, so observers of templates get the list
                // without waiting for the label merge below.
                templates.postValue(list)
                scopeLife(Dispatchers.IO) {
                    val newUserList = ArrayList<RecentlyUseInfo>()
                    val oldUserList = ArrayList<RecentlyUseInfo>()
                    //需要新用户和老用户区分开来
                    for (templateInfo in list) {
                        val info = RecentlyUseInfo()
                        info.name = templateInfo.name
                        info.dataType = 2
                        info.imageUrl = templateInfo.image_address
                        info.url = templateInfo.file_web
                        if (!TextUtils.isEmpty(templateInfo.image_address)){
                            // Keeps only the last path segment: splitting on "/" and dropping
                            // trailing empty pieces turns "a/b/c.png/" into "c.png".
                            info.localImageUrl = templateInfo.image_address!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { it[it.size - 1] }
                        }
                        if (!TextUtils.isEmpty(templateInfo.file_web)){
                            info.localUrl = templateInfo.file_web!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let { it[it.size - 1] }
                        }
                        // Falls back to add_time when update_time is null; this value drives the
                        // cutoff check and both sorts.
                        info.updateTime =
                            getTime(templateInfo.update_time ?: templateInfo.add_time)
                        info.data = GsonUtils.toJson(templateInfo)
                        info.width = templateInfo.width
                        info.height = templateInfo.height
                        info.templateId = templateInfo.id.toString()
                        info.tDataType = templateInfo.dataType
                        val compareTime = getTime("2023-05-23 00:00:00")
                        if (info.updateTime > compareTime) //判断是不是新用户
                            newUserList.add(info)
                        else oldUserList.add(info)
                    }
                    // Records from DatabaseHelper.getRecentlyUseInfo(30) join the newer group
                    // unconditionally, without the cutoff check.
                    val recentlyList =
                        DatabaseHelper.getRecentlyUseInfo(30)
                    for (info in recentlyList) {
                        newUserList.add(info)
                    }
                    //注意排序的问题
                    if (newUserList.size < 30) {
                        if (oldUserList.size > 1) {
                            oldUserList.sortByDescending { it.updateTime } //进行排序 倒叙
                        }
                        for (i in oldUserList.indices) {
                            if (newUserList.size < 30) {
                                newUserList.add(oldUserList[i])
                            } else {
                                break
                            }
                        }
                    }
                    // The final sort mixes all sources by updateTime, newest first; when there are
                    // more than 30 entries, only the first 30 are posted.
                    if (newUserList.size > 1) {
                        newUserList.sortByDescending { it.updateTime } //进行排序 倒叙
                    }
                    if (newUserList.size > 30) {
                        val subList: List<RecentlyUseInfo> =
                            newUserList.subList(0,
                                30)
                        labelList.postValue(newUserList.subList(0,
                            30))
                    } else {
                        labelList.postValue(newUserList)
                    }
                }
            }
        }
            .doError {  }
    }
}
