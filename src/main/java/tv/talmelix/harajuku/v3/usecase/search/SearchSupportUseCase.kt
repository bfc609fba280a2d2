/*
 * Stores the SearchRepository it is built with and defines no operations.
 */
package tv.talmelix.harajuku.v3.usecase.search

import tv.talmelix.harajuku.v3.data.repository.SearchRepository

class SearchSupportUseCase(private val searchRepository: SearchRepository)
