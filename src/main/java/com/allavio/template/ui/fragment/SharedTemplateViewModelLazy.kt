/*
 * Resolves TemplateViewModel through Koin from the fragment's activity, so all fragments of one
 * activity get the same instance.
 */
package com.allavio.template.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.allavio.template.ui.viewmodel.TemplateViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SharedTemplateViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The qualifier and the parameters factory go to Koin unchanged, and either may be null.
     */
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel<TemplateViewModel>(qualifier, parameters)
    }
}
