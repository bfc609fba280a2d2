/*
 * Passes the service-status call straight through to CommonRepository, so screens get its LiveData
 * of LOADING, then SUCCESS or ERROR.
 */
package tv.talmelix.harajuku.v3.usecase

import androidx.lifecycle.LiveData
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.response.ServiceStatusResponse
import tv.talmelix.harajuku.v3.data.repository.CommonRepository

/**
 * Calls every screen shares.
 */
class CommonUseCase(private val commonRepository: CommonRepository) {

    fun serviceStatus(): LiveData<Resource<ServiceStatusResponse>> = commonRepository.serviceStatus()
}
