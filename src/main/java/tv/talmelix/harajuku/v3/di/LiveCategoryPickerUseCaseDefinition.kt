/*
 * Supplies Koin with a LiveCategoryPickerUseCase built on the LiveRepository from the resolving
 * scope; invoke just calls create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.LiveRepository
import tv.talmelix.harajuku.v3.usecase.live.LiveCategoryPickerUseCase

internal class LiveCategoryPickerUseCaseDefinition : (Scope, DefinitionParameters) -> LiveCategoryPickerUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): LiveCategoryPickerUseCase = create(scope, params)

  /**
   * Builds a fresh use case on each call and never reads params; scope.get fails if no
   * LiveRepository is defined.
   */
  fun create(scope: Scope, params: DefinitionParameters): LiveCategoryPickerUseCase =
    LiveCategoryPickerUseCase(
      scope.get<LiveRepository>()
    )

  companion object {
    val instance = LiveCategoryPickerUseCaseDefinition()
  }
}
