/*
 * Holds CommonRepository and MyClipRepository, which reaches the clip-post and places clients plus
 * the local my-list.
 */
package tv.talmelix.harajuku.v3.usecase.clippost

import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.MyClipRepository

class PostInfoEditUseCase(
    private val commonRepository: CommonRepository,
    private val myClipRepository: MyClipRepository
)
