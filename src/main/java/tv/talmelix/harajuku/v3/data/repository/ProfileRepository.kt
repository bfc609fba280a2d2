/*
 * Pairs the ApiClient with the FollowUser table's DAO, both supplied by Koin.
 */
package tv.talmelix.harajuku.v3.data.repository

import tv.talmelix.harajuku.v3.data.db.dao.FollowUserDao
import tv.talmelix.harajuku.v3.data.network.api.ApiClient

class ProfileRepository(private val apiClient: ApiClient, private val followUserDao: FollowUserDao)
