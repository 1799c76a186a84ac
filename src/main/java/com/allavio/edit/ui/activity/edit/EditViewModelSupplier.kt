/*
 * Returns an EditViewModel from Koin, tied to the given ViewModelStoreOwner, each time it is
 * invoked, and passes the optional qualifier and parameter factory through unchanged.
 */
package com.allavio.edit.ui.activity.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class EditViewModelSupplier(
	private val owner: ViewModelStoreOwner,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {
	override fun invoke(): ViewModel = owner.getViewModel(qualifier, EditViewModel::class, parameters)
}
