/*
 * Builds a NewsUseCase for Koin by resolving newsRepository from the scope by type; the definition
 * parameters are not consulted.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.NewsUseCase

object CreateNewsUseCase {
    fun createNewsUseCase(scope: Scope, parameters: DefinitionParameters): NewsUseCase {
        return NewsUseCase(
            newsRepository = scope.get()
        )
    }
}
