/*
 * Declares the app's Koin definitions and bundles them into appModuleUser for loading by callers.
 * View models are registered with factory, so every injection builds a fresh instance.
 * Repositories, the upload manager and the cloud service are registered with single, so one
 * instance is shared for the Koin container's lifetime. Each get() is resolved lazily by the
 * expected parameter type when the definition runs, so module order in the list does not matter,
 * but a type declared in no loaded module fails only at that moment.
 */
package evteren.mine.di

import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.respository.ProductStoreRepository
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import evteren.mine.data.network.api.CloudService
import evteren.mine.data.repository.CloudRepository
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import evteren.mine.ui.account.bind.contact.AccountBindContactViewModel
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.forget.AccountForgetViewModel
import evteren.mine.ui.account.login.AccountLoginViewModel
import evteren.mine.ui.account.logout.AccountLogoutViewModel
import evteren.mine.ui.account.manage.AccountManageViewModel
import evteren.mine.ui.account.register.AccountRegisterViewModel
import evteren.mine.ui.account.vip.AccountVipViewModel
import evteren.mine.ui.account.vip.exchange.AccountVipExchangeViewModel
import evteren.mine.ui.cloud.local.FileUploadViewModel
import evteren.mine.ui.cloud.main.CloudViewModel
import evteren.mine.ui.cloud.manage.CloudManagerViewModel
import evteren.mine.ui.feedback.main.FeedBackViewModel
import evteren.mine.ui.language.LanguageViewModel
import evteren.mine.ui.product.ProductInfoViewModel
import evteren.mine.ui.product.add.ProductDataViewModel
import evteren.mine.ui.product.excel.ProductExcelImportViewModel
import evteren.mine.ui.product.preview.ProductsPreviewViewModel
import evteren.mine.ui.product.print.ProductPrintViewModel
import evteren.mine.ui.product.template.ProductTemplateViewModel
import evteren.mine.ui.settings.SettingsViewModel
import evteren.ui.fragment.MineViewModel
import org.koin.dsl.module

/**
 * Koin 依赖注入管理
 *
 */

/**
 * Koin 声明 ViewModel
 * 需要构造函数
 */
private val viewModelModule = module {
    // Using factory rather than single means Koin never carries a view model's state between
    // screens; constructor arguments come from the single definitions further down.
    factory { CloudManagerViewModel(get()) }
    // Three get() calls fill three constructor parameters by type; adding a parameter needs
    // another get() here or construction fails at injection time.
    factory { CloudViewModel(get(), get(), get()) }
    factory { FileUploadViewModel() }
    factory { LanguageViewModel() }

    factory { AccountBindContactViewModel(get()) }
    factory { AccountManageViewModel(get(), get()) }
    factory { AccountRegisterViewModel(get()) }
    factory { AccountForgetViewModel(get()) }
    factory { AccountCodeViewModel(get()) }
    factory { AccountLogoutViewModel(get()) }
    factory { AccountVipViewModel(get()) }
    factory { AccountVipExchangeViewModel(get()) }
    factory { AccountLoginViewModel(get()) }
    // MineViewModel lives outside evteren.mine.ui but is still declared here, so it must be kept in
    // step with its constructor by hand.
    factory { MineViewModel(get(), get()) }
    factory { SettingsViewModel(get()) }

    factory { ProductInfoViewModel(get()) }
    factory { ProductsPreviewViewModel(get()) }
    factory { ProductTemplateViewModel(get()) }
    factory { ProductPrintViewModel(get()) }
    factory { ProductDataViewModel(get()) }
    factory { ProductExcelImportViewModel(get()) }
    factory { FeedBackViewModel(get(), get()) }
}

/** Koin 声明 Repository */
private val repositoryModule = module {
    // Declared single, so every view model that depends on the same repository type receives the
    // same instance.
    single { CloudRepository(get()) }
    single { UserRepository(get()) }
    single { UploadRepository(get()) }
    single { ProductStoreRepository(get()) }

}

/** Koin 声明 数据库 */
private val databaseModule = module {
}

/** Koin 声明 Retrofit */
private val retrofitModule = module {
    // Builds one upload manager whose configuration forces HTTPS and allows at most three
    // concurrent upload tasks.
    single { UploadManager(Configuration.Builder().useHttps(true).concurrentTaskCount(3).build()) }
    // The service proxy is created once, on first request, and its second argument is itself
    // resolved from the container.
    single { RetrofitClient.getService(CloudService::class.java, get()) }
}

/** Koin 声明 其他 */
private val otherModule = module {
}

/** Koin module 管理，供外部注入依赖 */
val appModuleUser = listOf(
    viewModelModule, repositoryModule, databaseModule, retrofitModule, otherModule
)
