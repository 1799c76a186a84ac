/*
 * Function object that, on each call, asks Koin for the TemplateViewModel shared through the
 * fragment's host activity, passing along the stored qualifier and parameters.
 */
package com.allavio.template.ui.fragment

import androidx.fragment.app.Fragment
import com.allavio.template.ui.viewmodel.TemplateViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedTemplateViewModel(private val fragment: Fragment,
                              private val qualifier: Qualifier?,
                              private val parameters: ParametersDefinition?
) : () -> TemplateViewModel {
    override fun invoke(): TemplateViewModel {
        return fragment.getSharedViewModel(qualifier,
            TemplateViewModel::class,
            parameters)
    }
}
