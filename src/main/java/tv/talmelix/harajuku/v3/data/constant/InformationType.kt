/*
 * Three kinds of notice: general information, trouble and updates.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * お知らせのタイプ
 */
enum class InformationType {
    INFO, TROUBLE, UPDATE
}
