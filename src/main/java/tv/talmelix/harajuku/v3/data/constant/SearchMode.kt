package tv.talmelix.harajuku.v3.data.constant

enum class SearchMode {
    /**
     * ALL mode.
     */
    ALL,
    /**
     * CLIP mode.
     */
    CLIP,
    /**
     * CLIPPER mode.
     */
    CLIPPER,
    /**
     * TAG mode.
     */
    TAG
}
