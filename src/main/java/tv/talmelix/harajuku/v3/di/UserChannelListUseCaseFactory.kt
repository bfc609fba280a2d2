/*
 * Builds a UserChannelListUseCase by resolving a ProfileRepository from the supplied Koin scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.ProfileRepository
import tv.talmelix.harajuku.v3.usecase.profile.UserChannelListUseCase

object UserChannelListUseCaseFactory {
    fun createUserChannelListUseCase(scope: Scope, params: DefinitionParameters): UserChannelListUseCase {
        // A new use case is constructed on every call, and get throws if ProfileRepository has no
        // definition.
        return UserChannelListUseCase(scope.get<ProfileRepository>())
    }
}
