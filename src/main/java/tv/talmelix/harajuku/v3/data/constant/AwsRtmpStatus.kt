/*
 * Three states an AWS RTMP stream can be in, kept as plain constants.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * AWSのRtmpのステータス.
 */
enum class AwsRtmpStatus {
    STARTING, RUNNING, STOP
}
