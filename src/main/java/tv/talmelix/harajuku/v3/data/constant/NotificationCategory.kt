/*
 * Notification categories, each pairing an optional batch push key with an enable flag taken from
 * TalmeLixKotPrefModel when the enum class is first initialized.
 */
package tv.talmelix.harajuku.v3.data.constant

import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel

/**
 * 通知のカテゴリ。バッチでのやつ
 */
enum class NotificationCategory(val batchPushKey: String?, var enable: Boolean) {
    COMMON("ServicePushNotificationStatus", TalmeLixKotPrefModel.isEnableCommonPush),
    /**
     * USER has no batch push key, so its batchPushKey is null.
     */
    USER(null, TalmeLixKotPrefModel.isEnableUserPush),
    FORTUNE("FortunePushNotificationStatus", TalmeLixKotPrefModel.isEnableFortunePush),
    SALE("SalePushNotificationStatus", TalmeLixKotPrefModel.isEnableSalePush)
}
