/*
 * Provides Koin with an SnsLoginUseCase backed by the AccountRepository resolved from the scope;
 * invoke defers to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.AccountRepository
import tv.talmelix.harajuku.v3.usecase.account.SnsLoginUseCase

internal class SnsLoginUseCaseDefinition : (Scope, DefinitionParameters) -> SnsLoginUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): SnsLoginUseCase = create(scope, params)

  fun create(scope: Scope, params: DefinitionParameters): SnsLoginUseCase =
    SnsLoginUseCase(
      scope.get<AccountRepository>()
    )

  companion object {
    // The factory is stateless, so this one instance can be registered and reused for every
    // lookup.
    val instance = SnsLoginUseCaseDefinition()
  }
}
