/*
 * Wraps a Koin ViewModel lookup in a function object, so ConnectViewModel is resolved from the
 * given owner only when invoked, using the optional qualifier and parameters.
 */
package com.allavio.print.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.print.ui.vm.ConnectViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ConnectViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ConnectViewModel {
    override fun invoke() = owner.getViewModel(qualifier, ConnectViewModel::class, parameters)
}
