/*
 * Registers twelve use case definitions in one Koin module, each delegating to a builder object
 * that resolves repositories from the scope. Because each is a factory, every injection creates a
 * new use case. The repositories these use cases need must be declared in some loaded module.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Inside each factory lambda, this is the resolving Scope, which is passed on so the builders can
 * call get(); the lambda's parameters are forwarded unchanged.
 */
val useCaseModule: Module = module(moduleDeclaration = {
    factory { parameters -> CreateCommonUseCase.createCommonUseCase(this, parameters) }
    factory { parameters -> CreateFollowUserListUseCase.createFollowUserListUseCase(this, parameters) }
    factory { parameters -> CreateSearchSupportUseCase.createSearchSupportUseCase(this, parameters) }
    factory { parameters -> CreateSearchUseCase.createSearchUseCase(this, parameters) }
    factory { parameters -> CreateAppInfoUseCase.createAppInfoUseCase(this, parameters) }
    factory { parameters -> CreateFortuneUseCase.createFortuneUseCase(this, parameters) }
    factory { parameters -> CreateLanguageSettingUseCase.createLanguageSettingUseCase(this, parameters) }
    factory { parameters -> CreateNewsUseCase.createNewsUseCase(this, parameters) }
    factory { parameters -> CreateNotificationSettingUseCase.createNotificationSettingUseCase(this, parameters) }
    factory { parameters -> CreateReportUseCase.createReportUseCase(this, parameters) }
    factory { parameters -> CreateEcItemInfoUseCase.createEcItemInfoUseCase(this, parameters) }
    factory { parameters -> CreateOrderConfirmUseCase.createOrderConfirmUseCase(this, parameters) }
})
