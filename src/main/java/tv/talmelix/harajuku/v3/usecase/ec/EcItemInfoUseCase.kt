/*
 * Holds an EcRepository, whose only dependency is the shared ApiClient.
 */
package tv.talmelix.harajuku.v3.usecase.ec

import tv.talmelix.harajuku.v3.data.repository.EcRepository

class EcItemInfoUseCase(private val ecRepository: EcRepository)
