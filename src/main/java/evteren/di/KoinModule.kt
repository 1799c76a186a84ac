/*
 * Registers the app's view models with Koin, each as a factory, so every injection builds a new
 * instance and resolves its constructor dependencies by type with get at that moment. The modules
 * are then joined into one list, appModule, for loading.
 */
package evteren.di

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.allavio.provider.model.respository.ProductStoreRepository
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.scan.ui.activity.ScanContentViewModel
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import com.allavio.template.ui.viewmodel.TemplateViewModel
import evteren.mine.repository.UserRepository
import evteren.ui.activity.imageprint.ImagePrintViewModel
import evteren.ui.activity.scan.code.ScanCodeViewModel
import evteren.ui.activity.scan.result.ScanCodeResultViewModel
import evteren.ui.fragment.AppViewModel
import evteren.ui.fragment.HomeViewModel
import evteren.ui.splash.main.SplashViewModel
import evteren.ui.viewmodel.FastPrintViewModel
import evteren.ui.splash.intent.IntentReceiverViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * viewModel module
 */
private val viewModelModule = module {
    // Because this is a factory, get<BarcodeScanner>() runs only when the view model is requested,
    // so a missing definition fails at that point rather than when the modules load.
    factory { ScanContentViewModel(get<BarcodeScanner>()) }
    factory { IntentReceiverViewModel() }
    factory { SplashViewModel(get<ResourceRepository>()) }
    // The arguments must follow ScanCodeViewModel's constructor order, and each explicit type
    // parameter decides which registered definition is looked up.
    factory { ScanCodeViewModel(get<BarcodeScanner>(),get<ResourceRepository>(),get<ProductStoreRepository>()) }
    factory { ScanCodeResultViewModel(get<ProductStoreRepository>(),get<TemplateNetRepository>()) }
    factory { TemplateCloudViewModel() }
    factory { TemplateViewModel(get<TemplateNetRepository>()) }
    factory { FastPrintViewModel(get<TemplateNetRepository>()) }
    factory { HomeViewModel(get<UserRepository>()) }
    factory { AppViewModel(get<UserRepository>()) }

    factory { ImagePrintViewModel() }

}

/**
 * repository module
 */
private val repositoryModule = module {

}

/**
 * database module
 */
private val databaseModule = module {


}

/**
 * retrofit module
 */
private val retrofitModule = module {

}

/**
 * other module
 */
private val otherModule = module {


}

/**
 * Koin's plus operator on Module builds a List<Module> in the order written here.
 */
val appModule: List<Module> = viewModelModule + repositoryModule + databaseModule + retrofitModule + otherModule
