/*
 * An empty ViewModel subclass with no state or behavior of its own.
 */
package com.allavio.template.ui.viewmodel

import androidx.lifecycle.ViewModel

class DatabaseChangeViewModel : ViewModel() {

}
