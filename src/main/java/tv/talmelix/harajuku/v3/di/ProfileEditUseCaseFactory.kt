/*
 * Builds a ProfileEditUseCase by resolving its one ProfileRepository dependency from a Koin scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.ProfileRepository
import tv.talmelix.harajuku.v3.usecase.profile.ProfileEditUseCase

object ProfileEditUseCaseFactory {
    fun createProfileEditUseCase(scope: Scope, parametersHolder: DefinitionParameters): ProfileEditUseCase {
        // Each call constructs a new use case, and get throws when the scope has no
        // ProfileRepository definition.
        return ProfileEditUseCase(scope.get<ProfileRepository>())
    }
}
