/*
 * Builds a ProfileUseCase by resolving a CommonRepository and a ProfileRepository from a Koin
 * scope.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.ProfileRepository
import tv.talmelix.harajuku.v3.usecase.profile.ProfileUseCase

object ProfileUseCaseFactory {
    fun createProfileUseCase(scope: Scope, parametersHolder: DefinitionParameters): ProfileUseCase {
        // Lookups run left to right, so if CommonRepository cannot be resolved, get throws before
        // ProfileRepository is requested.
        return ProfileUseCase(scope.get<CommonRepository>(), scope.get<ProfileRepository>())
    }
}
