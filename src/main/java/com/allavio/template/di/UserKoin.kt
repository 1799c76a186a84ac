/*
 * Declares Koin modules that supply the template screens' view models and a shared download
 * helper, and exposes them as one list to load together.
 */
package com.allavio.template.di

import com.allavio.provider.utils.TemplateDownloadHelper
import com.allavio.template.ui.activity.logo.LogoViewModel
import com.allavio.template.ui.activity.open.TemplateOpenViewModel
import com.allavio.template.ui.data.repository.TemplateNetRepository
import com.allavio.template.ui.recommend.template.RecommendTemplateViewModel
import com.allavio.template.ui.viewmodel.DatabaseChangeDataViewModel
import com.allavio.template.ui.viewmodel.DatabasePrintViewModel
import com.allavio.template.ui.viewmodel.TemplateShareViewModel
import evteren.mine.repository.UserRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each factory resolves its constructor arguments with get when a view model is created.
 * TemplateNetRepository and UserRepository are declared in no module here, so another loaded
 * module must provide them.
 */
private val viewModel = module {
    viewModel { RecommendTemplateViewModel(get<TemplateDownloadHelper>()) }
    viewModel { DatabaseChangeDataViewModel() }
    viewModel { DatabasePrintViewModel() }
    viewModel { TemplateShareViewModel(get<TemplateNetRepository>()) }
    viewModel { TemplateOpenViewModel(get<TemplateNetRepository>()) }
    viewModel { LogoViewModel(get<UserRepository>()) }
}
/**
 * Empty module that adds no definitions.
 */
private val repository = module {

}
private val other = module {
    // single keeps one TemplateDownloadHelper, which every RecommendTemplateViewModel receives.
    single { TemplateDownloadHelper() }
}
val appModuleTemplate = listOf(viewModel, repository, other)
