/*
 * Holds a ModuleRepository passed at construction; its empty body defines no methods.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import tv.talmelix.harajuku.v3.data.repository.ModuleRepository

class FortuneUseCase(private val moduleRepository: ModuleRepository) {

}
