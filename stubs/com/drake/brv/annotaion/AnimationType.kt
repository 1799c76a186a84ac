// Stand-in for the BRV library (com.drake.brv), written from the project's callers: the animations an item can appear with.
package com.drake.brv.annotaion

enum class AnimationType {
    NONE, ALPHA, SCALE, SLIDE_BOTTOM, SLIDE_LEFT, SLIDE_RIGHT
}
