/*
 * Builds a ShippingInfoEditUseCase for Koin around the EcRepository taken from the resolving
 * scope; invoke forwards to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.EcRepository
import tv.talmelix.harajuku.v3.usecase.ec.ShippingInfoEditUseCase

internal class ShippingInfoEditUseCaseDefinition : (Scope, DefinitionParameters) -> ShippingInfoEditUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): ShippingInfoEditUseCase = create(scope, params)

  /**
   * Each call makes a new use case; params is ignored, and a missing EcRepository definition makes
   * scope.get throw.
   */
  fun create(scope: Scope, params: DefinitionParameters): ShippingInfoEditUseCase =
    ShippingInfoEditUseCase(
      scope.get<EcRepository>()
    )

  companion object {
    val instance = ShippingInfoEditUseCaseDefinition()
  }
}
