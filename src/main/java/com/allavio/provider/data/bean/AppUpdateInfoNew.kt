package com.allavio.provider.data.bean

/**
 * A newer app or mini-program version as the backend describes it: its version name, where to
 * get it, whether it must be installed ("true"/"false") and the change notes, one per line.
 */
class AppUpdateInfoNew(
    var version: String = "",
    var fileUrl: String = "",
    var isForce: String = "false",
    var refreshPointMsg: String = ""
)
