/*
 * Maps a deeplink Uri's host to one of five destinations and builds, for each destination, an
 * analytics Bundle for a push being opened. valueOf(uri) picks the constant whose host equals the
 * Uri's host. createPushOpenEvent then sets param_other to a fixed label and param_id from the
 * path or query. When the id cannot be parsed, param_id is dropped but param_other is kept.
 */
package tv.talmelix.harajuku.data.api.model

import android.net.Uri
import android.os.Bundle

enum class DeeplinkType(private val host: String) {
    CHANNEL("channel") {
        override fun createPushOpenEvent(uri: Uri): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "param_other",
                "channel"
            )
            try {
                bundle.putString(
                    "param_id",
                    getChannelSq(uri).toString()
                )
            } catch (e: Exception) {
                // an id that cannot be parsed is left out
            }
            return bundle
        }
    },
    CLIP("watch") {
        override fun createPushOpenEvent(uri: Uri): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "param_other",
                "clip"
            )
            try {
                bundle.putString(
                    "param_id",
                    getClipId(uri)
                )
            } catch (e: Exception) {
                // an id that cannot be read is left out
            }
            return bundle
        }
    },
    USER("clipper") {
        override fun createPushOpenEvent(uri: Uri): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "param_other",
                "user"
            )
            try {
                bundle.putString(
                    "param_id",
                    getUserId(uri).toString()
                )
            } catch (e: Exception) {
                // an id that cannot be parsed is left out
            }
            return bundle
        }
    },
    LIVE("live") {
        override fun createPushOpenEvent(uri: Uri): Bundle {
            val bundle = Bundle()
            bundle.putString(
                "param_other",
                "live"
            )
            try {
                bundle.putString(
                    "param_id",
                    getLiveId(uri).toString()
                )
            } catch (e: Exception) {
                // an id that cannot be parsed is left out
            }
            return bundle
        }
    },
    PUSH_SETTING("push_setting") {
        // No Bundle is built for this destination, so callers get null.
        override fun createPushOpenEvent(uri: Uri): Bundle? {
            return null
        }
    };

    abstract fun createPushOpenEvent(uri: Uri): Bundle?

    companion object {
        // Overloads the enum's name-based valueOf(String). A null Uri or a host that matches no
        // constant yields null.
        fun valueOf(uri: Uri?): DeeplinkType? {
            return values().find { it.host == uri?.host }
        }

        // Parses the number after the first "/" of the path, 0 when there is no path
        private fun getChannelSq(uri: Uri): Int {
            // indexOf gives -1 when the path has no "/", so index + 1 is 0 and the whole path is
            // parsed. For "/42" the index is 0, so "42" is parsed and gives 42.
            val index = uri.path?.indexOf("/") ?: 0
            val path = uri.path?.substring(index + 1)
            // A path such as "/a/5", or an empty one, throws NumberFormatException here, which the
            // calling constant catches.
            return path?.toInt() ?: 0
        }

        private fun getClipId(uri: Uri): String {
            // A missing clipid still yields a param_id entry, since this fallback does not throw.
            return uri.getQueryParameter("clipid") ?: ""
        }

        private fun getUserId(uri: Uri): Int {
            val index = uri.path?.indexOf("/") ?: 0
            val path = uri.path?.substring(index + 1)
            return path?.toInt() ?: 0
        }

        private fun getLiveId(uri: Uri): Int {
            val index = uri.path?.indexOf("/") ?: 0
            val path = uri.path?.substring(index + 1)
            return path?.toInt() ?: 0
        }
    }
}
