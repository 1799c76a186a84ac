/*
 * Resolves TemplateShareViewModel through Koin in the given owner's ViewModelStore, so one owner
 * gets one instance.
 */
package com.allavio.template.ui.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class TemplateShareViewModelLazy(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The qualifier and the parameters factory go to Koin unchanged, and either may be null.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel<TemplateShareViewModel>(qualifier, parameters)
    }
}
