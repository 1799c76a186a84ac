/*
 * Wires the edit feature's objects into Koin so that view models get a new instance on each
 * request, while both repositories and the CloudService they share are single instances.
 * Resolution runs from view model to repository to CloudService to an OkHttpClient, which must
 * already be registered in the same container.
 */
package com.allavio.edit.di

import com.allavio.edit.data.network.CloudService
import com.allavio.edit.data.repository.EditCloudRepository
import com.allavio.edit.data.repository.OcrRepository
import com.allavio.edit.ui.activity.edit.EditViewModel
import com.allavio.edit.ui.activity.label.LabelSettingsViewModel
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel
import com.allavio.edit.ui.activity.ocr.TakePictureViewModel
import com.allavio.edit.ui.viewmodel.DoubleColorPrintViewModel
import com.allavio.edit.ui.viewmodel.ExcelViewModel
import com.allavio.edit.ui.viewmodel.ImageViewModel
import com.allavio.provider.model.remote.RetrofitClient
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * With factory, each injection gets its own view model, but all three that take
 * EditCloudRepository share the same singleton.
 */
private val viewModelModule = module {
    factory { LabelSettingsViewModel() }
    factory { ImageViewModel(get<EditCloudRepository>()) }
    factory { TakePictureOcrResultViewModel(get<OcrRepository>()) }
    factory { TakePictureViewModel() }
    factory { DoubleColorPrintViewModel(get<EditCloudRepository>()) }
    factory { ExcelViewModel(get<EditCloudRepository>()) }
    factory { EditViewModel() }
}
private val repositoryModule = module {
    single { OcrRepository(get<CloudService>()) }
    single { EditCloudRepository(get<CloudService>()) }
}
private val otherModule = module {
    // Built on first resolution; get<OkHttpClient>() throws there if no definition is registered.
    single { RetrofitClient.getService(CloudService::class.java, get<OkHttpClient>()) }
}
/**
 * Load these three together, because the view models depend on repositoryModule, which depends on
 * otherModule.
 */
val appModuleEdit = listOf(viewModelModule, repositoryModule, otherModule)
