/*
 * Combines the main, clip-post and places API clients with the DAO of the LocalMyListModel table,
 * so one class can reach both the server and the local my-list.
 */
package tv.talmelix.harajuku.v3.data.repository

import tv.talmelix.harajuku.v3.data.db.dao.LocalMyListDao
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.api.ClipPostApiClient
import tv.talmelix.harajuku.v3.data.network.api.PlacesApiClient

class MyClipRepository(
    private val apiClient: ApiClient,
    private val clipPostApiClient: ClipPostApiClient,
    private val placesApiClient: PlacesApiClient,
    private val localMyListDao: LocalMyListDao
)
