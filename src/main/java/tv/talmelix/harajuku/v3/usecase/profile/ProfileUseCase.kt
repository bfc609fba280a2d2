/*
 * Declares a class that keeps a CommonRepository and a ProfileRepository, both given at
 * construction, as private fields.
 */
package tv.talmelix.harajuku.v3.usecase.profile

import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.ProfileRepository

class ProfileUseCase(
    private val commonRepository: CommonRepository,
    private val profileRepository: ProfileRepository
)
