/*
 * Holds a LiveRepository, which wraps the app's ApiClient.
 */
package tv.talmelix.harajuku.v3.usecase.live

import tv.talmelix.harajuku.v3.data.repository.LiveRepository

class LiveCategoryPickerUseCase(private val liveRepository: LiveRepository)
