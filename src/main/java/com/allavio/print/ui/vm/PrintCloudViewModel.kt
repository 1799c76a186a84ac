/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel

class PrintCloudViewModel : BaseViewModel() {
}
