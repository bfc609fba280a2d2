/*
 * Holds a SearchRepository from its constructor and has no body or methods.
 */
package tv.talmelix.harajuku.v3.usecase.search

import tv.talmelix.harajuku.v3.data.repository.SearchRepository

class SearchResultTagListUseCase(private val searchRepository: SearchRepository)
