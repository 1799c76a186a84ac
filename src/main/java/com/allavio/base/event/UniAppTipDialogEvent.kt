/*
 * Carries which tip-dialog button was pressed; every field has a default, so callers set only what
 * applies.
 */
package com.allavio.base.event

data class UniAppTipDialogEvent(
    val event: String? = null,
    val cancel: Boolean = false,
    val confirm: Boolean = false,
    val imagePrint: Boolean = false
) {

}
