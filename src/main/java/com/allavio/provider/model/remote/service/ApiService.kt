/*
 * Declares the Retrofit contract the app uses to reach its business backend: each suspend method
 * maps to one POST request, and its annotations fix the path, a static Domain-Name header and the
 * body. Retrofit parses each reply into the declared response wrapper. Most methods send a
 * Map<String, String> as the request body, so callers must build every parameter as a flat string
 * pair; two methods send multipart parts instead. Replies come back in one of two wrappers,
 * BusinessResponse or BaseResponse, and each method that also takes a language header returns
 * BaseResponse. Many methods post to the same distData path, where only the body map tells the
 * requests apart, and the interface keeps no state between calls.
 */
package com.allavio.provider.model.remote.service

import com.evbelor.lib.mvvm.data.response.BaseResponse
import com.allavio.base.data.bean.AppGroup
import com.allavio.base.data.bean.Configuration
import com.allavio.base.data.bean.PublicTemp
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.data.bean.TemplateProduct
import com.allavio.base.data.bean.TemplateVariable
import com.allavio.edit.data.bean.ExcelParseResponse
import com.allavio.print.data.bean.PrinterBean
import com.allavio.print.data.protocol.response.data.CloudDeviceStatus
import com.allavio.print.data.protocol.response.data.CloudDeviceStatusData
import com.allavio.print.data.protocol.response.data.CloudListData
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.data.bean.AppUpdateInfoNew
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.DataField
import com.allavio.provider.data.bean.FieldData
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.data.bean.OrderResult
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.QiNiuToken
import com.allavio.provider.data.bean.ServiceOrder
import com.allavio.provider.data.bean.SmsCaptchaData
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.provider.data.bean.UserDetail
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.VipConfigInfo
import com.allavio.provider.data.bean.VipInfo
import com.allavio.provider.data.bean.VipServiceItem
import com.allavio.provider.data.bean.WxCode2OpenIdData
import com.allavio.provider.model.remote.response.BusinessResponse
import com.allavio.template.data.bean.FontGroup
import com.allavio.template.data.bean.Group
import com.allavio.template.data.bean.LogoDetail
import com.allavio.template.data.bean.LogoSortItem
import com.allavio.template.data.bean.ShareResponse
import com.allavio.template.data.bean.TemplateSeries
import evteren.mine.data.bean.PurchaseRecord
import evteren.mine.ui.aboutus.SelectItem
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiService {

    /**
     * 上传反馈
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun uploadFeedBack(@Body map: Map<String, String>): BusinessResponse<String>

    /**
     * 添加用户云下载模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/addDowTem")
    suspend fun addDownloadTem(@Body map: Map<String, String>): BusinessResponse<Any>




    /**
     * 云标签添加
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/addTag")
    suspend fun addTag(@Header("language")language: String, @Body map: Map<String, String>): BaseResponse<String>

    /**
     * 云标签添加打印次数
     */

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/addPrintTag")
    suspend fun addPrintTag(@Header("language")language: String, @Body map: Map<String, String>): BaseResponse<String>

    /**
     * 删除已同步的云标签，同时删除云端模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/delTag")
    suspend fun delTag(@Header("language")language: String, @Body map: Map<String, String>): BaseResponse<String>

    /**
     * 云标签列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getTagList")
    suspend fun getFastPrintList(@Header("language")language: String, @Body map: Map<String, String>): BaseResponse<List<TemplateNet>>


    /**
     * 根据模板码获取模板内容 适用规则 分享码+模板分类
     **/
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/tempDistinguishData")
    suspend fun tempDistinguishData(@Body map: Map<String, String>): BaseResponse<TemplateInfoNew>


    /**
     * 创建打印文件夹
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/addUserClass")
    suspend fun createTemplateGroup(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 获取打印分类文件夹列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getUserTemList")
    suspend fun classificationList(@Body map: Map<String, String>): BaseResponse<List<Group>>

    /**
     * 移动到模板分组
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/editAllUserTemplate")
    suspend fun moveTemplateToGroup(@Body create: Map<String, String>): BaseResponse<String>

    /**
     * 删除模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/delAllUserTemplate")
    suspend fun deleteTemplates(@Body create: Map<String, String>): BaseResponse<String>

    /**
     * 分享打印模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/senHaAdd")
    suspend fun shareTemplate(@Header("language")language: String, @Body map: Map<String, String>): BaseResponse<ShareResponse>

    /**
     * 重命名打印文件夹
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/editUserClass")
    suspend fun renameTemplateGroup(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 更新文件夹顺序
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/editUserClassSort")
    suspend fun updateTemplateGroupOrder(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 删除分类文件夹
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/delUserClass")
    suspend fun deleteTemplateGroup(@Body map: Map<String, String>): BaseResponse<String>

    /**
     * 复制云标签 返回用户模板名称 用于本地用户创建
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/copyPersonalTemplate")
    suspend fun copyTemplateInfo(@Body map: Map<String, String>): BaseResponse<TemplateInfoNew>


    /**
     * 修改云模板信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/editUserTemplate")
    suspend fun modifyTemplateInfo(@Body map: Map<String, String>): BaseResponse<TemplateInfoNew>



    /**
     * 获取字体模板列表平板版
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getNewFontList")
    suspend fun getNewFontList(@Body map: Map<String, String>): BaseResponse<MutableList<FontGroup>>

    /**
     * 云印享号公式化 模板打印成功之后添加打印信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/userUseTem")
    suspend fun addRecommendTemplateCount(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 云印享号公式化 模板加载信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getCidTempList")
    suspend fun getTemplateOpenDataList(@Body map: Map<String, String>): BaseResponse<List<TemplateNet>>

    /**
     * 云印享号公式化 模板加载搜索信息
     */

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getSearchList")
    suspend fun getTemplateBySearch(@Body map: Map<String, String>): BaseResponse<List<TemplateNet>>

    /**
     * 云印享号公式化 适配类型获取加载分类
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getSharedClass")
    suspend fun getTemplateOpenData(@Body map: Map<String, String>): BaseResponse<List<Group>>

    /**
     * Posts to the same getAdsList path as getAdData below but parses the data as BannerData. The
     * server cannot tell which Kotlin method was called, so the reply must have the shape
     * BannerData expects for parsing to fill its fields, and only the caller's map controls what
     * is asked for.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getAdsList")
    suspend fun getBannerData(@Body map: Map<String, String>): BusinessResponse<BannerData>



    /**
     * Sends the caller's map to scanCode and expects a list of PublicTemp, so one request can
     * yield zero, one or several entries. Callers should not assume the list has exactly one
     * element.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/scanCode")
    suspend fun getMoldByCode(@Body map: Map<String, String>): BusinessResponse<List<PublicTemp>>



    /**
     * Fetches a Configuration object wrapped in BusinessResponse. As with every method here, the
     * map is posted as given, so the caller has to supply every key the server needs.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/configuration")
    suspend fun getConfiguration(@Body map: Map<String, String>): BusinessResponse<Configuration>


    /**
     * 获取用户信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getUserDetail(@Body map: Map<String, String>): BusinessResponse<UserDetail>

    /**
     * 获取所有分类查询分类名称
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.new_class/appList")
    suspend fun getAppList(@Body map: Map<String, String>): BusinessResponse<List<AppGroup>>


    /**
     * 获取分类查询分类名称
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.new_class/searchList")
    suspend fun getSearchList(@Body map: Map<String, String>): BaseResponse<List<TemplateSeries>>


    /**
     * excel文件解析
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.new_class/import")
    suspend fun parseExcel(@Body map: Map<String, String>): BusinessResponse<List<ExcelParseResponse>>

    /**
     * online版本 获取自己打印机型号
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/getNweModel")
    suspend fun getModel(@Body map: Map<String, String>): BaseResponse<List<PrinterBean>>

    /**
     * The data is a Boolean inside BusinessResponse, so the result has two separate layers: the
     * HTTP call can succeed while the returned Boolean is still false. Callers need to check both
     * before treating the default template as set.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/setUserDefaultTem")
    suspend fun setUserDefaultTem(@Body map: Map<String, String>): BusinessResponse<Boolean>

    /**
     * online版本 获取用户模板进行切换
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getUserTemAll")
    suspend fun getUserCloudTemplates(@Body map: Map<String, String>): BusinessResponse<List<TemplateInfoNew>>

    /**
     * 更改用户昵称
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun modifyNickName(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 更改用户头像
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun modifyAvatar(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 获取自定义模板数据字段
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getData")
    suspend fun getDatabaseData(@Body map: Map<String, String>): BusinessResponse<List<DataField>>

    /**
     * 获取预览模板数据字段
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/goodsTempList")
    suspend fun goodsTempList(@Body map: Map<String, String>): BusinessResponse<List<TemplateVariable>>


    /**
     * 查询分享数据库是否存在
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getName")
    suspend fun checkDatabasePsw(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 添加用户商品
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/addUserGoods")
    suspend fun addUserGoods(@Body map: Map<String, String>): BusinessResponse<Boolean>

    /**
     * 编辑用户商品
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/editUserGoods")
    suspend fun editUserGoods(@Body map: Map<String, String>): BusinessResponse<Boolean>

    /**
     * 删除用户商品
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/delUserGoods")
    suspend fun delUserGoods(@Body map: Map<String, String>): BusinessResponse<Boolean>

    /**
     * 获取用户默认模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/userDefaultTem")
    suspend fun userDefaultTem(@Body map: Map<String, String>): BusinessResponse<TemplateVariable?>

    /**
     * 获取查询用户数据库及模板列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/getUserGoods")
    suspend fun getUserGoods(@Body map: Map<String, String>): BusinessResponse<List<TemplateProduct>>

    /**
     * 获取单个用户商品信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/getUserGoodsInfo")
    suspend fun getUserGoodsInfo(@Body map: Map<String, String>): BusinessResponse<TemplateProduct>


    /**
     * 使用code参数打印模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/printCode")
    suspend fun printCode(@Body map: Map<String, String>): BusinessResponse<TemplateProduct>

    /**
     * 导入模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @Multipart
    @POST("/api/tem.app_public/addUserVar")
    suspend fun addUserVar(
        @PartMap body: Map<String, RequestBody>,
        @Part img: MultipartBody.Part,
        @Part template: MultipartBody.Part
    ): BusinessResponse<List<TemplateVariable>>

    /**
     * 获取用户模板列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getUserVarList")
    suspend fun getUserVarList(@Body map: Map<String, String>): BusinessResponse<List<TemplateVariable>>

    /**
     * 删除模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/delUserVar")
    suspend fun delUserVar(@Body map: Map<String, String>): BusinessResponse<Boolean>

    /**
     * 删除云端模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/delUserTemplate")
    suspend fun deleteTemplate(@Body map: Map<String, String>): BusinessResponse<String>


    /**
     * 编辑模板
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/editUserVar")
    suspend fun editUserVar(@Body map: Map<String, String>): BusinessResponse<Boolean>


    /**
     * 获取应用更新信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/upgrade.firmware/appDownload")
    suspend fun getAppUpdateInfo(@Body map: Map<String, String>): BusinessResponse<AppUpdateInfoNew>

    /**
     * 查询应用新版本
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/upgrade.Firmware/appDownload")
    suspend fun queryAppUpdateVersion(@Body map: Map<String, String>): BusinessResponse<AppUpdateInfoNew>

    /**
     * Shares the getAdsList path with getBannerData but declares AdData as the data type. The two
     * differ on the wire only by what the caller puts in the map, so keep the map keys and the
     * chosen method in step whenever either one changes.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getAdsList")
    suspend fun getAdData(@Body map: Map<String, String>): BusinessResponse<AdData>

    /**
     * 获取列标
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getDistributor")
    suspend fun getColumns(@Body map: Map<String, String>): BusinessResponse<FieldData>


    /**
     * 获取关于我们列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_public/getAboutUsList")
    suspend fun getAboutUsList(@Body map: Map<String, String>): BaseResponse<MutableList<SelectItem>>

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @Multipart
    @POST("/api/tem.app_models/batchImportGoods")
    suspend fun batchImportGoods(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part part: MultipartBody.Part
    ): BusinessResponse<Boolean>

    /**
     * Posts the goods batch to a different controller than batchImportGoods, as a plain map
     * instead of multipart. Every value must be a String, so a list of goods has to be encoded as
     * text, for example a JSON array string, before it goes into the map.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.price_tag/addGoodsArr")
    suspend fun batchImportUniAppGoods(@Body map: Map<String, String>):BusinessResponse<Boolean>

    /**
     * 品牌Logo
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getLogClass")
    suspend fun getLogoGroupList(@Body map: Map<String, String>): BusinessResponse<List<LogoSortItem>>

    /**
     * 获取Logo 列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getLogList")
    suspend fun getLogoList(@Body map: Map<String, String>):BusinessResponse<List<LogoDetail>>

    /**
     * 扫码例
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_models/codeModels")
    suspend fun codeModels(@Body map: Map<String, String>): BusinessResponse<RecommendTemplate>

    /**
     * The language argument travels as a request header instead of inside the body map; the
     * annotation supplies the header name and the argument supplies its value. The data type
     * String? lets a successful reply carry no count at all, so callers must handle null data even
     * when the call succeeds.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getPrintCount")
    suspend fun getPrintCount(@Header("language") language: String, @Body map: Map<String, String>):BaseResponse<String?>



    /**
     * Parses its reply into the same List<VipServiceItem> type as getVipService, although the two
     * hit different app_member endpoints. Any change to VipServiceItem changes how both replies
     * are parsed.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/getSpaceFormList")
    suspend fun getVipSpaceInfo(@Body map: Map<String, String>): BusinessResponse<List<VipServiceItem>>


    /**
     * Returns a list of VipConfigInfo, not a single object, so a successful reply may hold an
     * empty list and callers should allow for it.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/configIns")
    suspend fun getVipConfigInfo(@Body map: Map<String, String>): BusinessResponse<List<VipConfigInfo>>


    /**
     * Fetches a single VipInfo record. No per-call header parameter is declared, so any value that
     * identifies the user has to travel in the map.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/getMemberUser")
    suspend fun getVipInfo(@Body map: Map<String, String>): BusinessResponse<VipInfo>

    /**
     * Lists member service items and shares its item type with getVipSpaceInfo, so both replies
     * must fit the same VipServiceItem fields.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/getMemberList")
    suspend fun getVipService(@Body map: Map<String, String>): BusinessResponse<List<VipServiceItem>>

    /**
     * Creates a member order and returns a ServiceOrder. createServiceSpaceOrder returns the same
     * type from another path, so ServiceOrder must fit both replies. Nothing in this interface
     * links this call to preparePayOrder or queryOrderResult; each is a separate request, and any
     * required sequence has to be kept by whoever calls them.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/payMemberOrder")
    suspend fun createServiceOrder(@Body map: Map<String, String>): BusinessResponse<ServiceOrder>

    /**
     * Returns PrepareOrderPayInfo, the same type that preparePaySpace returns. The interface
     * carries no state between calls, so data from an earlier reply reaches this request only if
     * the caller copies it into the map.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/payMember")
    suspend fun preparePayOrder(@Body map: Map<String, String>): BusinessResponse<PrepareOrderPayInfo>


    /**
     * Returns an OrderResult. Each call is an independent request, so it can be repeated, and each
     * reply reflects only what the server reports at that moment.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/getStatusOrder")
    suspend fun queryOrderResult(@Body map: Map<String, String>): BusinessResponse<OrderResult>

    /**
     * Same shape as createServiceOrder, with the same ServiceOrder result type but a different
     * app_member path. Code that reads ServiceOrder therefore serves both ordering flows.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/paySpaceOrder")
    suspend fun createServiceSpaceOrder(@Body map: Map<String, String>): BusinessResponse<ServiceOrder>

    /**
     * Mirrors preparePayOrder, returning the same PrepareOrderPayInfo type from the paySpace path,
     * so both payment flows can share the code that reads that type.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/paySpace")
    suspend fun preparePaySpace(@Body map: Map<String, String>): BusinessResponse<PrepareOrderPayInfo>

    /**
     * Posts to exchangeMember and returns a String as data. The map values are sent unchanged, so
     * any trimming or checking of the caller's input must happen before this call.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/exchangeMember")
    suspend fun exchangeCode(@Body map: Map<String, String>): BusinessResponse<String>

    /**
     * 记录广告点击次数
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/clickCount")
    suspend fun addAdClickCount(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * Pairs with addAdClickCount on a neighbouring app_shared path. The data is typed Any, so the
     * payload is left untyped and only the wrapper's outcome is meaningful to read.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/exhibitCount")
    suspend fun addAdShowCount(@Body map: Map<String, String>): BusinessResponse<Any>


    /**
     * Returns purchase records as a list of PurchaseRecord, a type from the mine package. Any
     * change to that class changes how this reply is parsed.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_member/userSpaceFormList")
    suspend fun userSpaceFormList(@Body map: Map<String, String>): BusinessResponse<List<PurchaseRecord>>

    /**
     * 获取新的七牛云token
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.app_shared/getToken")
    suspend fun getQiNiuTemporaryToken(@Body map: Map<String, String>): BusinessResponse<QiNiuToken>

    /**
     * 用户本人获取的七牛云token使用
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getQiNiuTokenUser(@Body map: Map<String, String>): BusinessResponse<String>


    /**
     * 获取服务器七牛云token
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getQiNiuToken(@Body map: Map<String, String>): BusinessResponse<QiNiuToken>

    /**
     * 找回密码
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun resetPassword(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 获取验证码
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getEmailCode(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 获取短信验证码
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getSmsCaptcha(@Body map: Map<String, String>): BusinessResponse<SmsCaptchaData>

    /**
     * 登录
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun login(@Body map: Map<String, String>): BusinessResponse<UserInfo>

    /**
     * 注销
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun logout(@Body map: Map<String, String>): BusinessResponse<String>

    /**
     * 注册
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun register(@Body map: Map<String, String>): BusinessResponse<Any>

    //绑定联系人
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun bindContact(@Body map: Map<String, String>): BusinessResponse<UserInfo>


    /**
     * 删除云打印机
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun unbindCloudPrinter(@Body map: Map<String, String>): BusinessResponse<String>

    /**
     * 添加云打印机
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun bindCloudPrinter(@Body map: Map<String, String>): BusinessResponse<String>

    /**
     * 打印
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun cloudPrint(@Body map: Map<String, String>): BusinessResponse<String>


    /**
     * 获取已绑定的云打印机列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getBindDeviceStatus(@Body map: Map<String, String>): BusinessResponse<CloudDeviceStatusData>


    /**
     * 获取单个已绑定云打印机的状态
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getBindDeviceStatusSingle(@Body map: Map<String, String>): BusinessResponse<CloudDeviceStatus>


    /**
     * 云打印机列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getCloudList(@Body map: Map<String, String>): BusinessResponse<CloudListData>


    /**
     * 获取行业列表
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getIndustryList(@Body map: Map<String, String>): BusinessResponse<List<IndustryItem>>

    /**
     * 绑定邮箱和手机号修改行业相关信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun modifyIndustry(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 查询小程序是否绑定邮箱
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun checkThirdAuthBind(@Body map: Map<String, String>): BusinessResponse<UserInfo>

    /**
     * 获取验证码
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun getPhoneCode(@Body map: Map<String, String>): BusinessResponse<Any>

    /**
     * 小程序获取的OpenId等信息
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/tem.distInterface/distData")
    suspend fun wxCode2OpenId(@Body map: Map<String, String>): BusinessResponse<WxCode2OpenIdData>

}
