/*
 * Holds the CommonRepository it is built with and has no body or methods.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import tv.talmelix.harajuku.v3.data.repository.CommonRepository

class NotificationSettingUseCase(private val commonRepository: CommonRepository)
