package com.evbelor.lib.mvvm.databind

import androidx.databinding.ObservableField

/**
 * An ObservableField for a Boolean that never gives null (false until set).
 */
class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}
