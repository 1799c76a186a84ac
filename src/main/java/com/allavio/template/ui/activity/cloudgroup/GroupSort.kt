package com.allavio.template.ui.activity.cloudgroup

/** A group's new place in the user's group order, sent as one entry of editUserClassSort's sort_list. */
data class GroupSort(val groupId: String, val sort: String)
