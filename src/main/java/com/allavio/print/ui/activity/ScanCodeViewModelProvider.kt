/*
 * Wraps a Koin ViewModel lookup in a function object, so ScanCodeViewModel is resolved from the
 * given owner only when invoked, using the optional qualifier and parameters.
 */
package com.allavio.print.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScanCodeViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ScanCodeViewModel {
    override fun invoke() = owner.getViewModel(qualifier, ScanCodeViewModel::class, parameters)
}
