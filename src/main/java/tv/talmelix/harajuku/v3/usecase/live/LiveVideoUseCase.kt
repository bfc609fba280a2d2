/*
 * Holds three repositories: CommonRepository for shared calls, LiveRepository over the ApiClient,
 * and LiveSocketRepository, which takes no dependencies.
 */
package tv.talmelix.harajuku.v3.usecase.live

import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.LiveRepository
import tv.talmelix.harajuku.v3.data.repository.LiveSocketRepository

class LiveVideoUseCase(
    private val commonRepository: CommonRepository,
    private val liveRepository: LiveRepository,
    private val liveSocketRepository: LiveSocketRepository
)
