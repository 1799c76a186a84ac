/*
 * Holds a single non-null string field, senha_string.
 */
package com.allavio.template.data.bean

data class ShareResponse(
    val senha_string: String
)
