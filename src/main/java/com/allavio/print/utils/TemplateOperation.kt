/*
 * String keys naming the actions on a template, from open to print, and the create, delete and
 * edit actions on a template group.
 */
package com.allavio.print.utils

object TemplateOperation {
    const val OPEN = "open"
    const val COPY = "copy"
    const val EDIT = "edit"
    const val DELETE = "delete"
    const val MOVE = "move"
    const val RENAME = "rename"
    const val SHARE = "share"
    const val UPLOAD = "upload"
    const val PRINT = "print"
    const val CREATE_GROUP = "create_group"
    const val DELETE_GROUP = "delete_group"
    const val EDIT_GROUP = "edit_group"
}
