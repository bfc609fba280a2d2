/*
 * Builds a SearchResultClipListUseCase for Koin, taking its SearchRepository from the supplied
 * scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.SearchRepository
import tv.talmelix.harajuku.v3.usecase.search.SearchResultClipListUseCase

object SearchResultClipListUseCaseFactory {
    fun createSearchResultClipListUseCase(scope: Scope, params: DefinitionParameters): SearchResultClipListUseCase {
        // The repository is whatever instance the scope resolves, so whether it is shared follows
        // that definition.
        return SearchResultClipListUseCase(scope.get<SearchRepository>())
    }
}
