/*
 * Declares one Retrofit call that fetches a Twitter user by numeric id, returned as a Deferred.
 */
package tv.talmelix.harajuku.v3.data.network.api

import com.twitter.sdk.android.core.models.User
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomTwitterApiClient {

    @GET("/1.1/users/show.json")
    fun getUser(@Query("user_id") id: Long): Deferred<User>
}
