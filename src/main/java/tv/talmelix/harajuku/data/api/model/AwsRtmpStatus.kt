/*
 * Lists three RTMP states with no JSON names, so Gson matches them by constant name.
 */
package tv.talmelix.harajuku.data.api.model

enum class AwsRtmpStatus {
    STARTING,
    RUNNING,
    STOP
}
