/*
 * Stores a SettingRepository given at construction and declares no methods.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import tv.talmelix.harajuku.v3.data.repository.SettingRepository

class ReportUseCase(private val settingRepository: SettingRepository)
