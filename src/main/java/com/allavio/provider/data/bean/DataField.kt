package com.allavio.provider.data.bean

/** One column of a server database row: its name and value */
class DataField(var key: String = "", var value: String = "")
