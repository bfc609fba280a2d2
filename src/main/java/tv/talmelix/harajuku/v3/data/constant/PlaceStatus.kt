package tv.talmelix.harajuku.v3.data.constant

/**
 * ステータス
 */
enum class PlaceStatus {
    /** 問題なく検索できた */
    OK,

    /** 条件に合致する場所が見つからなかった */
    ZERO_RESULTS,

    /** クォータ超過 */
    OVER_QUERY_LIMIT,

    /** リクエストが拒否された */
    REQUEST_DENIED,

    /** リクエストが不正(パラメータが足りないなど) */
    INVALID_REQUEST,

    /** 内部エラー */
    UNKNOWN_ERROR,

    /** 見つからない */
    NOT_FOUND
}
