package com.allavio.template.data.bean

import com.allavio.provider.data.bean.FieldItem

/** A scan-print database: its name, its columns and its records (each a column-to-value map with an "id"). */
class TemplateDatabase {
    var dbName: String = ""
    var column: List<FieldItem> = emptyList()
    var data: List<Map<String, Any>> = emptyList()
}
