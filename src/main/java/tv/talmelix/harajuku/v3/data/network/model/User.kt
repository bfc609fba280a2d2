package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNullableBool
import tv.talmelix.harajuku.v3.data.adapter.StringNullableInt
import tv.talmelix.harajuku.v3.data.constant.LiveChannelType
import tv.talmelix.harajuku.v3.data.constant.UserType

/**
 * @param favClips お気に入りにしているクリップ
 */
data class User(
        val id: Int,
        val email: String?,
        @Json(name = "userid")
        @StringNullableInt
        val userId: Int?,
        @Json(name = "userinfo")
        val info: UserInfo?,
        @Json(name = "nickname")
        val name: String?,
        @Json(name = "profileimg")
        val imageUrl: String?,
        @Json(name = "coverimg")
        val coverImageUrl: String?,
        @Json(name = "bio")
        val profile: String?,
        @Json(name = "authpasswd")
        val password: String?,
        @Json(name = "level")
        var userType: UserType = UserType.GENERAL,
        @IntNullableBool
        @Json(name = "ismodelclipper")
        val isModelClipper: Boolean?,
        @IntNullableBool
        @Json(name = "iscoverclipper")
        val isCoverClipper: Boolean?,
        // Is his/her user page?
        @IntNullableBool
        @Json(name = "isself")
        val isMe: Boolean?,
        // Following him/her?
        @IntNullableBool
        @Json(name = "isfollow")
        var isFollow: Boolean?,
        @IntNullableBool
        @Json(name = "isenterprise")
        val isEnterprise: Boolean?,
        val ranking: UserRanking?,
        // Enabled live streaming platforms.
        @Json(name = "live_auth")
        val liveChannelTypes: List<LiveChannelType>?,
        @Json(name = "favs")
        val favClips: List<Clip>?,
        @Json(name = "follows")
        val followUsers: List<User>?,
        @Json(name = "followers")
        val followerUsers: List<User>?,
        val sns: List<Sns>?,
        val survey: Survey?
)
