/*
 * Builds a FortuneUseCase for Koin by resolving moduleRepository from the passed scope by inferred
 * type; the parameters are left unused.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.FortuneUseCase

object CreateFortuneUseCase {
    fun createFortuneUseCase(scope: Scope, parameters: DefinitionParameters): FortuneUseCase {
        return FortuneUseCase(
            moduleRepository = scope.get()
        )
    }
}
