/*
 * Each time it is invoked, gets a ScanCodeViewModel from Koin for the given ViewModelStoreOwner
 * and passes the optional qualifier and parameters through unchanged.
 */
package com.allavio.edit.ui.activity.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import evteren.ui.activity.scan.code.ScanCodeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScanCodeViewModelSupplier(
	private val owner: ViewModelStoreOwner,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
	/**
	 * Declared as ViewModel to fit Function0, so callers must cast to reach ScanCodeViewModel
	 * members.
	 */
	override fun invoke(): ViewModel = owner.getViewModel(qualifier, ScanCodeViewModel::class, parameters)
}
