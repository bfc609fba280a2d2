/*
 * Keeps the ModuleRepository passed to its constructor as a private field.
 */
package tv.talmelix.harajuku.v3.usecase.profile

import tv.talmelix.harajuku.v3.data.repository.ModuleRepository

class UserClipListUseCase(private val moduleRepository: ModuleRepository)
