/*
 * Builds a NotificationSettingUseCase for Koin by resolving commonRepository from the supplied
 * scope by its parameter type; the definition parameters are passed in but not used.
 */
package tv.talmelix.harajuku.v3.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tv.talmelix.harajuku.v3.usecase.setting.NotificationSettingUseCase

object CreateNotificationSettingUseCase {
    fun createNotificationSettingUseCase(scope: Scope, parameters: DefinitionParameters): NotificationSettingUseCase {
        return NotificationSettingUseCase(
            commonRepository = scope.get()
        )
    }
}
