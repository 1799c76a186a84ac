/*
 * Supplies the TemplateViewModel for an owner on demand by resolving it through Koin's
 * getViewModel with the stored qualifier and parameter factory. Each invoke call repeats the
 * lookup, and a null qualifier or parameter factory is passed to Koin unchanged.
 */
package com.allavio.template.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.template.ui.viewmodel.TemplateViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TemplateViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TemplateViewModel> {
    override fun invoke(): TemplateViewModel {
        return owner.getViewModel(qualifier, TemplateViewModel::class, parameters)

    }
}
