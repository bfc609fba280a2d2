/*
 * Builds a FollowUserListUseCase for Koin by resolving commonRepository and profileRepository
 * separately from one scope by type, so a definition for each must be registered.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.profile.FollowUserListUseCase

object CreateFollowUserListUseCase {
    fun createFollowUserListUseCase(scope: Scope, parameters: DefinitionParameters): FollowUserListUseCase {
        return FollowUserListUseCase(
            commonRepository = scope.get(),
            profileRepository = scope.get()
        )
    }
}
