/*
 * Wraps a single socket.io connection for one live channel: it opens the socket, announces the
 * viewer with an init payload, and turns incoming socket events into an RxJava stream of typed
 * responses. Sending calls (comment, hearts, products, login) are lazy Completables that put flat
 * string maps on the socket as JSON. All methods share the one socket held by the instance, and
 * connect must be subscribed before the send calls are useful. On a reconnect event the init
 * payload is sent again, so the server sees the viewer rejoin.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.os.Build
import android.text.format.DateFormat

import com.google.gson.Gson

import io.socket.client.IO
import io.socket.client.Socket

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.Pair

import okhttp3.OkHttpClient

import org.json.JSONObject

import rx.Completable
import rx.Emitter
import rx.Observable

import timber.log.Timber

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveChannelStatus
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.LiveChannelResponse
import tv.talmelix.harajuku.data.api.response.LiveCommentResponse
import tv.talmelix.harajuku.data.api.response.LiveEcItemResponse
import tv.talmelix.harajuku.data.api.response.LiveHeartResponse
import tv.talmelix.harajuku.data.pref.AuthPreferences
import tv.talmelix.harajuku.module.ForActivity
import tv.talmelix.harajuku.util.Firebase

class LiveSocketManager @Inject constructor(
    @ForActivity context: Context, client: OkHttpClient, private val authPrefs: AuthPreferences
) {

    /**
     * Field-injected after construction, so reading it before injection throws; it is sent both as
     * the anonymous token and as the uuid.
     */
    @Inject @field:Named("Uuid") lateinit var uuid: String
    @Inject lateinit var firebase: Firebase

    /**
     * Each value is the socket event name listened for; RECONNECT and RECONNECTING carry no parsed
     * body and are relayed with a null response.
     */
    enum class ReceiveEvent(val value: String) {
        COMMENT("comment"),
        EC_ITEM("sell_products"),
        HEART("play_hearts"),
        LIVE_INFO("live_channel"),
        RECONNECT("reconnect"),
        RECONNECTING("reconnecting")
    }

    companion object {
        private const val socketVersion = "2"
        private const val dateFormat = "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * The URL comes from a string resource formatted with socketVersion; HTTP polling and the
     * websocket both go through the injected OkHttp client.
     */
    private val socket = IO.socket(
            context.getString(R.string.eventu_socket_url, socketVersion),
            IO.Options().apply {
                transports = arrayOf("websocket")
                callFactory = client
                webSocketFactory = client
                reconnection = true
                reconnectionDelay = TimeUnit.SECONDS.toMillis(2)
                // With a 2 second delay and Int.MAX_VALUE attempts, the client keeps retrying for
                // as long as the app runs.
                reconnectionAttempts = Int.MAX_VALUE
            }
    )

    /**
     * Every value is stored as a string, so numeric ids are converted with toString before they
     * reach here.
     */
    private fun toJson(map: Map<String, String>)
            = JSONObject().apply { map.forEach { put(it.key, it.value) } }

    /**
     * Nothing is sent until the Completable is subscribed, and it completes right after the emit
     * call returns, without waiting for any server reply.
     */
    private fun emit(event: String, data: JSONObject) = Completable.create {
        socket.emit(event, data)
        it.onCompleted()
    }

    /**
     * Completes at once if already connected; otherwise it completes on the first connect event,
     * so it never completes if no connection is ever made.
     */
    private fun connectSocket()
            = Completable.create { subscriber ->
        if (socket.connected()) {
            subscriber.onCompleted()
            return@create
        }
        socket.connect().once(Socket.EVENT_CONNECT) {
            subscriber.onCompleted()
        }
    }

    /**
     * time is whole seconds, e.g. 12345 ms gives 12; the logged-in branch adds the API token,
     * while the other branch sends only the channel id, and both nest the same meta object.
     */
    private fun initLive(liveChannelId: Int): Completable {
        val data = mapOf(
                "anonymous_token" to uuid,
                "time" to (System.currentTimeMillis() / 1000),
                "date" to DateFormat.format(dateFormat, Calendar.getInstance()).toString(),
                "user_id" to authPrefs.userId(),
                "uuid" to uuid,
                "language_code" to Locale.getDefault().language,
                "app_version" to "3.27.0",
                "model" to android.os.Build.MODEL,
                "ip" to firebase.ipAddress(),
                "ad_id" to firebase.advertisingId()
        )

        val param: JSONObject =
                if (authPrefs.isLoggedIn()) {
                    toJson(mapOf("live_channel_id" to liveChannelId.toString(), "token" to authPrefs.apiToken()))
                            .apply { put("meta", JSONObject(data)) }
                } else {
                    toJson(mapOf("live_channel_id" to liveChannelId.toString(), "live_channel_id" to liveChannelId.toString()))
                            .apply { put("meta", JSONObject(data)) }
                }
        return emit("init", param)
    }

    /**
     * Listeners are registered when the Observable is subscribed, and DROP backpressure discards
     * events the subscriber cannot take yet. A payload that fails to parse or cast is swallowed,
     * so it produces no item.
     */
    private fun onAll(liveChannelId: Int)
            = Observable.create<Pair<ReceiveEvent, BaseResponse?>>({ emitter ->
        socket.on(ReceiveEvent.COMMENT.value) { args ->
            try {
                val json = "${args[0]}"
                Timber.d("json = $json")
                val response = Gson().fromJson(json, LiveCommentResponse::class.java)
                emitter.onNext(ReceiveEvent.COMMENT to response as BaseResponse)
            } catch (ignored: Throwable) { }
        }.on(ReceiveEvent.EC_ITEM.value) { args ->
            try {
                val json = "${args[0]}"
                Timber.d("json = $json")
                val response = Gson().fromJson(json, LiveEcItemResponse::class.java)
                emitter.onNext(ReceiveEvent.EC_ITEM to response as BaseResponse)
            } catch (ignored: Throwable) { }
        }.on(ReceiveEvent.HEART.value) { args ->
            try {
                val json = "${args[0]}"
                Timber.d("json = $json")
                val response = Gson().fromJson(json, LiveHeartResponse::class.java)
                emitter.onNext(ReceiveEvent.HEART to response as BaseResponse)
            } catch (ignored: Throwable) { }
        }.on(ReceiveEvent.LIVE_INFO.value) { args ->
            try {
                val json = "${args[0]}"
                Timber.d("json = $json")
                val response = Gson().fromJson(json, LiveChannelResponse::class.java)
                emitter.onNext(ReceiveEvent.LIVE_INFO to response as BaseResponse)
                // An END status ends the stream after the final channel info has been delivered.
                if (response.liveChannel.status == LiveChannelStatus.END) {
                    // Subscriberを切る
                    emitter.onCompleted()
                }
            } catch (ignored: Throwable) { }
        }.on(ReceiveEvent.RECONNECT.value) {
            // 再接続
            connectSocket()
                    .andThen(initLive(liveChannelId))
                    .subscribe()
            // The rejoin chain is subscribed and left running on its own, so RECONNECT is emitted
            // before init has been sent again.
            emitter.onNext(ReceiveEvent.RECONNECT to null)
        }.on(ReceiveEvent.RECONNECTING.value) {
            emitter.onNext(ReceiveEvent.RECONNECTING to null)
        }
        // last() picks the listener just added by this subscription, so cancelling removes only
        // these listeners and leaves other subscribers' listeners on the shared socket.
        val added = ReceiveEvent.values().map { it.value to socket.listeners(it.value).last() }
        emitter.setCancellation { added.forEach { socket.off(it.first, it.second) } }
    }, Emitter.BackpressureMode.DROP)

    /**
     * When already connected, init is skipped and the listeners are attached at once. Otherwise
     * the socket connects, init is sent, and only then does subscription to the event stream
     * happen.
     */
    fun connect(liveChannelId: Int)
            = onAll(liveChannelId).let { liveObservable ->
        if (socket.connected())
            connectSocket()
                    .andThen(liveObservable)  // onAll
        else connectSocket()
                .andThen(initLive(liveChannelId))
                .andThen(liveObservable)
    }

    fun comment(liveChannelId: Int, message: String)
            = emit("comment", toJson(mapOf(
            "live_channel_id" to liveChannelId.toString(),
            "comment" to message,
            "token" to authPrefs.apiToken(),
            "anonymous_token" to uuid
    )))

    fun heartsInc(liveChannelId: Int)
            = emit("hearts_inc", toJson(mapOf(
            "live_channel_id" to liveChannelId.toString(),
            "token" to authPrefs.apiToken(),
            "anonymous_token" to uuid
    )))

    /**
     * exclude_id carries ecItemId, and the request goes out under the same event name that EC_ITEM
     * listens for.
     */
    fun sellProducts(liveChannelId: Int, ecItemId: Int)
            = emit("sell_products", toJson(mapOf(
            "live_channel_id" to liveChannelId.toString(),
            "exclude_id" to ecItemId.toString(),
            "token" to authPrefs.apiToken()
    )))

    fun disconnect()
            = Completable.create { subscriber ->
        if (!socket.connected()) {
            subscriber.onCompleted()
            return@create
        }
        // Mirrors connectSocket: it completes on the first disconnect event, or at once if the
        // socket is not connected.
        socket.disconnect().once(Socket.EVENT_DISCONNECT) {
            subscriber.onCompleted()
        }
    }

    /**
     * Unlike the other send calls, the tokens come from the caller rather than from the stored
     * preferences and the injected uuid.
     */
    fun login(liveChannelId: Int, apiToken: String, anonymousToken: String)
            = emit("login", toJson(mapOf(
            "live_channel_id" to liveChannelId.toString(),
            "token" to apiToken,
            "anonymous_token" to anonymousToken
    )))
}
