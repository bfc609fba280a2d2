/*
 * Declares a Koin module that tells the container how to build each screen's view model. Every
 * definition pulls the Application and a shared CommonUseCase from the container. All but the
 * first also pull one screen-specific use case, so each of those types must be registered in a
 * loaded module before its view model is requested.
 */
package tv.talmelix.harajuku.v3.di

import android.app.Application
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailLoginUseCase
import tv.talmelix.harajuku.v3.usecase.account.MailSignUpUseCase
import tv.talmelix.harajuku.v3.usecase.account.SnsLoginUseCase
import tv.talmelix.harajuku.v3.usecase.channel.ChannelPostedUserListUseCase
import tv.talmelix.harajuku.v3.usecase.setting.MutedClipListUseCase
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel
import tv.talmelix.harajuku.v3.viewmodel.channel.ChannelPostedUserListViewModel
import tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel
import tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel
import tv.talmelix.harajuku.v3.viewmodel.login.MailSignUpViewModel
import tv.talmelix.harajuku.v3.viewmodel.setting.MutedClipListViewModel

/**
 * Each viewModel block is a factory tied to the Android ViewModel lifecycle, so its get lookups
 * run only when an owner first asks for that view model, not when the module loads.
 */
val viewModelModule = module {
    // BaseViewModel takes only the two shared dependencies, with no screen-specific use case.
    viewModel {
        BaseViewModel(
            get<Application>(),
            get<CommonUseCase>(),
        )
    }

    viewModel {
        MailSignUpViewModel(
            get<Application>(),
            get<CommonUseCase>(),
            get<MailSignUpUseCase>()
        )
    }

    viewModel {
        MailLoginViewModel(
            get<Application>(),
            get<CommonUseCase>(),
            get<MailLoginUseCase>()
        )
    }

    // The login top screen takes the SNS login use case, where the mail screens above take
    // mail-specific ones.
    viewModel {
        LoginTopViewModel(
            get<Application>(),
            get<CommonUseCase>(),
            get<SnsLoginUseCase>()
        )
    }

    viewModel {
        ChannelPostedUserListViewModel(
            get<Application>(),
            get<CommonUseCase>(),
            get<ChannelPostedUserListUseCase>()
        )
    }

    viewModel {
        MutedClipListViewModel(
            get<Application>(),
            get<CommonUseCase>(),
            get<MutedClipListUseCase>()
        )
    }
}
