/*
 * Builds the Koin definitions for printing: view models are factories, so each injection gets a
 * new instance, while repositories and the Retrofit print service are singletons shared by every
 * consumer. Dependencies resolve from view model to PrintRepository to PrintService.
 */
package com.allavio.print.di

import com.allavio.print.ui.data.net.PrintService
import com.allavio.print.ui.data.repository.PrintRepository
import com.allavio.print.ui.vm.ConnectViewModel
import com.allavio.print.ui.vm.PDFPreviewViewModel
import com.allavio.print.ui.vm.PDFPrintViewModel
import com.allavio.print.ui.vm.PrintSettingViewModel
import com.allavio.print.ui.vm.PrintViewModel
import com.allavio.provider.model.remote.RetrofitClient
import evteren.mine.repository.DeviceRepository
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import okhttp3.OkHttpClient
import org.koin.dsl.module

private val viewModelModule = module {
    // A factory keeps no state between lookups, so screens never share a view model instance.
    factory {
        PrintSettingViewModel(get<PrintRepository>())
    }
    factory {
        PrintViewModel(get<PrintRepository>())
    }
    factory {
        ConnectViewModel(get<UserRepository>(), get<UploadRepository>(), get<DeviceRepository>())
    }
    factory {
        PDFPreviewViewModel()
    }
    factory {
        PDFPrintViewModel()
    }
}
private val repositoryModule = module {
    single {
        PrintRepository(get<PrintService>())
    }
    single {
        DeviceRepository()
    }
}

private val otherModule = module {
    single {
        // Built once on first lookup; Koin throws then if no OkHttpClient definition is loaded.
        RetrofitClient.getService(PrintService::class.java,get<OkHttpClient>())
    }
}

/**
 * Plus joins the modules into a list; load them together, since definitions here depend across
 * modules.
 */
val printModule = viewModelModule + repositoryModule + otherModule
