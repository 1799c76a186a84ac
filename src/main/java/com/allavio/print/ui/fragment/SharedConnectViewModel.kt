/*
 * Acts as a () -> ViewModel factory that resolves ConnectViewModel through Koin, so it can be
 * handed wherever such a lambda is expected.
 */
package com.allavio.print.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.allavio.print.ui.vm.ConnectViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Supplies the ConnectViewModel shared with the host activity.
 */
class SharedConnectViewModel(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> ViewModel {

    /**
     * Resolves on each call, passing the optional qualifier and parameters through unchanged.
     */
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel<ConnectViewModel>(qualifier, parameters)
    }
}
