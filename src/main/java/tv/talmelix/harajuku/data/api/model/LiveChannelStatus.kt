/*
 * Enumerates the four status values a live channel can take, with ordinals following their
 * declaration order.
 */
package tv.talmelix.harajuku.data.api.model

enum class LiveChannelStatus {
    READY,
    RUNNING,
    STOP,
    END
}
