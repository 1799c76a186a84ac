/*
 * Pairs a status title with string resource ids and builds its displayed text from the app
 * context.
 */
package com.allavio.print.data.bean

import androidx.databinding.BaseObservable
import com.allavio.provider.common.App

data class StatusItem(
    var title: String = "",
    var explain: Int = -1,
    var explain2: Int = -1,
    var status: Int = 0,
    var icon: Int = 0
) : BaseObservable() {

    val content: String
        get() {
            // -1 marks an unset id; with both set, explain2's text fills explain's format
            // argument.
            return if (explain == -1) {
                ""
            } else if (explain2 == -1) {
                App.CONTEXT.getString(explain)
            } else {
                App.CONTEXT.getString(explain, App.CONTEXT.getString(explain2))
            }
        }

}
