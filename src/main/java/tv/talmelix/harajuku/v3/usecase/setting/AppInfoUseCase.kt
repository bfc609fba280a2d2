/*
 * Keeps a CommonRepository from its constructor; the empty body adds no operations.
 */
package tv.talmelix.harajuku.v3.usecase.setting

import tv.talmelix.harajuku.v3.data.repository.CommonRepository

class AppInfoUseCase(private val commonRepository: CommonRepository) {

}
