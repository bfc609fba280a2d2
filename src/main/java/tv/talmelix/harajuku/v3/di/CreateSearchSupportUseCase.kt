/*
 * Builds a SearchSupportUseCase for Koin by resolving searchRepository from the scope by inferred
 * type; the definition parameters passed in are ignored.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.search.SearchSupportUseCase

object CreateSearchSupportUseCase {
     fun createSearchSupportUseCase(scope: Scope, parameters: DefinitionParameters): SearchSupportUseCase {
        return SearchSupportUseCase(
            searchRepository = scope.get()
        )
    }
}
