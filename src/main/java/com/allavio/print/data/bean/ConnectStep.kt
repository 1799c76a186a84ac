/*
 * Holds a numbered step with its label text and status as an observable bean for data binding.
 */
package com.allavio.print.data.bean

import androidx.databinding.BaseObservable

data class ConnectStep(
    var step: Int = 0,
    var text: String = "",
    var status: StepStatus = StepStatus.NORMAL,
    var lastOne: Boolean = false
) : BaseObservable() {
    /**
     * At most one of these flags is true, since each compares the same status field.
     */
    val isNormal: Boolean
        get() = status == StepStatus.NORMAL
    val isLoading: Boolean
        get() = status == StepStatus.LOADING
    val isSuccess: Boolean
        get() = status == StepStatus.SUCCESS
    val isError: Boolean
        get() = status == StepStatus.ERROR
    val isStop: Boolean
        get() = status == StepStatus.STOP
}
