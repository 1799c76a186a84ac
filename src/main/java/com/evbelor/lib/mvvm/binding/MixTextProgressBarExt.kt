/*
 * Binds the mixProgress layout attribute to a MixTextProgressBar's progress.
 */
package com.evbelor.lib.mvvm.binding

import androidx.databinding.BindingAdapter

import evteren.ui.widget.MixTextProgressBar

@BindingAdapter("mixProgress")
fun setProgress(
    progress: MixTextProgressBar,
    value: Int
) {
    // Equal values are skipped, so a rebind does not re-set the same progress.
    if (progress.progress != value)
        progress.progress = value
}
