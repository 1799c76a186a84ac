/*
 * Response payload holding cloud printer records, defaulting to an empty list.
 */
package com.allavio.print.data.protocol.response.data

import com.allavio.print.data.bean.CloudPrinterInfo

data class CloudListData(val list: List<CloudPrinterInfo> = emptyList())
