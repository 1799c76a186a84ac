/*
 * Builds the Koin modules that supply the networking stack, repositories and a barcode scanner,
 * and joins them into appModuleProvider. One OkHttpClient is built lazily and shared by both
 * Retrofit services, and each repository's constructor argument is resolved from the same graph.
 */
package com.allavio.provider.di

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor
import com.allavio.provider.model.remote.service.ApiService
import com.allavio.provider.model.remote.service.DownloadService
import com.allavio.provider.model.respository.ResourceRepository
import com.allavio.template.ui.data.repository.TemplateNetRepository
import me.jessyan.progressmanager.ProgressManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.dsl.module
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * This module declares no definitions, so it adds nothing to the list.
 */
private val providerViewModel = module {}

private val providerRepository = module {
    single { ResourceRepository(get()) }
    single { TemplateNetRepository(get()) }
}

private val providerOther = module {
    // As a factory, each resolution makes a new instance, but only the single client below
    // resolves it.
    factory { HeaderInterceptor() }
    // Level.NONE makes this interceptor log nothing.
    factory { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE } }
    single {
        // The URL and progress managers wrap the builder first. OkHttp runs interceptors in the
        // order they are added, so the logger sees the headers the HeaderInterceptor has already
        // added.
        RetrofitUrlManager.getInstance().with(ProgressManager.getInstance().with(OkHttpClient.Builder()))
            .addInterceptor(get<HeaderInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .apply {
                // NO_PROXY makes requests ignore any system proxy settings.
                proxy(Proxy.NO_PROXY)
            }
            .build()
    }
    single {
        RetrofitClient.getService(
            ApiService::class.java,
            get<OkHttpClient>()
        )
    }
    single {
        RetrofitClient.getService(
            DownloadService::class.java,
            get<OkHttpClient>()
        )
    }
}

private val otherModule = module {
    single<BarcodeScanner> {
        // Format 0 means all barcode formats
        val options =
            BarcodeScannerOptions.Builder().setBarcodeFormats(0).build()
        BarcodeScanning.getClient(options)
    }
}

/**
 * The plus operator concatenates the modules in this order.
 */
val appModuleProvider: List<Module> =
    providerViewModel + providerRepository + providerOther + otherModule
