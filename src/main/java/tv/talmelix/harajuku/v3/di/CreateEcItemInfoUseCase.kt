/*
 * Builds an EcItemInfoUseCase for Koin by pulling ecRepository from the scope by its declared
 * type; the parameters argument is not read.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.ec.EcItemInfoUseCase

object CreateEcItemInfoUseCase {
    fun createEcItemInfoUseCase(scope: Scope, parameters: DefinitionParameters): EcItemInfoUseCase {
        return EcItemInfoUseCase(
            ecRepository = scope.get()
        )
    }
}
