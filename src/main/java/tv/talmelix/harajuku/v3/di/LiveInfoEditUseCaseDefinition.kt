/*
 * Creates a LiveInfoEditUseCase for Koin, wiring in the LiveRepository resolved from the scope
 * passed to invoke, which defers to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.LiveRepository
import tv.talmelix.harajuku.v3.usecase.live.LiveInfoEditUseCase

internal class LiveInfoEditUseCaseDefinition : (Scope, DefinitionParameters) -> LiveInfoEditUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): LiveInfoEditUseCase = create(scope, params)

  fun create(scope: Scope, params: DefinitionParameters): LiveInfoEditUseCase =
    LiveInfoEditUseCase(
      scope.get<LiveRepository>()
    )

  companion object {
    // The class has no state, so this single instance can serve every resolution.
    val instance = LiveInfoEditUseCaseDefinition()
  }
}
