/*
 * Builds a UserClipListUseCase from a ModuleRepository resolved out of the supplied Koin scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.ModuleRepository
import tv.talmelix.harajuku.v3.usecase.profile.UserClipListUseCase

object UserClipListUseCaseFactory {
    fun createUserClipListUseCase(scope: Scope, params: DefinitionParameters): UserClipListUseCase {
        // Unlike the channel-list factory, this use case depends on ModuleRepository, not
        // ProfileRepository.
        return UserClipListUseCase(scope.get<ModuleRepository>())
    }
}
