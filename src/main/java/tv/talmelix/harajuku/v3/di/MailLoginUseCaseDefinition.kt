/*
 * Hands Koin a MailLoginUseCase backed by the AccountRepository found in the resolving scope;
 * invoke routes to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.AccountRepository
import tv.talmelix.harajuku.v3.usecase.account.MailLoginUseCase

internal class MailLoginUseCaseDefinition : (Scope, DefinitionParameters) -> MailLoginUseCase {

  /**
   * Implementing invoke lets an instance be used wherever a (Scope, DefinitionParameters) function
   * is expected.
   */
  override fun invoke(scope: Scope, params: DefinitionParameters): MailLoginUseCase = create(scope, params)

  fun create(scope: Scope, params: DefinitionParameters): MailLoginUseCase =
    MailLoginUseCase(
      scope.get<AccountRepository>()
    )

  companion object {
    val instance = MailLoginUseCaseDefinition()
  }
}
