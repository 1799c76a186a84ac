/*
 * Wraps each product, template and print-code request in a cold Flow that builds a parameter map
 * with BusinessRequestMap.create, calls the matching ApiService method, emits that single result
 * and runs upstream on Dispatchers.IO. Most requests read the current user id from App.userEntity,
 * falling back to an empty string when no user is held. Two upload methods turn the map into
 * text/plain parts and add file parts for multipart calls. Nothing is sent until the returned flow
 * is collected, and each new collection sends the request again.
 */
package com.allavio.provider.model.respository

import com.blankj.utilcode.util.GsonUtils
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds no state besides the injected ApiService, so one instance can serve any number of
 * concurrent collectors.
 */
class ProductStoreRepository(
    private val apiService: ApiService
) {

    /**获取用户变量模板列表
     * */
    suspend fun getUserVarList() = flow{
        // The user id is read inside the flow block, so it reflects the user at collection time,
        // not when getUserVarList was called; with no user the request carries "id" as "".
        val map = BusinessRequestMap.create(
            "id" to (App.userEntity.value?.userId ?: "")
        )
        emit(apiService.getUserVarList(map))
    }.flowOn(Dispatchers.IO)

    /**
     * 获取字段参数
     * */
    suspend fun getColumns() = flow{
        // Sends a fixed code literal and no user id, so the result does not depend on who is
        // logged in.
        val map = BusinessRequestMap.create(
            "code" to ("amoy")
        )
        emit(apiService.getColumns(map))
    }.flowOn(Dispatchers.IO)

    /**获取商品-模板列表
     * */
    suspend fun goodsTempList(page:Int,size:Int) = flow{
        // Page and size are passed through unchanged, with no range check on either value.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "page" to page,
            "size" to size
        )
        emit(apiService.goodsTempList(map))
    }.flowOn(Dispatchers.IO)


    /**添加/编辑模板
     * */
    suspend fun addUserVar(id:Int, name:String,from:String,img:String,file:String , url:String) = flow{
        // Collects every text field as its own RequestBody, keyed by the map key, for the
        // multipart call.
        val requestBody: MutableMap<String, RequestBody> = HashMap()
        val map = BusinessRequestMap.create(
            "id" to id,
            "name" to name,
            "from" to from,
            "url" to url
        )
        // Each value is converted with toString, so an id of 5 is sent as the text "5".
        for (kv in map) {
            requestBody[kv.key] =
                kv.value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // File objects are built straight from the given paths, with no check that either file
        // exists.
        val imgFile: File = File(img)
        val coverFile: File = File(file)
        val imageBody: RequestBody =
            imgFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        // The image part and the cover part below both use the form name "file", and are passed to
        // addUserVar in that order: image first, cover second.
        val image = MultipartBody.Part.createFormData("file", imgFile?.name, imageBody)
        val coverBody: RequestBody =
            coverFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val cover = MultipartBody.Part.createFormData("file", coverFile!!.name, coverBody)
        emit(apiService.addUserVar(requestBody, image,cover))
    }.flowOn(Dispatchers.IO)

    /**
     * Sends the current user id as "id", unlike delUserVar, where the caller supplies the id.
     */
    suspend fun editUserVar(name:String) = flow{
        val map = BusinessRequestMap.create(
            "id" to (App.userEntity.value?.userId ?: ""),
            "name" to name
        )
        emit(apiService.editUserVar(map))
    }.flowOn(Dispatchers.IO)


    /** 删除变量模板
     * */
    suspend fun delUserVar(id:String) = flow{
        // Only the caller's id is sent; no user id goes with this request.
        val map = BusinessRequestMap.create(
            "id" to id
        )
        emit(apiService.delUserVar(map))
    }.flowOn(Dispatchers.IO)


    /**生成打印条码
     * */
    suspend fun printCode(password:String,codeName:String) = flow{
        // The password and code name are sent as plain form values together with the user id.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "password" to password,
            "code_name" to codeName
        )
        emit(apiService.printCode(map))
    }.flowOn(Dispatchers.IO)


    /**查看用户默认打印样式
     * */
    suspend fun userDefaultTem() = flow{
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: "")
        )
        emit(apiService.userDefaultTem(map))
    }.flowOn(Dispatchers.IO)

    /**设置用户默认打印样式
     * */
    suspend fun setUserDefaultTem(id:String) = flow{
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "id" to id
        )
        emit(apiService.setUserDefaultTem(map))
    }.flowOn(Dispatchers.IO)


    /**获取商品-模板列表
     * */
    suspend fun getUserGoods(search:String,page:Int,size:Int) = flow{
        // The search text is sent as given, so an empty string is still included as a parameter.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "search" to search,
            "page" to page,
            "size" to size
        )
        emit(apiService.getUserGoods(map))
    }.flowOn(Dispatchers.IO)

    /**获取商品详情
     * */
    suspend fun getUserGoodsInfo(id:String) = flow{
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "id" to id
        )
        emit(apiService.getUserGoodsInfo(map))
    }.flowOn(Dispatchers.IO)


    /**添加/编辑商品
     * */
    suspend fun addUserGoods(id:String, data:TemplateProduct) = flow{
        // The id comes from the separate parameter rather than data.id, and data.articleNo is sent
        // under the key "Item_number".
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "id" to id,
            "name" to data.name,
            "code" to data.code,
            "specifications" to data.specifications,
            "from" to data.from,
            "price" to data.price,
            "trade" to data.trade,
             "Item_number" to data.articleNo,
             "unit" to data.unit,
             "brand" to data.brand,
        )
        emit(apiService.addUserGoods(map))
    }.flowOn(Dispatchers.IO)


    /**编辑商品
     * */
    suspend fun editUserGoods(data:TemplateProduct) = flow{
        // Same fields as addUserGoods, but the id is taken from data.id.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "id" to data.id,
            "name" to data.name,
            "code" to data.code,
            "specifications" to data.specifications,
            "from" to data.from,
            "price" to data.price,
            "trade" to data.trade,
            "Item_number" to data.articleNo,
            "unit" to data.unit,
            "brand" to data.brand,
        )
        emit(apiService.editUserGoods(map))
    }.flowOn(Dispatchers.IO)

    /**删除商品
     * */
    suspend fun delUserGoods(id:String) = flow{
        // The single id string is sent under the plural key "ids".
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "ids" to id
        )
        emit(apiService.delUserGoods(map))
    }.flowOn(Dispatchers.IO)

    /**导入商品
     * */
    suspend fun batchImportGoods(file:String) = flow{
        // Same multipart pattern as addUserVar, with user_id as the only text part.
        val requestBody: MutableMap<String, RequestBody> = HashMap()
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: "")
        )
        for (kv in map) {
            requestBody[kv.key] = kv.value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        }
        val imgFile: File = File(file)
        // The file is labelled image/jpg whatever its actual content.
        val imageBody: RequestBody = imgFile.asRequestBody("image/jpg".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData("file", imgFile.name, imageBody)
        emit(apiService.batchImportGoods(requestBody, image))
    }.flowOn(Dispatchers.IO)


    /**
     * Only the user id is sent; the response is emitted as returned.
     */
    suspend fun getConfiguration() = flow{
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: "")
        )
        emit(apiService.getConfiguration(map))
    }.flowOn(Dispatchers.IO)


    suspend fun batchImportUniAppGoods(array:Array<Array<String>>) = flow{
        // The whole array is serialized to one JSON string, so [["a","b"]] is sent as the text
        // [["a","b"]] in a single goods_arr field.
        val map = BusinessRequestMap.create(
            "user_id" to (App.userEntity.value?.userId ?: ""),
            "goods_arr" to GsonUtils.toJson(array)
        )
        emit(apiService.batchImportUniAppGoods(map))
    }.flowOn(Dispatchers.IO)
}
