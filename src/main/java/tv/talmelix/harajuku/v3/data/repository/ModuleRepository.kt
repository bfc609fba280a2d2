/*
 * Holds both the plain ApiClient and the CachedApiClient, which Koin supplies by type.
 */
package tv.talmelix.harajuku.v3.data.repository

import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.api.CachedApiClient

class ModuleRepository(private val apiClient: ApiClient, private val cachedApiClient: CachedApiClient)
