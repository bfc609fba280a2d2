/*
 * Builds a ChannelPostedUserListUseCase for Koin from the CommonRepository and ChannelRepository
 * resolved in the calling scope; invoke forwards to create, and the companion holds one shared
 * instance.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.data.repository.ChannelRepository
import tv.talmelix.harajuku.v3.data.repository.CommonRepository
import tv.talmelix.harajuku.v3.usecase.channel.ChannelPostedUserListUseCase

internal class ChannelPostedUserListUseCaseDefinition : (Scope, DefinitionParameters) -> ChannelPostedUserListUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters): ChannelPostedUserListUseCase = create(scope, params)

  /**
   * Each call makes a new use case, with the arguments in constructor order; params is never read.
   */
  fun create(scope: Scope, params: DefinitionParameters): ChannelPostedUserListUseCase =
    ChannelPostedUserListUseCase(
      scope.get<CommonRepository>(),
      scope.get<ChannelRepository>()
    )

  companion object {
    val instance = ChannelPostedUserListUseCaseDefinition()
  }
}
