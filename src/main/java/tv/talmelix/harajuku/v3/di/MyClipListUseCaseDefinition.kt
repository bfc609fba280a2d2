/*
 * Supplies a MyClipListUseCase to Koin, injecting the MyClipRepository resolved from the current
 * scope; invoke and create do the same work.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.MyClipRepository
import tv.talmelix.harajuku.v3.usecase.profile.MyClipListUseCase

internal class MyClipListUseCaseDefinition : (Scope, DefinitionParameters) -> MyClipListUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): MyClipListUseCase = create(scope, params)

  /**
   * params is never read, and each call returns a new use case.
   */
  fun create(scope: Scope, params: DefinitionParameters): MyClipListUseCase =
    MyClipListUseCase(
      scope.get<MyClipRepository>()
    )

  companion object {
    val instance = MyClipListUseCaseDefinition()
  }
}
