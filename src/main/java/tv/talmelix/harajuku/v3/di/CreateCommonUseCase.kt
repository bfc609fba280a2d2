/*
 * Builds a CommonUseCase for Koin by resolving its commonRepository from the calling scope by
 * inferred type; the parameters are ignored.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.CommonUseCase

object CreateCommonUseCase {
    fun createCommonUseCase(scope: Scope, parameters: DefinitionParameters): CommonUseCase {
        return CommonUseCase(
            commonRepository = scope.get()
        )
    }
}
