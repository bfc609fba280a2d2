/*
 * Gives Koin a MutedClipListUseCase built from CommonRepository and SettingRepository, both looked
 * up in the scope handed to invoke, which only delegates to create.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.data.repository.SettingRepository
import tv.talmelix.harajuku.v3.usecase.setting.MutedClipListUseCase

internal class MutedClipListUseCaseDefinition : (Scope, DefinitionParameters) -> MutedClipListUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): MutedClipListUseCase = create(scope, params)

  fun create(scope: Scope, params: DefinitionParameters): MutedClipListUseCase =
    MutedClipListUseCase(
      scope.get<CommonRepository>(),
      scope.get<SettingRepository>()
    )

  companion object {
    val instance = MutedClipListUseCaseDefinition()
  }
}
