/*
 * Mutable id, key and name, each defaulting to an empty string.
 */
package com.allavio.template.data.bean

data class TemplateChangeItem(
    var id: String = "",
    var key: String = "",
    var name: String = ""
)
