package tv.talmelix.harajuku.data.constant

/**
 * Where a share goes.
 */
enum class ShareType {
    FACEBOOK, TWITTER, LINE, MAIL, COPY, REPORT_PROBLEM
}
