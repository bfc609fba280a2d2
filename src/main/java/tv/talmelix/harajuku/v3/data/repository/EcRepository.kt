/*
 * Holds the ApiClient; RepositoryModule registers one shared instance.
 */
package tv.talmelix.harajuku.v3.data.repository

import tv.talmelix.harajuku.v3.data.network.api.ApiClient

class EcRepository(private val apiClient: ApiClient)
