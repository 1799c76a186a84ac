/*
 * Supplies a ConnectViewModel as a plain () -> ViewModel factory, looking it up through Koin as a
 * view model shared from the given fragment.
 */
package com.allavio.print.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.allavio.print.ui.vm.ConnectViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ConnectViewModelProvider(
    private val sharedViewModelFragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * Each call passes the stored qualifier and lazy parameters to Koin again; neither is checked
     * here.
     */
    override fun invoke(): ViewModel = sharedViewModelFragment.getSharedViewModel(
        qualifier, ConnectViewModel::class, parameters
    )

}
