/*
 * Declares the Koin dependency graph. View models are registered as factories that take their
 * scanners and repositories from the graph, and one template service is built from the graph's
 * OkHttp client. All sub-modules are gathered into appModule so they can be loaded together.
 */
package hprt.com.hmark.di

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.respository.ProductStoreRepository
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.scan.ui.activity.ScanContentViewModel
import com.allavio.template.ui.data.network.TemplateService
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.allavio.template.ui.viewmodel.TemplateCloudViewModel
import hprt.com.hmark.mine.repository.UserRepository
import hprt.com.hmark.ui.activity.imageprint.ImagePrintViewModel
import hprt.com.hmark.ui.activity.scan.code.ScanCodeViewModel
import hprt.com.hmark.ui.activity.scan.result.ScanCodeResultViewModel
import hprt.com.hmark.ui.fragment.AppViewModel
import hprt.com.hmark.ui.fragment.HomeViewModel
import hprt.com.hmark.ui.splash.intent.IntentReceiverViewModel
import hprt.com.hmark.ui.splash.main.SplashViewModel
import hprt.com.hmark.ui.viewmodel.FastPrintViewModel
import okhttp3.OkHttpClient
import org.koin.dsl.module

/**
 * factory builds a new view model on every request, so screens share no view model state through
 * Koin. Each get<T>() is resolved at that moment and throws if no loaded module defines T.
 */
private val viewModelModule = module {
    factory { ScanContentViewModel(get<BarcodeScanner>()) }
    factory { IntentReceiverViewModel() }
    factory { SplashViewModel(get<ResourceRepository>()) }
    factory { ScanCodeViewModel(get<BarcodeScanner>(), get<ResourceRepository>(), get<ProductStoreRepository>()) }
    factory { ScanCodeResultViewModel(get<ProductStoreRepository>(), get<TemplateNetRepository>()) }
    factory { TemplateCloudViewModel() }
    factory { FastPrintViewModel(get<TemplateNetRepository>()) }
    factory { HomeViewModel(get<UserRepository>()) }
    factory { AppViewModel(get<UserRepository>()) }
    factory { ImagePrintViewModel() }
}
private val repositoryModule = module {
}

private val databaseModule = module {
}

private val retrofitModule = module {
}

private val otherModule = module {
    // single builds one TemplateService on its first request and reuses it afterwards. Because it
    // is built from the graph's OkHttpClient, that client's settings apply to every template call.
    single { RetrofitClient.getService(TemplateService::class.java,get<OkHttpClient>())}
}

// 将所有子模块汇总为一个列表
val appModule = listOf( viewModelModule, repositoryModule, databaseModule, retrofitModule,otherModule)
