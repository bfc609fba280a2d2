/*
 * Describes the viewer's relation to a clip: user lists from heartusers and supporters, plus flags
 * decoded with IntNonNullBool.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool

/**
 * isMe has no adapter annotation, so unlike the three other flags it is read as a plain JSON
 * boolean.
 */
data class ClipStatusForMe(
    @Json(name = "heartusers") val heartedUsers: List<User>,
    @Json(name = "supporters") val supporters: List<User>,
    /**
     * マイリスト登録
     */
    @IntNonNullBool @Json(name = "isfavorite") val hasMyList: Boolean,
    /**
     * いいね
     */
    @IntNonNullBool @Json(name = "isgood") val isLike: Boolean,
    /**
     * チャンネルフォロー
     */
    @IntNonNullBool @Json(name = "isfollow") val isFollow: Boolean,
    /**
     * このクリップが自分のものか
     */
    val isMe: Boolean
)
