/*
 * Loads product column definitions from an asset JSON file chosen by the current language header
 * and parses them into FieldData. Any language not listed falls back to ProductColumns.json.
 */
package com.allavio.provider.utils

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.provider.data.bean.FieldData
import org.json.JSONObject

object ColumnsLocalUtils {
    fun getColumnsByJson(context: Context): FieldData {
        val jsonName = when(LanguageHelper.getLanguageHeaderNew()) {
            "en" -> "ProductColumnsEn.json"
            "de" -> "ProductColumnsDe.json"
            "es" -> "ProductColumnsEs.json"
            "pt" -> "ProductColumnsPt.json"
            "ru" -> "ProductColumnsRu.json"
            "ja" -> "ProductColumnsJa.json"
            "vi" -> "ProductColumnsVi.json"
            "ko" -> "ProductColumnsKo.json"
            else -> "ProductColumns.json"
        }
          // A missing asset makes open throw; use closes the reader after reading.
          val json = context.assets.open(jsonName).bufferedReader().use { it.readText() }
        // Going through JSONObject first makes text that is not a JSON object throw JSONException
        // before Gson runs.
        return GsonUtils.fromJson(JSONObject(json).toString(), FieldData::class.java)
    }
}
