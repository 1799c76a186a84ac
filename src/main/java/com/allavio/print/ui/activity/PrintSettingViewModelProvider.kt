/*
 * Works as a no-argument factory: each call asks Koin for the PrintSettingViewModel of the stored
 * ViewModelStoreOwner. It passes along the optional qualifier and parameter supplier given at
 * construction.
 */
package com.allavio.print.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.print.ui.vm.PrintSettingViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PrintSettingViewModelProvider(private val owner: ViewModelStoreOwner,
                                    private  val qualifier: Qualifier?,
                                    private  val function: (() -> ParametersHolder)? ) : () -> PrintSettingViewModel {
    override fun invoke(): PrintSettingViewModel {
        return owner.getViewModel(qualifier, PrintSettingViewModel::class, function)
    }
}
