package tv.talmelix.harajuku.v3.data.constant

/**
 * データセットのID.
 */
enum class DataSetId(name: String) {
    /** 運営動画 */
    OFFICIAL_CLIP("official_clip"),
    /** ユーザー投稿動画 */
    POSTED_CLIP("posted_clip"),
    /** 編集者リスト */
    CLIPPER("clipper"),
    /** webの特集 */
    WEB_FEATURE("web_feature"),
    /** YouTubeプレイリスト */
    YOUTUBE("youtube_movie")
}
