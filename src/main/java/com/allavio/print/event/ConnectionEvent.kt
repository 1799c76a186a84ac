package com.allavio.print.event

import android.content.Intent

/**
 * A message from the printer services to the screens: the intent's action names it, its extras
 * carry the values. connectType tells which link sent it: 0 Bluetooth, 1 Wi-Fi, -1 the print
 * service (not a link).
 */
class ConnectionEvent @JvmOverloads constructor(val intent: Intent, val connectType: Int = -1)
