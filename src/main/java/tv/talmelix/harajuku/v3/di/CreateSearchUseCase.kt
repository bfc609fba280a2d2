/*
 * Builds a SearchUseCase for Koin by resolving searchRepository from the scope by type, in the
 * same way as the SearchSupportUseCase builder; the parameters are unused.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.search.SearchUseCase

object CreateSearchUseCase {
    fun createSearchUseCase(scope: Scope, parameters: DefinitionParameters): SearchUseCase {
        return SearchUseCase(
            searchRepository = scope.get()
        )
    }
}
