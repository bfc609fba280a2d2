/*
 * Maps auto-play key strings to constants. valueFrom falls back to NONE for an unknown key.
 */
package tv.talmelix.harajuku.v3.data.network.model

enum class AutoPlayType(val key: String) {
    NONE("none"),
    LIVE("live"),
    RECOMMEND_CLIP("recommend_clip")
    ;

    companion object {
        fun valueFrom(key: String) = values().filter { it.key == key }.firstOrNull() ?: NONE
    }
}
