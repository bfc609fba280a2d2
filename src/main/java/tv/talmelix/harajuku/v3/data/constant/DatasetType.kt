/*
 * Dataset kinds read from JSON, where Moshi matches each lowercase @Json name to its constant,
 * such as "pointcontent" to POINTCONTENT and "userpost" to USERPOST.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

enum class DatasetType {
    @Json(name = "top")
    TOP,
    @Json(name = "category")
    CATEGORY,
    @Json(name = "pointcontent")
    POINTCONTENT,
    @Json(name = "ranking")
    RANKING,
    @Json(name = "pickup")
    PICKUP,
    @Json(name = "userpost")
    USERPOST,
    @Json(name = "follow")
    FOLLOW,
    @Json(name = "parent")
    PARENT
}
