// Stand-in for the Net library (com.drake.net), written from the project's callers: a request with a form, multipart or JSON body.
package com.drake.net.request

import com.google.gson.Gson
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Offers no upload progress, unlike the library's body requests, which report it through
 * addUploadListener.
 */
open class BodyRequest : UrlRequest() {

    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private var jsonBody: String? = null

    /** Set directly to send a body of one's own. */
    var body: RequestBody? = null

    init {
        method = Method.POST
    }

    override fun param(name: String, value: String?) {
        if (value != null) fields.add(name to value)
    }

    fun param(name: String, value: File?) {
        if (value != null) files.add(name to value)
    }

    override fun param(name: String, value: Any?) {
        when (value) {
            null -> Unit
            is File -> param(name, value)
            else -> param(name, value.toString())
        }
    }

    fun json(body: String?) {
        jsonBody = body
    }

    fun json(body: JSONObject?) {
        jsonBody = body?.toString()
    }

    fun json(body: JSONArray?) {
        jsonBody = body?.toString()
    }

    fun json(body: Map<String, Any?>?) {
        jsonBody = body?.let { GSON.toJson(it) }
    }

    fun json(vararg body: Pair<String, Any?>) {
        jsonBody = GSON.toJson(body.toMap())
    }

    override fun body(): RequestBody {
        body?.let { return it }
        jsonBody?.let { return it.toRequestBody(JSON) }
        if (files.isNotEmpty()) {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            fields.forEach { multipart.addFormDataPart(it.first, it.second) }
            files.forEach { (name, file) ->
                val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
                multipart.addFormDataPart(name, file.name, file.asRequestBody(type))
            }
            return multipart.build()
        }
        val form = FormBody.Builder()
        fields.forEach { form.add(it.first, it.second) }
        return form.build()
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val GSON = Gson()
    }
}
