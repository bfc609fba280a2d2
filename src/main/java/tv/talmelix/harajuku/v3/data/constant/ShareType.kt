/*
 * Share targets, plus my-list and report actions, offered as one set of choices.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * シェアの種類
 */
enum class ShareType {
    FACEBOOK, TWITTER, LINE, MAIL, COPY, MY_LIST, REPORT_PLAY_BUG, REPORT_CONTENT
}
