/*
 * Builds a LanguageSettingUseCase for Koin, whose commonRepository comes from the scope and is
 * resolved by the constructor's parameter type; the parameters are unused.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.LanguageSettingUseCase

object CreateLanguageSettingUseCase {
    fun createLanguageSettingUseCase(scope: Scope, parameters: DefinitionParameters): LanguageSettingUseCase {
        return LanguageSettingUseCase(
            commonRepository = scope.get()
        )
    }
}
