/*
 * Names the five states a step's status can take.
 */
package com.allavio.print.data.bean

enum class StepStatus {
    NORMAL, LOADING, STOP, SUCCESS, ERROR
}
