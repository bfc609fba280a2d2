/*
 * Decodes the service status reply: a status code, the latest and minimum supported versions, and
 * a display message.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool

/**
 * The login flag goes through the IntNonNullBool adapter qualifier rather than the plain Boolean
 * mapping.
 */
data class ServiceStatusResponse(
        /** 端服务状态 int 值 */
        @Json(name = "stat")
        val status: Int,

        /** 端最新版本 value */
        @Json(name = "a_latest")
        val latestVersion: String,

        /** 端支持最低版本 */
        @Json(name = "a_support")
        val supportVersion: String,

        /** 端状态显示消息 */
        @Json(name = "a_message")
        val statusMessage: String,

        /** 用户登录状态 bool 值 */
        @IntNonNullBool
        @Json(name = "islogin")
        val isLoggedIn: Boolean
) : BaseResponse()
