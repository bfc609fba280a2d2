/*
 * Holds a LiveRepository, which RepositoryModule registers as a Koin singleton.
 */
package tv.talmelix.harajuku.v3.usecase.live

import tv.talmelix.harajuku.v3.data.repository.LiveRepository

class LiveInfoEditUseCase(private val liveRepository: LiveRepository)
