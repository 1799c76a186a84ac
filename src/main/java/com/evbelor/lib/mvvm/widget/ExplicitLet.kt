package com.evbelor.lib.mvvm.widget

/**
 * Runs block with value when value is not null, otherwise runs orElse.
 */
fun <T> explicitLet(value: T?, block: (T) -> Unit, orElse: () -> Unit) {
    if (value != null) block(value) else orElse()
}
