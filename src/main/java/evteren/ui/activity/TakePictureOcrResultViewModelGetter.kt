/*
 * Gives a no-argument factory for TakePictureOcrResultViewModel: invoke looks it up through Koin
 * against the stored owner, qualifier and parameter lambda, reusing the instance already kept in
 * that owner's ViewModelStore.
 */
package evteren.ui.activity

import androidx.lifecycle.ViewModelStoreOwner
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TakePictureOcrResultViewModelGetter(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<TakePictureOcrResultViewModel> {
    public final override fun invoke(): TakePictureOcrResultViewModel = owner.getViewModel<TakePictureOcrResultViewModel>(qualifier, TakePictureOcrResultViewModel::class, parameters)
}
