/*
 * Holds an EcRepository for its calls; that repository wraps one ApiClient.
 */
package tv.talmelix.harajuku.v3.usecase.ec

import tv.talmelix.harajuku.v3.data.repository.EcRepository

class OrderConfirmUseCase(private val ecRepository: EcRepository)
