package com.evbelor.lib.mvvm.databind

import androidx.databinding.ObservableField

/** An observable String for data binding that never reads as null. */
class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}
