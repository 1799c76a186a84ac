/*
 * Data binding adapters for EditText: one passes the whole text to a lambda after every change,
 * the other builds the hint from a string resource followed by the bound content.
 */
package com.evbelor.lib.mvvm.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import hprt.com.evteren.R

@BindingAdapter("afterTextChanged")
fun EditText.afterTextChanged(action: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable is passed on as the text "null", since toString on a nullable
            // receiver returns that.
            action(editable.toString())
        }
    })
}

@BindingAdapter("appendHint")
fun EditText.apd(content: String) {
    val string = resources.getString(R.string.template_database_add_data_hint)
    // The resource text and the content are joined by one space.
    hint = "$string $content"
}
