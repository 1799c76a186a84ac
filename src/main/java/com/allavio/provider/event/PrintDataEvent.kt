/*
 * Immutable value wrapping a list of PrtLabel objects, with data-class equality.
 */
package com.allavio.provider.event

import com.allavio.provider.data.template.PrtLabel

data class PrintDataEvent(
    val labels: List<PrtLabel>
)
