/*
 * Keeps the ProfileRepository passed to its constructor as a private field.
 */
package tv.talmelix.harajuku.v3.usecase.profile

import tv.talmelix.harajuku.v3.data.repository.ProfileRepository

class UserChannelListUseCase(private val profileRepository: ProfileRepository)
