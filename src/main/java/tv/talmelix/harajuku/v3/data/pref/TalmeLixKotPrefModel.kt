/*
 * Holds app settings and session state in one SharedPreferences file named after the package, with
 * each property read and written through Kotpref delegates. The init block stores a random UUID
 * once, only while none is saved. clearUserData resets login, rank and point fields, and
 * isLoginUser relies on those reset values.
 */
package tv.talmelix.harajuku.v3.data.pref

import com.chibatching.kotpref.KotprefModel
import java.util.UUID

object TalmeLixKotPrefModel : KotprefModel() {
    override val kotprefName: String = "${context.packageName}_preferences"

    /**
     * Writes are committed synchronously, so a new token is on disk before the setter returns.
     */
    var accessToken by stringPref(commitByDefault = true)
    var isFirstBoot by booleanPref(true)
    var myUserId by intPref()
    var authType by stringPref()

    var watchFiveSecondsPlayCount by intPref()
    var notyCount by intPref()
    var isFirstClipDetail by booleanPref(true)

    var lang by nullableStringPref()

    var notyReadTime by longPref()

    var myProfile by stringPref()

    var userRank by intPref(-1)
    var userRankGetDate by intPref(-1)

    var uuid: String by stringPref(commitByDefault = true)

    var alreadyGetFirstPoint by booleanPref()
    var dailyPointCheckDate by stringPref()

    var needRefreshMain by booleanPref()

    var region by nullableStringPref()

    var firstLaunchDate by longPref()

    var birthday by longPref(-1)

    var isSevenDaysSent by booleanPref()

    var favoriteCategory by stringPref()

    var enteredBackgroundTime: Long by longPref()

    var isDisplayedFortuneCoach: Boolean by booleanPref()

    var isEnabledLive: Boolean by booleanPref()
    var isEnabledLiveShopping: Boolean by booleanPref()

    var nickName: String by stringPref()

    /**
     * Explicit keys replace the property-derived key, so these settings keep their given stored
     * names.
     */
    var isEnableCommonPush by booleanPref(true, key = "IsEnableCommonPush")
    var isEnableUserPush by booleanPref(true, key = "isEnableUserPush")
    var isEnableFortunePush by booleanPref(key = "IsEnableFortunePush")
    var isEnableSalePush by booleanPref(true, key = "IsEnableSalePush")

    // Runs after all delegates are set up, so uuid can be read here
    init {
        if (uuid.isEmpty()) uuid = UUID.randomUUID().toString()
    }

    /**
     * Leaves uuid, birthday, region and the push flags as they are.
     */
    fun clearUserData() {
        accessToken = ""
        myUserId = -1
        authType = ""
        notyCount = 0
        userRank = -1
        userRankGetDate = -1
        dailyPointCheckDate = ""
        alreadyGetFirstPoint = false
        isEnabledLive = false
        isEnabledLiveShopping = false
    }

    /**
     * After clearUserData this is false, since myUserId is -1; a fresh install's default of 0
     * fails too.
     */
    fun isLoginUser() = accessToken.isNotEmpty() && myUserId > 0 && authType.isNotEmpty()
}
