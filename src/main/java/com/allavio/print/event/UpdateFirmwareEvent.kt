package com.allavio.print.event

import java.io.File

/** Asks the connect screen to update the printer's firmware from a URL to download or a local file. */
class UpdateFirmwareEvent private constructor(val url: String?, val file: File?) {
    constructor(url: String) : this(url, null)
    constructor(file: File?) : this(null, file)
}
