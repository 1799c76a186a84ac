// Stand-in for the BRV library (com.drake.brv), written from the project's callers: which way a divider runs.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
