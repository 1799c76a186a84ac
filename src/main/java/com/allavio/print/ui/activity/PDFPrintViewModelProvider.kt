/*
 * Works as a no-argument factory: each call asks Koin for the PDFPrintViewModel of the stored
 * owner. It uses the optional qualifier and parameter supplier it was built with.
 */
package com.allavio.print.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.print.ui.vm.PDFPrintViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PDFPrintViewModelProvider (private val owner: ViewModelStoreOwner,
                                 private  val qualifier: Qualifier?,
                                 private  val function: (() -> ParametersHolder)? ) : () -> PDFPrintViewModel {
    override fun invoke(): PDFPrintViewModel {
        return owner.getViewModel(qualifier, PDFPrintViewModel::class, function)
    }
}
