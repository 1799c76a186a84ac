/*
 * Pairs a page with an item count; both are fixed once built.
 */
package com.allavio.template.data.protocol.request

data class TemplateOpenDataRequest(val count: Int, val page: Int)
