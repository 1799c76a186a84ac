package com.evbelor.lib.mvvm.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField for a String that never gives null ("" until set).
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
