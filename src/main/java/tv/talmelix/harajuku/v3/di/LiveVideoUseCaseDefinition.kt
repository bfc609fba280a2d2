/*
 * Provides Koin with a LiveVideoUseCase assembled from three repositories resolved in the given
 * scope: CommonRepository, LiveRepository and LiveSocketRepository, in that constructor order.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.LiveRepository
import tv.talmelix.harajuku.v3.data.repository.LiveSocketRepository
import tv.talmelix.harajuku.v3.usecase.live.LiveVideoUseCase

internal class LiveVideoUseCaseDefinition : (Scope, DefinitionParameters) -> LiveVideoUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): LiveVideoUseCase = create(scope, params)

  /**
   * Each call yields a new LiveVideoUseCase, and the params argument goes unused.
   */
  fun create(scope: Scope, params: DefinitionParameters): LiveVideoUseCase =
    LiveVideoUseCase(
      scope.get<CommonRepository>(),
      scope.get<LiveRepository>(),
      scope.get<LiveSocketRepository>()
    )

  companion object {
    val instance = LiveVideoUseCaseDefinition()
  }
}
