/*
 * Creates a PostInfoEditUseCase for Koin from the CommonRepository and MyClipRepository resolved
 * in the given scope, passed in that order; invoke delegates to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.MyClipRepository
import tv.talmelix.harajuku.v3.usecase.clippost.PostInfoEditUseCase

internal class PostInfoEditUseCaseDefinition : (Scope, DefinitionParameters) -> PostInfoEditUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): PostInfoEditUseCase = create(scope, params)

  fun create(scope: Scope, params: DefinitionParameters): PostInfoEditUseCase =
    PostInfoEditUseCase(
      scope.get<CommonRepository>(),
      scope.get<MyClipRepository>()
    )

  companion object {
    // One shared instance suffices, since the factory keeps no fields between calls.
    val instance = PostInfoEditUseCaseDefinition()
  }
}
