package com.evbelor.lib.mvvm.databind

import androidx.databinding.ObservableField

/** An observable Boolean for data binding that never reads as null. */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
