/*
 * Named group with a mutable selection flag, built on data binding's BaseObservable.
 */
package com.allavio.template.data.bean

import androidx.databinding.BaseObservable

data class TemplateGroup(val groupName: String, var isSelect: Boolean = false) : BaseObservable()
