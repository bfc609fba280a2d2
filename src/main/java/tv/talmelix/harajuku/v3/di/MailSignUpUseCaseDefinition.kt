/*
 * Constructs a MailSignUpUseCase for Koin with the AccountRepository resolved from the scope; the
 * companion keeps one reusable instance of this stateless factory.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.AccountRepository
import tv.talmelix.harajuku.v3.usecase.account.MailSignUpUseCase

internal class MailSignUpUseCaseDefinition : (Scope, DefinitionParameters) -> MailSignUpUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): MailSignUpUseCase = create(scope, params)

  /**
   * Ignores params; resolution fails if the scope lacks an AccountRepository.
   */
  fun create(scope: Scope, params: DefinitionParameters): MailSignUpUseCase =
    MailSignUpUseCase(
      scope.get<AccountRepository>()
    )

  companion object {
    val instance = MailSignUpUseCaseDefinition()
  }
}
