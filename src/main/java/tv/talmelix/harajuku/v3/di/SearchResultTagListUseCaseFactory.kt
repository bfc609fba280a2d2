/*
 * Builds a SearchResultTagListUseCase by resolving a SearchRepository from the supplied Koin
 * scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.SearchRepository
import tv.talmelix.harajuku.v3.usecase.search.SearchResultTagListUseCase

object SearchResultTagListUseCaseFactory {
    fun createSearchResultTagListUseCase(scope: Scope, params: DefinitionParameters): SearchResultTagListUseCase {
        // This is the same repository lookup as the clip-list factory, and only the constructed
        // use case differs.
        return SearchResultTagListUseCase(scope.get<SearchRepository>())
    }
}
