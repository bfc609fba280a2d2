/*
 * Builds an AppInfoUseCase for Koin by resolving its commonRepository from the given scope by
 * type; the definition parameters are not read.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.AppInfoUseCase

object CreateAppInfoUseCase {
    fun createAppInfoUseCase(scope: Scope, parameters: DefinitionParameters): AppInfoUseCase {
        return AppInfoUseCase(
            commonRepository = scope.get()
        )
    }
}
