/*
 * Supplier that looks up the activity-shared ScanCodeViewModel through Koin's getSharedViewModel
 * on each invoke, passing the optional qualifier and parameters.
 */
package com.allavio.template.ui.fragment

import androidx.fragment.app.Fragment
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScanCodeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ScanCodeViewModel {
    override fun invoke(): ScanCodeViewModel {
        return fragment.getSharedViewModel(qualifier, ScanCodeViewModel::class, parameters)
    }
}
