/*
 * Gson type token capturing List<TemplateNet>, so a JSON array can be parsed into that list type.
 */
package com.allavio.template.ui.activity

import com.google.gson.reflect.TypeToken
import com.allavio.provider.data.bean.TemplateNet

class TemplateNetListTypeToken : TypeToken<List<TemplateNet>>() {
}
