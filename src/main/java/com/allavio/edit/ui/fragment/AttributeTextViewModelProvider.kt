/*
 * Exposes the edit screen's EditViewModel to the text attribute fragment as a Function0, passing
 * the optional Koin qualifier and parameters through unchanged.
 */
package com.allavio.edit.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.allavio.edit.ui.activity.edit.EditViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AttributeTextViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier? = null,
  private val parameters: ParametersDefinition? = null
): Function0<ViewModel> {
    /**
     * Koin scopes it to the host activity, so the text panel edits the same model as the other
     * panels.
     */
    override operator fun invoke(): ViewModel = fragment.getSharedViewModel(qualifier, EditViewModel::class,
    parameters) 
}
