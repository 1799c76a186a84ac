/*
 * Wraps a raw string map and copies its status, result and memo entries into fields. A key that is
 * missing or maps to null leaves its field as an empty string.
 */
package com.evbelor.pay.ali

@Suppress("unused")
class AliPayResult(rawResult: Map<String, String>) {
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    init {
        // Keys other than the three constants are ignored.
        for (key in rawResult.keys) {
            when (key) {
                KEY_STATUS -> resultStatus = rawResult[key] ?: ""
                KEY_RESULT -> result = rawResult[key] ?: ""
                KEY_MEMO -> memo = rawResult[key] ?: ""
            }
        }
    }

    companion object {
        private const val KEY_STATUS = "resultStatus"
        private const val KEY_RESULT = "result"
        private const val KEY_MEMO = "memo"
    }
}
