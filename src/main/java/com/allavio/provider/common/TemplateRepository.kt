package com.allavio.provider.common

import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.model.remote.service.ApiService
import org.koin.java.KoinJavaComponent

/** The consumable that a roll's code names, with its recommended templates (codeModels). */
object TemplateRepository {
    private val apiService: ApiService by KoinJavaComponent.inject(ApiService::class.java)

    /** null when the code is empty or the server knows no consumable for it */
    suspend fun getTemplateInfoByCode(code: String?): RecommendTemplate? {
        if (code.isNullOrEmpty()) return null
        val params = BusinessRequestMap.create("user_id" to App.userId, "spec_code" to code)
        val response = apiService.codeModels(params)
        return if (response.code == 200) response.data else null
    }
}
