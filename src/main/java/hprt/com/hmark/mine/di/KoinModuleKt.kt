/*
 * Declares the Koin dependency graph for the account, cloud and product screens and exports it as
 * one module list. View models are built per owner by factories whose get() calls pull
 * repositories by type. Each repository is a lazily created singleton fed by a singleton from the
 * network module, such as the Retrofit CloudService or the upload manager. All pieces must be
 * loaded together, because a get() only resolves once every module is in the graph.
 */
package hprt.com.hmark.mine.di

import com.allavio.provider.model.remote.RetrofitClient
import com.allavio.provider.model.respository.ProductStoreRepository
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import hprt.com.hmark.mine.data.network.api.CloudService
import hprt.com.hmark.mine.data.repository.CloudRepository
import hprt.com.hmark.mine.repository.UploadRepository
import hprt.com.hmark.mine.repository.UserRepository
import hprt.com.hmark.mine.ui.account.bind.contact.AccountBindContactViewModel
import hprt.com.hmark.mine.ui.account.code.AccountCodeViewModel
import hprt.com.hmark.mine.ui.account.forget.AccountForgetViewModel
import hprt.com.hmark.mine.ui.account.login.AccountLoginViewModel
import hprt.com.hmark.mine.ui.account.logout.AccountLogoutViewModel
import hprt.com.hmark.mine.ui.account.manage.AccountManageViewModel
import hprt.com.hmark.mine.ui.account.register.AccountRegisterViewModel
import hprt.com.hmark.mine.ui.account.vip.AccountVipViewModel
import hprt.com.hmark.mine.ui.account.vip.exchange.AccountVipExchangeViewModel
import hprt.com.hmark.mine.ui.cloud.local.FileUploadViewModel
import hprt.com.hmark.mine.ui.cloud.main.CloudViewModel
import hprt.com.hmark.mine.ui.cloud.manage.CloudManagerViewModel
import hprt.com.hmark.mine.ui.language.LanguageViewModel
import hprt.com.hmark.mine.ui.mine.MineViewModel
import hprt.com.hmark.mine.ui.product.ProductInfoViewModel
import hprt.com.hmark.mine.ui.product.add.ProductDataViewModel
import hprt.com.hmark.mine.ui.product.excel.ProductExcelImportViewModel
import hprt.com.hmark.mine.ui.product.preview.ProductsPreviewViewModel
import hprt.com.hmark.mine.ui.product.print.ProductPrintViewModel
import hprt.com.hmark.mine.ui.product.template.ProductTemplateViewModel
import hprt.com.hmark.mine.ui.settings.SettingsViewModel
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry builds a fresh instance scoped to the requesting ViewModelStoreOwner, and
 * each get() is resolved by its constructor parameter type, so every type asked for needs exactly
 * one matching definition.
 */
private val viewModelModule = module {
    viewModel { CloudManagerViewModel(get()) }
    viewModel { CloudViewModel(get(), get(), get()) }
    viewModel { FileUploadViewModel() }
    viewModel { LanguageViewModel() }
    viewModel { AccountBindContactViewModel(get()) }
    viewModel { AccountManageViewModel(get(), get()) }
    viewModel { AccountRegisterViewModel(get()) }
    viewModel { AccountForgetViewModel(get()) }
    viewModel { AccountCodeViewModel(get()) }
    viewModel { AccountLogoutViewModel(get()) }
    viewModel { AccountVipViewModel(get()) }
    viewModel { AccountVipExchangeViewModel(get()) }
    viewModel { AccountLoginViewModel(get()) }
    viewModel { MineViewModel(get(),get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { ProductInfoViewModel(get()) }
    viewModel { ProductsPreviewViewModel(get()) }
    viewModel { ProductTemplateViewModel(get()) }
    viewModel { ProductPrintViewModel(get()) }
    viewModel { ProductDataViewModel(get()) }
    viewModel { ProductExcelImportViewModel(get()) }
}

/**
 * single creates one shared instance on first request and reuses it, so every view model injected
 * with the same repository shares its state.
 */
private val repositoryModule = module {
    single { CloudRepository(get()) }
    single { UserRepository(get()) }
    single { UploadRepository(get()) }
    single { ProductStoreRepository(get()) }
}
private val databaseModule = module {

}
private val retrofitModule = module {
    single {
        // Uploads go over HTTPS with at most three concurrent tasks, and one manager is shared by
        // every consumer.
        UploadManager(
            //添加分片上传的配置
            Configuration.Builder().useHttps(true).concurrentTaskCount(3).build()
    )
    }
    // OkHttpClient comes from the combined Koin graph; if no definition for it is loaded, Koin
    // throws when CloudService is first requested.
    single { RetrofitClient.getService(CloudService::class.java, get<OkHttpClient>()) }
}
private val otherModule = module {

}
/**
 * Module plus Module yields a List<Module>, which is loaded as a whole so definitions can resolve
 * types declared in sibling modules.
 */
val appModuleUser = viewModelModule + repositoryModule + databaseModule + retrofitModule + otherModule
