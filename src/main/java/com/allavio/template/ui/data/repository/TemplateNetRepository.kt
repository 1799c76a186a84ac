/*
 * Wraps each template, one-click-print and template-group server call in a cold Flow that builds
 * its request parameters, calls ApiService and emits the single response, with the work moved to
 * Dispatchers.IO by flowOn. Requests are assembled in one of two ways. The first fills a HashMap
 * with user_id, a seconds timestamp, is_overseas and appid, then passes it through
 * HprtSecurity.businessApiSign and sends it with a language header. The second uses
 * BusinessRequestMap.create. Nothing runs until a flow is collected, so the clock, App state and
 * user id are read at collection time, separately for each collection.
 */
package com.allavio.template.ui.data.repository

import com.blankj.utilcode.util.GsonUtils
import com.evbelor.security.HprtSecurity
import com.allavio.base.utils.StringUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.template.ui.activity.cloudgroup.GroupSort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * cloud is the only dependency; every method here returns a new Flow and keeps no state between
 * calls.
 */
class TemplateNetRepository(private val cloud: ApiService) {

    /**
     * 分享
     */
    fun shareTemplate(userId: String, time: String, templateId: String) = flow {
        // A fresh map is built on each collection, so the timestamp is taken when the flow is
        // collected, not when shareTemplate is called.
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["validity_period"] = time
        map["id"] = templateId
        // Milliseconds divided by 1000 with integer division, so 1700000000987 ms becomes
        // "1700000000".
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        // App.isCN is compared with true, so both false and a not-yet-set null value send "2".
        map["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        map["appid"] = "YOUR_APP_ID"
        // The map is signed only after every field has been put into it, and resultMap, not map,
        // is what gets sent.
        val resultMap = HprtSecurity.businessApiSign(map)
        val language = LanguageHelper.getLanguageHeaderNew()
        // cloud.shareTemplate is called inside the flow, so it runs on the IO dispatcher set by
        // flowOn below.
        emit(cloud.shareTemplate(language, resultMap))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取一键打印列表
     */
    fun getFastPrintList(userId: String) = flow {
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        map["appid"] = "YOUR_APP_ID"
        val resultMap = HprtSecurity.businessApiSign(map)
        val language = LanguageHelper.getLanguageHeaderNew()
        emit(cloud.getFastPrintList(language, resultMap))
    }.flowOn(Dispatchers.IO)

    /**
     * 添加到一键打印
     */
    fun addTag(userId: String, ids: IntArray) = flow {
        // The ids are joined with commas, e.g. [3, 7] builds "3,7," and the trailing comma is cut
        // to give "3,7".
        val sb = StringBuilder()
        ids.forEach {
            sb.append(it).append(",")
        }
        // For an empty ids array the flow completes without emitting, so collectors receive no
        // value and no request is made.
        if (sb.isEmpty()) return@flow
        val newIds = sb.toString().substring(0, sb.length - 1)
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["ids"] = newIds
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        map["appid"] = "YOUR_APP_ID"
        val resultMap = HprtSecurity.businessApiSign(map)
        val language = LanguageHelper.getLanguageHeaderNew()
        emit(cloud.addTag(language, resultMap))
    }.flowOn(Dispatchers.IO)

    /**
     * 一键打印列表 移除一个或多个标签
     */
    fun delTag(userId: String, ids: IntArray) = flow {
        val sb = StringBuilder()
        ids.forEach {
            sb.append(it).append(",")
        }
        if (sb.isEmpty()) return@flow
        val newIds = sb.toString().substring(0, sb.length - 1)
        // Unlike addTag, delTag does not build and sign the map by hand; BusinessRequestMap.create
        // supplies the request map.
        val map = BusinessRequestMap.create("user_id" to userId, "ids" to newIds)
        val language = LanguageHelper.getLanguageHeaderNew()
        emit(cloud.delTag(language, map))
    }.flowOn(Dispatchers.IO)

    /**
     *获取标签打印的下载量
     */
    fun getPrintCount(userId: String) = flow {
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        map["appid"] = "YOUR_APP_ID"
        val resultMap = HprtSecurity.businessApiSign(map)
        val language = LanguageHelper.getLanguageHeaderNew()
        emit(cloud.getPrintCount(language, resultMap))
    }.flowOn(Dispatchers.IO)

    /**
     * 标签打印下载量+1
     */
    fun addPrintTag(userId: String, id: String) = flow {
        // Same signed form as getPrintCount, with the template id added before signing.
        val map = HashMap<String, String>()
        map["user_id"] = userId
        map["time_stamp"] = (System.currentTimeMillis() / 1000).toString()
        map["is_overseas"] = (if (App.isCN.value == true) 1 else 2).toString()
        map["appid"] = "YOUR_APP_ID"
        map["id"] = id
        val resultMap = HprtSecurity.businessApiSign(map)
        val language = LanguageHelper.getLanguageHeaderNew()
        emit(cloud.addPrintTag(language, resultMap))
    }.flowOn(Dispatchers.IO)

    /**
     * This request and the others built with BusinessRequestMap.create below send no language
     * header.
     */
    fun getTemplateOpenData(count: String, page: String) = flow {
        val map = BusinessRequestMap.create("count" to count, "page" to page)
        emit(cloud.getTemplateOpenData(map))
    }.flowOn(Dispatchers.IO)

    fun getTemplateOpenDataList(
        count: String,
        page: String,
        cid: String,
        order: String,
        seriesIds: String,
        sizeList: MutableList<String>,
        catIds: String,
    ) = flow {
        // modelId falls back to an empty string when no device info or printer bean is present, so
        // the list is still requested.
        val modelId = App.deviceInfo.value?.printerBean?.modelId ?: ""
        val map = BusinessRequestMap.create(
            "count" to count,
            "page" to page,
            "c_id" to cid,
            "order" to order,
            "series_ids" to seriesIds,
            "model_id" to modelId,
            "size_list" to StringUtils.getStringWithCommaByList(sizeList),
            "cat_ids" to catIds
        )
        emit(cloud.getTemplateOpenDataList(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends only whatever BusinessRequestMap.create adds when given no pairs.
     */
    fun searchList() = flow {
        val map = BusinessRequestMap.create()
        emit(cloud.getSearchList(map))
    }.flowOn(Dispatchers.IO)

    fun getSearchList(searchCondition: String, count: String, page: String) = flow {
        val map = BusinessRequestMap.create("count" to count, "page" to page, "search" to searchCondition)
        emit(cloud.getTemplateBySearch(map))
    }.flowOn(Dispatchers.IO)

    fun getTemplateGroupList() = flow {
        // userId becomes an empty string when App.userEntity holds no user; the request is still
        // sent.
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("user_id" to userId)
        emit(cloud.classificationList(map))
    }.flowOn(Dispatchers.IO)

    fun deleteTemplateGroup(groupId: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("id" to groupId, "user_id" to userId)
        emit(cloud.deleteTemplateGroup(map))
    }.flowOn(Dispatchers.IO)

    fun renameTemplateGroup(newName: String, groupId: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("id" to groupId, "name" to newName, "user_id" to userId)
        emit(cloud.renameTemplateGroup(map))
    }.flowOn(Dispatchers.IO)

    fun createTemplateGroup(name: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("name" to name, "user_id" to userId)
        emit(cloud.createTemplateGroup(map))
    }.flowOn(Dispatchers.IO)

    fun updateTemplateGroupOrder(list: MutableList<GroupSort>) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        // Gson serializes the whole GroupSort list to a JSON string, which travels as the single
        // sort_list parameter.
        val listJson = GsonUtils.toJson(list)
        val map = BusinessRequestMap.create("user_id" to userId, "sort_list" to listJson)
        emit(cloud.updateTemplateGroupOrder(map))
    }.flowOn(Dispatchers.IO)

    fun moveTemplateToGroup(templateId: String, groupId: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("id" to templateId, "parent_id" to groupId, "user_id" to userId)
        emit(cloud.moveTemplateToGroup(map))
    }.flowOn(Dispatchers.IO)

    /**
     * ids is forwarded unchanged, so the caller must already have joined it into the form the
     * server expects.
     */
    fun deleteTemplates(ids: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create("id" to ids, "user_id" to userId)
        emit(cloud.deleteTemplates(map))
    }.flowOn(Dispatchers.IO)

    /**
     * parent_id carries the target group, so the copy can land in a different group from the
     * source template.
     */
    fun copyTemplateInfo(id: String, groupId: String, newName: String, remark: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create(
            "user_id" to userId,
            "id" to id,
            "parent_id" to groupId,
            "name" to newName,
            "remark" to remark
        )
        emit(cloud.copyTemplateInfo(map))
    }.flowOn(Dispatchers.IO)

    /**
     * Renaming goes through the generic modifyTemplateInfo call with only id and name set.
     */
    fun renameTemplateInfo(id: String, newName: String) = flow {
        val userId = App.userEntity.value?.userId ?: ""
        val map = BusinessRequestMap.create(
            "user_id" to userId,
            "id" to id,
            "name" to newName
        )
        emit(cloud.modifyTemplateInfo(map))
    }.flowOn(Dispatchers.IO)
}
