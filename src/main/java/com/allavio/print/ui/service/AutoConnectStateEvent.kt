/*
 * Event carrying a single auto flag, false unless set otherwise.
 */
package com.allavio.print.ui.service

data class AutoConnectStateEvent(val auto: Boolean = false)
