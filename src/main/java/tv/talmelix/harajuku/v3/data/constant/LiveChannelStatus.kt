/*
 * Four states a live channel can be in, declared from READY to END.
 */
package tv.talmelix.harajuku.v3.data.constant

/**
 * ライブのステータス。
 */
enum class LiveChannelStatus {
    READY, RUNNING, STOP, END
}
