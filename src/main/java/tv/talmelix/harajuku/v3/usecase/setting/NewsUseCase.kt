/*
 * Keeps a NewsRepository from its constructor and defines no operations.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import tv.talmelix.harajuku.v3.data.repository.NewsRepository

class NewsUseCase(private val newsRepository: NewsRepository)
