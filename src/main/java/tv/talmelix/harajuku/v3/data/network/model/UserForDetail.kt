/*
 * Holds the detail record for one user as Moshi decodes it. Each property reads the JSON key named
 * in its @Json annotation, and a few are read through the qualifier annotations placed on them.
 * Nested models carry counts, ranking, channels, live channel types, favourite clips, followed and
 * follower users, SNS entries and a survey, so one decode fills the whole object graph.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNullableBool
import tv.talmelix.harajuku.v3.data.adapter.StringNullableInt
import tv.talmelix.harajuku.v3.data.constant.LiveChannelType
import tv.talmelix.harajuku.v3.data.constant.UserType

/**
 * Only id and name are non-null, so the constructor cannot run without both. userType is the one
 * var and the one property with a default, GENERAL, which the constructor uses when no level is
 * passed. Every flag is Boolean?, so each one can be null.
 */
data class UserForDetail(
    val channels: List<Channel>?,
    val id: Int,
    val email: String?,

    /** ユーザーのid（@userid） */
    @Json(name = "userid")
    @StringNullableInt
    val userId: Int?,

    @Json(name = "userinfo")
    val info: UserInfo?,

    /** ユーザーの名前（@nickname） */
    @Json(name = "nickname")
    val name: String,

    /** ユーザーの画像のURL */
    @Json(name = "profileimg")
    val imageUrl: String?,

    /** ユーザーのカバー画像のURL（@coverimg） */
    @Json(name = "coverimg")
    val coverImageUrl: String?,

    /** ユーザーのプロフィール */
    @Json(name = "bio")
    val profile: String?,

    @Json(name = "authpasswd")
    val password: String?,

    /** 会員のタイプ */
    @Json(name = "level")
    var userType: UserType = UserType.GENERAL,

    /** 自身のモデルクリップをクリッピングしたか（@ismodelclipper） */
    @Json(name = "ismodelclipper")
    @IntNullableBool
    val isModelClipper: Boolean?,

    @Json(name = "iscoverclipper")
    @IntNullableBool
    val isCoverClipper: Boolean?,

    /** 自分自身か（@isself） */
    @Json(name = "isself")
    @IntNullableBool
    val isMe: Boolean?,

    /** フォローしているか（@isfollow） */
    @Json(name = "isfollow")
    @IntNullableBool
    val isFollow: Boolean?,

    @Json(name = "isenterprise")
    @IntNullableBool
    val isEnterprise: Boolean?,

    val ranking: UserRanking?,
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
