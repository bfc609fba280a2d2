package tv.talmelix.harajuku.util

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Glide image loading as an Rx Maybe.
 */
object RxGlide {
    /**
     * Loads url, or placeholderUrl when url fails, as a bitmap on an io thread; completes empty
     * when neither loads. Results arrive on the main thread.
     */
    fun load(context: Context, url: String, placeholderUrl: String): Maybe<Bitmap> =
        Maybe.fromCallable<Bitmap> { fetch(context, url) ?: fetch(context, placeholderUrl) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun fetch(context: Context, url: String): Bitmap? = try {
        Glide.with(context).asBitmap().load(url).submit().get()
    } catch (e: Exception) {
        null
    }
}
