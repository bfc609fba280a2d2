/*
 * Takes a SearchRepository at construction and exposes nothing beyond that field.
 */
package tv.talmelix.harajuku.v3.usecase.search

import tv.talmelix.harajuku.v3.data.repository.SearchRepository

class SearchUseCase(private val searchRepository: SearchRepository)
