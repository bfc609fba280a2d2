/*
 * Keeps a SearchRepository given at construction and declares no methods.
 */
package tv.talmelix.harajuku.v3.usecase.search

import tv.talmelix.harajuku.v3.data.repository.SearchRepository

class SearchResultClipListUseCase(private val searchRepository: SearchRepository)
