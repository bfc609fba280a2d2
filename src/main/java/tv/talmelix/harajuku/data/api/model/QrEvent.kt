/*
 * Holds an id and event string, both null until assigned.
 */
package tv.talmelix.harajuku.data.api.model

class QrEvent {
    var id: String? = null
    var event: String? = null
}
