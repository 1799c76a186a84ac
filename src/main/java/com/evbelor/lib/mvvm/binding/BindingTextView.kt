/*
 * Binding adapters for TextView that switch the default font between bold and normal, and build
 * the text by appending content or by joining a label and a value with a full-width colon.
 */
package com.evbelor.lib.mvvm.binding

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import hprt.com.evteren.R

@BindingAdapter("isBold")
fun TextView.isBold(isBold: Boolean) {
    if (isBold) {
        setTypeface(ResourcesCompat.getFont(context, R.font.default_font), Typeface.BOLD);
    } else {
        setTypeface(ResourcesCompat.getFont(context, R.font.default_font), Typeface.NORMAL);
    }
}

@BindingAdapter("append")
fun TextView.apd(content: String){
    // The content is appended to the current text, so each new bind adds to what is already shown.
    text = "$text$content"
}
@BindingAdapter("appendColon")
fun TextView.appendColon(content: String){
    text = "${content}："
}

@BindingAdapter("aColon","aText",requireAll = true)
fun TextView.aColon(content: String?,text:String?){
    // A null label shows only the value, and a null or empty value shows "--"; for example, label
    // "Name" with a null value gives "Name：--".
    this.text = if (content == null) getDefaultEmptyText(text) else "$content：${getDefaultEmptyText(text)}"
}

private fun getDefaultEmptyText(value:String?):String{
    val result = if (value == null || value.isEmpty()) "--" else value
    return result
}
